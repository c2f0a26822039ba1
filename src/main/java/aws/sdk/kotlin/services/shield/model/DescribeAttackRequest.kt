/*
 * Carries the optional ID of one attack for a describe call. The companion invoke or copy fills a
 * Builder, and build passes it to the private constructor, which stores the ID as a read-only
 * value.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeAttackRequest private constructor(builder: Builder) {
    /**
     * The unique identifier (ID) for the attack that to be described.
     */
    val attackId: String? = builder.attackId
    companion object {
        /**
         * For example, attackId = "a1" in the block yields a request whose attackId is "a1"; an
         * empty block leaves it null.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeAttackRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAttackRequest(")
        append("attackId=$attackId")
        append(")")
    }

    /**
     * A null attackId hashes to 0 through the nullable hashCode extension, consistent with equals.
     */
    override fun hashCode(): Int = attackId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAttackRequest

        if (attackId != other.attackId) return false

        return true
    }

    /**
     * Starts from a Builder copied from this request, so only the fields the block sets differ in
     * the result.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeAttackRequest = Builder(this).apply(block).build()

    /**
     * A builder for [DescribeAttackRequest]
     */
    @SdkDsl
    class Builder {
        /**
         * The unique identifier (ID) for the attack that to be described.
         */
        var attackId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeAttackRequest) : this() {
            this.attackId = x.attackId
        }

        @PublishedApi
        internal fun build(): DescribeAttackRequest = DescribeAttackRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
