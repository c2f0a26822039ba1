/*
 * Models the request to enable proactive engagement, which has no parameters. The companion invoke
 * feeds a caller's block to a new Builder and calls build, and the class compares, hashes and
 * prints by class alone.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnableProactiveEngagementRequest private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EnableProactiveEngagementRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableProactiveEngagementRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument, or an object of any other class, is unequal; past this check every
        // instance counts as equal.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: EnableProactiveEngagementRequest) : this()

        @PublishedApi
        internal fun build(): EnableProactiveEngagementRequest = EnableProactiveEngagementRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
