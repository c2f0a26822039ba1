/*
 * These tests feed error bodies to throwEnableProactiveEngagementError and check the exception
 * that comes out. They cover the subclass chosen by error code, the message, errorCode and
 * requestId, the plain ShieldException used for unmapped codes, and the fixed message for bodies
 * that are not JSON.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.model.InternalErrorException
import aws.sdk.kotlin.services.shield.model.InvalidOperationException
import aws.sdk.kotlin.services.shield.model.InvalidParameterException
import aws.sdk.kotlin.services.shield.model.OptimisticLockException
import aws.sdk.kotlin.services.shield.model.ResourceNotFoundException
import aws.sdk.kotlin.services.shield.model.ShieldException
import aws.sdk.kotlin.services.shield.serde.throwEnableProactiveEngagementError
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class ErrorsTest {
    private fun thrown(body: String): ShieldException {
        // The request id comes from this header, so every case can check for "req-1".
        val headers = Headers().apply { set("x-amzn-RequestId", "req-1") }
        // The response body is empty, and the error text reaches the function only through the
        // payload argument.
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), headers, HttpBody.Empty))
        return assertFailsWith<ShieldException> { throwEnableProactiveEngagementError(ExecutionContext(), call, body.encodeToByteArray()) }
    }

    @Test
    fun mappedCodesThrowTheirTypeWithCodeMessageAndRequestId() {
        // "__type" supplies the code and lowercase "message" supplies the text.
        val e = thrown("""{"__type":"InvalidOperationException","message":"already enabled"}""")
        assertIs<InvalidOperationException>(e)
        assertEquals("already enabled", e.message)
        assertEquals("InvalidOperationException", e.errorCode)
        assertEquals("req-1", e.requestId)
        assertIs<InternalErrorException>(thrown("""{"__type":"InternalErrorException"}"""))
        assertIs<InvalidParameterException>(thrown("""{"__type":"InvalidParameterException"}"""))
        assertIs<OptimisticLockException>(thrown("""{"__type":"OptimisticLockException"}"""))
        // A capitalised "Message" key is read as well.
        assertEquals("gone", assertIs<ResourceNotFoundException>(thrown("""{"__type":"ResourceNotFoundException","Message":"gone"}""")).message)
    }

    @Test
    fun unknownCodeThrowsPlainShieldExceptionWithServerMessage() {
        val e = thrown("""{"__type":"ThrottlingException","message":"slow down"}""")
        // This compares the exact class, so a subclass would fail the check.
        assertEquals(ShieldException::class, e::class)
        assertEquals("slow down", e.message)
        // An unmapped code is still recorded as errorCode.
        assertEquals("ThrottlingException", e.errorCode)
    }

    @Test
    fun bodyThatIsNotJsonFailsToParse() {
        // HTML cannot be parsed as JSON, which gives the fixed parse-failure message while the
        // request id is still taken from the header.
        val e = thrown("<html>Bad Gateway</html>")
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertEquals("req-1", e.requestId)
    }
}
