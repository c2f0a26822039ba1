/*
 * Reads one Subscription object from a JSON deserializer, filling a builder field by field and
 * returning the built value. Strings and the Long are read directly, while the two enums are read
 * as strings and mapped with fromValue. The two timestamps are parsed as epoch seconds, and the
 * Limits list is built element by element. The nested SubscriptionLimits object is handed to its
 * own document deserializer on the same shared deserializer. The loop ends when findNextFieldIndex
 * reports no further field, and unknown keys are skipped so that extra response keys do not fail
 * parsing.
 */
package aws.sdk.kotlin.services.shield.serde

import aws.sdk.kotlin.services.shield.model.AutoRenew
import aws.sdk.kotlin.services.shield.model.Limit
import aws.sdk.kotlin.services.shield.model.ProactiveEngagementStatus
import aws.sdk.kotlin.services.shield.model.Subscription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeSubscriptionDocument(deserializer: Deserializer): Subscription {
    val builder = Subscription.Builder()
    val AUTORENEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AutoRenew"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Limits"))
    val PROACTIVEENGAGEMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProactiveEngagementStatus"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val SUBSCRIPTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubscriptionArn"))
    val SUBSCRIPTIONLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubscriptionLimits"))
    val TIMECOMMITMENTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TimeCommitmentInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTORENEW_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(PROACTIVEENGAGEMENTSTATUS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(SUBSCRIPTIONARN_DESCRIPTOR)
        field(SUBSCRIPTIONLIMITS_DESCRIPTOR)
        field(TIMECOMMITMENTINSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTORENEW_DESCRIPTOR.index -> builder.autoRenew = AutoRenew.fromValue(deserializeString())
                // The timestamp is parsed as epoch seconds, so a number such as 60 means one
                // minute after the epoch; StartTime below uses the same format.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LIMITS_DESCRIPTOR.index -> {
                    builder.limits = deserializer.deserializeList(LIMITS_DESCRIPTOR) {
                        val col0 = mutableListOf<Limit>()
                        while (hasNextElement()) {
                            // One null in the Limits array fails the whole Subscription read
                            // instead of leaving a gap in the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Limits'.")
                            val el0 = deserializeLimitDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                PROACTIVEENGAGEMENTSTATUS_DESCRIPTOR.index -> builder.proactiveEngagementStatus = ProactiveEngagementStatus.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SUBSCRIPTIONARN_DESCRIPTOR.index -> builder.subscriptionArn = deserializeString()
                // The nested struct is read in place from the shared stream, and its own loop runs
                // to that object's end, so the outer loop resumes at the next Subscription key.
                SUBSCRIPTIONLIMITS_DESCRIPTOR.index -> builder.subscriptionLimits = deserializeSubscriptionLimitsDocument(deserializer)
                // The value is read as a Long, so second counts beyond the Int range are kept
                // intact.
                TIMECOMMITMENTINSECONDS_DESCRIPTOR.index -> builder.timeCommitmentInSeconds = deserializeLong()
                // This is the only way out of the loop; without this branch, reaching the end of
                // the object would never stop it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
