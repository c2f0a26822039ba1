/*
 * These tests resolve Shield auth schemes through a client Config holding static credentials. They
 * check that only SigV4 is offered, whatever the preference list, and that the identity adapter
 * returns the credentials provider for SigV4 but throws IllegalStateException for bearer auth.
 * They also check that auth parameters cannot be built without an operation name.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.auth.ShieldAuthSchemeParameters
import aws.sdk.kotlin.services.shield.auth.ShieldIdentityProviderConfigAdapter
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class AuthTest {
    private val credentials = StaticCredentialsProvider(Credentials("AKID", "SECRET"))
    private val params = ShieldAuthSchemeParameters { operationName = "GetSubscriptionState" }

    /**
     * A new Config is built for each call, so each preference list is tried alone, and the
     * resolved options are reduced to their scheme id strings.
     */
    private fun schemes(preference: List<AuthSchemeId>?): List<String> = runBlocking {
        ShieldClient.Config {
            credentialsProvider = credentials
            authSchemePreference = preference
        }.authSchemeProvider.resolveAuthScheme(params).map { it.schemeId.id }
    }

    @Test
    fun everyOperationIsSignedWithSigV4WhateverThePreference() {
        assertEquals(listOf("aws.auth#sigv4"), schemes(null))
        // Putting bearer auth ahead of SigV4 still gives only sigv4, so a preference cannot add a
        // scheme that the provider does not offer.
        assertEquals(listOf("aws.auth#sigv4"), schemes(listOf(AuthSchemeId("smithy.api#httpBearerAuth"), AuthSchemeId.AwsSigV4)))
    }

    @Test
    fun identityComesFromTheCredentialsProviderForSigV4Only() {
        val adapter = ShieldIdentityProviderConfigAdapter(ShieldClient.Config { credentialsProvider = credentials })
        assertSame(credentials, adapter.identityProviderForScheme(AuthSchemeId.AwsSigV4))
        assertFailsWith<IllegalStateException> { adapter.identityProviderForScheme(AuthSchemeId("smithy.api#httpBearerAuth")) }
    }

    @Test
    fun authParametersNeedAnOperationName() {
        assertFailsWith<IllegalArgumentException> { ShieldAuthSchemeParameters { } }
        // copy replaces operationName, and the result equals freshly built parameters with the
        // same name.
        assertEquals(ShieldAuthSchemeParameters { operationName = "X" }, params.copy { operationName = "X" })
    }
}
