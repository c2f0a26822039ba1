// Stand-in for the runtime library: typed attribute maps.
package aws.smithy.kotlin.runtime.collections

public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/**
 * This class is mutable itself, while the library splits read-only Attributes from
 * MutableAttributes.
 */
public open class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    public infix fun <T : Any> AttributeKey<T>.to(value: T): Unit = set(this, value)
}

public operator fun <T : Any> Attributes.get(key: AttributeKey<T>): T =
    getOrNull(key) ?: throw IllegalStateException("No instance for $key")

public fun attributesOf(block: Attributes.() -> Unit): Attributes = Attributes().apply(block)
