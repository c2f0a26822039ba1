/*
 * Skips every member of a ProtectionGroupLimits object, so a MaxProtectionGroups value is not
 * kept, and returns an unset ProtectionGroupLimits.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.ProtectionGroupLimits
import aws.smithy.kotlin.runtime.serde.Deserializer

internal fun deserializeProtectionGroupLimitsDocument(deserializer: Deserializer): ProtectionGroupLimits {
    val builder = ProtectionGroupLimits.Builder()
    skipDocument(deserializer)
    builder.correctErrors()
    return builder.build()
}
