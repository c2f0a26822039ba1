/*
 * String-backed enum for the subresource kind, with two known singletons. SdkUnknown preserves any
 * other string.
 */
package aws.sdk.kotlin.services.shield.model

public sealed class SubResourceType {
    public abstract val value: String

    public object Ip : SubResourceType() {
        override val value: String = "IP"
        override fun toString(): String = "Ip"
    }

    public object Url : SubResourceType() {
        override val value: String = "URL"
        override fun toString(): String = "Url"
    }

    public data class SdkUnknown(override val value: String) : SubResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "URL" gives Url, while "url" gives SdkUnknown("url").
         */
        public fun fromValue(value: String): SubResourceType = when (value) {
            "IP" -> Ip
            "URL" -> Url
            else -> SdkUnknown(value)
        }
    }
}
