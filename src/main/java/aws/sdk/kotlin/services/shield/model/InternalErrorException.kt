/*
 * Shield service error subtype that carries only a message.
 */
package aws.sdk.kotlin.services.shield.model

public class InternalErrorException(message: String?) : ShieldException(message)
