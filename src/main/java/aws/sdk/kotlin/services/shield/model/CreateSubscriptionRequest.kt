/*
 * Models a request that sends no parameters. The companion invoke builds it from an empty Builder,
 * and toString, hashCode and equals depend only on the class.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSubscriptionRequest private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("CreateSubscriptionRequest(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so a matching javaClass means the other object is
        // also this type, and a null other fails this check.
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSubscriptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: CreateSubscriptionRequest) : this()
        @PublishedApi
        internal fun build(): CreateSubscriptionRequest = CreateSubscriptionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
