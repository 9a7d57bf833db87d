/*
 * Runs either a five-argument view callback or the release of an audio track. The release path
 * flushes and frees the track. Whatever happens there, it then posts a release notice to the
 * listener's handler, raises a release signal and lowers a shared pending-release count guarded by
 * a DefaultAudioSink lock. All fields are set once in the constructor and are cast by kind in run.
 */
package app.tasks;

import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.p_2;

import audiotasks.ReleaseNotifyTask;

import mediautil.ReleaseSignal;

public final class AudioReleaseTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;
    public final Object extra2;
    public final Object extra3;

    public AudioReleaseTask(Object target, Object arg, Object extra, Object extra2, Object extra3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 forwards a view, its frame, the tree observer and a LayoutListener to
                // z0_2.p unchanged.
                com.applovin.impl.z0_2.p((com.applovin.impl.z0_2) this.target, (View) this.arg, (FrameLayout) this.extra,
                        (ViewTreeObserver) this.extra2, (LayoutListener) this.extra3);
                return;
            default: {
                AudioTrack audioTrack = (AudioTrack) target;
                p_2.novelApp_2 listener = (p_2.novelApp_2) arg;
                Handler eventHandler = (Handler) extra;
                AudioSink.Buenovela_2 audioSinkListener = (AudioSink.Buenovela_2) extra2;
                ReleaseSignal releaseSignal = (ReleaseSignal) extra3;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posting is skipped when no listener is set or when the handler's looper
                    // thread has died, since a message posted to a dead looper is never handled.
                    if (listener != null && eventHandler.getLooper().getThread().isAlive()) {
                        eventHandler.post(new ReleaseNotifyTask(listener, audioSinkListener));
                    }
                    releaseSignal.signal();
                    // the shared release executor is shut down once no release is pending
                    synchronized (DefaultAudioSink.Uty) {
                        // Example: with two releases pending, the count drops from 2 to 1 and the
                        // executor stays. The next release drops it to 0, shuts the executor down
                        // and clears the field.
                        if (--DefaultAudioSink.Uwe == 0) {
                            DefaultAudioSink.Urq.shutdown();
                            DefaultAudioSink.Urq = null;
                        }
                    }
                }
                return;
            }
        }
    }
}
