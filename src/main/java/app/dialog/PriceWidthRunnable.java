/*
 * Measures the new-price text of the retain dialog and passes that width to a PriceLayoutTask
 * queued on the old-price view, so the old price is laid out with the new price's width.
 */
package app.dialog;

import com.ixtarex.buenovela.databinding.ShortPayToRetainDialogBinding;
import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity;

public final class PriceWidthRunnable implements Runnable {

    public final ShortPayToRetainDialogActivity activity;

    public PriceWidthRunnable(ShortPayToRetainDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int zero = ShortPayToRetainDialogActivity.ZERO;
        ShortPayToRetainDialogActivity shortPayToRetainDialogActivity = this.activity;
        // getWidth returns 0 until the view has been laid out, so this reads a real width only
        // when it runs after layout.
        int measuredWidth =
                ((ShortPayToRetainDialogBinding)
                                shortPayToRetainDialogActivity.binding)
                        .tvNewPrice.getWidth();
        ((ShortPayToRetainDialogBinding) shortPayToRetainDialogActivity.binding)
                .tvOldPrice.post(new PriceLayoutTask(shortPayToRetainDialogActivity, measuredWidth));
    }
}
