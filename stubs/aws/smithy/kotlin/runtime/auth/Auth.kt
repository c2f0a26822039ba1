// Stand-in for the runtime library: auth scheme ids, options and providers.
package aws.smithy.kotlin.runtime.auth

import aws.smithy.kotlin.runtime.collections.Attributes

public data class AuthSchemeId(public val id: String) {
    public companion object {
        public val AwsSigV4: AuthSchemeId = AuthSchemeId("aws.auth#sigv4")
    }
}

public class AuthOption(public val schemeId: AuthSchemeId, public val attributes: Attributes = Attributes())

public interface AuthSchemeProvider<T> {
    public suspend fun resolveAuthScheme(params: T): List<AuthOption>
}
