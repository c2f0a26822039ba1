/*
 * Declares the Shield-specific auth scheme provider contract keyed by ShieldAuthSchemeParameters.
 */
package aws.sdk.kotlin.services.shield.auth

import aws.smithy.kotlin.runtime.auth.AuthSchemeProvider

public interface ShieldAuthSchemeProvider : AuthSchemeProvider<ShieldAuthSchemeParameters>
