/*
 * Builds cache keys for Uri data: URIs whose scheme is not android.resource are keyed by their
 * string form alone. Resource URIs get the night-mode bits appended, so light and dark variants
 * are cached apart.
 */
package e5

import android.content.res.Configuration
import android.net.Uri
import imageutil.ElementStyle
import request.support.ExitDialog

class UriCacheKeyer : CacheKeyer {
    override fun key(data: Any, options: ExitDialog): String {
        val uri = data as Uri
        if (uri.scheme != "android.resource") return uri.toString()
    
        val configs = options.context.resources.configuration
        val bitmapConfigs = ElementStyle.bitmapConfigs
        val nightMode = configs.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // For example, a night-mode resource gets the suffix -32 (UI_MODE_NIGHT_YES) and a
        // day-mode one gets -16 (UI_MODE_NIGHT_NO).
        return "$uri-$nightMode"
    }
}
