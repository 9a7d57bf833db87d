/*
 * Shows and fills the cover image view of an InnerActivity when the Lkl flag is set and Lkn holds
 * a URL. PlayerEventListener posts it to the main thread on progress updates for videos longer
 * than one second.
 */
package app.adview;

import android.text.TextUtils;

import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;

public final class CoverImageLoader implements Runnable {
    public final PlayerEventListener playerListener;

    public CoverImageLoader(PlayerEventListener playerEventListener) {
        this.playerListener = playerEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InnerActivity innerActivity = this.playerListener.activity;
        if (innerActivity.Lkl && !TextUtils.isEmpty(innerActivity.Lkn)) {
            InnerActivity innerActivity2 = this.playerListener.activity;
            // Acts only while Ukj is gone (8); making it visible (0) first means later posts skip
            // the load, so it loads once per hiding.
            if (innerActivity2.Ukj.getVisibility() == 8) {
                innerActivity2.Ukj.setVisibility(0);
                InnerConductView innerConductView = innerActivity2.Ukj;
                String str = innerActivity2.Lkn;
                CoverImageLoaderCallback coverImageLoaderCallback = new CoverImageLoaderCallback(this);
                innerConductView.d = coverImageLoaderCallback;
                InnerImageLoader.getInstance().loadImage(innerConductView.p, str);
            }
        }
    }
}
