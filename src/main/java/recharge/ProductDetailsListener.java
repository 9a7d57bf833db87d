/*
 * Serves two roles through one stored value, depending on the constructor used. As a
 * product-details callback it holds the GooglePay owner; as a ListenerGroup event it holds a
 * LoadData that invoke passes to each AnalyticsListener. Each callback casts value to its own
 * type, so an instance suits only the role its constructor set up.
 */
package recharge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.lib.recharge.R;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import java.io.IOException;
import java.util.List;

import events.ListenerGroup;
import media.LoadData;
import media.LoadEvent;
import app.util2.PayLog;
import app.util2.StringResources;

/**
 * 商品详情请求监听
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener, ListenerGroup.Event {

    public final Object value;

    public ProductDetailsListener(GooglePay owner) {
        this.value = owner;
    }

    /**
     * Keeps only loadData; the event info, load event, error and canceled flag are not stored.
     */
    public ProductDetailsListener(AnalyticsListener.Buenovela_2 eventInfo, LoadEvent loadEvent, LoadData loadData,
                                  IOException error, boolean canceled) {
        this.value = loadData;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).qk((LoadData) value);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        GooglePay owner = (GooglePay) value;
        // A non-OK code or an empty list is reported as error 46 with the response code. Otherwise
        // only the first product in the list is used.
        if (billingResult.getResponseCode() != 0 || list.size() <= 0) {
            owner.notifyError(46, "Failed to query product inventory! BillingResponseCode: " + billingResult.getResponseCode());
            return;
        }
        final ProductDetails productDetails = (ProductDetails) list.get(0);

        if (PayLog.enabled) {
            PayLog.debug("GooglePay__>>>>>>>>>>> launchBillingFlow <<<<<<<<<");
        }

        if (GooglePay.billingClient == null) {
            owner.notifyError(41, StringResources.getString(R.string.str_order_fail));
        }
        // Launching is handed to the owner's runWhenConnected as a LaunchFlowTask for the chosen
        // product.
        owner.runWhenConnected(new LaunchFlowTask(owner, productDetails));
    }
}
