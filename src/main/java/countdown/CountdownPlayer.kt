/*
 * An ad element that takes a number from its start key, passes it to its view's setDuration and
 * reports completion through the event callback. startAt parses the key, resets state on the view
 * and then calls p. onResume calls p again and notifies resumption. release and reset both clear
 * w.Buenovela and cancel any pending ppr task through PlaybackNotifier, and reset also clears pa.
 */
package countdown

import adelement.AdElement
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import io.bidmachine.rendering.internal.controller.h_2
import io.bidmachine.rendering.internal.detector.brokencreative.a_2
import io.bidmachine.rendering.internal.event.c_2
import io.bidmachine.rendering.internal.view.b_2
import io.bidmachine.rendering.model.EventType
import ad.view.AdLog
import params.AdElementParams
import ui.PlaybackNotifier

class CountdownPlayer(
    context: Context,
    repository: io.bidmachine.rendering.internal.repository.b_2,
    adElementParams: AdElementParams,
    adFormListener: h_2.novelApp_2,
    eventCallback: c_2,
    brokenCreativeDetector: a_2?,
) : AdElement(
    context,
    repository,
    adElementParams,
    adFormListener,
    eventCallback,
    brokenCreativeDetector
) {

    /**
     * Serves as the view returned by getView, and init attaches its listener once.
     */
    val playerView: b_2 = b_2(context)

    init {
        playerView.setListener(CountdownFinishListener())
    }

    override fun startAt(key: String?) {
        val duration = try {
            // A null or empty key, or one toInt rejects, gives null: "5" becomes 5, but "5s"
            // becomes null, so the call only logs and returns.
            key.takeIf { !TextUtils.isEmpty(it) }?.toInt()
        } catch (error: Exception) {
            null
        }
        if (duration == null) {
            AdLog.log(null, true, "Can't obtain time to start")
            return
        }
        playerView.setDuration(duration.toLong())
        playerView.sa.set(false)
        // w.p is zeroed and w.d set from elapsedRealtime, a monotonic clock unaffected by
        // wall-clock changes, before p runs.
        playerView.w.apply {
            p = 0L
            d = SystemClock.elapsedRealtime()
        }
        playerView.p()
    }

    override fun onShown() = adFormListener.p(this)

    override fun onResume() {
        playerView.p()
        notifyResumed()
    }

    override fun release() {
        super.release()
        with(playerView) {
            w.Buenovela = false
            // The task is set to null after cancelling, so a later release or reset skips it.
            ppr?.also { task ->
                PlaybackNotifier.cancel(task)
                playerView.ppr = null
            }
        }
    }

    override fun getView(): View = playerView

    override fun reset() {
        with(playerView) {
            w.Buenovela = false
            ppr?.also { task ->
                PlaybackNotifier.cancel(task)
                playerView.ppr = null
            }
            pa = null
        }
    }

    /**
     * Turns the view's a callback into an OnComplete event.
     */
    inner class CountdownFinishListener : b_2.p_2 {
        override fun a() {
            eventCallback.Buenovela(EventType.OnComplete)
        }
    }
}
