/*
 * Builds the request for reading the subscription state: a POST to the root path, with no body
 * attached.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.GetSubscriptionStateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSubscriptionStateOperationSerializer : HttpSerializer.NonStreaming<GetSubscriptionStateRequest> {
    /**
     * The request type adds nothing to the request, so the input is not read and every call
     * produces the same request.
     */
    override fun serialize(context: ExecutionContext, input: GetSubscriptionStateRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
    }
}
