/*
 * Builds the request for enabling proactive engagement: a POST to the root path with no body and
 * no headers set here.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableProactiveEngagementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EnableProactiveEngagementOperationSerializer : HttpSerializer.NonStreaming<EnableProactiveEngagementRequest> {
    /**
     * The input is not read, so every call yields the same request.
     */
    override fun serialize(context: ExecutionContext, input: EnableProactiveEngagementRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
    }
}
