// Stand-in for the runtime library: descriptors and the serializer and deserializer contracts.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds only the kinds used here, while the library's SerialKind also has Boolean, Integer, Map,
 * Blob and others.
 */
public enum class SerialKind {
    Enum,
    List,
    Long,
    String,
    Struct,
    Timestamp,
}

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }

    public class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }
}

public class DeserializationException(message: String) : RuntimeException(message)

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)

    public fun field(descriptor: SdkFieldDescriptor, serializeValue: (Serializer) -> Unit)

    public fun endStruct()
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor) { serializeFn(it, value) }
}

/**
 * Folds the library's Deserializer, FieldIterator and ElementIterator into one interface, whose
 * blocks receive the Deserializer itself.
 */
public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T

    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T

    /** The index of the next member's descriptor, -1 for an unknown member, null at the end of the object. */
    public fun findNextFieldIndex(): Int?

    public fun skipValue()

    public fun hasNextElement(): Boolean

    public fun nextHasValue(): Boolean

    public fun deserializeString(): String

    public fun deserializeLong(): Long

    public fun deserializeInstant(format: TimestampFormat): Instant
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T =
    deserializeStruct(descriptor, block)
