/*
 * Runs one deferred action chosen by actionType. Type 0 hides the "may like" loading area of a
 * ShortMayLikeTabLayoutComponent and stops its loading animation. Type 1 passes the target to
 * t1_2.io. Any other type treats the target as a URL string and sends a GET request to it. It
 * reads the status code and discards it, and any error is logged.
 */
package app.bookstore.ui

import android.animation.ValueAnimator
import android.text.TextUtils
import net.ConnectionUtils
import app.util4.AppLogger
import app.util5.AppUtils
import com.applovin.impl.t1_2
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.bidmachine.UserAgentManager
import java.net.HttpURLConnection
import java.net.URL

class MayLikeTabRunnable : Runnable {

    private var target: Any? = null
    private var actionType = 0

    constructor(target: Any?, actionType: Int) {
        this.target = target
        this.actionType = actionType
    }

    override fun run() {
        when (actionType) {
            0 -> {
                val component = target as ShortMayLikeTabLayoutComponent
                // Compares the current pixel height with 132dp. An area at or below that height is
                // set to 0 at once, without animation.
                if (component.binding.linJson.height > component.resources.getDimension(R.dimen.length_132dp)) {
                    // The animation always starts at the full 180dp rather than the current
                    // height. A partly grown area taller than 132dp therefore jumps to 180dp
                    // before shrinking over 300 ms.
                    val animator = ValueAnimator.ofInt(component.resources.getDimension(R.dimen.length_180dp).toInt(), 0)
                    animator.duration = 300
                    //动画过程中的回调监听,通过回调值修改视图的高度值，实现动画效果
                    animator.addUpdateListener(MayLikeTabHeightUpdateListener(component))
                    animator.start()
                } else {
                    component.binding.linJson.run {
                        val params = layoutParams
                        params.height = 0
                        layoutParams = params
                    }
                }
                // Stopped in both branches, so the loading animation ends as soon as the collapse
                // begins.
                component.binding.viewLoading.cancelAnimation()
            }
            1 -> {
                val v = target as t1_2
                t1_2.io(v)
            }
            else -> {
                // A null or malformed URL makes URL() throw. That is logged in the catch below,
                // and urlConn stays null.
                val url = target as String?
                var urlConn: HttpURLConnection? = null
                try {
                    urlConn = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                    urlConn.instanceFollowRedirects = true
                    // Only the connect timeout is set here; no read timeout is set.
                    urlConn.connectTimeout = 5000
                    urlConn.setRequestProperty("Connection", "close")
                    urlConn.requestMethod = "GET"
                    // The User-Agent header is added only when a non-empty one is available;
                    // otherwise the connection's default is kept.
                    var ua = UserAgentManager.getUserAgent()
                    if (!TextUtils.isEmpty(ua)) {
                        urlConn.setRequestProperty("User-Agent", ua)
                    }
                    // Reading responseCode sends the request; its value is not used.
                    urlConn.responseCode
                } catch (e: Exception) {
                    AppLogger.logException(e)
                } finally {
                    if (null != urlConn) {
                        try {
                            // Closes the body before disconnecting. Opening it fails on an error
                            // status; that is logged and ignored.
                            AppUtils.closeQuietly(urlConn.inputStream)
                        } catch (e: Exception) {
                            AppLogger.logException(e)
                        }
                    }
                    // Runs even when urlConn is still null after a failed open.
                    ConnectionUtils.disconnect(urlConn)
                }
            }
        }
    }
}
