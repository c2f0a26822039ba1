/*
 * Wraps an optional attack detail returned for a describe call in an immutable value built through
 * a DSL builder. The builder accepts either a ready detail object or a nested block that builds
 * one through the detail type's companion. The JvmName annotation fixes the JVM class name that
 * holds the top-level companion reference declared at the end.
 */
@file:JvmName("DescribeAttackResponseKt")

package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeAttackResponse private constructor(builder: Builder) {
    /**
     * The attack that is described.
     */
    val attack: AttackDetail? = builder.attack
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeAttackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAttackResponse(")
        append("attack=$attack")
        append(")")
    }

    /**
     * Delegates to the detail's own hashCode, or 0 when attack is null.
     */
    override fun hashCode(): Int = attack.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAttackResponse

        if (attack != other.attack) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeAttackResponse = Builder(this).apply(block).build()

    /**
     * A builder for [DescribeAttackResponse]
     */
    @SdkDsl
    class Builder {
        /**
         * The attack that is described.
         */
        var attack: AttackDetail? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeAttackResponse) : this() {
            this.attack = x.attack
        }

        @PublishedApi
        internal fun build(): DescribeAttackResponse = DescribeAttackResponse(this)

        /**
         * The attack that is described.
         */
        fun attack(block: AttackDetail.Builder.() -> Unit) {
            // Invokes the detail companion as a function with the nested block, so the built
            // detail replaces any attack set earlier on this builder.
            this.attack = awsSdkKotlinServicesShieldModelAttackDetailDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }

}

/**
 * Stores the detail type's companion object so the builder can call its invoke operator with a
 * block.
 */
internal val awsSdkKotlinServicesShieldModelAttackDetailDslBuilderRef: AttackDetail.Companion = AttackDetail
