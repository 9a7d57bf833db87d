/*
 * On a ThreadPools thread, it asks RechargeUtils to query product details for the given ids as
 * "inapp" products, with the activity as context. The list is forwarded as received, with no
 * checks here.
 */
package app.home;

import app.util4.AppLogger;
import app.util4.RechargeUtils;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.List;

/**
 * Background task that passes the given id list to RechargeUtils as "inapp" products.
 */
public final class ProductIdListTask implements Runnable {
    public final MainActivity activity;
    public final List productIds;

    public ProductIdListTask(MainActivity activity, List productIds) {
        this.activity = activity;
        this.productIds = productIds;
    }

    @Override
    public void run() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("appViewModel-->productIdList");
        }
        RechargeUtils.queryProductDetails(activity, productIds, "inapp");
    }
}
