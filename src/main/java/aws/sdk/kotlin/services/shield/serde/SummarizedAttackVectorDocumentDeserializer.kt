package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.SummarizedAttackVector
import aws.smithy.kotlin.runtime.serde.Deserializer

/**
 * Skips each member, so for example "VectorType" is not kept, and returns a SummarizedAttackVector
 * with no member set.
 */
internal fun deserializeSummarizedAttackVectorDocument(deserializer: Deserializer): SummarizedAttackVector {
    val builder = SummarizedAttackVector.Builder()
    skipDocument(deserializer)
    builder.correctErrors()
    return builder.build()
}
