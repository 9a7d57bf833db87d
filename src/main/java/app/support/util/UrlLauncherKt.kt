/*
 * Opens a URL in a new task through an ACTION_VIEW intent, retrying with a URL-decoded form when
 * nothing resolves the raw one; any exception reports false.
 */
package app.support.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.net.URLDecoder

import kotlin.text.Charsets

internal fun Context.openUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    return runCatching {
        var uri = Uri.parse(url)
        var intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (!ComponentResolver.resolvePreferringPlayStore(this, intent)) {
            // Retry with the URL-decoded form when nothing handles the raw one
            val decodedUrl = URLDecoder.decode(url, Charsets.UTF_8.name())
            uri = Uri.parse(decodedUrl)
            intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The retry's result is ignored, so startActivity still runs; with no handler it
            // throws ActivityNotFoundException, which runCatching turns into false.
            ComponentResolver.resolvePreferringPlayStore(this, intent)
        }
        startActivity(intent)
        true
    }.getOrDefault(false)
}
