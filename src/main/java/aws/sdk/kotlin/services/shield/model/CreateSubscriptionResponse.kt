/*
 * Holds an empty response. No fields are read from the Builder, so separate instances differ only
 * by identity, yet they still compare equal and hash alike.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSubscriptionResponse private constructor(builder: Builder) {
    /**
     * toString yields just the class name followed by empty parentheses, since there are no fields
     * to list.
     */
    override fun toString(): String = buildString {
        append("CreateSubscriptionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSubscriptionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: CreateSubscriptionResponse) : this()
        @PublishedApi
        internal fun build(): CreateSubscriptionResponse = CreateSubscriptionResponse(this)

        /**
         * correctErrors has no fields to check and returns this same builder so calls can be
         * chained.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
