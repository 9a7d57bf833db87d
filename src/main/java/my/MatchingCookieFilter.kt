/*
 * Predicate that selects stored entries whose cookie has the given cookie's name and also passes
 * cookieMatchesUrl for the given URL.
 */
package my

import io.ktor.client.plugins.cookies.Buenovela_2
import io.ktor.http.Cookie
import io.ktor.http.Url

class MatchingCookieFilter(
    val cookie: Cookie,
    val url: Url
) : (Buenovela_2.Buenovela_3) -> Boolean {
    override fun invoke(entry: Buenovela_2.Buenovela_3): Boolean {
        val otherCookie = entry.Buenovela
        return otherCookie.name == cookie.name && cookieMatchesUrl(otherCookie, url)
    }
}
