/*
 * Turns the HTTP response to an enable-proactive-engagement call into a result or a thrown
 * exception. On a successful status the payload is ignored and an empty response object is built.
 * Any other status goes to the error function, which reads the error code from the payload and
 * headers. It then maps the code to one of five specific exception types, or to a generic
 * ShieldException for any other code, attaches the response metadata, and throws. A payload that
 * cannot be parsed as an error still produces a ShieldException, with the parse failure as its
 * cause.
 */
@file:JvmName("EnableProactiveEngagementOperationDeserializerKt")

package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementResponse
import aws.sdk.kotlin.services.shield.model.ShieldException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableProactiveEngagementOperationDeserializer : HttpDeserializer.NonStreaming<EnableProactiveEngagementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableProactiveEngagementResponse {
        val response = call.response
        // The error function returns Nothing, so control never reaches the builder for a
        // non-success status.
        if (!response.status.isSuccess()) {
            throwEnableProactiveEngagementError(context, call, payload)
        }

        val builder = EnableProactiveEngagementResponse.Builder()
        // The payload is never read on success, so the built response carries only what
        // correctErrors fills in.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwEnableProactiveEngagementError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes, so each specific exception deserializer
    // receives the call with its body attached.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ShieldException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched exactly. An unknown code yields a ShieldException that carries only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OptimisticLockException" -> OptimisticLockExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ShieldException(errorDetails.message)
    }
    // Error metadata is attached to every exception before it is thrown, including the generic
    // fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
