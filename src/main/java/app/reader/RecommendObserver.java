/*
 * Ignores the posted value and checks the view model's recommendData instead. When the
 * showRecommendFlag is set and that data holds a non-empty book list, it clears the flag and
 * reapplies the reader's font settings with true.
 */
package app.reader;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import app.util4.ListUtils;
import app.viewmodel.ReaderViewModel2;

public final class RecommendObserver implements Observer {
    public final ReaderActivity activity;

    public RecommendObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        XRecommend xRecommend = (XRecommend) value;
        if (this.activity.showRecommendFlag && ((ReaderViewModel2) activity.viewModel).recommendData != null && ((ReaderViewModel2) activity.viewModel).recommendData.getValue() != null && !ListUtils.isEmpty(((ReaderViewModel2) activity.viewModel).recommendData.getValue().getBooks())) {
            // Clearing the flag first means later updates skip the reapply until something sets
            // the flag again.
            this.activity.showRecommendFlag = false;
            this.activity.getReaderLayout().applyFontSettings(true);
        }
    }
}
