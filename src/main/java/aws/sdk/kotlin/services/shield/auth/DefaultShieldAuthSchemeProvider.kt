/*
 * Resolves the ordered auth options for a Shield operation. It first looks up a per-operation
 * override and falls back to the service-wide SigV4 default. If the caller supplied a scheme
 * preference list, that list then reorders the result.
 */
package aws.sdk.kotlin.services.shield.auth

import aws.sdk.kotlin.services.shield.endpoints.ShieldEndpointProvider
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.http.auth.reprioritizeAuthOptions
import aws.smithy.kotlin.runtime.http.auth.sigV4

internal class DefaultShieldAuthSchemeProvider(private val endpointProvider: ShieldEndpointProvider? = null,
        private val authSchemePreference: List<AuthSchemeId>? = null) : ShieldAuthSchemeProvider {
    /**
     * This map is empty, so every operation name falls back to serviceDefaults.
     */
    private val operationOverrides: Map<String, List<AuthOption>> = mapOf()

    private val serviceDefaults: List<AuthOption> = listOf(
        sigV4()
        )

    public override suspend fun resolveAuthScheme(params: ShieldAuthSchemeParameters): List<AuthOption> {
        val operationName: String = params.operationName
        val modeledAuthOptions: List<AuthOption> = operationOverrides[operationName] ?: serviceDefaults
        var authOptions: List<AuthOption> = modeledAuthOptions
        // Without a preference list, the modeled order is returned unchanged.
        if (authSchemePreference != null) {
            authOptions = reprioritizeAuthOptions(authSchemePreference, modeledAuthOptions)
        }
        return authOptions
    }
}
