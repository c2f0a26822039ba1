/*
 * Immutable set of endpoint-resolution inputs, filled through a builder lambda. The two flags are
 * nullable but default to false in the builder, so they are null only when set to null explicitly.
 * Endpoint and region default to null.
 */
package aws.sdk.kotlin.services.shield.endpoints

public class ShieldEndpointParameters private constructor(builder: Builder) {
    public val endpoint: String? = builder.endpoint

    public val region: String? = builder.region

    public val useDualStack: Boolean? = builder.useDualStack

    public val useFips: Boolean? = builder.useFips

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ShieldEndpointParameters = Builder().apply(block).build()
    }

    public class Builder {
        public var endpoint: String? = null

        public var region: String? = null

        public var useDualStack: Boolean? = false

        public var useFips: Boolean? = false

        @PublishedApi
        internal fun build(): ShieldEndpointParameters = ShieldEndpointParameters(this)
    }
}
