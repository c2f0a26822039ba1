/*
 * Models an empty Shield response: it holds no fields, so the companion's invoke runs a block on a
 * fresh Builder and builds an instance that equals every other instance.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateDrtLogBucketResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("AssociateDrtLogBucketResponse(")
        append(")")
    }

    /**
     * Every instance hashes to the class's hash, which matches equals treating any two instances
     * as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateDrtLogBucketResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: AssociateDrtLogBucketResponse) : this()
        @PublishedApi
        internal fun build(): AssociateDrtLogBucketResponse = AssociateDrtLogBucketResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
