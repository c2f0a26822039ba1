// Stand-in for the runtime library: the DSL marker and the base service exception.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
}
