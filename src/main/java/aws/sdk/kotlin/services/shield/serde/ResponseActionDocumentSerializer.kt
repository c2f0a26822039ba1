/*
 * serializeResponseActionDocument writes a ResponseAction as one JSON object with Block first and
 * then Count. Each of these is written only when it is non-null, so an action with neither set
 * comes out as {}. ShieldClientTest shows that the server refuses such an action with
 * InvalidParameterException.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.ResponseAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Block and Count hold no members, so either one is written as an empty object.
 */
internal fun serializeResponseActionDocument(serializer: Serializer, input: ResponseAction) {
    val BLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Block"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Count"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCK_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
    }
    // EMPTY_DESCRIPTOR has no fields. The value of the member is ignored by the field lambdas
    // below, so whatever the action holds, it writes nothing inside.
    val EMPTY_DESCRIPTOR = SdkObjectDescriptor.build { }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.block?.let { field(BLOCK_DESCRIPTOR, it) { s, _ -> s.serializeStruct(EMPTY_DESCRIPTOR) { } } }
        input.count?.let { field(COUNT_DESCRIPTOR, it) { s, _ -> s.serializeStruct(EMPTY_DESCRIPTOR) { } } }
    }
}
