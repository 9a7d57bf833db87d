/*
 * Click listener whose behaviour is picked by kind. Kind 0 forwards the click to p_2, kind 1 opens
 * a search hint dialog, and other kinds notify a split book item's listener. Kinds 1 and above
 * report the click to Sensors Data auto-tracking after handling it.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import com.applovin.impl.p_2;
import com.ixtarex.buenovela.databinding.ViewSplitBookItemBinding;
import com.ixtarex.buenovela.ui.search.SearchHistoryHandler;
import com.ixtarex.buenovela.ui.writer.view.SplitBookItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.popup.CancelDialog;

import app.dialog.SearchHintDialog;

import app.writer.SplitBookListAdapter;

import app.util4.TextStyler;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                p_2.novelApp((p_2) target, view);
                return;
            case 1:
                // The context is taken from the history handler's host; getClass throws
                // NullPointerException here if it is null, before any dialog is built.
                Context context = ((SearchHistoryHandler) target).host.outer;
                context.getClass();
                SearchHintDialog dialog = new SearchHintDialog(context);
                // The dialog's search handler is replaced with a CancelDialog on the same context
                // before the dialog is shown.
                dialog.searchHandler = new CancelDialog(context);
                String text = context.getString(2131952782);
                // The content text comes from a string resource looked up at click time, so it
                // follows the current configuration.
                TextStyler.setTextIfNotEmpty(dialog.contentView, text);
                dialog.show();
                // Tracking runs after show, so the click is logged only if building and showing
                // the dialog did not throw.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SplitBookItemView itemView = (SplitBookItemView) target;
                SplitBookListAdapter.OnSplitBookItemClickListener clickListener = itemView.clickListener;
                // With no click listener, nothing is dispatched, but the click is still tracked.
                if (clickListener != null) {
                    clickListener.onWordsTipClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
