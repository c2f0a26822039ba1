// Stand-in for the runtime library: resolved endpoints.
package aws.smithy.kotlin.runtime.client.endpoints

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.net.url.Url

/**
 * Unlike the library's Endpoint, this one carries no headers.
 */
public class Endpoint(public val url: Url, public val attributes: Attributes = Attributes())

public class EndpointProviderException(message: String) : RuntimeException(message)

public val SigningContextAttributeKey: AttributeKey<List<AuthOption>> = AttributeKey("SigningContext")
