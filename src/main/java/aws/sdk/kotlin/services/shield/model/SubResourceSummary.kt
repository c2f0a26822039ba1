/*
 * Summary of one subresource: an id, a type, and lists of attack vectors and counters, all
 * nullable. The lists are kept as given. equals, hashCode and toString walk the four fields in the
 * same order.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubResourceSummary private constructor(builder: Builder) {
    public val attackVectors: List<SummarizedAttackVector>? = builder.attackVectors

    public val counters: List<SummarizedCounter>? = builder.counters

    public val id: String? = builder.id

    public val type: SubResourceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SubResourceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubResourceSummary(")
        append("attackVectors=$attackVectors,")
        append("counters=$counters,")
        append("id=$id,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are combined in declaration order, with null adding 0 at its step. With only id
        // set, the hash is 31 * id.hashCode(), because type adds 0 at the last step.
        var result = (attackVectors?.hashCode() ?: 0)
        result = 31 * result + (counters?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubResourceSummary

        // List comparison is structural: the same elements must appear in the same order. A null
        // list and an empty list are not equal.
        if (attackVectors != other.attackVectors) return false
        if (counters != other.counters) return false
        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attackVectors: List<SummarizedAttackVector>? = null

        public var counters: List<SummarizedCounter>? = null

        public var id: String? = null

        public var type: SubResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubResourceSummary = SubResourceSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
