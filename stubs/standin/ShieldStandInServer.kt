// Stand-in for the Shield service: a loopback server that verifies SigV4 signatures and keeps one account's state.
package standin

import aws.smithy.kotlin.runtime.http.auth.canonicalRequest
import aws.smithy.kotlin.runtime.http.auth.sigV4Signature
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

public class ShieldStandInServer(
    port: Int,
    private val accessKeyId: String,
    private val secretAccessKey: String,
    private val subscribed: Boolean,
    private val protectedArns: Set<String>,
) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var proactiveEngagement = false
    private val automaticResponses = mutableMapOf<String, String>()

    public val port: Int get() = server.address.port

    init {
        server.createContext("/") { handle(it) }
    }

    public fun start(): ShieldStandInServer = apply { server.start() }

    public fun stop(): Unit = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
        val (status, answer) = when {
            !verified(exchange, body) -> 403 to error("InvalidSignatureException", "The request signature does not match")
            target == "AWSShield_20160616.GetSubscriptionState" ->
                200 to """{"SubscriptionState":"${if (subscribed) "ACTIVE" else "INACTIVE"}"}"""
            target == "AWSShield_20160616.EnableProactiveEngagement" -> enableProactiveEngagement()
            target == "AWSShield_20160616.EnableApplicationLayerAutomaticResponse" -> enableAutomaticResponse(body)
            else -> 400 to error("UnknownOperationException", "Unknown operation $target")
        }
        val bytes = answer.encodeToByteArray()
        exchange.responseHeaders.add("x-amzn-RequestId", UUID.randomUUID().toString())
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: String, message: String) = """{"__type":"$code","message":"$message"}"""

    private fun verified(exchange: HttpExchange, body: ByteArray): Boolean {
        // A session token is never checked, while AWS rejects temporary credentials whose token is
        // missing or invalid.
        val authorization = exchange.requestHeaders.getFirst("Authorization") ?: return false
        val match = Regex("AWS4-HMAC-SHA256 Credential=([^/]+)/(\\S+), SignedHeaders=(\\S+), Signature=(\\w+)").matchEntire(authorization)
            ?: return false
        val (keyId, scope, signedHeaders, signature) = match.destructured
        val amzDate = exchange.requestHeaders.getFirst("X-Amz-Date") ?: return false
        val headers = signedHeaders.split(';').map { it to (exchange.requestHeaders.getFirst(it)?.trim() ?: return false) }
        val canonical = canonicalRequest(exchange.requestMethod, exchange.requestURI.rawPath, headers, body)
        // Only the date prefix of the credential scope is checked against X-Amz-Date. Region and
        // service are not compared, and X-Amz-Date is never held against the clock, while AWS
        // rejects a scope for the wrong region or service and a request dated too far from its own
        // time.
        return keyId == accessKeyId && scope.startsWith(amzDate.take(8)) &&
            sigV4Signature(secretAccessKey, amzDate, scope, canonical) == signature
    }

    private fun enableProactiveEngagement(): Pair<Int, String> = when {
        !subscribed -> 400 to error("ResourceNotFoundException", "The account has no Shield Advanced subscription")
        proactiveEngagement -> 400 to error("InvalidOperationException", "Proactive engagement is already enabled")
        else -> {
            proactiveEngagement = true
            200 to "{}"
        }
    }

    private fun enableAutomaticResponse(body: ByteArray): Pair<Int, String> {
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
        val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
        val BLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Block"))
        val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Count"))
        val REQUEST_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARN_DESCRIPTOR)
            field(ACTION_DESCRIPTOR)
        }
        val ACTION_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BLOCK_DESCRIPTOR)
            field(COUNT_DESCRIPTOR)
        }
        var arn: String? = null
        val actions = mutableListOf<String>()
        JsonDeserializer(body).deserializeStruct(REQUEST_DESCRIPTOR) {
            while (true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> arn = deserializeString()
                    ACTION_DESCRIPTOR.index -> deserializeStruct(ACTION_OBJ_DESCRIPTOR) {
                        while (true) {
                            when (findNextFieldIndex()) {
                                BLOCK_DESCRIPTOR.index -> actions += "Block"
                                COUNT_DESCRIPTOR.index -> actions += "Count"
                                null -> break
                            }
                            skipValue()
                        }
                    }
                    null -> break
                    else -> skipValue()
                }
            }
        }
        val resourceArn = arn
        return when {
            resourceArn == null || actions.size != 1 ->
                400 to error("InvalidParameterException", "ResourceArn and exactly one of Block and Count are required")
            resourceArn !in protectedArns -> 400 to error("ResourceNotFoundException", "No protection for $resourceArn")
            resourceArn in automaticResponses -> 400 to error("InvalidOperationException", "Automatic response is already enabled for $resourceArn")
            else -> {
                automaticResponses[resourceArn] = actions.single()
                200 to "{}"
            }
        }
    }
}

/** Arguments: port, access key id, secret access key, whether the account is subscribed (true/false), protected ARNs. */
public fun main(args: Array<String>) {
    require(args.size >= 4) { "usage: <port> <accessKeyId> <secretAccessKey> <subscribed> [protectedArn ...]" }
    val server = ShieldStandInServer(args[0].toInt(), args[1], args[2], args[3].toBoolean(), args.drop(4).toSet()).start()
    println("Shield stand-in listening on http://127.0.0.1:${server.port}")
    Thread.currentThread().join()
}
