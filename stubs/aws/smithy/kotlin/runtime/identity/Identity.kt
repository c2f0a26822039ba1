// Stand-in for the runtime library: identities, credentials and their providers.
package aws.smithy.kotlin.runtime.identity

import aws.smithy.kotlin.runtime.auth.AuthSchemeId

public interface Identity

public interface IdentityProvider {
    public suspend fun resolve(): Identity
}

public interface IdentityProviderConfig {
    public fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider
}

/**
 * Carries no expiration or provider name, unlike the library's Credentials.
 */
public class Credentials(
    public val accessKeyId: String,
    public val secretAccessKey: String,
    public val sessionToken: String? = null,
) : Identity

public interface CredentialsProvider : IdentityProvider {
    override suspend fun resolve(): Credentials
}

public class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(): Credentials = credentials
}
