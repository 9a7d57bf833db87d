/*
 * Type 0 hands a cl_2 to cl_2.I; any other type makes a ContentLoadingProgressBar visible at once.
 */
package app.mediation.ads;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ironsource.cl_2;

public final class ProgressShowRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public ProgressShowRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                int n = ContentLoadingProgressBar.l;
                View view = (ContentLoadingProgressBar) this.target;
                System.currentTimeMillis();
                // 0 is View.VISIBLE; the visibility is set directly on the view.
                view.setVisibility(0);
                return;
            }
            case 0: {
                cl_2.I((cl_2) this.target);
            }
        }
    }
}
