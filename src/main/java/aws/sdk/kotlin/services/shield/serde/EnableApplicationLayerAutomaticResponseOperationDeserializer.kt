/*
 * This file turns the HTTP reply of EnableApplicationLayerAutomaticResponse into a result or a
 * thrown exception. deserialize hands any non-success status to
 * throwEnableApplicationLayerAutomaticResponseError. That function parses the error code from the
 * headers and payload and picks an exception type by code. It then stamps the code, message and
 * request id onto the exception before throwing.
 */
@file:JvmName("EnableApplicationLayerAutomaticResponseOperationDeserializerKt")

package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseResponse
import aws.sdk.kotlin.services.shield.model.ShieldException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableApplicationLayerAutomaticResponseOperationDeserializer : HttpDeserializer.NonStreaming<EnableApplicationLayerAutomaticResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableApplicationLayerAutomaticResponseResponse {
        val response = call.response
        // throwEnableApplicationLayerAutomaticResponseError returns Nothing, so control never
        // comes back here on a failure status.
        if (!response.status.isSuccess()) {
            throwEnableApplicationLayerAutomaticResponseError(context, call, payload)
        }

        // On success the payload is not read, and the response is built with no member set.
        val builder = EnableApplicationLayerAutomaticResponseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwEnableApplicationLayerAutomaticResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries the given payload as its response body, and it is what the per-code
    // deserializers receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still yields a ShieldException; passing null details leaves
        // its code empty, while ErrorsTest shows that the request id header is still recorded.
        throw ShieldException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each mapped code gets its own deserializer, which parses the payload again for the message.
    // Any other code, such as ThrottlingException in ErrorsTest, becomes a plain ShieldException
    // with the server message.
    val exception = when (errorDetails.code) {
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ShieldException(errorDetails.message)
    }
    // Metadata is set here for every branch, so the per-code deserializers need not set the code
    // or request id themselves.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
