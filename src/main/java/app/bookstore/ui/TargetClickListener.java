package app.bookstore.ui;

import android.view.View;

import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * One listener serving two kinds of target. mode decides how target is cast, so the object passed
 * to the constructor must match the mode or onClick throws ClassCastException.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AlgorithmBookRecommendComponent component = (AlgorithmBookRecommendComponent) this.target;
                // With no book item bound, the click is only tracked. Nothing is reported and
                // nothing is opened.
                if (component.bookItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    component.report("2");
                    Navigator.openAction(component.getContext(), "BOOK", null, component.bookItem.getBookId(), null, null, String.valueOf(component.bookItem.getId()), component.logInfo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                StyledPlayerControlView.o_2 holder = (StyledPlayerControlView.o_2) this.target;
                int adapterPosition = holder.getAdapterPosition();
                StyledPlayerControlView styledPlayerControlView = holder.this$0;
                View anchorView = styledPlayerControlView.Jpw;
                // Positions 0 and 1 each pass a different field to d along with the anchor. Any
                // other position, including RecyclerView's -1 for no position, only dismisses ppu.
                if (adapterPosition == 0) {
                    // The anchor view must not be null here
                    anchorView.getClass();
                    styledPlayerControlView.d(styledPlayerControlView.sa, anchorView);
                    return;
                } else if (adapterPosition == 1) {
                    anchorView.getClass();
                    styledPlayerControlView.d(styledPlayerControlView.ppr, anchorView);
                    return;
                } else {
                    styledPlayerControlView.ppu.dismiss();
                    return;
                }
        }
    }

    public TargetClickListener(Object obj, int i10) {
        this.mode = i10;
        this.target = obj;
    }
}
