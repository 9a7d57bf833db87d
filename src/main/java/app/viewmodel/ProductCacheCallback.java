/*
 * Reads the cached recharge product lists for RechargeViewModel. A cache hit is parsed with Gson
 * into SkusModel, and non-empty recharge and subscribe lists are posted to paymentTypes and
 * currencyOptions. A failed read, a null cache or data that parses to null all post true to
 * loading and log a "cache" type event.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.SkusModel;

import app.analytics.EventLogger;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.ListUtils;
import cache2.CacheObserver;

public final class ProductCacheCallback extends CacheObserver {
    public final RechargeViewModel viewModel;

    public ProductCacheCallback(RechargeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFail() {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("appViewModel-->checkProductListCache--> error");
        }
        this.viewModel.loading.postValue(true);
        EventLogger.logTypeEvent("cache");
    }

    @Override
    public void onSuccess(Cache cache) {
        RechargeViewModel vm = this.viewModel;
        if (cache == null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("appViewModel-->checkProductListCache--> cache == null");
            }
            vm.loading.postValue(true);
            EventLogger.logTypeEvent("cache");
            return;
        }
        // If the model parses but both lists are empty, nothing is posted and loading is not set,
        // unlike the three failure paths.
        SkusModel model = (SkusModel) GsonUtils.fromJson(cache.getData(), SkusModel.class);
        if (model != null) {
            if (!ListUtils.isEmpty(model.getRechargeList())) {
                vm.paymentTypes.postValue(model.getRechargeList());
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("appViewModel-->RechargeList");
                }
            }
            // The two lists are checked separately, so one list can be posted while the other is
            // skipped.
            if (!ListUtils.isEmpty(model.getSubscribeList())) {
                vm.currencyOptions.postValue(model.getSubscribeList());
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("appViewModel-->SubscribeList");
                }
            }
        } else {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("appViewModel-->checkProductListCache--> cache is empty");
            }
            vm.loading.postValue(true);
            EventLogger.logTypeEvent("cache");
        }
    }
}
