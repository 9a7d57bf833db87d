/*
 * Adapts a player built at construction, plus a PlayerView bound to it, to BasePlayer's contract.
 * Simple calls such as play, pause, seek and isPlaying go straight to the player. setDataSource
 * and release work directly on the player's fields to replace its media or shut it down. The inner
 * PlayerListener, registered on the player at construction, turns player events into BasePlayer
 * calls: progress, errors, completion, view attachment and resume or pause. After release the
 * callback is null, the notifier task is cancelled and the view holds no player.
 */
package tw

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.View
import com.google.common.collect.ImmutableList
import app.playback.listeners.TimeoutErrorDispatcher
import ad.render.ErrorMessage
import io.bidmachine.media3.common.IllegalSeekPositionException
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.p_2
import io.bidmachine.media3.common.util.Log
import io.bidmachine.media3.exoplayer.ExoPlaybackException
import io.bidmachine.media3.exoplayer.ExoPlayer
import io.bidmachine.media3.exoplayer.d_2
import io.bidmachine.media3.exoplayer.l_2
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.rendering.utils.Volume
import iu.ShuffleOrder
import ui.PlaybackNotifier
import pt.ColorValue
import pt.DocLoader
import pt.ExitDialog
import pt.PopWindowRunnable
import app.text.CueList
import st.BinarySearch
import st.Preconditions
import sw.BasePlayer
import media.timeline.ConcatenatedTimelineImpl
import media.timeline.PlaybackInfo
import media.timeline.VolumeMessage
import java.util.Collections

class Media3Player(context: Context) : BasePlayer() {

    /**
     * checkState requires the builder's ppq flag to be clear before it is set, so a builder that
     * was already used fails here instead of building a second player.
     */
    val player: d_2 = run {
        val builder = ExoPlayer.novelApp_2(context)
        Preconditions.checkState(!builder.ppq)
        builder.ppq = true
        d_2(builder).apply {
            kk.Buenovela(PlayerListener())
        }
    }

    /**
     * player is declared above, so it is already initialised when this apply block runs; hiding
     * the controller leaves all playback control to this class.
     */
    val playerView: PlayerView = PlayerView(context).apply {
        this.player = this@Media3Player.player
        useController = false
    }

    override val view: View get() = playerView
    /**
     * Returns the stored level that setPlayerVolume writes, so it always reads back the clamped
     * value.
     */
    override val volume: Float
        get() {
            val player = this.player
            player.Lkv()
            return player.Lkn
        }
    override val position: Long get() = player.currentPosition
    override val duration: Long get() = player.pqk()


