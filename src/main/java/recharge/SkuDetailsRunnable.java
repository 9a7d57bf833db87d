/*
 * Defers a SKU details query. It captures the type, SKU list and listener, and on run sends one
 * querySkuDetailsAsync request whose result goes to the listener.
 */
package recharge;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SkuDetailsRunnable implements Runnable {

    public final String skuType;
    public final List<String> skus;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsRunnable(String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public final void run() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skus);
        // The static client is read when run executes, not at construction, so it must be non-null
        // at that moment.
        GooglePay.billingClient.querySkuDetailsAsync(params.build(), listener);
    }
}
