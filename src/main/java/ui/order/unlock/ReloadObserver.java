/*
 * Observes a Boolean value and shows the activity's loading indicator on true and hides it on
 * false.
 */
package ui.order.unlock;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;

public final class ReloadObserver implements Observer {
    public final WhiteUnlockChapterActivity activity;

    public ReloadObserver(WhiteUnlockChapterActivity whiteUnlockChapterActivity) {
        this.activity = whiteUnlockChapterActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean show = (Boolean) obj;
        int i = WhiteUnlockChapterActivity.DEFAULT_ACTION_CODE;
        BaseActivity host = this.activity;
        // Each change acts on its own, so repeated true values call showLoading again.
        if (show) {
            host.showLoading();
        } else {
            host.hideLoading();
        }
    }
}
