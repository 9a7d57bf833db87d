// Stand-in for the passkey service's HTTP transport (the Privonor johttp client, not served here):
// a request is its method, URL, body and headers; nothing is sent (see Call).
package io.privonor.johttp

import java.net.URL

class Request(val method: String, val url: URL, val body: Any?, val headers: Map<String, String>) {
    companion object {
        fun post(url: URL, body: Any?): Request = Request("POST", url, body, emptyMap())

        fun stringToUrl(url: String): URL = URL(url)
    }
}

fun Request.withHeader(name: String, value: String): Request = Request(method, url, body, headers + (name to value))
