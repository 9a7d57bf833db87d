/*
 * Wraps one context object for two roles: get casts it to Context, passes it to
 * BuildInfo.Buenovela and returns the result, while a title click finishes it as a
 * RechargeActivity.
 */
package ads.callback;

import android.content.Context;
import android.view.View;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.view.TitleCommonView;

import io.bidmachine.BuildInfo;

import supplier.ValueSupplier;

public final class CloseClickListener implements ValueSupplier, TitleCommonView.OnTitleClickListener {
    public final Object context;

    public CloseClickListener(Object context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return BuildInfo.Buenovela((Context) context);
    }

    /**
     * Valid only when context is a RechargeActivity; any other type makes the cast throw.
     */
    @Override
    public void onClick(View v) {
        ((RechargeActivity) context).finish();
    }
}
