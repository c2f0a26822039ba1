// Stand-in for the runtime library: timestamps, handed to java.time.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

public enum class TimestampFormat {
    EPOCH_SECONDS,
}
