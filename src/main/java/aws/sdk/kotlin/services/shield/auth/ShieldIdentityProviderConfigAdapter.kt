/*
 * Maps an auth scheme id to the identity provider that supplies its identity. Only the SigV4 id is
 * recognized, and it is served by the client's credentialsProvider. Any other id raises
 * IllegalStateException through error.
 */
package aws.sdk.kotlin.services.shield.auth

import aws.sdk.kotlin.services.shield.ShieldClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.IdentityProvider
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig

internal class ShieldIdentityProviderConfigAdapter(private val config: ShieldClient.Config) : IdentityProviderConfig {
    override fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider = when (schemeId.id) {
        "aws.auth#sigv4" -> config.credentialsProvider
        else -> error("auth scheme $schemeId not configured for client")
    }
}
