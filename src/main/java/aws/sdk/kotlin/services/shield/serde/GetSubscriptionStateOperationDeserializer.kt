/*
 * Turns the HTTP response to a get-subscription-state call into a result or a thrown exception. A
 * success with a payload is parsed for one JSON field, whose string value becomes the response's
 * subscription state. Any other status goes to the error function, which maps only the
 * internal-error code to a specific exception. Every other code becomes a generic ShieldException.
 */
@file:JvmName("GetSubscriptionStateOperationDeserializerKt")

package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateResponse
import aws.sdk.kotlin.services.shield.model.ShieldException
import aws.sdk.kotlin.services.shield.model.SubscriptionState
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetSubscriptionStateOperationDeserializer : HttpDeserializer.NonStreaming<GetSubscriptionStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSubscriptionStateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call never returns, because its return type is Nothing.
            throwGetSubscriptionStateError(context, call, payload)
        }

        val builder = GetSubscriptionStateResponse.Builder()
        // If the payload is null, parsing is skipped and the subscription state stays unset on the
        // builder.
        payload?.also { deserializeGetSubscriptionStateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSubscriptionStateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ShieldException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only one code has its own exception type here. For example, "InvalidParameterException"
    // falls through to the generic ShieldException.
    val exception = when (errorDetails.code) {
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ShieldException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads fields until none remain. For a payload such as {"Other":1,"SubscriptionState":"X"}, the
 * first field matches no descriptor and its value is skipped. The second field is read as a string
 * and converted with fromValue. The next lookup then returns null and ends the loop.
 */
internal fun deserializeGetSubscriptionStateOperationBody(builder: GetSubscriptionStateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIPTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SubscriptionState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(SUBSCRIPTIONSTATE_DESCRIPTOR) }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUBSCRIPTIONSTATE_DESCRIPTOR.index -> builder.subscriptionState = SubscriptionState.fromValue(deserializeString())
                // Null from findNextFieldIndex means the object has no more fields. This is the
                // loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
