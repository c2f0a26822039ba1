@file:JvmName("DescribeAttackResponseKt")

package aws.sdk.kotlin.services.shield.model

/**
 * Companion reference that the attack DSL setter invokes to build values.
 */
internal val awsSdkKotlinServicesShieldModelAttackDetailDslBuilderRef: AttackDetail.Companion = AttackDetail
