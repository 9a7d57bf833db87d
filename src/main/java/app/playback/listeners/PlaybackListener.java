package app.playback.listeners;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.common.collect.ImmutableList;

import decoder.AcceptDialog;

/**
 * Declares one listener contract that extends Player.p_2, io_2, BandwidthMeter.EventListener and
 * the drm Buenovela_2 type, and adds its own callbacks for session id, start, player binding, load
 * start and completion, audio and video enable, decoder, format, error and disable steps,
 * bandwidth estimates, dropped and rendered frames, position, decoder name, listener registration
 * and release. An implementer must supply every added method, since none has a default body.
 */
public interface PlaybackListener extends Player.p_2, com.google.android.exoplayer2.source.io_2, bandwidth.BandwidthMeter.EventListener,
        com.google.android.exoplayer2.drm.Buenovela_2 {
    void onSessionId(String adsReportId);
    void onStarted();
    void onPlayerBind(Player player, Looper playerLooper);
    void onDrmError(Exception playerError);
    void onLoadStarted(ImmutableList extractors, @Nullable com.google.android.exoplayer2.source.w_2.novelApp_2 extractorHandled);
    void onLoadCompleted(int type, long readSize, long duration);

    void onAudioEnabled(AcceptDialog counters);
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    void onAudioInputFormatChanged(com.google.android.exoplayer2.po_2 format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);
    void onAudioError(Exception audioError);
    void onAudioDisabled(AcceptDialog counters);
    void onVideoEnabled(AcceptDialog counters);
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    /**
     * As with audio, decoderReuseEvaluation may be null here.
     */
    void onVideoInputFormatChanged(com.google.android.exoplayer2.po_2 format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);
    void onVideoError(Exception videoError);
    void onVideoDisabled(AcceptDialog counters);

    void onBandwidthEstimate(int totalLoadTimeMs, long totalBytesLoaded);
    void onDroppedFrames(int count, long elapsedMs);
    void onFrameRendered(long frameData, Object surface);

    void onCurrentPosition(long positionMs);
    void onDecoderName(String decoderName);
    void onListenerAdded(com.google.android.exoplayer2.analytics.p_2 listener);

    void release();

}
