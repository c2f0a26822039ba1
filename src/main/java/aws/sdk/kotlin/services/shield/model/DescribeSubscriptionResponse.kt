/*
 * Carries the optional Shield Advanced Subscription of a describe-subscription reply as an
 * immutable value that can only be made through its Builder. The companion invoke starts an empty
 * Builder, applies the caller's block and builds. copy does the same from a Builder preloaded with
 * this instance's subscription. equals, hashCode and toString each depend only on that one field.
 */
@file:JvmName("DescribeSubscriptionResponseKt")

package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeSubscriptionResponse private constructor(builder: Builder) {
    /**
     * The AWS Shield Advanced subscription details for an account.
     */
    public val subscription: Subscription? = builder.subscription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeSubscriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeSubscriptionResponse(")
        append("subscription=$subscription")
        append(")")
    }

    override fun hashCode(): Int {
        return subscription?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime classes are compared, so only another DescribeSubscriptionResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as DescribeSubscriptionResponse

        if (subscription != other.subscription) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeSubscriptionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The AWS Shield Advanced subscription details for an account.
         */
        public var subscription: Subscription? = null
        // Passes the block to the Subscription companion and stores what it returns, replacing any
        // subscription set earlier.
        public fun subscription(block: Subscription.Builder.() -> Unit) { this.subscription = awsSdkKotlinServicesShieldModelSubscriptionDslBuilderRef(block) }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSubscriptionResponse) : this() {
            this.subscription = x.subscription
        }

        @PublishedApi
        internal fun build(): DescribeSubscriptionResponse = DescribeSubscriptionResponse(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder with nothing defaulted or changed.
            return this
        }
    }
}

internal val awsSdkKotlinServicesShieldModelSubscriptionDslBuilderRef = Subscription.Companion
