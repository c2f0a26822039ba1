/*
 * Consumes and discards the object's members, then builds a SummarizedCounter, which has no
 * members to fill.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.SummarizedCounter
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeSummarizedCounterDocument(deserializer: Deserializer): SummarizedCounter {
    val builder = SummarizedCounter.Builder()
    skipDocument(deserializer)
    builder.correctErrors()
    return builder.build()
}
