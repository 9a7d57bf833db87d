/*
 * Routes a view click to one of two handlers according to kind, casting the stored lambda to
 * match. Kind 0 goes to PrivonorBottomSheet.a as a Function0; any other kind goes to Xg.d as a
 * Function1 along with the clicked view.
 */
package app.widget;

import android.view.View;

import com.inmobi.media.Xg;

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.BaseLambda;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final BaseLambda listener;

    /**
     * The listener must implement the Function type that kind selects, or onClick throws
     * ClassCastException.
     */
    public ViewClickDispatcher(BaseLambda listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default: {
                Xg.d((Function1) this.listener, v);
                return;
            }
            case 0: {
                PrivonorBottomSheet.a((Function0) this.listener, v);
                return;
            }
        }
    }
}
