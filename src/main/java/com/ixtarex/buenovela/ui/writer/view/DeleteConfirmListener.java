/*
 * Bridges a confirmation dialog to a delete action: confirming forwards to the stored click
 * listener as if the setting view's deleteChapter button had been clicked, and cancelling does
 * nothing.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import app.dialog.MainConfirmDialog;

public final class DeleteConfirmListener implements MainConfirmDialog.ConfirmListener {
    public final WritingSettingView settingView;
    public final View.OnClickListener listener;

    public DeleteConfirmListener(WritingSettingView writingSettingView, View.OnClickListener onClickListener) {
        this.settingView = writingSettingView;
        this.listener = onClickListener;
    }

    @Override // app.dialog.MainConfirmDialog.ConfirmListener
    public final void onConfirm() {
        View.OnClickListener onClickListener = this.listener;
        // A null listener makes confirming a no-op.
        if (onClickListener != null) {
            // Passing deleteChapter as the source lets the listener treat the call like a direct
            // button click.
            onClickListener.onClick(this.settingView.binding.deleteChapter);
        }
    }

    @Override // app.dialog.MainConfirmDialog.ConfirmListener
    public final void cancel() {
    }
}
