/*
 * Click listener for a MediaView that hands playback to VideoPlayerActivity. When the view's
 * content and its pps are present, it stores the view in the static MediaView.Jpe and sets pqg. It
 * then captures the playback position if the player is playing, calls o() on the view, and starts
 * the activity with the file path and that position. Click tracking runs on every path.
 */
package io.bidmachine.nativead.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.fo_2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util5.p_2;

public final class Buenovela_2 implements View.OnClickListener {
    public final MediaView p;

    public Buenovela_2(MediaView mediaView) {
        this.p = mediaView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View v) {
        fo_2 contentInfo = this.p.d;
        // Without content to play, the click is only tracked.
        if (contentInfo == null || contentInfo.pps == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        app.util5.Buenovela_2.p("Video has been clicked");
        MediaView.Jpe = this.p;
        this.p.pqg = true;
        // Position stays 0 unless l() holds and the player is playing; it is read before o() runs.
        int position = 0;
        if (this.p.l() && this.p.pa.isPlaying()) {
            position = this.p.pa.getCurrentPosition();
        }
        this.p.o();
        // opens the video player at the current playback position
        Context context = this.p.getContext();
        String contentPath = this.p.d.pps.getPath();
        int ignored = VideoPlayerActivity.o;
        Intent videoPlayer = new Intent(context, VideoPlayerActivity.class);
        videoPlayer.putExtra("io.bidmachine.fileUri", contentPath);
        videoPlayer.putExtra("io.bidmachine.seekTo", position);
        final Context launchContext = this.p.getContext();
        Handler handler = p_2.Buenovela;
        try {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(launchContext instanceof Activity)) {
                videoPlayer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            launchContext.startActivity(videoPlayer);
        } catch (Throwable t) {
            app.util5.Buenovela_2.I(t);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
