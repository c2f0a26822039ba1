// Stand-in for the runtime library: operation contracts and a runner that sends one call over java.net.http.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.SigningContextAttributeKey
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.auth.SigV4Attributes
import aws.smithy.kotlin.runtime.http.auth.signRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.time.Instant

public interface HttpSerializer<T> {
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<T> {
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

public class OperationRequest<T>(public val context: ExecutionContext, public val subject: T)

public interface AuthSchemeResolver {
    public suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption>
}

/** Runs calls of an AWS JSON 1.1 service whose X-Amz-Target is `<targetPrefix>.<operation name>`. */
public class OperationRunner(
    private val targetPrefix: String,
    private val signingName: String,
    private val region: String?,
    private val authSchemeResolver: AuthSchemeResolver,
    private val identityProviderConfig: IdentityProviderConfig,
    private val resolveEndpoint: suspend () -> Endpoint,
) {
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext().apply { set(SdkClientOption.OperationName, operationName) }
        val request = serializer.serialize(context, input)
        request.headers["X-Amz-Target"] = "$targetPrefix.$operationName"
        request.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        if (request.body is HttpBody.Empty) request.body = HttpBody.fromBytes("{}".encodeToByteArray())

        // Only a SigV4 option is used, while the library's operation pipeline signs with whichever
        // resolved scheme it has a signer for, including anonymous and bearer.
        val authOption = authSchemeResolver.resolve(OperationRequest(context, request))
            .firstOrNull { it.schemeId == AuthSchemeId.AwsSigV4 }
            ?: throw IllegalStateException("no auth option with a signer for $operationName")
        val credentials = identityProviderConfig.identityProviderForScheme(authOption.schemeId).resolve() as Credentials

        val endpoint = resolveEndpoint()
        val uri = endpoint.url.uri
        request.url.scheme = uri.scheme
        request.url.host = uri.host
        request.url.port = uri.port.takeIf { it != -1 }
        request.url.path.encoded = (uri.rawPath ?: "").trimEnd('/') + request.url.path.encoded
        val signingContext = endpoint.attributes.getOrNull(SigningContextAttributeKey)?.firstOrNull()?.attributes
        signRequest(
            request,
            credentials,
            signingContext?.getOrNull(SigV4Attributes.SigningRegion) ?: region ?: throw IllegalStateException("no signing region"),
            signingContext?.getOrNull(SigV4Attributes.SigningName) ?: signingName,
            Instant.now(),
        )

        val url = request.url
        val sent = HttpRequest.newBuilder(URI("${url.scheme}://${url.host}${url.port?.let { ":$it" } ?: ""}${url.path.encoded}"))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray((request.body as HttpBody.Bytes).bytes))
        request.headers.entries.forEach { sent.header(it.key, it.value) }
        // The call is sent once, with no retry strategy and no interceptor hooks, both of which
        // the library's operations run.
        val received = httpClient.sendAsync(sent.build(), BodyHandlers.ofByteArray()).await()
        // Only the first value of each response header is kept, while the library's Headers keep
        // every value.
        val headers = Headers().apply { received.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        val payload = received.body()
        val response = HttpResponse(HttpStatusCode(received.statusCode()), headers, HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
