/*
 * Output of GetSubscriptionState, holding one nullable SubscriptionState, which the example
 * program prints. Equality, hash and text all come from that single field.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSubscriptionStateResponse private constructor(builder: Builder) {
    public val subscriptionState: SubscriptionState? = builder.subscriptionState

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetSubscriptionStateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSubscriptionStateResponse(")
        append("subscriptionState=$subscriptionState")
        append(")")
    }

    override fun hashCode(): Int {
        // A null state hashes to 0. Active and Inactive are plain objects, so they use their
        // identity hash. SdkUnknown is a data class and hashes by its string.
        return subscriptionState?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSubscriptionStateResponse

        // The known states are singletons and compare by identity. SdkUnknown values compare by
        // their wrapped string.
        if (subscriptionState != other.subscriptionState) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var subscriptionState: SubscriptionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSubscriptionStateResponse = GetSubscriptionStateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
