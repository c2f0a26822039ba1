/*
 * Implements ShieldClient by sending every operation through one OperationRunner built from the
 * client's config. Each public method hands the runner an operation name, its input, and a newly
 * created serializer and deserializer pair. The runner gets the endpoint lazily through a
 * reference to resolveEndpoint. That method builds endpoint parameters from the same config and
 * asks the configured endpoint provider. Auth scheme choice and identity lookup come from two
 * adapters that wrap that same config object, so one Config drives endpoint, auth and signing.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.auth.ShieldAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.shield.auth.ShieldIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.shield.endpoints.ShieldEndpointParameters
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseResponse
import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementRequest
import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementResponse
import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateRequest
import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateResponse
import aws.sdk.kotlin.services.shield.serde.EnableApplicationLayerAutomaticResponseOperationDeserializer
import aws.sdk.kotlin.services.shield.serde.EnableApplicationLayerAutomaticResponseOperationSerializer
import aws.sdk.kotlin.services.shield.serde.EnableProactiveEngagementOperationDeserializer
import aws.sdk.kotlin.services.shield.serde.EnableProactiveEngagementOperationSerializer
import aws.sdk.kotlin.services.shield.serde.GetSubscriptionStateOperationDeserializer
import aws.sdk.kotlin.services.shield.serde.GetSubscriptionStateOperationSerializer
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.operation.OperationRunner

internal class DefaultShieldClient(override val config: ShieldClient.Config) : ShieldClient {
    /**
     * Built once per client and shared by all three operations. Region is read from config here,
     * while the target prefix and signing name are fixed strings used for every call.
     */
    private val runner = OperationRunner(
        targetPrefix = "AWSShield_20160616",
        signingName = "shield",
        region = config.region,
        authSchemeResolver = ShieldAuthSchemeProviderAdapter(config),
        identityProviderConfig = ShieldIdentityProviderConfigAdapter(config),
        resolveEndpoint = ::resolveEndpoint,
    )

    /**
     * Builds a new parameter set on each call and delegates to config.endpointProvider. Config
     * fields are vals, so repeated calls send the same inputs. An explicit endpointUrl, as in the
     * example program, is passed through as the endpoint parameter.
     */
    private suspend fun resolveEndpoint(): Endpoint = config.endpointProvider.resolveEndpoint(
        ShieldEndpointParameters {
            region = config.region
            useFips = config.useFips
            useDualStack = config.useDualStack
            endpoint = config.endpointUrl
        },
    )

    /**
     * Each call creates fresh serializer and deserializer objects, so calls share no serde state.
     * The other two operations follow the same pattern.
     */
    override suspend fun getSubscriptionState(input: GetSubscriptionStateRequest): GetSubscriptionStateResponse =
        runner.execute("GetSubscriptionState", input, GetSubscriptionStateOperationSerializer(), GetSubscriptionStateOperationDeserializer())

    override suspend fun enableProactiveEngagement(input: EnableProactiveEngagementRequest): EnableProactiveEngagementResponse =
        runner.execute("EnableProactiveEngagement", input, EnableProactiveEngagementOperationSerializer(), EnableProactiveEngagementOperationDeserializer())

    override suspend fun enableApplicationLayerAutomaticResponse(input: EnableApplicationLayerAutomaticResponseRequest): EnableApplicationLayerAutomaticResponseResponse =
        runner.execute(
            "EnableApplicationLayerAutomaticResponse",
            input,
            EnableApplicationLayerAutomaticResponseOperationSerializer(),
            EnableApplicationLayerAutomaticResponseOperationDeserializer(),
        )
}
