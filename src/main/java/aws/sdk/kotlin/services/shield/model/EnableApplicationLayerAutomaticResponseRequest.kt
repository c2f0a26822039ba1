/*
 * Input for enabling application-layer automatic response: a nullable ResponseAction and a
 * nullable resource ARN, both copied from the builder at build time. equals, hashCode and toString
 * cover both fields in the same order.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnableApplicationLayerAutomaticResponseRequest private constructor(builder: Builder) {
    public val action: ResponseAction? = builder.action

    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnableApplicationLayerAutomaticResponseRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableApplicationLayerAutomaticResponseRequest(")
        append("action=$action,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination in which null fields add 0. A request with both
        // fields null hashes to 0, and one with only resourceArn set hashes to
        // resourceArn.hashCode().
        var result = (action?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableApplicationLayerAutomaticResponseRequest

        if (action != other.action) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var action: ResponseAction? = null

        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableApplicationLayerAutomaticResponseRequest = EnableApplicationLayerAutomaticResponseRequest(this)

        /**
         * Makes no changes, so missing fields are not given defaults and stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