    /**
     * Replaces whatever the player held with a single item for uri. It converts the item to a
     * source, clears the old entries, computes a new playback state, posts message 17 to the
     * internal player and then notifies through Lkn.
     */
    override fun setDataSource(uri: Uri) {
        val clipping = p_2.Buenovela_2.Buenovela_3()
        val liveBuilder = p_2.d_2.Buenovela_2()
        val localConfiguration = p_2.l_2(uri, null, null, Collections.emptyList(), ImmutableList.of(), -9223372036854775807L)
        val item = p_2("", p_2.novelApp_2(clipping), localConfiguration, p_2.d_2(liveBuilder), MediaMetadata.ppk, p_2.o_2.Buenovela)
        val player = this.player
        val items: List<p_2> = ImmutableList.of(item)
        player.Lkv()
        val mediaSources = ArrayList<io.bidmachine.media3.exoplayer.source.w_2>()
        for (i in items.indices) {
            mediaSources.add(player.pa.d(items[i]))
        }
        player.Lkv()
        player.pqj(player.Ujj)
        player.currentPosition
        player.pqf++
        val snapshots = player.lo
        // Entries are removed from the end backwards so no index shifts. The shuffle order drops
        // the same count so both stay the same length.
        if (!snapshots.isEmpty()) {
            val size = snapshots.size
            for (i in size - 1 downTo 0) {
                snapshots.removeAt(i)
            }
            player.pqk = player.pqk.cloneAndRemove(size)
        }
        // Each source is wrapped with player.sa, and its snapshot goes in at the same index. The
        // shuffle order then grows by holders.size, which is 1 here.
        val holders = ArrayList<io.bidmachine.media3.exoplayer.io_2.p_2>()
        for (i in mediaSources.indices) {
            val holder = io.bidmachine.media3.exoplayer.io_2.p_2(mediaSources[i], player.sa)
            holders.add(holder)
            snapshots.add(i, d_2.p_2(holder.novelApp, holder.Buenovela))
        }
        player.pqk = player.pqk.cloneAndInsert(holders.size)
        val timeline = ConcatenatedTimelineImpl(snapshots, player.pqk)
        val windowCount = timeline.windowCount
        if (!timeline.lo() && -1 >= windowCount) {
            throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
        }
        val windowIndex = timeline.Buenovela(player.pqd)
        val maskedInfo: PlaybackInfo = player.Jpw(player.Ujj, timeline, player.Jpe(timeline, windowIndex, -9223372036854775807L))
        var state = maskedInfo.playbackState
        // Worked cases: with one window and windowIndex 0, a timeline whose lo() is false gives
        // state 2. An index at or past windowCount, or a timeline whose lo() is true, gives 4. A
        // state of 1, or an index of -1, keeps the masked state.
        if (windowIndex != -1 && state != 1) {
            state = if (!timeline.lo() && windowIndex < windowCount) 2 else 4
        }
        val newInfo: PlaybackInfo = d_2.Jpq(maskedInfo, state)
        val startPositionUs = BinarySearch.msToUs(-9223372036854775807L)
        val shuffleOrder: ShuffleOrder = player.pqk
        val internalPlayer: l_2 = player.nl
        val message = l_2.novelApp_2(holders, shuffleOrder, windowIndex, startPositionUs)
        internalPlayer.pa.obtainMessage(17, message).novelApp()
        // There is no discontinuity when the old and new period ids share the same Buenovela
        // value, or when the old timeline's lo() is true.
        val discontinuity = !(player.Ujj.periodId.Buenovela == newInfo.periodId.Buenovela || player.Ujj.timeline.lo())
        player.Lkn(newInfo, 0, discontinuity, 4, player.pqh(newInfo), -1, false)
    }

    override fun openSource() {
        player.Buenovela()
    }

    override fun doPlay() {
        player.play()
    }

    override fun doPause() {
        player.pause()
    }

    /**
     * The player's cue list is reset to empty after Jpf(null), so stale cues are not kept after
     * stopping.
     */
    override fun stopPlayback() {
        val player = this.player
        player.Lkv()
        player.Jpf(null)
        player.Lkv = CueList(ImmutableList.of())
    }

    /**
     * The callback is cleared and the notifier task deactivated and cancelled first. This way no
     * further events reach BasePlayer while the player shuts down.
     */
    override fun release() {
        callback = null
        val task = notifierTask
        task.active.set(false)
        PlaybackNotifier.cancel(task)
        val player = this.player
        val builder = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
            .append(" [AndroidXMedia3/1.7.1] [").append(BinarySearch.deviceInfo).append("] [")
        // registeredModules is read while holding ExitDialog's class lock, and the log line then
        // combines it with the player's identity hash.
        val modules = synchronized(ExitDialog::class.java) {
            ExitDialog.registeredModules
        }
        Log.l("ExoPlayerImpl", builder.append(modules).append("]").toString())
        player.Lkv()
        player.ppk.Buenovela()
        player.pps.Buenovela(false)
        player.ppb.Buenovela(false)
        // Event 10 with a TimeoutErrorDispatcher is queued only when nl.pqd() returns false. It
        // goes on kk before kk.d() runs.
        if (!player.nl.pqd()) {
            player.kk.l(10, TimeoutErrorDispatcher())
        }
        player.kk.d()
        player.po.novelApp()
        player.pll.l(player.RT)
        val info: PlaybackInfo = player.Ujj
        // When sleepingForOffload is set, the position is estimated first, so the copies below
        // start from it.
        if (info.sleepingForOffload) {
            player.Ujj = info.copyWithEstimatedPosition()
        }
        // The state is forced to 1, and the loading period is set to the current period. The
        // buffered position is moved to the current position and the total buffered duration is
        // zeroed.
        val idleInfo: PlaybackInfo = d_2.Jpq(player.Ujj, 1)
        player.Ujj = idleInfo
        val loadingInfo: PlaybackInfo = idleInfo.copyWithLoadingPeriodId(idleInfo.periodId)
        player.Ujj = loadingInfo
        loadingInfo.bufferedPositionUs = loadingInfo.positionUs
        player.Ujj.totalBufferedDurationUs = 0L
        player.RT.release()
        player.Jpt()
        // The surface is released and cleared only when one is set.
        val surface: Surface? = player.Jpr
        if (surface != null) {
            surface.release()
            player.Jpr = null
        }
        player.Lkv = CueList.EMPTY
        // The view is detached last, so it keeps no reference to the released player.
        playerView.player = null
    }

