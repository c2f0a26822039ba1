/*
 * Holds the inputs used to choose auth schemes, which here is only the invoked operation name.
 * Instances are built through a mutable Builder, usually via the companion invoke block. toBuilder
 * and copy seed a new Builder from an existing instance, so changes never touch the original.
 * Equality and hashing depend only on operationName.
 */
package aws.sdk.kotlin.services.shield.auth

public class ShieldAuthSchemeParameters private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException when the builder left operationName null, so
     * an incomplete instance can never be built.
     */
    public val operationName: String = requireNotNull(builder.operationName) { "operationName is a required auth scheme parameter" }

    public companion object {
        /**
         * This enables the DSL form, as in ShieldAuthSchemeParameters { operationName = "X" }. The
         * block runs before build is called.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ShieldAuthSchemeParameters = Builder().apply(block).build()
    }

    public fun toBuilder(): Builder {
        val builder = Builder()
        builder.operationName = operationName
        return builder
    }

    public class Builder {
        /**
         * The SDK operation name that was invoked
         */
        public var operationName: String? = null

        /**
         * PublishedApi is needed because the public inline invoke inlines a call to this internal
         * function into caller code.
         */
        @PublishedApi
        internal fun build(): ShieldAuthSchemeParameters = ShieldAuthSchemeParameters(this)
    }

    public override fun toString(): String = buildString {
        append("ShieldAuthSchemeParameters(")
        append("operationName=$operationName")
        append(")")
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so an instance of a subclass is never equal to one of this
        // class.
        if (other == null || this::class != other::class) return false

        other as ShieldAuthSchemeParameters

        return operationName == other.operationName
    }

    public override fun hashCode(): Int {
        return operationName.hashCode()
    }

    /**
     * The builder is seeded with the current value before the block runs. A block that sets
     * operationName therefore overrides it, and an empty block gives an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): ShieldAuthSchemeParameters {
        val builder = Builder()
        with(builder) {
            operationName = this@ShieldAuthSchemeParameters.operationName
        }
        return builder.apply(block).build()
    }
}
