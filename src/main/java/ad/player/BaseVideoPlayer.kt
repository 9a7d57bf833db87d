/*
 * Drives an abstract media player through prepare, view attach, play, pause and skip, and turns
 * its position into progress and quartile events for the host element. prepare resets state and
 * only marks a start as pending; playback begins when onViewAttached later seeks to savedPosition
 * and plays. The inner ProgressTracker is registered with PlaybackNotifier on resume and removed
 * on pause. While registered, it polls the position and fires start, first quartile, midpoint,
 * third quartile and completion in that order. The completed flag is shared by the reporting
 * paths: once set, by the 99% mark or by an error, most further events to the host are suppressed.
 */
package ad.player

import android.net.Uri
import ad.render.ErrorMessage
import ui.PlaybackNotifier
import ad.video.VideoElement
import ad.view.AdLog
import ad.view.ScheduledRunnable
import app.support.util.SafeRunner
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.utils.Volume
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Base player with progress sampling and quartile events.
 */
abstract class BaseVideoPlayer : VideoPlayer {

    /**
     * Holds the last known mute state so onVolumeChanged2 reports only transitions, not every
     * volume change.
     */
    @Volatile @JvmField var muted = false
    /**
     * Read by skip and resumeOrLoad; when true, load failures end playback through reportError
     * instead of going out as pending errors.
     */
    @Volatile @JvmField var playing = false
    @JvmField var host: VideoElement.PlayerListener? = null
    @JvmField var dataSource: Uri? = null
    /**
     * Position that onViewAttached seeks to when a start is pending; prepare sets it to 0 and skip
     * stores the current position in it.
     */
    @JvmField var savedPosition: Long = 0L
    /**
     * Stays -1 until onViewAttached reads it; the tracker skips quartile logic while it is not
     * positive, and skip seeks to it.
     */
    @JvmField var duration: Long = -1L

    @JvmField val progressTracker = ProgressTracker()
    @JvmField val viewReady = AtomicBoolean(false)
    /**
     * Set by prepare and consumed once by onViewAttached, so playback starts only after the view
     * is attached; skip clears it.
     */
    @JvmField val startPending = AtomicBoolean(false)
    /**
     * One-way latch set by notifyCompleted; prepare is the only place that clears it.
     */
    @JvmField val completed = AtomicBoolean(false)
    /**
     * Starts at -1 so that the first non-negative position always passes the change check in
     * reportProgress.
     */
    @JvmField val lastProgress = AtomicLong(-1L)

    @Throws(IOException::class)
    abstract fun setDataSource(uri: Uri)
    abstract fun openSource()
    abstract fun doPlay()
    abstract fun stopPlayback()
    abstract fun releaseResources()
    abstract fun setPlayerVolume(@Volume volume: Float)
    abstract fun seekTo(position: Long)
    abstract fun getPosition(): Long
    abstract fun getDuration(): Long
    abstract fun isPlaying(): Boolean
    @Volume abstract fun getVolume(): Float

    open fun prepareSource() {
        openSource()
    }

    open fun play() {
        doPlay()
    }

    open fun applyVolume(@Volume volume: Float) {
        setPlayerVolume(volume)
    }

    /**
     * A failed duration read is ignored and keeps the previous value. The pending start is
     * consumed with compareAndSet, so a second attach without a new prepare does not play again.
     * The view-ready callbacks fire only on the first attach of this instance, since viewReady is
     * never reset.
     */
    fun onViewAttached() {
        try {
            duration = getDuration()
        } catch (e: Exception) {}

        if (startPending.compareAndSet(true, false)) {
            resumeOrLoad(forceResume = true, position = savedPosition)
        }

        if (viewReady.compareAndSet(false, true)) {
            val h = host
            if (h != null) {
                val element = h.element
                element.videoMeasurer?.onViewReady(getView())
                element.callbacks.onViewReady(element)
            }
        }
    }

    /**
     * Only edges produce events: volumes 0.0 then 0.5 give one mute and then one unmute event,
     * while 0.3 then 0.5 give none. The measurer still receives every volume until completion.
     */
    fun onVolumeChanged2(@Volume volume: Float) {
        when {
            volume == 0.0f && !muted -> {
                muted = true
                notifyMuteChanged(true)
            }
            muted && volume != 0.0f -> {
                muted = false
                notifyMuteChanged(false)
            }
        }
        if (!completed.get()) {
            val h = host
            if (h != null) {
                h.element.videoMeasurer?.onMediaVolumeChanged(volume)
            }
        }
    }

