/*
 * Reads one SubResourceSummary object from a field-by-field JSON deserializer into a builder and
 * returns the built value. The struct loop asks for the next known field index and routes each key
 * to a string read, an enum lookup or a list whose elements are read by per-element document
 * deserializers sharing the same deserializer. The loop stops when no field remains. Unrecognised
 * keys are skipped, and a key that never appears leaves its builder property unset.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.SubResourceSummary
import aws.sdk.kotlin.services.shield.model.SubResourceType
import aws.sdk.kotlin.services.shield.model.SummarizedAttackVector
import aws.sdk.kotlin.services.shield.model.SummarizedCounter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSubResourceSummaryDocument(deserializer: Deserializer): SubResourceSummary {
    val builder = SubResourceSummary.Builder()
    // The descriptors are local, so they are rebuilt on every call, and their JSON names must
    // match the wire keys exactly.
    val ATTACKVECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttackVectors"))
    val COUNTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Counters"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // Registering each descriptor here lets findNextFieldIndex report its index; a descriptor left
    // out would never match a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACKVECTORS_DESCRIPTOR)
        field(COUNTERS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTACKVECTORS_DESCRIPTOR.index -> {
                    // A fresh list is built each time the key is seen, so if AttackVectors appears
                    // twice, the later list replaces the earlier one.
                    builder.attackVectors = deserializer.deserializeList(ATTACKVECTORS_DESCRIPTOR) {
                        val col0 = mutableListOf<SummarizedAttackVector>()
                        while (hasNextElement()) {
                            // A null element fails the whole object rather than being dropped, so
                            // an array like [x, null] rejects the entire response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AttackVectors'.")
                            // The element reader consumes its object from the shared deserializer,
                            // which leaves the stream at the next element.
                            val el0 = deserializeSummarizedAttackVectorDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                COUNTERS_DESCRIPTOR.index -> {
                    builder.counters = deserializer.deserializeList(COUNTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<SummarizedCounter>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Counters'.")
                            val el0 = deserializeSummarizedCounterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The wire value is read as a plain string and only then mapped through
                // SubResourceType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = SubResourceType.fromValue(deserializeString())
                // A null index means the object has no more fields, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
