/*
 * Reads a SubscriptionLimits object by dispatching each of its two known keys to the nested
 * protection-group and protection limit deserializers. These readers use the same deserializer.
 * Any other key is skipped, and the loop stops when no field is left.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.SubscriptionLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSubscriptionLimitsDocument(deserializer: Deserializer): SubscriptionLimits {
    val builder = SubscriptionLimits.Builder()
    val PROTECTIONGROUPLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtectionGroupLimits"))
    val PROTECTIONLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtectionLimits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTECTIONGROUPLIMITS_DESCRIPTOR)
        field(PROTECTIONLIMITS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader consumes its whole object before the loop asks for the next
                // key, so the two keys may arrive in either order.
                PROTECTIONGROUPLIMITS_DESCRIPTOR.index -> builder.protectionGroupLimits = deserializeProtectionGroupLimitsDocument(deserializer)
                PROTECTIONLIMITS_DESCRIPTOR.index -> builder.protectionLimits = deserializeProtectionLimitsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
