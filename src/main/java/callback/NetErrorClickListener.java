package callback;

import android.view.View;

import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.view.StatusView;

/**
 * A page's retry after a network error, by kind. Kind 2, the page status of
 * SyveTraRankListActivity: loads the books of the rank and genre shown again.
 */
public final class NetErrorClickListener implements StatusView.NetErrorClickListener {
    public final Object target;
    public final int kind;

    public NetErrorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNetErrorEvent(View v) {
        if (kind == 2) {
            ((SyveTraRankListActivity) target).loadBooks();
        }
    }
}
