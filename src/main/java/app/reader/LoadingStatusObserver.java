/*
 * Observes a load-failure flag for the end-recommend screen and switches its status view
 * accordingly: true shows the error state and false shows the content.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityReaderEndRecommendBinding;
import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;

public final class LoadingStatusObserver implements Observer {
    public final ReaderEndRecommendActivity activity;

    public LoadingStatusObserver(ReaderEndRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = ReaderEndRecommendActivity.STATE_DEFAULT;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        // The value is unboxed directly, so the source must post only non-null Booleans.
        if (bool.booleanValue()) {
            ((ActivityReaderEndRecommendBinding) baseActivity.binding).statusView.showError();
        } else {
            ((ActivityReaderEndRecommendBinding) baseActivity.binding).statusView.showSuccess();
        }
    }
}
