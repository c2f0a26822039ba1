/*
 * Carries no fields, so toString prints only the class name with empty parentheses, and every
 * instance compares equal to every other.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateHealthCheckResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("AssociateHealthCheckResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also rejects null.
        if (javaClass != other?.javaClass) return false

        // Reaching here means both objects have this same runtime class, and with no fields to
        // compare, that alone makes them equal.
        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateHealthCheckResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: AssociateHealthCheckResponse) : this()
        @PublishedApi
        internal fun build(): AssociateHealthCheckResponse = AssociateHealthCheckResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
