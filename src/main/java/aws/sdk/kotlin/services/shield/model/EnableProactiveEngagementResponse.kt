/*
 * Carries the empty result of enabling proactive engagement. Construction runs through the
 * companion invoke, which configures a Builder with a block and builds the instance by passing
 * that builder to the private constructor.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnableProactiveEngagementResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EnableProactiveEngagementResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableProactiveEngagementResponse(")
        append(")")
    }

    /**
     * Tying the hash to the class keeps the equals contract, because equals reports every pair of
     * instances as equal.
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
        internal constructor(x: EnableProactiveEngagementResponse) : this()

        @PublishedApi
        internal fun build(): EnableProactiveEngagementResponse = EnableProactiveEngagementResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
