/*
 * Models a count action that carries no settings. The companion invoke applies a block to a
 * Builder with no properties, so each built instance equals any other.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountAction private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("CountAction(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        /**
         * Because the Builder holds no state, the block cannot change what build returns beyond
         * creating a new instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CountAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: CountAction) : this()
        @PublishedApi
        internal fun build(): CountAction = CountAction(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
