/*
 * Runnable that dispatches on a type code to one of three targets, casting the stored object to
 * match: 0 an InnerActivity, 1 a BaseHttpRequest, any other value an av_2.
 */
package app.adview;

import com.ironsource.av_2;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tradplus.ads.base.network.BaseHttpRequest;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                InnerActivity innerActivity = (InnerActivity) this.target;
                // Reads the bitmap that ActivityTask stored in for__3; ActivityTask posts this
                // through runOnUiThread, so the view is set on the UI thread.
                innerActivity.pql.setImageBitmap(innerActivity.for__3);
                return;
            case 1:
                BaseHttpRequest.Buenovela((BaseHttpRequest) this.target);
                return;
            default:
                av_2.novelApp((av_2) this.target);
                return;
        }
    }
}
