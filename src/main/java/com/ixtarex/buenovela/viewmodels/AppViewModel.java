/*
 * Holds purchase product data in LiveData and backs it with DBCache. loadProducts fetches the SKU
 * string lists and falls back to the "sku_model" cache, posting productLoadError when that
 * fallback also fails. loadCachedDetails and saveDetailsCache read and write localized product
 * details under "sku_detail_inapp" and "sku_detail_subs". preloadRecharge and loadRechargeInfo
 * keep the "recharge" cache filled, while getCurrencyCode and getPayMode derive a pay mode from
 * the first in-app detail's currency.
 */
package com.ixtarex.buenovela.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.model.RechargeInfo;
import com.ixtarex.buenovela.model.SkusModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.google.gson.reflect.TypeToken;
import com.lib.recharge.bean.LocalizationInfo;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class AppViewModel extends AndroidViewModel {

    /**
     * Localized details for in-app and subscription products. loadCachedDetails fills each list
     * only while it is empty, saveDetailsCache persists them, and getCurrencyCode reads the first
     * in-app entry.
     */
    public MutableLiveData<List<LocalizationInfo>> inAppLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LocalizationInfo>> subscriptionLiveData = new MutableLiveData<>();

    /**
     * SKU strings from the server or from the "sku_model" cache; a non-empty rechargeList makes
     * loadProducts return without a request.
     */
    public MutableLiveData<List<String>> rechargeList = new MutableLiveData<>();
    public MutableLiveData<List<String>> subscribeList = new MutableLiveData<>();
    /**
     * checkProductListCache posts true here when the cache reports an error, has no entry, or its
     * data parses to null.
     */
    public MutableLiveData<Boolean> productLoadError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * Takes the application from Global, so this model has a no-argument constructor.
     */
    public AppViewModel() {
        super(Global.getApplication());
    }

    /**
     * Loads the SKU lists from the network, or from the cache through checkProductListCache. Each
     * list is posted only when non-empty, so an empty list from the server leaves the previous
     * value in place.
     */
    public void loadProducts() {
        if (!ListUtils.isEmpty(rechargeList.getValue())) {
            return;
        }

        RequestApiLib.getInstance().fetchSkus(new BaseObserver<SkusModel>() {

            @Override
            public void onSuccess(SkusModel skusModel) {
                if (skusModel != null) {
                    if (!ListUtils.isEmpty(skusModel.getRechargeList())) {
                        rechargeList.postValue(skusModel.getRechargeList());
                        if (LogUtils.isDebuggable()) {
                            LogUtils.med("appViewModel-->RechargeList");
                        }
                    }

                    if (!ListUtils.isEmpty(skusModel.getSubscribeList())) {
                        subscribeList.postValue(skusModel.getSubscribeList());
                        if (LogUtils.isDebuggable()) {
                            LogUtils.med("appViewModel-->SubscribeList");
                        }
                    }

                    // The whole model is cached for 7 days (604,800,000 ms), even when both lists
                    // were empty, and checkProductListCache reads it back.
                    DBCache.getInstance().putCacheWithExpire("sku_model", skusModel, 7 * 24 * 3600 * 1000L);
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("appViewModel-->onNetSuccess-checkProductListCache-start");
                    }
                    // A null body is handled like a network failure.
                    checkProductListCache();
                    NRTrackLog.checkProductFail("network");
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("appViewModel-->onNetError-checkProductListCache-start, " + msg);
                }
                // fall back to the cached product list
                checkProductListCache();
                NRTrackLog.checkProductFail("network");
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Only forwards to super; the Disposable is not kept here.
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Restores product details from DBCache for each list that is still empty. The in-app key goes
     * through LocalizationCacheObserver, and the subscription key goes through the equivalent
     * inline observer below.
     */
    public void loadCachedDetails() {
        if (ListUtils.isEmpty(getInAppLiveData().getValue())) {
            DBCache.getInstance().getCache("sku_detail_inapp", new LocalizationCacheObserver(this));
        }
        if (ListUtils.isEmpty(getSubscriptionLiveData().getValue())) {
            DBCache.getInstance().getCache("sku_detail_subs", new CacheObserver() {

                @Override
                public void onCacheLoaded(Cache cache) {
                    // Parsing happens inside BnSchedulers.child, and results go out with
                    // postValue, which LiveData accepts from any thread.
                    BnSchedulers.child(new Runnable() {
                        @Override
                        public void run() {
                            if (cache == null) {
                                return;
                            }

                            if (LogUtils.isDebuggable()) {
                                LogUtils.med("appViewModel-->checkLocalData, start...");
                            }

                            try {
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds a List of LocalizationInfo rather than untyped
                                // maps.
                                Type listType = new TypeToken<List<LocalizationInfo>>() {
                                }.getType();
                                List<LocalizationInfo> list = GsonUtils.fromJson(cache.getData(), listType);
                                // A null or empty result leaves the LiveData unchanged; a parse
                                // exception is swallowed and logged only in debug builds.
                                if (!ListUtils.isEmpty(list)) {
                                    getSubscriptionLiveData().postValue(list);
                                }
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.med("appViewModel-->checkLocalData, end");
                                }
                            } catch (Exception e) {
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.med("appViewModel-->checkLocalData: " + e.getMessage());
                                }
                            }
                        }
                    });
                }

                @Override
                public void onCacheError(int errorCode, String ex) {
                }
            });
        }
    }

    /**
     * Checks the "recharge" cache and calls loadRechargeInfo when the read fails, no entry exists,
     * or the stored JSON parses to null. A usable cached entry is left as it is and nothing is
     * posted.
     */
    public void preloadRecharge() {
        DBCache.getInstance().getCache("recharge", new CacheObserver() {
            @Override
            public void onCacheError(int code, String message) {
                loadRechargeInfo();
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                }
            }

            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    loadRechargeInfo();
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    }
                    return;
                }


                if (LogUtils.isDebuggable()) {
                    LogUtils.d("rechargeInfo preload from db cache success");
                }
                RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                if (rechargeInfo == null) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    }
                    loadRechargeInfo();
                }
            }
        });
    }

    /**
     * Returns the first in-app detail's currency code. It returns "-1" when there are no details,
     * the first entry is null or its code is empty, and getPayMode tests for that "-1".
     */
    public String getCurrencyCode() {
        if (getInAppLiveData() == null ||
                ListUtils.isEmpty(getInAppLiveData().getValue()) ||
                getInAppLiveData().getValue().get(0) == null ||
                TextUtils.isEmpty(getInAppLiveData().getValue().get(0).getPriceCurrencyCode())) {
            return "-1";
        }
        return getInAppLiveData().getValue().get(0).getPriceCurrencyCode();
    }

    /**
     * Fetches recharge info and caches it under "recharge" for 5 minutes (300,000 ms), where
     * preloadRecharge reads it. Nothing is requested when no user id is stored, or on a first
     * install whose stored currency code is "-1".
     */
    public void loadRechargeInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        if (SpData.isFirstInstall() && TextUtils.equals("-1", SpData.getCurrencyCode())) {
            return;
        }
        RequestApiLib.getInstance().fetchRechargeInfo(new BaseObserver<RechargeInfo>() {
            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                // Null info or an empty payment list is not cached, and network errors are ignored
                // as well.
                if (rechargeInfo == null || ListUtils.isEmpty(rechargeInfo.getPaymentList()))
                    return;
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("appViewModel-->rechargeInfo preloading success--" + rechargeInfo.getShowType()
                            + ", identical = " + rechargeInfo.isIdentical());
                }
                DBCache.getInstance().putCacheWithExpire("recharge", rechargeInfo, 5 * 60 * 1000L);
            }

            @Override
            public void onNetError(int code, String msg) {
            }
        });
    }

    /**
     * @return 1 when rechargeCode is 1 and a local currency code is known, otherwise 2
     */
    public int getPayMode(int rechargeCode) {
        // For example, rechargeCode 1 with no in-app details gets "-1" here and so mode 2; any
        // rechargeCode other than 1 gives mode 2 whatever the currency.
        String currencyCode = getCurrencyCode();
        if (rechargeCode == 1) {
            if (TextUtils.equals(currencyCode, "-1")) {
                return 2;
            }
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Writes each non-empty detail list under the same keys and 7-day expiry that
     * loadCachedDetails reads back.
     */
    public void saveDetailsCache() {
        if (!ListUtils.isEmpty(getInAppLiveData().getValue())) {
            DBCache.getInstance().putCacheWithExpire("sku_detail_inapp",
                    getInAppLiveData().getValue(), 7 * 24 * 3600 * 1000L);
        }
        if (!ListUtils.isEmpty(getSubscriptionLiveData().getValue())) {
            DBCache.getInstance().putCacheWithExpire("sku_detail_subs",
                    getSubscriptionLiveData().getValue(), 7 * 24 * 3600 * 1000L);
        }
    }

    /**
     * Fallback for loadProducts: parses the "sku_model" entry saved there and posts its non-empty
     * lists. A cache error, a missing entry or a null parse each post productLoadError true and
     * log a "cache" failure. A parsed model with both lists empty posts nothing at all.
     */
    public final void checkProductListCache() {
        DBCache.getInstance().getCache("sku_model", new CacheObserver() {

            @Override
            public void onCacheError(int errorCode, String ex) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("appViewModel-->checkProductListCache--> error");
                }
                productLoadError.postValue(true);
                NRTrackLog.checkProductFail("cache");
            }

            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("appViewModel-->checkProductListCache--> cache == null");
                    }
                    productLoadError.postValue(true);
                    NRTrackLog.checkProductFail("cache");
                    return;
                }

                SkusModel skusModel = GsonUtils.fromJson(cache.getData(), SkusModel.class);
                if (skusModel != null) {
                    if (!ListUtils.isEmpty(skusModel.getRechargeList())) {
                        rechargeList.postValue(skusModel.getRechargeList());
                        if (LogUtils.isDebuggable()) {
                            LogUtils.med("appViewModel-->RechargeList");
                        }
                    }

                    if (!ListUtils.isEmpty(skusModel.getSubscribeList())) {
                        subscribeList.postValue(skusModel.getSubscribeList());
                        if (LogUtils.isDebuggable()) {
                            LogUtils.med("appViewModel-->SubscribeList");
                        }
                    }
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("appViewModel-->checkProductListCache--> cache is empty");
                    }
                    productLoadError.postValue(true);
                    NRTrackLog.checkProductFail("cache");
                }
            }
        });
    }

    /**
     * These accessors return the same instances as the public fields and are used by
     * LocalizationCacheObserver and the methods above.
     */
    public MutableLiveData<List<LocalizationInfo>> getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    public MutableLiveData<List<LocalizationInfo>> getInAppLiveData() {
        return inAppLiveData;
    }

}
