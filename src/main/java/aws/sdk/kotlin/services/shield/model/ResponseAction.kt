/*
 * Describes the automatic response as two nullable slots, block and count. The example program
 * sets only block. Neither the builder nor build checks how many slots are set, so a value with
 * both or neither can be built.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResponseAction private constructor(builder: Builder) {
    public val block: BlockAction? = builder.block

    public val count: CountAction? = builder.count

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResponseAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResponseAction(")
        append("block=$block,")
        append("count=$count")
        append(")")
    }

    override fun hashCode(): Int {
        // Null slots add 0. With only block set, the hash is 31 * block.hashCode(); with only
        // count set, it is count.hashCode().
        var result = (block?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResponseAction

        if (block != other.block) return false
        if (count != other.count) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var block: BlockAction? = null

        public var count: CountAction? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResponseAction = ResponseAction(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
