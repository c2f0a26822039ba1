/*
 * Describes a subscription: auto-renew setting, start and end instants, limits, proactive
 * engagement status, ARN, nested subscription limits, and commitment length in seconds. Every
 * field is nullable except timeCommitmentInSeconds, a Long that the builder starts at 0. An unset
 * commitment therefore looks the same as an explicit 0. toString, equals and hashCode each cover
 * all eight fields in one order, so a new field must be added to all three and to the builder.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Subscription private constructor(builder: Builder) {
    public val autoRenew: AutoRenew? = builder.autoRenew

    public val endTime: Instant? = builder.endTime

    public val limits: List<Limit>? = builder.limits

    public val proactiveEngagementStatus: ProactiveEngagementStatus? = builder.proactiveEngagementStatus

    public val startTime: Instant? = builder.startTime

    public val subscriptionArn: String? = builder.subscriptionArn

    public val subscriptionLimits: SubscriptionLimits? = builder.subscriptionLimits

    /**
     * Never null. It is 0 whenever the builder field was not assigned.
     */
    public val timeCommitmentInSeconds: Long = builder.timeCommitmentInSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Subscription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Subscription(")
        append("autoRenew=$autoRenew,")
        append("endTime=$endTime,")
        append("limits=$limits,")
        append("proactiveEngagementStatus=$proactiveEngagementStatus,")
        append("startTime=$startTime,")
        append("subscriptionArn=$subscriptionArn,")
        append("subscriptionLimits=$subscriptionLimits,")
        append("timeCommitmentInSeconds=$timeCommitmentInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31, and null fields add 0. With every nullable field null and
        // commitment 5, result stays 0 through the first seven steps. Long.hashCode(5) is 5, so
        // the final hash is 5.
        var result = (autoRenew?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (proactiveEngagementStatus?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (subscriptionArn?.hashCode() ?: 0)
        result = 31 * result + (subscriptionLimits?.hashCode() ?: 0)
        result = 31 * result + timeCommitmentInSeconds.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Subscription

        if (autoRenew != other.autoRenew) return false
        // Instants use their own equals. Two null instants are equal, and a null instant never
        // equals a set one.
        if (endTime != other.endTime) return false
        if (limits != other.limits) return false
        if (proactiveEngagementStatus != other.proactiveEngagementStatus) return false
        if (startTime != other.startTime) return false
        if (subscriptionArn != other.subscriptionArn) return false
        if (subscriptionLimits != other.subscriptionLimits) return false
        // Plain numeric comparison of the two Long values.
        if (timeCommitmentInSeconds != other.timeCommitmentInSeconds) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var autoRenew: AutoRenew? = null

        public var endTime: Instant? = null

        public var limits: List<Limit>? = null

        public var proactiveEngagementStatus: ProactiveEngagementStatus? = null

        public var startTime: Instant? = null

        public var subscriptionArn: String? = null

        public var subscriptionLimits: SubscriptionLimits? = null

        /**
         * Starts at 0L rather than null, which is why the built Subscription field can be
         * non-nullable.
         */
        public var timeCommitmentInSeconds: Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Subscription = Subscription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
