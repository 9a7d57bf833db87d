/*
 * Builds and loads an MraidAdView for an owning ad form, on whatever thread runs it. The view gets
 * an MraidEventListener built from the owner's listener, callback and measurer. On success the
 * view is stored on the owner; any throwable becomes a load error on the owner instead.
 */
package app.mraid

import ad.render.ErrorMessage
import ad.view.AdLog
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidPlacementType

class MraidLoadRunnable(
    @JvmField val owner: ElementStyle,
    @JvmField val placementType: MraidPlacementType?,
    @JvmField val baseUrl: String?,
    @JvmField val preparedSource: String
) : Runnable {

    override fun run() {
        try {
            val context = owner.context
            val compositeHtmlMeasurer = owner.measurer
            val interceptedUrlPrefixes = owner.interceptedUrlPrefixes()
            val adFormListener = owner.adFormListener
            // The listener keeps the measurer read above, so later changes to owner.measurer don't
            // reach it.
            val eventListener = MraidEventListener(owner, adFormListener, owner.eventCallback, compositeHtmlMeasurer)
            //加载MRAID广告
            val mraidAdView = MraidAdView(context, placementType, baseUrl, null, interceptedUrlPrefixes, eventListener)
            // The source is passed before the measurer sees the WebView and before the view is
            // stored on the owner.
            mraidAdView.w(preparedSource)
            compositeHtmlMeasurer?.onViewCreated(mraidAdView.webView)
            // Assigned last, so if any step above throws, owner.mraidAdView keeps its previous
            // value.
            owner.mraidAdView = mraidAdView
        } catch (e: Throwable) {
            // Catches Throwable rather than only Exception, so errors are logged and reported too;
            // a null message becomes "Unknown error".
            AdLog.logError(e)
            val message = e.message ?: "Unknown error"
            owner.onLoadError(ErrorMessage(message))
        }
    }
}
