/*
 * Serves bundled script and font files in place of matching WebView requests. interceptRequest
 * finds the first keyword contained in the URL. openResource reads that raw resource's bytes into
 * byteCache once and hands out a new stream on every call. The key's extension then picks the MIME
 * type, and an unmatched URL or any failure yields null.
 */
package com.ixtarex.buenovela.manager

import android.content.res.Resources
import android.webkit.WebResourceResponse
import com.ixtarex.buenovela.AppConst
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.utils.LogUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

object InterceptManager {

    /**
     * Keyed by resource id. Entries are added only in openResource and nothing here removes them,
     * so each loaded resource stays in memory for the life of this object. The concurrent map
     * allows lookups from several threads.
     */
    private var byteCache: MutableMap<Int, ByteArray> = ConcurrentHashMap()

    // 定义资源映射表：关键字 -> 资源 id
    private val resourceIds: Map<String, Int> = mapOf(
        "v.min.js" to R.raw.vue_min,
        "vue.min.js" to R.raw.vue_min,
        "vue-i18n.min.js" to R.raw.vue_i18n_min,
        "zepto.min.js" to R.raw.zepto_min,
        "Poppins-Regular.ttf" to R.font.pop_regular,
        "Poppins-Medium.ttf" to R.font.pop_medium,
        "Poppins-SemiBold.ttf" to R.font.pop_semi_bold,
        "Poppins-Bold.ttf" to R.font.pop_bold
    )

    /** 统一获取资源流 */
    private fun openResource(resId: Int): InputStream? {
        var bytes = byteCache[resId]
        // A cache hit wraps the shared array in a fresh stream, so each response reads from
        // position zero independently of the others.
        if (bytes != null) {
            // 返回缓存流
            return ByteArrayInputStream(bytes)
        } else {
            try {
                // The return inside use leaves openResource directly, after use has closed the raw
                // stream. A missing resource or read error falls through to the null return.
                AppConst.getApp().resources.openRawResource(resId).use { inputStream ->
                    bytes = inputStream.readBytes()
                    byteCache[resId] = bytes // 在 use 代码块内执行，保证流是打开状态
                    // 返回新的流
                    // 此处的bytes需要强转 因为编译器此时无法判断 use代码块内操作后bytes被赋值不为空
                    return ByteArrayInputStream(bytes!!)
                }
            } catch (e: Resources.NotFoundException) {
                if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept Resource not found for resId: $resId")
            } catch (e: IOException) {
                if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept Failed to get resource stream: ${e.message}")
            }
        }
        return null
    }


    /** 拦截WebView请求 */
    fun interceptRequest(url: String?): WebResourceResponse? {
        if (url.isNullOrEmpty()) {
            return null
        }
        if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept url = $url")

        val response: WebResourceResponse? = try {
            // 使用 firstOrNull 安全地查找匹配的关键字
            val entry = resourceIds.entries.firstOrNull { url.contains(it.key) }

            // 使用安全调用操作符 ?. 代替 !!，避免 NPE
            entry?.let { (key, resId) ->

                if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept 资源列表的 keyword = $key")

                val responseStream = openResource(resId)
                if (responseStream == null) {
                    return@let null
                }

                if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept ===> $key responseStream已返回")

                // Fonts are returned with a null encoding, scripts as UTF-8 JavaScript.
                when {
                    key.endsWith(".ttf") -> {
                        WebResourceResponse("font/ttf", null, responseStream)
                    }
                    key.endsWith(".js") -> {
                        WebResourceResponse("application/javascript", "UTF-8", responseStream)
                    }
                    else -> null // 不是预期的资源类型，不拦截
                }
            }
        } catch (e: Resources.NotFoundException) {
            if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept Resource not found: ${e.message}")
            null
        } catch (e: Exception) {
            if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept Exception caught: ${e.message}")
            null
        }

        if (response == null) {
            if (LogUtils.isDebuggable()) LogUtils.e("WebRequestIntercept responseStream为null 跳过拦截")
        }
        return response
    }
}
