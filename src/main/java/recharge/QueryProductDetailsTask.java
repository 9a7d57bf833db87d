/*
 * A Runnable that asks the store for product details on the shared static GooglePay client and
 * passes the reply to the given listener; GooglePay queues it through runWhenConnected so that it
 * runs once a connection exists.
 */
package recharge;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

public final class QueryProductDetailsTask implements Runnable
{
    /**
     * Raw list, which is expected to hold QueryProductDetailsParams.Product entries, such as those
     * GooglePay.recharge builds.
     */
    public final ArrayList productList;

    public final ProductDetailsResponseListener listener;

    public QueryProductDetailsTask(ArrayList productList,ProductDetailsResponseListener listener){
        this.productList = productList;
        this.listener = listener;
    }

    @Override
    public final void run() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        // The client is read when the task runs, not when it is built, so it uses whatever client
        // GooglePay holds at that moment.
        GooglePay.billingClient.queryProductDetailsAsync(queryProductDetailsParams,listener);
    }
}
