/*
 * Checks cached recharge info from the database and falls back to a fresh load when it is
 * unusable. A failed lookup, a null cache entry or data that Gson does not turn into a
 * RechargeInfo all call RechargeViewModel.preloadRecharge. Cached data that parses ends the
 * callback with no further action, and the parsed object is not kept.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.RechargeInfo;

import app.util4.AppLogger;
import app.util4.GsonUtils;
import cache2.CacheObserver;

public final class RechargeInfoPreloader extends CacheObserver {
    public final RechargeViewModel viewModel;

    public RechargeInfoPreloader(RechargeViewModel rechargeViewModel) {
        this.viewModel = rechargeViewModel;
    }

    @Override
    public final void onFail() {
        RechargeViewModel.preloadRecharge();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("rechargeInfo preload from db cache fail. load new data");
        }
    }

    @Override
    public final void onSuccess(Cache cache) {
        // A null cache entry is handled the same way as onFail.
        if (cache != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("rechargeInfo preload from db cache success");
            }
            if (((RechargeInfo) GsonUtils.fromJson(cache.getData(), RechargeInfo.class)) == null) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("rechargeInfo preload from db cache fail. load new data");
                }
                RechargeViewModel.preloadRecharge();
                return;
            }
            return;
        }
        RechargeViewModel.preloadRecharge();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("rechargeInfo preload from db cache fail. load new data");
        }
    }
}
