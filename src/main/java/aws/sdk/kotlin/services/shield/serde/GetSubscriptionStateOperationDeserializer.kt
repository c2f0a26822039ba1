package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSubscriptionStateOperationDeserializer : HttpDeserializer.NonStreaming<GetSubscriptionStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSubscriptionStateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetSubscriptionStateError(context, call, payload)
        }

        val builder = GetSubscriptionStateResponse.Builder()
        // A null payload skips body parsing and leaves subscriptionState unset; correctErrors
        // still runs before build.
        payload?.also { deserializeGetSubscriptionStateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
