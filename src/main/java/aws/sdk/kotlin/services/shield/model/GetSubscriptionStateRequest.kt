/*
 * Represents the request for the subscription state, with no fields. The companion invoke lets
 * callers apply a DSL block to a new Builder before build creates the instance, and all instances
 * are interchangeable.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSubscriptionStateRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetSubscriptionStateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSubscriptionStateRequest(")
        // The result is always GetSubscriptionStateRequest(), with nothing between the
        // parentheses.
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: GetSubscriptionStateRequest) : this()

        @PublishedApi
        internal fun build(): GetSubscriptionStateRequest = GetSubscriptionStateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
