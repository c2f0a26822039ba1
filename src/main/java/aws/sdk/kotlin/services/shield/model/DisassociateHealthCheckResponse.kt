/*
 * Stands for the fieldless response to disassociating a health check. The companion invoke applies
 * a block to a fresh Builder and then builds it, and equality, hashing and printing depend only on
 * the class itself.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DisassociateHealthCheckResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisassociateHealthCheckResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateHealthCheckResponse(")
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

        /**
         * Accepts an existing response, but there is no state to copy, so the resulting builder is
         * the same as one from the no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: DisassociateHealthCheckResponse) : this()

        @PublishedApi
        internal fun build(): DisassociateHealthCheckResponse = DisassociateHealthCheckResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
