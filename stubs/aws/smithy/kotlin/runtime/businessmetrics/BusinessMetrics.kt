// Stand-in for the runtime library: business metric attribute keys.
package aws.smithy.kotlin.runtime.businessmetrics

import aws.smithy.kotlin.runtime.collections.AttributeKey

public val ServiceEndpointOverride: AttributeKey<Boolean> = AttributeKey("ServiceEndpointOverride")
