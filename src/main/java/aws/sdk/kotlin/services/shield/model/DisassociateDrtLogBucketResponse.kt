/*
 * Models the empty result of disassociating the DRT log bucket, with no properties. The companion
 * invoke runs the caller's block on a fresh Builder and then calls build, which passes that
 * builder to the private constructor.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DisassociateDrtLogBucketResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisassociateDrtLogBucketResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateDrtLogBucketResponse(")
        append(")")
    }

    /**
     * Every instance hashes to its class's hash code, which matches equals: any two instances of
     * this class are equal and so share one hash.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DisassociateDrtLogBucketResponse) : this()

        @PublishedApi
        internal fun build(): DisassociateDrtLogBucketResponse = DisassociateDrtLogBucketResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
