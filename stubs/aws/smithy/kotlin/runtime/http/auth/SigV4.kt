// Stand-in for the runtime library: SigV4 auth options and signing, over javax.crypto and java.security.
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.attributesOf
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.identity.Credentials
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

public object SigV4Attributes {
    public val SigningName: AttributeKey<String> = AttributeKey("SigningName")
    public val SigningRegion: AttributeKey<String> = AttributeKey("SigningRegion")
    public val DisableDoubleUriEncode: AttributeKey<Boolean> = AttributeKey("DisableDoubleUriEncode")
}

public fun sigV4(serviceName: String? = null, signingRegion: String? = null, disableDoubleUriEncode: Boolean? = null): AuthOption =
    AuthOption(
        AuthSchemeId.AwsSigV4,
        attributesOf {
            serviceName?.let { SigV4Attributes.SigningName to it }
            signingRegion?.let { SigV4Attributes.SigningRegion to it }
            disableDoubleUriEncode?.let { SigV4Attributes.DisableDoubleUriEncode to it }
        },
    )

public fun reprioritizeAuthOptions(authSchemePreference: List<AuthSchemeId>, authOptions: List<AuthOption>): List<AuthOption> =
    authSchemePreference.distinct().flatMap { id -> authOptions.filter { it.schemeId == id } } +
        authOptions.filter { it.schemeId !in authSchemePreference }

private val amzDateFormat = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

public fun sha256Hex(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).toHex()

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

private fun hmac(key: ByteArray, data: String): ByteArray =
    Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.encodeToByteArray())

/** [headers] are lower-case names with trimmed values, sorted by name. */
public fun canonicalRequest(method: String, path: String, headers: List<Pair<String, String>>, body: ByteArray): String =
    listOf(
        method,
        path.ifEmpty { "/" },
        "",
        headers.joinToString("") { "${it.first}:${it.second}\n" },
        headers.joinToString(";") { it.first },
        sha256Hex(body),
    ).joinToString("\n")

/** [scope] is date/region/service/aws4_request. */
public fun sigV4Signature(secretAccessKey: String, amzDate: String, scope: String, canonicalRequest: String): String {
    val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256Hex(canonicalRequest.encodeToByteArray())}"
    val signingKey = scope.split('/').fold("AWS4$secretAccessKey".encodeToByteArray()) { key, part -> hmac(key, part) }
    return hmac(signingKey, stringToSign).toHex()
}

public fun signRequest(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, now: java.time.Instant) {
    val amzDate = amzDateFormat.format(now)
    request.headers["X-Amz-Date"] = amzDate
    credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }
    val url = request.url
    val defaultPort = if (url.scheme == "https") 443 else 80
    val host = if (url.port == null || url.port == defaultPort) url.host else "${url.host}:${url.port}"
    val headers = (request.headers.entries.map { it.key.lowercase() to it.value.trim() } + ("host" to host)).sortedBy { it.first }
    val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
    val scope = "${amzDate.take(8)}/$region/$service/aws4_request"
    // The path goes into the canonical request as already encoded, and the canonical query string
    // is always empty. By default, the library's signer encodes path segments a second time,
    // honours DisableDoubleUriEncode (which nothing in this stub reads), and signs the query
    // parameters.
    val signature = sigV4Signature(credentials.secretAccessKey, amzDate, scope, canonicalRequest(request.method.name, url.path.encoded, headers, body))
    request.headers["Authorization"] =
        "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=${headers.joinToString(";") { it.first }}, Signature=$signature"
}
