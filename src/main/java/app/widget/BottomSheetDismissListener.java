/*
 * Adapts a dialog dismiss event to PrivonorBottomSheet.a. It passes along the bottom sheet
 * parameters and the activity captured at construction, together with the dialog that was
 * dismissed.
 */
package app.widget;

import android.app.Activity;
import android.content.DialogInterface;

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final PrivonorBottomSheetParam params;

    public final Activity activity;

    public BottomSheetDismissListener(Activity activity, PrivonorBottomSheetParam params) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PrivonorBottomSheet.a(this.params, this.activity, dialog);
    }
}
