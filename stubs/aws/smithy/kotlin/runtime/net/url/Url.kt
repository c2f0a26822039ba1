// Stand-in for the runtime library: URLs over java.net.URI.
package aws.smithy.kotlin.runtime.net.url

import java.net.URI

/**
 * Wraps java.net.URI, while the library's Url exposes its parsed parts instead.
 */
public class Url private constructor(public val uri: URI) {
    public companion object {
        public fun parse(value: String): Url = Url(URI(value))
    }

    override fun toString(): String = uri.toString()
}

public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int? = null
    public val path: PathBuilder = PathBuilder()

    public class PathBuilder {
        public var encoded: String = ""
    }
}
