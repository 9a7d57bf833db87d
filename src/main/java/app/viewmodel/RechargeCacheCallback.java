/*
 * Chooses between cached and fresh recharge data for RechargeViewModel2. It calls
 * requestRechargeInfo with the stored toast in three cases: the cache read fails, it returns no
 * entry, or its JSON does not parse to a RechargeInfo with a non-empty ptv list. Otherwise it
 * turns the toast off, copies the log extension string and publishes the cached info to
 * rechargeInfo.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.RechargeInfo;

import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.ListUtils;
import cache2.CacheObserver;

public final class RechargeCacheCallback extends CacheObserver {
    public final RechargeViewModel2 welcome;
    /**
     * Passed unchanged to requestRechargeInfo on every fallback.
     */
    public final String toast;

    public RechargeCacheCallback(RechargeViewModel2 welcome, String toast) {
        this.welcome = welcome;
        this.toast = toast;
    }

    @Override
    public void onSuccess(Cache cache) {
        if (cache == null) {
            welcome.requestRechargeInfo(toast);
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("get rechargeInfo from db cache fail. load new data");
            }
            return;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("get rechargeInfo from db cache success");
        }
        RechargeInfo info = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
        if (info == null || !ListUtils.isNotEmpty(info.getPtv())) {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("get rechargeInfo from db cache fail. load new data");
            }
            welcome.requestRechargeInfo(toast);
            return;
        }
        // logExt is assigned before rechargeInfo is set, so observers that read it see the value
        // for this info.
        welcome.setToast(Boolean.FALSE);
        welcome.logExt = info.getLogExtStr();
        welcome.rechargeInfo.setValue(info);
    }

    @Override
    public void onFail() {
        welcome.requestRechargeInfo(toast);
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("get rechargeInfo from db cache fail. load new data");
        }
    }
}
