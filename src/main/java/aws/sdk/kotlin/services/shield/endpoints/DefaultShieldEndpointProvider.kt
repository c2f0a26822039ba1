/*
 * Resolves the Shield endpoint from endpoint parameters by applying ordered rules and returning at
 * the first match. A custom endpoint wins but cannot be combined with FIPS or dual-stack.
 * Otherwise, the region is mapped to a partition and the URL is chosen from the FIPS and
 * dual-stack flags. In the aws partition, the plain and FIPS-only cases are pinned to us-east-1
 * hosts and carry explicit SigV4 signing settings. A missing region or an unmapped partition ends
 * in an EndpointProviderException.
 */
package aws.sdk.kotlin.services.shield.endpoints

import aws.sdk.kotlin.services.shield.endpoints.internal.partition
import aws.smithy.kotlin.runtime.businessmetrics.ServiceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.client.endpoints.SigningContextAttributeKey
import aws.smithy.kotlin.runtime.collections.attributesOf
import aws.smithy.kotlin.runtime.http.auth.sigV4
import aws.smithy.kotlin.runtime.net.url.Url

internal class DefaultShieldEndpointProvider : ShieldEndpointProvider {
    override suspend fun resolveEndpoint(params: ShieldEndpointParameters): Endpoint {
        // The flags are tested with == true, so a null flag counts as off throughout this branch.
        if (params.endpoint != null) {
            if (params.useFips == true) {
                throw EndpointProviderException("Invalid Configuration: FIPS and custom endpoint are not supported")
            }
            if (params.useDualStack == true) {
                throw EndpointProviderException("Invalid Configuration: Dualstack and custom endpoint are not supported")
            }
            // The endpoint is marked with ServiceEndpointOverride, and no signing context is
            // attached here.
            return Endpoint(
                url = Url.parse(params.endpoint),
                attributes = attributesOf {
                    ServiceEndpointOverride to true
                },
            )
        } else if (params.region != null) {
            // partition yields null for a region it cannot map. That case skips every rule below
            // and ends at the final "Missing Region" throw.
            val partitionResult = partition(params.region)
            if (partitionResult != null) {
                // In the aws partition, this host ignores the given region and signs for
                // us-east-1. The flags must be exactly false, so with a null useFips this rule is
                // skipped and, if no later flag check matches, the generic regional URL at the end
                // is used.
                if (partitionResult.name == "aws" && params.useFips == false && params.useDualStack == false) {
                    return Endpoint(
                        url = Url.parse("https://shield.us-east-1.amazonaws.com"),
                        attributes = attributesOf {
                            SigningContextAttributeKey to listOf(
                                sigV4(
                                    serviceName = "shield",
                                    signingRegion = "us-east-1",
                                    disableDoubleUriEncode = false,
                                ),
                            )
                        },
                    )
                }
                // This is the FIPS counterpart of the rule above and is also pinned to us-east-1.
                // A null useDualStack skips it.
                if (partitionResult.name == "aws" && params.useFips == true && params.useDualStack == false) {
                    return Endpoint(
                        url = Url.parse("https://shield-fips.us-east-1.amazonaws.com"),
                        attributes = attributesOf {
                            SigningContextAttributeKey to listOf(
                                sigV4(
                                    serviceName = "shield",
                                    signingRegion = "us-east-1",
                                    disableDoubleUriEncode = false,
                                ),
                            )
                        },
                    )
                }
                // When both flags are true, this check is reached in every partition, including
                // aws, because the two aws rules above require useDualStack to be false.
                if (params.useFips == true && params.useDualStack == true) {
                    // Support fields are nullable, and true == treats a null value as unsupported.
                    // For example, with supportsFIPS true and supportsDualStack null, this check
                    // fails and the exception below is thrown.
                    if (true == partitionResult.supportsFIPS && true == partitionResult.supportsDualStack) {
                        return Endpoint(
                            url = Url.parse("https://shield-fips.${params.region}.${partitionResult.dualStackDnsSuffix}"),
                        )
                    }
                    throw EndpointProviderException("FIPS and DualStack are enabled, but this partition does not support one or both")
                }
                // Only FIPS is requested at this point. In the aws partition, this is reached when
                // useDualStack is null rather than false.
                if (params.useFips == true) {
                    if (partitionResult.supportsFIPS == true) {
                        return Endpoint(
                            url = Url.parse("https://shield-fips.${params.region}.${partitionResult.dnsSuffix}"),
                        )
                    }
                    throw EndpointProviderException("FIPS is enabled but this partition does not support FIPS")
                }
                // Only dual-stack is requested at this point, because every FIPS-true case has
                // already returned or thrown.
                if (params.useDualStack == true) {
                    if (true == partitionResult.supportsDualStack) {
                        return Endpoint(
                            url = Url.parse("https://shield.${params.region}.${partitionResult.dualStackDnsSuffix}"),
                        )
                    }
                    throw EndpointProviderException("DualStack is enabled but this partition does not support DualStack")
                }
                // This is the fallback when neither flag is true, for example in a non-aws
                // partition, or in aws when the flags are null rather than false.
                return Endpoint(
                    url = Url.parse("https://shield.${params.region}.${partitionResult.dnsSuffix}"),
                )
            }
        }
        // This is reached when neither an endpoint nor a region is given, or when the region maps
        // to no partition.
        throw EndpointProviderException("Invalid Configuration: Missing Region")
    }
}
