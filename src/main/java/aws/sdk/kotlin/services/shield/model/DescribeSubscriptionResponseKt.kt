@file:JvmName("DescribeSubscriptionResponseKt")

package aws.sdk.kotlin.services.shield.model

/**
 * Alias for Subscription's companion, called by the Builder's nested subscription setter.
 */
internal val awsSdkKotlinServicesShieldModelSubscriptionDslBuilderRef = Subscription.Companion
