/*
 * Decides whether a stored cookie applies to a request URL by checking domain, then path, then the
 * secure flag, and returns false on the first mismatch. Domain and path must already be set, or
 * error throws.
 */
package my

import io.ktor.http.Cookie
import io.ktor.http.Url
import text.HostNormalizer
import urls.HostPatterns
import urls.UrlProtocols

fun cookieMatchesUrl(cookie: Cookie, requestUrl: Url): Boolean {
    val domain = cookie.domain ?: error("Domain field should have the default value")
    val domainLower = HostNormalizer.normalize(domain)
    // Leading dots are stripped, so ".example.com" is compared as "example.com".
    val domainNormalized = domainLower.trimStart('.')

    val path = cookie.path ?: error("Path field should have the default value")
    // A trailing slash is added, so "/a" matches "/a/b" but not "/ab", because "/ab/" does not
    // start with "/a/".
    val pathNormalized = if (path.endsWith('/')) path else "$path/"
    val host = HostNormalizer.normalize(requestUrl.host)
    val urlPath = requestUrl.encodedPath
    val urlPathNormalized = if (urlPath.endsWith('/')) urlPath else "$urlPath/"

    // A host matching the pattern only matches the cookie domain exactly
    if (host != domainNormalized) {
        if (HostPatterns.addressPattern.regex.matches(host)) return false
        if (!host.endsWith(".$domainNormalized")) return false
    }

    if (pathNormalized != "/" && urlPathNormalized != pathNormalized && !urlPathNormalized.startsWith(pathNormalized)) {
        return false
    }

    if (cookie.secure && !UrlProtocols.isSecure(requestUrl.protocol)) {
        return false
    }

    return true
}
