/*
 * Dispatches a click by kind. Kind 0 finishes the AuthorPageActivity held in target and records
 * the click with the analytics helper. Any other kind casts target to TJSplitWebView and passes
 * the view to its c method, without tracking here.
 */
package app.author;

import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tapjoy.TJSplitWebView;

public final class FinishClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Declared as KeyEvent.Callback, a type both targets share, so the cast in onClick must match
     * kind.
     */
    public final KeyEvent.Callback target;

    public FinishClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((AuthorPageActivity) target).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                ((TJSplitWebView) target).c(v);
                return;
        }
    }
}
