/*
 * String-backed enum for proactive engagement, with three known singleton values. SdkUnknown keeps
 * any other string from the service rather than rejecting it.
 */
package aws.sdk.kotlin.services.shield.model

public sealed class ProactiveEngagementStatus {
    public abstract val value: String

    public object Enabled : ProactiveEngagementStatus() {
        override val value: String = "ENABLED"
        override fun toString(): String = "Enabled"
    }

    public object Disabled : ProactiveEngagementStatus() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }

    public object Pending : ProactiveEngagementStatus() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }

    public data class SdkUnknown(override val value: String) : ProactiveEngagementStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "PENDING" gives Pending, while "pending" gives
         * SdkUnknown("pending"), which compares equal to another SdkUnknown with the same text.
         */
        public fun fromValue(value: String): ProactiveEngagementStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }
    }
}
