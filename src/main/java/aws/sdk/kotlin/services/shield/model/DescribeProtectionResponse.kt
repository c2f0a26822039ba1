/*
 * Holds the optional Protection from a describe-protection reply as an immutable value that can
 * only be made through its nested Builder. The companion invoke and copy both fill a Builder with
 * a DSL block and then call build, which reads the builder's field once into the read-only
 * property. copy first seeds the builder from an existing instance, so fields the block leaves
 * alone carry over. Equality, hashing and toString all derive from that one field.
 */
@file:JvmName("DescribeProtectionResponseKt")

package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeProtectionResponse private constructor(builder: Builder) {
    /**
     * The [Protection](https://docs.aws.amazon.com/waf/latest/DDOSAPIReference/API_Protection.html) object that is described.
     */
    public val protection: Protection? = builder.protection

    public companion object {
        /**
         * Starts from an empty builder, so a block that sets nothing yields a response whose
         * protection is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeProtectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProtectionResponse(")
        append("protection=$protection")
        append(")")
    }

    override fun hashCode(): Int {
        // A null protection hashes to 0, which agrees with equals treating two null-protection
        // responses as equal.
        return protection?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProtectionResponse

        if (protection != other.protection) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeProtectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The [Protection](https://docs.aws.amazon.com/waf/latest/DDOSAPIReference/API_Protection.html) object that is described.
         */
        public var protection: Protection? = null
        public fun protection(block: Protection.Builder.() -> Unit) { this.protection = awsSdkKotlinServicesShieldModelProtectionDslBuilderRef(block) }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProtectionResponse) : this() {
            this.protection = x.protection
        }

        @PublishedApi
        internal fun build(): DescribeProtectionResponse = DescribeProtectionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

internal val awsSdkKotlinServicesShieldModelProtectionDslBuilderRef = Protection.Companion
