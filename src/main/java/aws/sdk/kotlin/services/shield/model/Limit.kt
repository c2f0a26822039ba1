/*
 * Model type with no fields, built through a builder lambda. Its toString is always "Limit()".
 * Every instance of the exact class equals every other, while null and other types do not.
 * hashCode is taken from the class, so all instances share one hash.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Limit private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("Limit(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Limit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): Limit = Limit(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