    /**
     * running is set to true before the tracker is added, because execute returns without
     * rescheduling while running is false.
     */
    fun resume() {
        if (!completed.get()) {
            host?.element?.apply {
                onResumed()
                videoMeasurer?.onMediaResumed()
                eventDispatcher.Buenovela(EventType.OnResume)
            }
        }
        if (!completed.get()) {
            progressTracker.running.set(false)
            PlaybackNotifier.remove(progressTracker)
            progressTracker.running.set(true)
            PlaybackNotifier.add(progressTracker)
        }
    }

    /**
     * The tracker is stopped even after completion, unlike the events above, which are sent only
     * before it.
     */
    fun pause() {
        if (!completed.get()) {
            host?.element?.apply {
                videoMeasurer?.onMediaPaused()
                eventDispatcher.Buenovela(EventType.OnPause)
            }
        }
        progressTracker.running.set(false)
        PlaybackNotifier.remove(progressTracker)
    }

    /**
     * Any exception here becomes an error report, which also latches completed through
     * notifyCompleted.
     */
    override fun prepare() {
        try {
            completed.set(false)
            progressTracker.quartileStep.set(0)
            startPending.set(true)
            resumeOrLoad(forceResume = false, position = 0L)
        } catch (e: Exception) {
            reportError(ErrorMessage(e.message ?: "Unknown error"))
        }
    }

    /**
     * Does nothing unless playing and not yet completed. It stores the current position and then
     * seeks to duration. A failure in either step is ignored, so the skip events still fire.
     */
    override fun skip() {
        if (!playing || completed.get()) return
        try {
            startPending.set(false)
            prepareSource()
            savedPosition = getPosition()
        } catch (e: Exception) {}
        try {
            seekTo(duration)
        } catch (e: Exception) {}

        if (!completed.get()) {
            host?.element?.apply {
                videoMeasurer?.onMediaSkipped()
                eventDispatcher.Buenovela(EventType.OnSkip)
            }
        }
    }

    /**
     * With forceResume it seeks to position, when one is given, and plays; otherwise it stops,
     * sets the data source if there is one and releases resources. A non-null position is stored
     * in savedPosition first in both cases.
     */
    fun resumeOrLoad(forceResume: Boolean, position: Long?) {
        try {
            if (position != null) savedPosition = position
            if (forceResume) {
                position?.let { try { seekTo(it) } catch (e: Exception) {} }
                play()
            } else {
                stopPlayback()
                dataSource?.let { setDataSource(it) }
                releaseResources()
            }
        } catch (e: Exception) {
            val err = ErrorMessage(e.message ?: "Unknown error")
            if (playing) reportError(err) else reportPendingError(err)
        }
    }

    /**
     * The measurer and callbacks get the error first; notifyCompleted then sends the complete
     * event and latches completed, which silences later reports.
     */
    fun reportError(error: ErrorMessage) {
        if (completed.get()) return
        val h = host
        if (h != null) {
            val element = h.element
            element.videoMeasurer?.onError(error)
            element.callbacks.onError(element, error)
        }
        notifyCompleted()
    }

    /**
     * compareAndSet limits the complete event to one per prepare, whether it comes from the 99%
     * mark or from an error.
     */
    fun notifyCompleted() {
        if (!completed.compareAndSet(false, true)) return
        val h = host
        if (h != null) {
            val element = h.element
            element.videoMeasurer?.onMediaCompleted()
            element.eventDispatcher.Buenovela(EventType.OnComplete)
        }
    }

    fun reportPendingError(error: ErrorMessage) {
        if (completed.get()) return
        val h = host
        if (h != null) h.element.onPlayerError(error)
    }

