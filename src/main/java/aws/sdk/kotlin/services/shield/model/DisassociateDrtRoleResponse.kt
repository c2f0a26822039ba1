/*
 * Holds the empty response for disassociating the DRT role. Callers build it through the companion
 * invoke, which configures a new Builder with their block and hands it to the private constructor
 * through build.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DisassociateDrtRoleResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisassociateDrtRoleResponse = Builder().apply(block).build()
    }

    /**
     * The output never varies, because no properties exist to append: every instance prints as
     * DisassociateDrtRoleResponse().
     */
    override fun toString(): String = buildString {
        append("DisassociateDrtRoleResponse(")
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
        internal constructor(x: DisassociateDrtRoleResponse) : this()

        @PublishedApi
        internal fun build(): DisassociateDrtRoleResponse = DisassociateDrtRoleResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
