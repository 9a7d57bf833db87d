/*
 * Adapts an MraidAdView's callbacks to the rendering layer. View-ready, click, navigation, close
 * and custom-close callbacks go to the measurer, the ad-form listener or the event callback. Each
 * IabError becomes an ErrorMessage, and where it goes depends on which callback fired. Several
 * callbacks have empty bodies, so those events are dropped.
 */
package app.mraid

import android.webkit.WebView
import ad.render.ErrorMessage
import iab.IabError
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.rendering.internal.controller.h_2
import io.bidmachine.rendering.internal.event.c_2
import io.bidmachine.rendering.measurer.CompositeHtmlMeasurer
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.PrivacySheetParams
import mraid.MraidOrientationProperties

/**
 * measurer may be null, and every use goes through a safe call, so without one the events still
 * reach the listeners.
 */
class MraidEventListener(
        @JvmField val htmlAdForm: ElementStyle, @JvmField val adFormListener: h_2.novelApp_2, @JvmField val eventCallback: c_2, @JvmField val measurer: CompositeHtmlMeasurer?
) : MraidAdView.novelApp_2 {

    /**
     * The measurer sees the WebView first, then adFormListener.p receives htmlAdForm; url and flag
     * are not used here.
     */
    override fun kk(mraidAdView: MraidAdView, url: String, webView: WebView, flag: Boolean) {
        measurer?.onViewReady(webView)
        adFormListener.p(htmlAdForm)
    }

    /**
     * lf and d both delegate to p, so each of them counts as a click on the measurer and emits
     * OnNavigate with the same url.
     */
    override fun lf(mraidAdView: MraidAdView, url: String) {
        p(mraidAdView, url)
    }

    override fun p(mraidAdView: MraidAdView, url: String) {
        measurer?.onClicked()
        eventCallback.Buenovela(EventType.OnNavigate, url)
    }

    override fun I(mraidAdView: MraidAdView, privacySheetParams: PrivacySheetParams) {}

    /**
     * The three error callbacks each wrap iabError.message but report to different places: w goes
     * to the ad form's onLoadError, po to this listener's adFormListener, and o to the ad form's
     * own measurer and listener.
     */
    override fun w(mraidAdView: MraidAdView, iabError: IabError) {
        val error = ErrorMessage(iabError.message)
        htmlAdForm.onLoadError(error)
    }

    override fun po(mraidAdView: MraidAdView, iabError: IabError) {
        val error = ErrorMessage(iabError.message)
        adFormListener.Buenovela(htmlAdForm, error)
    }

    /**
     * Reads measurer and adFormListener from htmlAdForm rather than from this listener's fields,
     * so it uses whatever the ad form holds at call time.
     */
    override fun o(mraidAdView: MraidAdView, iabError: IabError) {
        val error = ErrorMessage(iabError.message)
        htmlAdForm.measurer?.onError(error)
        htmlAdForm.adFormListener.d(htmlAdForm, error)
    }

    override fun l(mraidAdView: MraidAdView, mraidOrientationProperties: MraidOrientationProperties) {}

    /**
     * The flag is forwarded as the event's value.
     */
    override fun io(mraidAdView: MraidAdView, useCustomClose: Boolean) {
        eventCallback.Buenovela(EventType.OnUseCustomClose, useCustomClose)
    }

    override fun novelApp(mraidAdView: MraidAdView) {
        eventCallback.Buenovela(EventType.OnClose)
    }

    override fun Buenovela(mraidAdView: MraidAdView) {}

    override fun fo(mraidAdView: MraidAdView) {}

    override fun nl(mraidAdView: MraidAdView, url: String) {}

    override fun d(mraidAdView: MraidAdView, url: String) {
        p(mraidAdView, url)
    }
}
