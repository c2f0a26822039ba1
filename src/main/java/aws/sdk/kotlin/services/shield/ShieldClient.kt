/*
 * Declares the public Shield client: its configuration, a companion factory and three suspend
 * operations. ShieldClient { ... } runs the lambda on a new Config.Builder, builds an immutable
 * Config, and wraps it in DefaultShieldClient. Config settles defaults at build time. A missing
 * endpoint provider or auth scheme provider gets a default instance, while a missing credentials
 * provider fails immediately.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.auth.DefaultShieldAuthSchemeProvider
import aws.sdk.kotlin.services.shield.auth.ShieldAuthSchemeProvider
import aws.sdk.kotlin.services.shield.endpoints.DefaultShieldEndpointProvider
import aws.sdk.kotlin.services.shield.endpoints.ShieldEndpointProvider
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseResponse
import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementRequest
import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementResponse
import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateRequest
import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateResponse
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.CredentialsProvider

public interface ShieldClient {
    public val config: Config

    public companion object {
        /**
         * Same as DefaultShieldClient(Config(block)), and the builder lambda runs exactly once.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ShieldClient = DefaultShieldClient(Config(block))
    }

    /**
     * The constructor is private, so a Config can only be made through Builder.build. Each value
     * is read from the builder once, so later changes to that builder do not reach a built Config.
     */
    public class Config private constructor(builder: Builder) {
        public val region: String? = builder.region
        /**
         * The only required builder field. When it is left null, requireNotNull throws
         * IllegalArgumentException with this message.
         */
        public val credentialsProvider: CredentialsProvider = requireNotNull(builder.credentialsProvider) { "credentialsProvider is a required configuration property" }
        public val endpointUrl: String? = builder.endpointUrl
        public val useFips: Boolean = builder.useFips
        public val useDualStack: Boolean = builder.useDualStack
        /**
         * Must stay above authSchemeProvider, because the default auth scheme provider is built
         * from this resolved value.
         */
        public val endpointProvider: ShieldEndpointProvider = builder.endpointProvider ?: DefaultShieldEndpointProvider()
        public val authSchemePreference: List<AuthSchemeId>? = builder.authSchemePreference
        /**
         * The default provider receives the resolved endpointProvider and authSchemePreference. A
         * user-supplied authSchemeProvider is used as given, and authSchemePreference is not
         * passed to it.
         */
        public val authSchemeProvider: ShieldAuthSchemeProvider = builder.authSchemeProvider ?: DefaultShieldAuthSchemeProvider(endpointProvider, authSchemePreference)

        public companion object {
            // Inline public function, so the internal build it calls is marked @PublishedApi.
            public inline operator fun invoke(block: Builder.() -> Unit): Config = Builder().apply(block).build()
        }

        public class Builder {
            public var region: String? = null
            public var credentialsProvider: CredentialsProvider? = null
            public var endpointUrl: String? = null
            /**
             * FIPS and dual-stack endpoints are off unless the caller turns them on.
             */
            public var useFips: Boolean = false
            public var useDualStack: Boolean = false
            public var endpointProvider: ShieldEndpointProvider? = null
            public var authSchemePreference: List<AuthSchemeId>? = null
            public var authSchemeProvider: ShieldAuthSchemeProvider? = null

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    /**
     * The empty default request lets callers omit the input, as the example does.
     * enableApplicationLayerAutomaticResponse has no default, so its caller must always pass a
     * request.
     */
    public suspend fun getSubscriptionState(input: GetSubscriptionStateRequest = GetSubscriptionStateRequest {}): GetSubscriptionStateResponse

    public suspend fun enableProactiveEngagement(input: EnableProactiveEngagementRequest = EnableProactiveEngagementRequest {}): EnableProactiveEngagementResponse

    public suspend fun enableApplicationLayerAutomaticResponse(input: EnableApplicationLayerAutomaticResponseRequest): EnableApplicationLayerAutomaticResponseResponse
}
