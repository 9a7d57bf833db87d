/*
 * Null-tolerant helpers for streams, URLs, URIs and colour strings, most of which catch failures
 * and return false or null rather than throw. parseUri builds on decodeUrl, which uses isValidUrl
 * to decide whether percent-decoding is needed at all.
 */
package app.support.util

import android.graphics.Color
import android.net.Uri

import java.io.Closeable
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

object CommonUtils2 {
    @JvmStatic
    fun flushQuietly(stream: OutputStream?) {
        runCatching { stream?.flush() }.onFailure { }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        runCatching { closeable?.close() }.onFailure { }
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // The URL constructor throws for a missing or unknown protocol or bad syntax; any throw
        // yields false.
        return runCatching {
            URL(url)
            true
        }.getOrDefault(false)
    }

    @JvmStatic
    fun decodeUrl(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        var decodedUrl = url
        if (!isValidUrl(url)) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                return decodedUrl
            } catch (e: IllegalArgumentException) {
                // A malformed escape such as "%zz" lands here; decodedUrl still holds the original
                // input.
                return decodedUrl
            }
        }
        return decodedUrl
    }

    @JvmStatic
    fun <T> ifPresent(value: T?, action: ValueListener<T>) {
        if (value != null) action.execute(value)
    }

    @JvmStatic
    fun isHttpLink(url: String): Boolean {
        return url.startsWith("http://", false) || url.startsWith("https://", false)
    }

    @JvmStatic
    fun parseUri(uri: String?): Uri? {
        return runCatching {
            Uri.parse(decodeUrl(uri))
        }.getOrNull()
    }

    @JvmStatic
    fun parseColor(colorString: String?): Int? {
        // Null or empty input gives null, and so does an unknown name or bad hex, since
        // Color.parseColor throws for those.
        return colorString?.takeIf { it.isNotEmpty() }?.let {
            runCatching {
                Color.parseColor(it)
            }.getOrNull()
        }
    }

    private val HEX_DIGITS_LOW = "0123456789abcdef".toCharArray()
    private val HEX_DIGITS_HIGH = "0123456789ABCDEF".toCharArray()
    const val NONE = 0
}
