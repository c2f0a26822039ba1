package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes the request as a POST to the root path with a JSON body.
 */
internal class EnableApplicationLayerAutomaticResponseOperationSerializer : HttpSerializer.NonStreaming<EnableApplicationLayerAutomaticResponseRequest> {
    override fun serialize(context: ExecutionContext, input: EnableApplicationLayerAutomaticResponseRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        body = HttpBody.fromBytes(serializeEnableApplicationLayerAutomaticResponseOperationBody(context, input))
        // Content-Type is added only when the body is non-empty, and setMissing keeps any value
        // already set on the headers.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
