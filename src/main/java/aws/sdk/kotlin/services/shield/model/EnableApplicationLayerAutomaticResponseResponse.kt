/*
 * Describes the empty response to enabling application layer automatic response. The only public
 * way to create one is the companion invoke, which runs a configuration block on a new Builder and
 * builds the instance from it.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnableApplicationLayerAutomaticResponseResponse private constructor(builder: Builder) {

    companion object {
        /**
         * For example, EnableApplicationLayerAutomaticResponseResponse {} produces an instance
         * equal to any other instance, since the block has nothing to set.
         */
        operator fun invoke(block: Builder.() -> Unit): EnableApplicationLayerAutomaticResponseResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableApplicationLayerAutomaticResponseResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: EnableApplicationLayerAutomaticResponseResponse) : this()

        @PublishedApi
        internal fun build(): EnableApplicationLayerAutomaticResponseResponse = EnableApplicationLayerAutomaticResponseResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
