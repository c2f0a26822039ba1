/*
 * Chooses partition settings for a region by matching the region name's prefix, and falls back to
 * the standard aws partition.
 */
package aws.sdk.kotlin.services.shield.endpoints.internal

internal class PartitionConfig(
    val name: String,
    val dnsSuffix: String,
    val dualStackDnsSuffix: String,
    val supportsFIPS: Boolean,
    val supportsDualStack: Boolean,
)

private val aws = PartitionConfig("aws", "amazonaws.com", "api.aws", supportsFIPS = true, supportsDualStack = true)

/**
 * Entries are tried in list order and the first match wins. "us-isob-east-1" does not match
 * "us-iso-", because its seventh character is 'b' rather than '-'. It therefore reaches the
 * "us-isob-" entry.
 */
private val partitionsByRegionPrefix = listOf(
    "cn-" to PartitionConfig("aws-cn", "amazonaws.com.cn", "api.amazonwebservices.com.cn", supportsFIPS = true, supportsDualStack = true),
    "us-gov-" to PartitionConfig("aws-us-gov", "amazonaws.com", "api.aws", supportsFIPS = true, supportsDualStack = true),
    "us-iso-" to PartitionConfig("aws-iso", "c2s.ic.gov", "c2s.ic.gov", supportsFIPS = true, supportsDualStack = false),
    "us-isob-" to PartitionConfig("aws-iso-b", "sc2s.sgov.gov", "sc2s.sgov.gov", supportsFIPS = true, supportsDualStack = false),
)

/**
 * Example: "cn-north-1" gives aws-cn, while "eu-west-1" or an empty string matches no prefix and
 * gives aws.
 */
internal fun partition(region: String): PartitionConfig =
    partitionsByRegionPrefix.firstOrNull { region.startsWith(it.first) }?.second ?: aws
