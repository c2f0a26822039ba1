/*
 * Builds the HTTP request for enabling an application-layer automatic response. The serializer
 * class fixes the method and path, then passes the request object to the body function, which
 * writes its two optional members as one JSON object and returns the bytes. The body is attached
 * before the header check runs, because the Content-Type decision depends on which body type was
 * set. The header is added only for a non-empty body and only when the caller has not already set
 * one.
 */
@file:JvmName("EnableApplicationLayerAutomaticResponseOperationSerializerKt")

package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class EnableApplicationLayerAutomaticResponseOperationSerializer : HttpSerializer.NonStreaming<EnableApplicationLayerAutomaticResponseRequest> {
    override fun serialize(context: ExecutionContext, input: EnableApplicationLayerAutomaticResponseRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        body = HttpBody.fromBytes(serializeEnableApplicationLayerAutomaticResponseOperationBody(context, input))
        // The check runs after the body is assigned, so it sees the body just set. setMissing
        // leaves any Content-Type already on the builder unchanged.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

internal fun serializeEnableApplicationLayerAutomaticResponseOperationBody(context: ExecutionContext, input: EnableApplicationLayerAutomaticResponseRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Their JSON names are the keys written into the
    // output object.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object rather than written as JSON null, so an input
        // with both members null serializes as an empty object. The nested action is written by
        // serializeResponseActionDocument.
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeResponseActionDocument) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
