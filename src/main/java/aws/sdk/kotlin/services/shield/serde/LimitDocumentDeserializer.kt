/*
 * Consumes one JSON object member by member through skipDocument and returns a Limit with nothing
 * set.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.Limit
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeLimitDocument(deserializer: Deserializer): Limit {
    val builder = Limit.Builder()
    skipDocument(deserializer)
    builder.correctErrors()
    return builder.build()
}
