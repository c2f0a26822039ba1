/*
 * Groups protection limits and protection-group limits, both nullable. Each inner type has no
 * fields and equals any other instance of its class. So two SubscriptionLimits are equal exactly
 * when each slot is null in both or set in both.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubscriptionLimits private constructor(builder: Builder) {
    public val protectionGroupLimits: ProtectionGroupLimits? = builder.protectionGroupLimits

    public val protectionLimits: ProtectionLimits? = builder.protectionLimits

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SubscriptionLimits = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubscriptionLimits(")
        append("protectionGroupLimits=$protectionGroupLimits,")
        append("protectionLimits=$protectionLimits")
        append(")")
    }

    override fun hashCode(): Int {
        // Null slots add 0. With both slots set, the hash is 31 * ProtectionGroupLimits' class
        // hash plus ProtectionLimits' class hash. With neither set, it is 0.
        var result = (protectionGroupLimits?.hashCode() ?: 0)
        result = 31 * result + (protectionLimits?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubscriptionLimits

        if (protectionGroupLimits != other.protectionGroupLimits) return false
        if (protectionLimits != other.protectionLimits) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var protectionGroupLimits: ProtectionGroupLimits? = null

        public var protectionLimits: ProtectionLimits? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionLimits = SubscriptionLimits(this)

        /**
         * Returns the builder unchanged, filling no defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
