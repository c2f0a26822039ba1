/*
 * Command-line program that checks for exactly five arguments, builds a Shield client from the
 * given endpoint, region and static keys, and then makes three calls in order. The calls read the
 * subscription state, enable proactive engagement, and enable application-layer automatic response
 * with a block action on the given resource. Each call runs through report, so a Shield service
 * error in one call is printed and the next call still runs.
 */
package example

import aws.sdk.kotlin.services.shield.ShieldClient
import aws.sdk.kotlin.services.shield.model.BlockAction
import aws.sdk.kotlin.services.shield.model.EnableApplicationLayerAutomaticResponseRequest
import aws.sdk.kotlin.services.shield.model.ResponseAction
import aws.sdk.kotlin.services.shield.model.ShieldException
import aws.smithy.kotlin.runtime.identity.Credentials
import aws.smithy.kotlin.runtime.identity.StaticCredentialsProvider
import kotlinx.coroutines.runBlocking

/** Arguments: endpoint URL, region, access key id, secret access key, resource ARN. */
public fun main(args: Array<String>): Unit = runBlocking {
    // Fails with IllegalArgumentException, showing the usage text, before any client is built when
    // the argument count is anything other than five.
    require(args.size == 5) { "usage: <endpointUrl> <region> <accessKeyId> <secretAccessKey> <resourceArn>" }
    val client = ShieldClient {
        endpointUrl = args[0]
        region = args[1]
        credentialsProvider = StaticCredentialsProvider(Credentials(args[2], args[3]))
    }
    report("GetSubscriptionState") { client.getSubscriptionState().subscriptionState }
    report("EnableProactiveEngagement") { client.enableProactiveEngagement() }
    report("EnableApplicationLayerAutomaticResponse") {
        client.enableApplicationLayerAutomaticResponse(
            EnableApplicationLayerAutomaticResponseRequest {
                resourceArn = args[4]
                // An empty BlockAction sets only the block slot, so the count slot stays null.
                action = ResponseAction { block = BlockAction { } }
            },
        )
    }
}

/**
 * Prints "<operation>: <result>" using the result's toString. Only ShieldException and its
 * subtypes are caught. Any other exception leaves main and skips the remaining calls.
 */
private suspend fun report(operation: String, call: suspend () -> Any?) {
    try {
        println("$operation: ${call()}")
    } catch (e: ShieldException) {
        println("$operation failed: ${e.errorCode}: ${e.message}")
    }
}
