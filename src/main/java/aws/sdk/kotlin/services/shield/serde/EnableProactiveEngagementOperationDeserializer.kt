package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response type has no members, so on success the payload is never read.
 */
internal class EnableProactiveEngagementOperationDeserializer : HttpDeserializer.NonStreaming<EnableProactiveEngagementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableProactiveEngagementResponse {
        val response = call.response
        // throwEnableProactiveEngagementError returns Nothing, so the builder below is reached
        // only for a success status.
        if (!response.status.isSuccess()) {
            throwEnableProactiveEngagementError(context, call, payload)
        }

        val builder = EnableProactiveEngagementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
