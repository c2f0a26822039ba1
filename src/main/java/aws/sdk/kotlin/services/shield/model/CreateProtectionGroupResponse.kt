/*
 * Represents a response that returns no fields. The Builder lets this type be constructed the same
 * way as the other model classes here, through invoke and build.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProtectionGroupResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("CreateProtectionGroupResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateProtectionGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: CreateProtectionGroupResponse) : this()
        /**
         * build hands the builder to the private constructor, which ignores it because there is
         * nothing to copy.
         */
        @PublishedApi
        internal fun build(): CreateProtectionGroupResponse = CreateProtectionGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
