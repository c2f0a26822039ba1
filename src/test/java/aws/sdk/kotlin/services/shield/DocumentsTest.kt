/*
 * These tests drive the generated document readers directly over JSON text: the Subscription and
 * SubResourceSummary readers, along with the request body writer for
 * EnableApplicationLayerAutomaticResponse. They check timestamp and enum conversion, the skipping
 * of unknown members, nested lists and structures, and the refusal of null list elements. They
 * also check the exact bytes written for each response action.
 */
package aws.sdk.kotlin.services.shield

import aws.sdk.kotlin.services.shield.model.AutoRenew
import aws.sdk.kotlin.services.shield.model.BlockAction
import aws.sdk.kotlin.services.shield.model.CountAction
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.sdk.kotlin.services.shield.model.ProactiveEngagementStatus
import aws.sdk.kotlin.services.shield.model.ResponseAction
import aws.sdk.kotlin.services.shield.model.SubResourceType
import aws.sdk.kotlin.services.shield.serde.deserializeSubResourceSummaryDocument
import aws.sdk.kotlin.services.shield.serde.deserializeSubscriptionDocument
import aws.sdk.kotlin.services.shield.serde.serializeEnableApplicationLayerAutomaticResponseOperationBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DocumentsTest {
    /**
     * Wraps the text as UTF-8 bytes, which is what the readers consume.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun subscriptionDocumentReadsEveryMember() {
        // The "Unknown" member nests arrays, objects and null, and it must be skipped whole for
        // the members after it to be read.
        val subscription = deserializeSubscriptionDocument(
            json(
                """{"StartTime":86400,"EndTime":1.5,"AutoRenew":"ENABLED","Unknown":{"a":[1,{"b":null}]},
                "Limits":[{"Type":"x","Max":3},{}],"ProactiveEngagementStatus":"PENDING","SubscriptionArn":"arn:sub",
                "SubscriptionLimits":{"ProtectionLimits":{"ProtectedResourceTypeLimits":[]},"ProtectionGroupLimits":{"MaxProtectionGroups":5}},
                "TimeCommitmentInSeconds":31536000}""",
            ),
        )
        // 86400 epoch seconds is one day after the epoch.
        assertEquals(Instant.ofEpochSecond(86400), subscription.startTime)
        // A fractional 1.5 becomes 1 second plus 500_000_000 nanoseconds.
        assertEquals(Instant.ofEpochSecond(1, 500_000_000), subscription.endTime)
        assertEquals(AutoRenew.Enabled, subscription.autoRenew)
        assertEquals(ProactiveEngagementStatus.Pending, subscription.proactiveEngagementStatus)
        // The empty object {} still counts as a Limit, giving 2.
        assertEquals(2, subscription.limits?.size)
        assertEquals("arn:sub", subscription.subscriptionArn)
        assertNotNull(subscription.subscriptionLimits?.protectionLimits)
        assertNotNull(subscription.subscriptionLimits?.protectionGroupLimits)
        // 31536000 is 365 × 86400 and is read as a Long.
        assertEquals(31536000L, subscription.timeCommitmentInSeconds)
    }

    @Test
    fun nullListElementIsRefused() {
        // A null element fails the whole read rather than being dropped.
        assertFailsWith<DeserializationException> { deserializeSubscriptionDocument(json("""{"Limits":[{},null]}""")) }
    }

    @Test
    fun subResourceSummaryReadsListsAndUnknownEnumValues() {
        val summary = deserializeSubResourceSummaryDocument(
            json("""{"Id":"r1","Type":"IP","AttackVectors":[{"VectorType":"SYN_FLOOD"}],"Counters":[]}"""),
        )
        assertEquals("r1", summary.id)
        assertEquals(SubResourceType.Ip, summary.type)
        assertEquals(1, summary.attackVectors?.size)
        // An empty JSON array gives an empty list, not null.
        assertEquals(emptyList(), summary.counters)
        // An unlisted value such as "DNS" is kept as SdkUnknown("DNS") rather than failing.
        assertEquals(SubResourceType.SdkUnknown("DNS"), deserializeSubResourceSummaryDocument(json("""{"Type":"DNS"}""")).type)
    }

    @Test
    fun automaticResponseBodyWritesTheActionAsAnEmptyObject() {
        fun body(action: ResponseAction) = serializeEnableApplicationLayerAutomaticResponseOperationBody(
            ExecutionContext(),
            EnableApplicationLayerAutomaticResponseRequest { this.action = action; resourceArn = "arn:r" },
        ).decodeToString()
        // Members appear in the order Action then ResourceArn, with no spaces.
        assertEquals("""{"Action":{"Block":{}},"ResourceArn":"arn:r"}""", body(ResponseAction { block = BlockAction { } }))
        assertEquals("""{"Action":{"Count":{}},"ResourceArn":"arn:r"}""", body(ResponseAction { count = CountAction { } }))
    }
}
