/*
 * Restores cached in-app product details into an AppViewModel. onCacheLoaded hands the entry to
 * BnSchedulers.child, where loadLocalData parses its JSON into a List of LocalizationInfo and
 * posts a non-empty result to getInAppLiveData. Cache errors, null entries and parse failures
 * leave the LiveData unchanged.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.lib.recharge.bean.LocalizationInfo;

import java.lang.reflect.Type;
import java.util.List;

public class LocalizationCacheObserver extends CacheObserver {

    public final AppViewModel appViewModel;

    public LocalizationCacheObserver(AppViewModel appViewModel) {
        this.appViewModel = appViewModel;
    }

    @Override
    public void onCacheError(int errorCode, String ex) {
    }

    public final void loadLocalData(Cache cache) {
        if (cache == null) {
            return;
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.med("appViewModel-->checkLocalData, start...");
        }
        try {
            // LocalizationListType supplies the generic list type Gson needs to build
            // LocalizationInfo elements.
            Type listType = new LocalizationListType(this).getType();
            List<LocalizationInfo> list = GsonUtils.fromJson(cache.getData(), listType);
            if (!ListUtils.isEmpty(list)) {
                appViewModel.getInAppLiveData().postValue(list);
            }

            if (LogUtils.isDebuggable()) {
                LogUtils.med("appViewModel-->checkLocalData, end");
            }
        } catch (Exception e) {
            // Exceptions stop here and are logged only in debug builds.
            if (LogUtils.isDebuggable()) {
                LogUtils.med("appViewModel-->checkLocalData:" + e.getMessage());
            }
        }
    }

    @Override
    public void onCacheLoaded(Cache cache) {
        BnSchedulers.child(() -> loadLocalData(cache));
    }
}
