/*
 * Holds a response's status code, its headers as name-to-values lists and its body text.
 */
package io.privonor.johttp

data class RawResponse(val code: Int, val headers: Map<String, List<String>>, val rawBody: String)
