/*
 * A deprecated response type with no fields. Instances come only from the builder, and because
 * nothing is stored, any two instances are equal and share one hash code.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

@Deprecated(message = "No longer recommended for use. See AWS API documentation for more details.")
class DeleteSubscriptionResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteSubscriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubscriptionResponse(")
        append(")")
    }

    /**
     * Every instance returns the class's hash, matching an equals that is true for any same-class
     * instance.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class is compared, so a null argument or another type returns false.
        if (javaClass != other?.javaClass) return false

        return true
    }

    /**
     * A builder for [DeleteSubscriptionResponse]
     */
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSubscriptionResponse)

        @PublishedApi
        internal fun build(): DeleteSubscriptionResponse = DeleteSubscriptionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
