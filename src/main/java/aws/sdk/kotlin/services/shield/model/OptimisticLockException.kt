package aws.sdk.kotlin.services.shield.model

/**
 * Shield service error subtype that carries only a message.
 */
public class OptimisticLockException(message: String?) : ShieldException(message)
