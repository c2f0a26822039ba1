/*
 * These tests call the client Config's endpoint provider directly, with no request sent. Each test
 * passes region, FIPS, dual-stack and custom endpoint settings and checks the resolved URL, the
 * SigV4 signing attributes, or the exact message of the EndpointProviderException thrown on
 * refusal.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.endpoints.ShieldEndpointParameters
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.client.endpoints.SigningContextAttributeKey
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.auth.SigV4Attributes
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EndpointsTest {
    /**
     * Only credentials are set, so the default endpoint provider is the one under test.
     */
    private val config = ShieldClient.Config { credentialsProvider = StaticCredentialsProvider(Credentials("AKID", "SECRET")) }

    private fun resolve(block: ShieldEndpointParameters.Builder.() -> Unit): Endpoint =
        runBlocking { config.endpointProvider.resolveEndpoint(ShieldEndpointParameters(block)) }

    private fun url(block: ShieldEndpointParameters.Builder.() -> Unit): String = resolve(block).url.toString()

    /**
     * assertFailsWith fails the test if resolution succeeds, and otherwise the refusal message is
     * returned.
     */
    private fun refusal(block: ShieldEndpointParameters.Builder.() -> Unit): String? =
        assertFailsWith<EndpointProviderException> { resolve(block) }.message

    @Test
    fun awsRegionsShareTheUsEast1HostAndSigningRegion() {
        // eu-west-1 still resolves to the us-east-1 host.
        val endpoint = resolve { region = "eu-west-1" }
        assertEquals("https://shield.us-east-1.amazonaws.com", endpoint.url.toString())
        // single() also asserts that exactly one signing context is attached.
        val signing = endpoint.attributes[SigningContextAttributeKey].single().attributes
        assertEquals("us-east-1", signing[SigV4Attributes.SigningRegion])
        assertEquals("shield", signing[SigV4Attributes.SigningName])
    }

    @Test
    fun regionalAndFipsHosts() {
        // FIPS in the aws partition prefixes the host with shield-fips and keeps us-east-1.
        assertEquals("https://shield-fips.us-east-1.amazonaws.com", url { region = "eu-west-1"; useFips = true })
        assertEquals("https://shield.cn-north-1.amazonaws.com.cn", url { region = "cn-north-1" })
        // With FIPS and dual-stack together, the us-gov-west-1 host moves to the api.aws domain.
        assertEquals("https://shield-fips.us-gov-west-1.api.aws", url { region = "us-gov-west-1"; useFips = true; useDualStack = true })
        assertEquals("https://shield-fips.us-isob-east-1.sc2s.sgov.gov", url { region = "us-isob-east-1"; useFips = true })
    }

    @Test
    fun partitionWithoutDualStackIsRefused() {
        // us-iso-east-1 refuses dual-stack outright.
        assertEquals("DualStack is enabled but this partition does not support DualStack", refusal { region = "us-iso-east-1"; useDualStack = true })
    }

    @Test
    fun customEndpointIsUsedAsGivenButNotWithFips() {
        // The custom URL is returned unchanged, keeping its http scheme and port, regardless of
        // region.
        assertEquals("http://127.0.0.1:8443", url { region = "eu-west-1"; endpoint = "http://127.0.0.1:8443" })
        // No region is set here, yet the FIPS error is the one reported, so this check comes
        // before the missing-region check.
        assertEquals("Invalid Configuration: FIPS and custom endpoint are not supported", refusal { endpoint = "http://127.0.0.1:8443"; useFips = true })
    }

    @Test
    fun missingRegionIsRefused() {
        // With neither a region nor an endpoint, resolution is refused.
        assertEquals("Invalid Configuration: Missing Region", refusal { })
    }
}
