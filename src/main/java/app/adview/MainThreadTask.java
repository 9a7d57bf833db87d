/*
 * Runnable whose type code, set at construction, decides how the stored target is cast and used.
 * Type 0 treats it as an InnerActivity and posts InnerActivity$Buenovela to the main thread; any
 * other type passes it to na_2.c.
 */
package app.adview;

import com.inmobi.media.na_2;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.InnerActivity$Buenovela;

public final class MainThreadTask implements Runnable {
    public final int type;
    public final Object target;

    public MainThreadTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                InnerActivity innerActivity = (InnerActivity) this.target;
                InnerTaskManager.getInstance().runOnMainThread(new InnerActivity$Buenovela(innerActivity));
                return;
            default:
                na_2.c((na_2) this.target);
                return;
        }
    }
}
