@file:JvmName("DescribeProtectionResponseKt")

package aws.sdk.kotlin.services.shield.model

/**
 * Alias for Protection's companion, used by the Builder's nested protection setter.
 */
internal val awsSdkKotlinServicesShieldModelProtectionDslBuilderRef = Protection.Companion
