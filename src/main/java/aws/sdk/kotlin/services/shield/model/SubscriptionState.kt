/*
 * String-backed enum for subscription state, with two known singletons. SdkUnknown keeps any other
 * string instead of failing.
 */
package aws.sdk.kotlin.services.shield.model

public sealed class SubscriptionState {
    public abstract val value: String

    public object Active : SubscriptionState() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }

    public object Inactive : SubscriptionState() {
        override val value: String = "INACTIVE"
        override fun toString(): String = "Inactive"
    }

    public data class SdkUnknown(override val value: String) : SubscriptionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "ACTIVE" gives Active, while "Active" gives
         * SdkUnknown("Active").
         */
        public fun fromValue(value: String): SubscriptionState = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }
    }
}
