/*
 * Models a block action as a marker with no settings. Instances are built from an empty Builder,
 * are all equal to each other, and share one hash code and one string form.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BlockAction private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("BlockAction(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BlockAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: BlockAction) : this()
        @PublishedApi
        internal fun build(): BlockAction = BlockAction(this)

        /**
         * correctErrors has nothing to fill in or repair, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
