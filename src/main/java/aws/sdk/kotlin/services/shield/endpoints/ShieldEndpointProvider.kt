/*
 * Strategy that turns endpoint parameters into an Endpoint. DefaultShieldClient calls it each time
 * it resolves an endpoint.
 */
package aws.sdk.kotlin.services.shield.endpoints

import aws.smithy.kotlin.runtime.client.endpoints.Endpoint

public interface ShieldEndpointProvider {
    public suspend fun resolveEndpoint(params: ShieldEndpointParameters): Endpoint
}
