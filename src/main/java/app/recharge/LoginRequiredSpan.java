/*
 * Clickable text span that asks the recharge activity's view model to start payment with argument
 * 1. The view model is cast to RechargeViewModel2, so it must be that type.
 */
package app.recharge;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ClickThrottle;

import app.viewmodel.RechargeViewModel2;

/**
 * Click action that starts the payment flow, ignored on fast repeated clicks.
 */
public final class LoginRequiredSpan extends ClickableSpan {

    /**
     * The span keeps a strong reference to the activity for as long as the span text is held.
     */
    public final RechargeActivity activity;

    public LoginRequiredSpan(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(@NonNull View widget) {
        // A click that the throttle reports as too fast starts no payment, but it is still
        // reported to the analytics tracker, so both paths record every tap.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            return;
        }
        ((RechargeViewModel2) activity.viewModel)
                .startPayment(activity, 1);

        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