    /**
     * Only changed positions are sent: with lastProgress at 1500, another 1500 is dropped and 1516
     * goes out together with the current duration. lastProgress is still updated after completion,
     * although nothing is sent then.
     */
    fun reportProgress(progress: Long?) {
        if (progress != null && lastProgress.getAndSet(progress) != progress) {
            if (!completed.get()) {
                val h = host
                if (h != null) {
                    h.element.eventDispatcher.Buenovela(EventType.OnProgress, duration, progress)
                }
            }
        }
    }

    /**
     * Both events carry the player view's id, or null when the element has no player view.
     */
    fun notifyMuteChanged(isMuted: Boolean) {
        if (completed.get()) return
        val h = host ?: return
        val element = h.element
        val vid = element.getPlayerView()?.id
        val dis = element.eventDispatcher
        if (isMuted) dis.Buenovela(EventType.OnMute, vid) else dis.Buenovela(EventType.OnUnMute, vid)
    }

    /**
     * Mute applies volume 0 and unmute applies 1; exceptions from applyVolume are ignored in both.
     */
    override fun onMute(viewId: Int?) {
        try { applyVolume(0f) } catch (e: Exception) {}
    }

    override fun onUnmute(viewId: Int?) {
        try { applyVolume(1f) } catch (e: Exception) {}
    }

    /**
     * Polling task: running gates each tick, and quartileStep holds the next mark, from 0 for
     * start to 4 for completion.
     */
    inner class ProgressTracker : ScheduledRunnable {
        val running = AtomicBoolean()
        val quartileStep = AtomicInteger()
        val intervalMs = 16

        override fun execute() {
            // Returning here without rescheduling is what ends the loop after pause.
            if (!running.get()) return
            val player = this@BaseVideoPlayer
            val isPlayingNow = try { player.isPlaying() } catch (e: Exception) { false }

            if (isPlayingNow) {
                val pos = try { player.getPosition() } catch (e: Exception) { null }
                if (pos != null) {
                    val dur = player.duration
                    if (dur > 0) {
                        // The threshold is step*25-1 percent, so step 0 fires on the first playing
                        // tick, step 1 above 24% and step 4 above 99%. With duration 20000 and
                        // position 4900, pct is 24.5, so step 1 fires. Only one step advances per
                        // tick, so a jump to 60% emits start, first quartile and midpoint on three
                        // consecutive ticks.
                        val pct = pos * 100f / dur
                        val step = quartileStep.get()
                        // Each step fires once the position passes the next 25% mark.
                        if (pct > step * 25f - 1f) {
                            val h = player.host
                            when (step) {
                                0 -> {
                                    if (!player.completed.get() && h != null) {
                                        val element = h.element
                                        val measurer = element.videoMeasurer
                                        if (measurer != null) {
                                            val vol = try { player.getVolume() } catch (e: Exception) { 0f }
                                            measurer.onMediaStarted(dur.toFloat(), vol)
                                        }
                                        element.eventDispatcher.Buenovela(EventType.OnStart)
                                    }
                                }
                                1 -> if (!player.completed.get() && h != null) {
                                    h.element.videoMeasurer?.onMediaFirstQuartile()
                                    h.element.eventDispatcher.Buenovela(EventType.OnFirstQuartile)
                                }
                                2 -> if (!player.completed.get() && h != null) {
                                    h.element.videoMeasurer?.onMediaMidpoint()
                                    h.element.eventDispatcher.Buenovela(EventType.OnMidpoint)
                                }
                                3 -> if (!player.completed.get() && h != null) {
                                    h.element.videoMeasurer?.onMediaThirdQuartile()
                                    h.element.eventDispatcher.Buenovela(EventType.OnThirdQuartile)
                                }
                                // Later steps match no branch, and their thresholds of 124% and up
                                // are never reached.
                                4 -> player.notifyCompleted()
                            }
                            quartileStep.incrementAndGet()
                        }
                    }
                }
            }
            // Progress goes out on every tick that passes the running check, even while not
            // playing; a failed position read gives null, which reportProgress ignores.
            reportProgress(try { player.getPosition() } catch (e: Exception) { null })
            // The tracker hands itself back to PlaybackNotifier with intervalMs after every tick.
            PlaybackNotifier.schedule(this, intervalMs)
        }

        override fun onError(t: Throwable) {
            AdLog.logThrowable(t)
        }

        override fun run() {
            SafeRunner.run(this)
        }
    }
}
