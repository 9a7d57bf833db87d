/*
 * Declares one callback contract that merges the player listener, the bandwidth listener and the
 * io_2 and Buenovela_2 interfaces, and adds hooks for start, media item and track changes, seeks,
 * audio and video decoder lifecycles, audio sink changes, bandwidth samples, dropped frames,
 * buffered duration and errors. It has no code, so a single implementing object receives every
 * event and owns any state or call order those events share.
 */
package app.media;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioSink;

import com.google.common.collect.ImmutableList;

import bandwidth.BandwidthEvents;

import decoder.DecoderCounters;

@UnstableApi
public interface AnalyticsCallbacks
        extends Player.Listener,
        androidx.media3.exoplayer.source.io_2,
        BandwidthEvents.Listener,
        androidx.media3.exoplayer.drm.Buenovela_2 {

    void onStarted();

    void bindPlayer(Player player, Looper looper);

    void onMediaItemChanged(long j, Object obj);

    /**
     * The period may be null, so implementations have to handle a track update that arrives
     * without one.
     */
    void onTracksUpdated(ImmutableList immutableList,
            @Nullable androidx.media3.exoplayer.source.w_2.novelApp_2 period);

    void onSeekProcessed(long j);

    void onAudioEnabled(androidx.media3.exoplayer.analytics.p_2 component);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * The reuse evaluation may be null, so a format change cannot be assumed to carry a reuse
     * decision; onVideoInputFormatChanged follows the same rule.
     */
    void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioDisabled(DecoderCounters decoderCounters);

    void onAudioCodecReleased(String decoderName);

    void onVideoEnabled(DecoderCounters decoderCounters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioSinkListener(AudioSink.Buenovela_2 config);

    void onAudioSinkRemoved(AudioSink.Buenovela_2 config);

    void onVideoDisabled(DecoderCounters decoderCounters);

    void onVideoCodecReleased(String decoderName);

    void onVideoCounters(DecoderCounters decoderCounters);

    void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);

    void onAudioSinkError(Exception error);

    void onVideoError(Exception error);

    void onDroppedFrames(int count, long elapsedMs);

    void onBufferedDuration(int i, long j);

    void onDrmError(Exception error);

    void release();
}
