/*
 * Represents the request to disassociate the DRT role, which carries no fields. Instances come
 * only from the companion invoke, which applies a DSL block to a new Builder and returns the
 * result of its build.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DisassociateDrtRoleRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisassociateDrtRoleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateDrtRoleRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields to compare, passing this class check is enough, so any two
        // DisassociateDrtRoleRequest objects are equal.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DisassociateDrtRoleRequest) : this()

        @PublishedApi
        internal fun build(): DisassociateDrtRoleRequest = DisassociateDrtRoleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
