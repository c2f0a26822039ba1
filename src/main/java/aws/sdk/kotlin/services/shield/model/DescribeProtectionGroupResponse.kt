@file:JvmName("DescribeProtectionGroupResponseKt")

package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Instances come only from Builder.build(), so the field is read once from the builder
 * when the object is constructed.
 */
public class DescribeProtectionGroupResponse private constructor(builder: Builder) {
    /**
     * A grouping of protected resources that you and AWS Shield Advanced can monitor as a collective.
     */
    public val protectionGroup: ProtectionGroup? = builder.protectionGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProtectionGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProtectionGroupResponse(")
        append("protectionGroup=$protectionGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null group hashes to 0, which matches equals treating two nulls as equal.
        return protectionGroup?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another DescribeProtectionGroupResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as DescribeProtectionGroupResponse

        if (protectionGroup != other.protectionGroup) return false

        return true
    }

    /**
     * Starts from a builder pre-filled with this instance, so fields the block leaves alone keep
     * their values. This object is not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeProtectionGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A grouping of protected resources that you and AWS Shield Advanced can monitor as a collective.
         */
        public var protectionGroup: ProtectionGroup? = null
        // Builds the group through ProtectionGroup's companion with the given block and overwrites
        // any value set earlier. Fields are not merged.
        public fun protectionGroup(block: ProtectionGroup.Builder.() -> Unit) { this.protectionGroup = awsSdkKotlinServicesShieldModelProtectionGroupDslBuilderRef(block) }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProtectionGroupResponse) : this() {
            this.protectionGroup = x.protectionGroup
        }

        @PublishedApi
        internal fun build(): DescribeProtectionGroupResponse = DescribeProtectionGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Alias for ProtectionGroup's companion, called by the Builder's nested setter.
 */
internal val awsSdkKotlinServicesShieldModelProtectionGroupDslBuilderRef = ProtectionGroup.Companion
