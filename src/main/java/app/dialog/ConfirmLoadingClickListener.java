/*
 * On a confirm tap in the first-ad unlock dialog, shows the loading view, forwards the confirm to
 * the unlock listener and records the click for auto-tracking. The dialog is not dismissed here.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.databinding.DialogShowFirstAdUnlockBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import ui.order.unlock.UnlockDialogListener;

public final class ConfirmLoadingClickListener implements View.OnClickListener {

    public final FirstAdUnlockDialog owner;

    public ConfirmLoadingClickListener(FirstAdUnlockDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        FirstAdUnlockDialog dialog = owner;
        DialogShowFirstAdUnlockBinding binding = dialog.binding;
        if (binding != null) {
            View loadingView = binding.loadingView;
            if (loadingView != null) {
                // The loading view is made visible before onConfirm, so it is already showing when
                // the listener's work starts; a missing binding or view just skips this step.
                loadingView.setVisibility(View.VISIBLE);
            }
        }
        UnlockDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
