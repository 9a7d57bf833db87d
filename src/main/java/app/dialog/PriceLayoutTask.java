/*
 * Runnable that picks one of two layouts for the old price in ShortPayToRetainDialogActivity by
 * comparing its measured width, plus extraWidth, against the dp_83 dimension. It then shows the
 * discount label and the price row and hides the plain price. It reads getWidth, which stays 0
 * until layout, so it must run after tvOldPrice has been measured.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ShortPayToRetainDialogBinding;
import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity;

public final class PriceLayoutTask implements Runnable {
    public final ShortPayToRetainDialogActivity activity;
    public final int extraWidth;

    public PriceLayoutTask(ShortPayToRetainDialogActivity activity, int extraWidth) {
        this.activity = activity;
        this.extraWidth = extraWidth;
    }

    @Override
    public void run() {
        // For example, a 200 px old price plus 60 px extra against a 249 px limit picks
        // tvOldPrice2; at 180 px it keeps tvOldPrice.
        if (activity.binding.tvOldPrice.getWidth() + extraWidth > activity.getResources().getDimension(R.dimen.dp_83)) {
            activity.binding.tvOldPrice.setVisibility(View.GONE);
            activity.binding.tvOldPrice2.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tvOldPrice.setVisibility(View.VISIBLE);
            activity.binding.tvOldPrice2.setVisibility(View.GONE);
        }
        activity.binding.tvOff.setVisibility(View.VISIBLE);
        activity.binding.tvPrice.setVisibility(View.GONE);
        activity.binding.linPrice.setVisibility(View.VISIBLE);
    }
}