    override fun seekTo(positionMs: Long) {
        val player = this.player
        // The current po() result and false are passed along with the requested position.
        player.pqa(positionMs, player.po(), false)
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun setPlayerVolume(@Volume volume: Float) {
        val player = this.player
        player.Lkv()
        // For example, 1.4 becomes 1.0 and -0.2 becomes 0.0. Only a changed value is stored,
        // posted as message 32 and dispatched as event 22, so repeating a volume does nothing.
        val constrained = BinarySearch.constrain(volume, 0.0f, 1.0f)
        if (player.Lkn != constrained) {
            player.Lkn = constrained
            player.nl.pa.obtainMessage(32, constrained).novelApp()
            player.kk.l(22, VolumeMessage(constrained))
        }
    }

    /**
     * Most callbacks are deliberate no-ops. Only discontinuities, errors, volume, playback state
     * and isPlaying changes reach BasePlayer.
     */
    inner class PlayerListener : Player.p_2 {

        override fun kk(value: Int) = Unit
        override fun p(cueGroup: PopWindowRunnable) = Unit
        override fun onCues(cues: List<*>) = Unit
        override fun Jpw(metadata: MediaMetadata) = Unit
        override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
        /**
         * Each discontinuity reports newPosition.o as progress.
         */
        override fun pll(reason: Int, oldPosition: Player.d_2, newPosition: Player.d_2) {
            reportProgress(newPosition.o)
        }

        override fun ppq(mediaItem: p_2?, reason: Int) = Unit
        override fun pps(tracks: DocLoader) = Unit
        override fun pa(value: Int) = Unit
        override fun pqf(error: ExoPlaybackException) = Unit
        override fun onRepeatModeChanged(repeatMode: Int) = Unit

        // 播放错误
        override fun sa(error: ExoPlaybackException) {
            // A null message becomes "Unknown error". The error is reported as a playback error
            // while playing and as a general error otherwise.
            val errorMsg = ErrorMessage(error.message ?: "Unknown error")
            if (playing) {
                reportPlaybackError(errorMsg)
            } else {
                reportError(errorMsg)
            }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
        override fun onVolumeChanged(@Volume volume: Float) {
            onVolumeChanged2(volume)
        }

        override fun onIsLoadingChanged(isLoading: Boolean) = Unit
        // 播放好了
        override fun onRenderedFirstFrame() = Unit

        // 确定能不能播放
        override fun onPlaybackSuppressionReasonChanged(reason: Int) = Unit
        override fun pqd(videoSize: io.bidmachine.media3.common.d_2) = Unit
        override fun ppu(value: ColorValue) = Unit
        override fun pqg(commands: Player.novelApp_2) = Unit
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit

        // 播放状态
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only the READY and ENDED states act; every other state is ignored.
            if (playbackState == Player.STATE_READY) {
                onViewAttached()
            } else if (playbackState == Player.STATE_ENDED) {
                notifyCompleted()
            }
        }

        override fun Jpe(events: Player.Buenovela_2) = Unit
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
        override fun ppt(cues: CueList) = Unit
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Forwards the player's own playing state, so external pauses such as focus loss also
            // reach BasePlayer.
            if (isPlaying) resume() else pause()
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
        override fun pqh(parameters: TrackSelectionParameters) = Unit
    }
}
