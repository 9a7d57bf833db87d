package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.dialog.MainConfirmDialog;
import app.ui.observers.RecordDeleteCallback;
import app.util4.TextStyler;
import app.writer.StoreBookClickHandler;

/**
 * Shows a confirm dialog for the follow action. RecordDeleteCallback receives the result together
 * with the item.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final StoreBookItemView itemView;

    public FollowClickListener(StoreBookItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        StoreBookItemView self = itemView;
        StoreBookItemView.Listener callback = self.listener;
        if (callback != null) {
            StoreBookClickHandler handler = (StoreBookClickHandler) callback;
            StoresFragment.StoresEmptyCallback emptyCallback = handler.holder.adapter.listener.fragment.emptyCallback;
            // The item is not checked here; a null item goes into the callback as it is.
            WriterRecordListItem item = self.item;
            if (emptyCallback != null) {
                StoresFragment fragment = emptyCallback.fragment;
                MainConfirmDialog dialog = new MainConfirmDialog(fragment.getActivity(), "onFollow");
                // Font, tag, listener and text size are all set before showTexts.
                TextStyler.setFontAltTwo(dialog.messageView);
                dialog.tag = "LanguageTipDialog";
                dialog.listener = new RecordDeleteCallback(fragment, item);
                dialog.messageView.setTextSize(13.0f);
                String hint = fragment.getString(2131953509);
                String confirm = fragment.getString(2131953547);
                String cancel = fragment.getString(2131953491);
                // The arguments are an empty string, the hint, the confirm label and the cancel
                // label, in that order.
                dialog.showTexts("", hint, confirm, cancel);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
