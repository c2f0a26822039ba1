/*
 * These tests run a real ShieldClient over HTTP against a ShieldStandInServer started on loopback
 * for each client. The server is given the key pair AKID/SECRET, a subscribed flag and the one ARN
 * held in arn. The tests cover subscription state, repeated enabling refused with
 * InvalidOperationException, unknown ARNs and empty actions refused, a custom auth scheme provider
 * being consulted, and bad signatures refused. They also check that configuration problems surface
 * at construction or at call time.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.auth.ShieldAuthSchemeParameters
import aws.sdk.kotlin.services.shield.auth.ShieldAuthSchemeProvider
import aws.sdk.kotlin.services.shield.model.BlockAction
import aws.sdk.kotlin.services.shield.model.CountAction
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.sdk.kotlin.services.shield.model.InvalidOperationException
import aws.sdk.kotlin.services.shield.model.InvalidParameterException
import aws.sdk.kotlin.services.shield.model.ResourceNotFoundException
import aws.sdk.kotlin.services.shield.model.ResponseAction
import aws.sdk.kotlin.services.shield.model.ShieldException
import aws.sdk.kotlin.services.shield.model.SubscriptionState
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.http.auth.sigV4
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import kotlinx.coroutines.runBlocking
import standin.ShieldStandInServer
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ShieldClientTest {
    private val arn = "arn:aws:cloudfront::123456789012:distribution/EXAMPLE"
    /**
     * Every server started during a test is kept here so that stopServers can close it after that
     * test, even when an assertion failed.
     */
    private val servers = mutableListOf<ShieldStandInServer>()

    @AfterTest
    fun stopServers() = servers.forEach { it.stop() }

    /**
     * secret changes only what the client signs with, while the server always expects SECRET.
     * block runs last, so it can override region, endpoint or credentials.
     */
    private fun client(subscribed: Boolean = true, secret: String = "SECRET", block: ShieldClient.Config.Builder.() -> Unit = { }): ShieldClient {
        // The server starts with port 0, and the port actually bound is read back from server.port
        // below.
        val server = ShieldStandInServer(0, "AKID", "SECRET", subscribed, setOf(arn)).start().also { servers += it }
        return ShieldClient {
            region = "eu-west-1"
            // With a custom endpoint, region eu-west-1 does not choose the host.
            endpointUrl = "http://127.0.0.1:${server.port}"
            credentialsProvider = StaticCredentialsProvider(Credentials("AKID", secret))
            block()
        }
    }

    private fun automaticResponse(resource: String, action: ResponseAction) = EnableApplicationLayerAutomaticResponseRequest {
        resourceArn = resource
        this.action = action
    }

    @Test
    fun subscriptionStateIsReported() = runBlocking {
        assertEquals(SubscriptionState.Active, client(subscribed = true).getSubscriptionState().subscriptionState)
        // The subscribed flag given to the server decides Active or Inactive.
        assertEquals(SubscriptionState.Inactive, client(subscribed = false).getSubscriptionState().subscriptionState)
    }

    @Test
    fun proactiveEngagementIsEnabledOnce() = runBlocking {
        val client = client()
        client.enableProactiveEngagement()
        // The second call on the same client fails, and the error code and a request id are still
        // filled in.
        val e = assertFailsWith<InvalidOperationException> { client.enableProactiveEngagement() }
        assertEquals("InvalidOperationException", e.errorCode)
        assertNotNull(e.requestId)
        // A fresh client whose server is not subscribed gets ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { client(subscribed = false).enableProactiveEngagement() }
        // The trailing Unit makes runBlocking return Unit instead of the last assertion's result,
        // which keeps the test method's return type Unit.
        Unit
    }

    @Test
    fun automaticResponseNeedsAProtectedArnAndOneAction() = runBlocking {
        val client = client()
        client.enableApplicationLayerAutomaticResponse(automaticResponse(arn, ResponseAction { block = BlockAction { } }))
        assertFailsWith<InvalidOperationException> {
            // Once Block is enabled for arn, asking again with Count is refused.
            client.enableApplicationLayerAutomaticResponse(automaticResponse(arn, ResponseAction { count = CountAction { } }))
        }
        assertFailsWith<ResourceNotFoundException> {
            // An ARN that the server does not protect gives ResourceNotFoundException.
            client.enableApplicationLayerAutomaticResponse(automaticResponse("arn:other", ResponseAction { count = CountAction { } }))
        }
        assertFailsWith<InvalidParameterException> {
            // An action with neither Block nor Count is written as {}, and the server refuses it
            // as a bad parameter.
            client.enableApplicationLayerAutomaticResponse(automaticResponse(arn, ResponseAction { }))
        }
        Unit
    }

    @Test
    fun configuredAuthSchemeProviderIsAskedWithTheOperationName() = runBlocking {
        val asked = mutableListOf<String>()
        val client = client {
            authSchemeProvider = object : ShieldAuthSchemeProvider {
                // The provider records each operation name it is asked about and always answers
                // with SigV4 alone.
                override suspend fun resolveAuthScheme(params: ShieldAuthSchemeParameters) = listOf(sigV4()).also { asked += params.operationName }
            }
        }
        client.enableProactiveEngagement()
        // A single call asks the provider exactly once, passing the operation name
        // EnableProactiveEngagement.
        assertEquals(listOf("EnableProactiveEngagement"), asked)
    }

    @Test
    fun wrongSecretIsRefusedWithTheServerMessage() = runBlocking {
        val e = assertFailsWith<ShieldException> { client(secret = "WRONG").getSubscriptionState() }
        // A signature mismatch has no mapped type, so it arrives as a plain ShieldException that
        // carries the server's text.
        assertEquals(ShieldException::class, e::class)
        assertEquals("The request signature does not match", e.message)
    }

    @Test
    fun clientNeedsCredentialsAndARegionOrEndpoint() = runBlocking {
        // Missing credentials fail when the client is built.
        assertFailsWith<IllegalArgumentException> { ShieldClient { region = "us-east-1" } }
        val client = ShieldClient { credentialsProvider = StaticCredentialsProvider(Credentials("AKID", "SECRET")) }
        // A missing region is only detected on the first call, when the endpoint is resolved.
        assertEquals("Invalid Configuration: Missing Region", assertFailsWith<EndpointProviderException> { client.getSubscriptionState() }.message)
        Unit
    }
}
