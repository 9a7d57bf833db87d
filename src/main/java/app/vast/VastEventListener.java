/*
 * Receives lifecycle callbacks for a VAST ad, from being shown through video start and finish to
 * errors and closing. NotifyErrorRunnable uses it to deliver errors.
 */
package app.vast;

import androidx.annotation.NonNull;

import errors.PlaybackError;

import io.bidmachine.iab.vast.activity.VastActivity;
import io.bidmachine.iab.vast.activity.VastView;

public interface VastEventListener {

    void onVastShow(@NonNull VastActivity vastActivity,
                    @NonNull VastView vastView,
                    @NonNull String url);

    void onVastError(@NonNull PlaybackError error);

    void onVideoStart();

    void onVideoFinish();

    void onVastClosed();
}
