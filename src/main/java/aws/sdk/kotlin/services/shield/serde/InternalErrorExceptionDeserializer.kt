/*
 * This file builds an InternalErrorException holding only the message read from the error payload.
 * The error code and request id are left for the caller,
 * throwEnableApplicationLayerAutomaticResponseError, to add.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.InternalErrorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalErrorException> {
    /**
     * context is not used; the headers are read along with the payload.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalErrorException =
        InternalErrorException(RestJsonErrorDeserializer.deserialize(call.response.headers, payload).message)
}
