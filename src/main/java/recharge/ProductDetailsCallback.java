/*
 * Serves three callback roles over one stored helper and casts it per method. get returns a
 * success log line built from a WaterfallRequest's tag, and invoke passes a MediaEvent to the
 * listener's lf. onProductDetailsResponse reports Google Play product details to a GooglePay flow.
 * A reply with response code 0 and a non-empty list reaches the flow's listener as a result with
 * code 54 carrying the list; any other reply becomes error 53.
 */
package recharge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.lib.recharge.R;
import com.lib.recharge.bean.ResultInfo;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

import ads.WaterfallRequest;
import events.ListenerList;
import messages.MessageSupplier;
import media.MediaEvent;
import callback.RechargeListener;
import app.util2.ListUtils;
import app.util2.StringResources;

public final class ProductDetailsCallback implements ProductDetailsResponseListener, MessageSupplier, ListenerList.Event {

    public final Object helper;

    public ProductDetailsCallback(AnalyticsListener.Buenovela_2 event, MediaEvent mediaEvent) {
        this.helper = mediaEvent;
    }

    @Override
    public Object get() {
        return "(" + ((WaterfallRequest) helper).tag + ") onWaterfallRequestSuccess";
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).lf((MediaEvent) helper);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        RechargeFlow flow = (GooglePay) helper;
        if (billingResult.getResponseCode() == 0 && ListUtils.isNotEmpty(list)) {
            String resString = StringResources.getString(R.string.str_success);
            ResultInfo<List<ProductDetails>> data = new ResultInfo<List<ProductDetails>>().error(54, resString, list);
            RechargeListener listener = flow.listener;
            // With a null listener the success result is silently dropped, while the failure path
            // always goes through notifyError.
            if (listener != null && data != null) {
                listener.onResult(data);
            }
        } else {
            flow.notifyError(53, "fail");
        }
    }

    public ProductDetailsCallback(Object helper) {
        this.helper = helper;
    }
}
