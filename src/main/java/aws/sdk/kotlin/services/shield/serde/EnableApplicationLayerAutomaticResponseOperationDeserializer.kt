package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableApplicationLayerAutomaticResponseOperationDeserializer : HttpDeserializer.NonStreaming<EnableApplicationLayerAutomaticResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableApplicationLayerAutomaticResponseResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwEnableApplicationLayerAutomaticResponseError(context, call, payload)
        }

        val builder = EnableApplicationLayerAutomaticResponseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
