@file:JvmName("DescribeProtectionGroupResponseKt")

package aws.sdk.kotlin.services.shield.model

/**
 * Alias for ProtectionGroup's companion, called by the Builder's nested setter.
 */
internal val awsSdkKotlinServicesShieldModelProtectionGroupDslBuilderRef = ProtectionGroup.Companion
