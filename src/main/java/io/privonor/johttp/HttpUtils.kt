/*
 * Helpers for reading HTTP responses: they find the body's charset in Content-Type and unwrap
 * gzip-encoded streams.
 */
package io.privonor.johttp

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream

internal fun HttpURLConnection.getCharset(): Charset? {
    val contentType = getHeaderField("Content-Type")
        ?: return null
    
    // Only the parameters after the media type are scanned. For text/html; charset="UTF-8", the
    // key trims to charset and the value loses its spaces and quotes, giving UTF-8. An unknown or
    // invalid name yields null.
    return contentType.split(';')
        .drop(1)
        .mapNotNull {
            val parts = it.split('=', ignoreCase = true, limit = 2)
            if (parts.size == 2) parts[0].trim() to parts[1] else null
        }
        .find { it.first.equals("charset", ignoreCase = true) }
        ?.second?.trim()?.trim('"')
        ?.let { runCatching { Charset.forName(it) }.getOrNull() }
}

@Throws(IOException::class)
internal fun wrapGzipStream(stream: InputStream?, contentEncoding: String?): InputStream? = when {
    stream == null -> null
    // The match ignores case. GZIPInputStream reads the gzip header at once, so a bad header
    // throws IOException here.
    contentEncoding?.lowercase(Locale.US) == "gzip" -> GZIPInputStream(stream)
    else -> stream
}
