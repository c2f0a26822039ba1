/*
 * Defines a response type with no properties, built through a DSL block passed to the companion
 * invoke. Its equality, hashing and toString depend only on the runtime class.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateProactiveEngagementDetailsResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("AssociateProactiveEngagementDetailsResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateProactiveEngagementDetailsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * This copy constructor takes an existing instance but reads nothing from it, because
         * there are no fields to carry over into the builder.
         */
        @PublishedApi
        internal constructor(x: AssociateProactiveEngagementDetailsResponse) : this()
        @PublishedApi
        internal fun build(): AssociateProactiveEngagementDetailsResponse = AssociateProactiveEngagementDetailsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
