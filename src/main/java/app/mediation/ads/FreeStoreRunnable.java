/*
 * Holds a context and two untyped values whose meaning depends on i. When i is 0, run routes them
 * to ur_2.o as nr and mr_2; any other value opens FreeStoreSecondaryActivity with log and section
 * info.
 */
package app.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.secondary.FreeStoreSecondaryActivity;
import com.ironsource.mr_2;
import com.ironsource.nr;
import com.ironsource.ur_2;

public final class FreeStoreRunnable
        implements Runnable {
    public final Context context;
    public final Object logInfo;
    public final Object sectionInfo;

    /**
     * Chooses the branch in run; the casts there require the stored objects to fit it.
     */
    public final int i;

    public FreeStoreRunnable(Context context, Object logInfo, Object sectionInfo, int i) {
        this.context = context;
        this.logInfo = logInfo;
        this.sectionInfo = sectionInfo;
        this.i = i;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                ur_2.o(this.context, (nr) this.logInfo, (mr_2) this.sectionInfo);
                return;
            default:
                // This branch needs the context to be an Activity, not just any Context, or the
                // cast throws ClassCastException.
                FreeStoreSecondaryActivity.start((Activity) this.context, (LogInfo) this.logInfo, (SectionInfo) this.sectionInfo);
                return;
        }
    }
}
