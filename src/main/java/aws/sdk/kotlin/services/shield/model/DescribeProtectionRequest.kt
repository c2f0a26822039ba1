package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Both identifiers are nullable, and nothing here checks that either one is set before
 * building.
 */
public class DescribeProtectionRequest private constructor(builder: Builder) {
    /**
     * The unique identifier (ID) for the [Protection](https://docs.aws.amazon.com/waf/latest/DDOSAPIReference/API_Protection.html) object that is described.
     */
    public val protectionId: String? = builder.protectionId

    /**
     * The ARN (Amazon Resource Name) of the AWS resource for the protection.
     */
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProtectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProtectionRequest(")
        // Null fields print as "null", so an unset id still appears in the output.
        append("protectionId=$protectionId,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = protectionId?.hashCode() ?: 0
        // Standard 31-multiplier combination with null counted as 0. If both are null, the result
        // is 0. If only resourceArn is set, the result is just its hash.
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeProtectionRequest

        if (protectionId != other.protectionId) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Fields not assigned in the block are carried over from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeProtectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier (ID) for the [Protection](https://docs.aws.amazon.com/waf/latest/DDOSAPIReference/API_Protection.html) object that is described.
         */
        public var protectionId: String? = null

        /**
         * The ARN (Amazon Resource Name) of the AWS resource for the protection.
         */
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProtectionRequest) : this() {
            this.protectionId = x.protectionId
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DescribeProtectionRequest = DescribeProtectionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
