/*
 * Connects the runtime's per-request auth resolution to the client's configured provider. For each
 * request, it reads the operation name from the request's execution context and wraps it in
 * ShieldAuthSchemeParameters. It then returns whatever ordered options config.authSchemeProvider
 * yields for those parameters.
 */
package aws.sdk.kotlin.services.shield.auth

import aws.sdk.kotlin.services.shield.ShieldClient
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.AuthSchemeResolver
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal class ShieldAuthSchemeProviderAdapter(private val config: ShieldClient.Config) : AuthSchemeResolver {
    override suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption> {
        val params = ShieldAuthSchemeParameters {
            operationName = request.context[SdkClientOption.OperationName]
        }

        // The provider is read from config on every call, so it reflects the config this adapter
        // was built with.
        return config.authSchemeProvider.resolveAuthScheme(params)
    }
}
