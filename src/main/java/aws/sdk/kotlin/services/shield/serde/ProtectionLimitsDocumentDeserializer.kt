/*
 * Skips each member of the object, so ProtectedResourceTypeLimits and similar keys are dropped,
 * and builds a ProtectionLimits with nothing set.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.ProtectionLimits
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeProtectionLimitsDocument(deserializer: Deserializer): ProtectionLimits {
    val builder = ProtectionLimits.Builder()
    skipDocument(deserializer)
    builder.correctErrors()
    return builder.build()
}
