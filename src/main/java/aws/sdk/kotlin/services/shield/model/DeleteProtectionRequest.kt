/*
 * Holds the optional protection ID for a delete call as an immutable value. Callers fill a Builder
 * through the companion invoke or through copy, and build hands that builder to the private
 * constructor, which reads the ID once.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteProtectionRequest private constructor(builder: Builder) {
    /**
     * The unique identifier (ID) for the [Protection] object to be deleted.
     */
    val protectionId: String? = builder.protectionId
    companion object {
        /**
         * Runs the caller's block on a fresh Builder and builds; for example, protectionId = "p"
         * yields a request holding "p", and an ID left unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteProtectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteProtectionRequest(")
        append("protectionId=$protectionId")
        append(")")
    }

    /**
     * The nullable hashCode extension gives 0 when the ID is null, which agrees with equals
     * treating two null IDs as equal.
     */
    override fun hashCode(): Int = protectionId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteProtectionRequest

        if (protectionId != other.protectionId) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's ID, applies the block and builds a new object, leaving
     * this one unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteProtectionRequest = Builder(this).apply(block).build()

    /**
     * A builder for [DeleteProtectionRequest]
     */
    @SdkDsl
    class Builder {
        /**
         * The unique identifier (ID) for the [Protection] object to be deleted.
         */
        var protectionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteProtectionRequest) : this() {
            this.protectionId = x.protectionId
        }

        @PublishedApi
        internal fun build(): DeleteProtectionRequest = DeleteProtectionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
