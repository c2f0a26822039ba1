/*
 * String-backed enum for auto-renew. The two known values are singletons, and SdkUnknown keeps any
 * other string so that unexpected values do not fail.
 */
package aws.sdk.kotlin.services.shield.model

public sealed class AutoRenew {
    public abstract val value: String

    public object Enabled : AutoRenew() {
        override val value: String = "ENABLED"
        override fun toString(): String = "Enabled"
    }

    public object Disabled : AutoRenew() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }

    public data class SdkUnknown(override val value: String) : AutoRenew() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "enabled" becomes SdkUnknown("enabled"), not Enabled.
         */
        public fun fromValue(value: String): AutoRenew = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
