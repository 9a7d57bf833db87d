/*
 * Defers one call that uses a stored string: type 0 passes it with a ul_2 target to
 * ul_2.Buenovela, and any other type opens BookDetailActivity for it from a Context target.
 */
package app.mediation.ads;

import android.content.Context;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ironsource.ul_2;

public final class DetailOpenRunnable
        implements Runnable {
    public final String value;
    public final Object target;
    public final int type;

    public DetailOpenRunnable(int n, String string, Object object) {
        this.type = n;
        this.value = string;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // The string goes to start as is; a null or empty value is not checked here.
                BookDetailActivity.start((Context) this.target, this.value);
                return;
            }
            case 0: {
                ul_2.Buenovela((ul_2) this.target, this.value);
            }
        }
    }
}
