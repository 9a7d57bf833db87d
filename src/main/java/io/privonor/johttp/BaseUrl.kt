/*
 * Joins a base address with request paths.
 */
package io.privonor.johttp

class BaseUrl(raw: String) {
    private val normalized = raw.trim().trimEnd('/')

    fun resolve(path: String) =
        "$normalized${if (path.startsWith("/")) path else "/$path"}"

    fun resolve(url: Url) =
        "${url.encodedBaseAndPath(url.baseOverride?.takeIf { it.startsWith("http://") || it.startsWith("https://") } ?: normalized)}${url.encodedQuery()}"

    override fun toString() = normalized
}
