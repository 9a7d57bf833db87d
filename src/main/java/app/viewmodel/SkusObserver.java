/*
 * Loads product lists for RechargeViewModel with a cache fallback. A non-null response posts the
 * recharge list to paymentTypes and the subscribe list to currencyOptions, each only when
 * non-empty. It then saves the whole model under the sku_model key. A failure or a null model
 * loads that key through ProductCacheCallback instead and logs a network event.
 */
package app.viewmodel;

import app.analytics.EventLogger;
import cache2.CacheRepository;
import com.ixtarex.buenovela.model.SkusModel;
import network.ApiObserver;
import io.reactivex.disposables.Disposable;
import app.util4.AppLogger;
import app.util4.ListUtils;

public final class SkusObserver extends ApiObserver<SkusModel> {

    public final RechargeViewModel viewModel;

    public SkusObserver(RechargeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 请求失败时读取缓存兜底
     */
    @Override
    public final void onFailure(int errorCode, String message) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("appViewModel-->onNetError-checkProductListCache-start, " + message);
        }
        // The same fallback as the null-model branch below; each debug log runs only when
        // AppLogger.debugEnabled is set.
        CacheRepository.getInstance().load("sku_model", new ProductCacheCallback(viewModel));
        EventLogger.logTypeEvent("network");
    }

    @Override
    public final void onSubscribe(Disposable d) {}

    /**
     * 处理成功结果，模型为空时读取缓存
     */
    @Override
    public final void onSuccess(SkusModel objModel) {
        SkusModel skusModel = (SkusModel) objModel;

        // 空指针检查
        if (skusModel == null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("appViewModel-->onNetSuccess-checkProductListCache-start");
            }
            CacheRepository.getInstance().load("sku_model", new ProductCacheCallback(viewModel));
            EventLogger.logTypeEvent("network");
            return;
        }

        // 处理充值列表
        if (!ListUtils.isEmpty(skusModel.getRechargeList())) {
            // postValue delivers the list on the main thread, so this works from any thread; an
            // empty list leaves the previous value in place.
            viewModel.paymentTypes.postValue(skusModel.getRechargeList());
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("appViewModel-->RechargeList");
            }
        }

        // 处理订阅列表
        if (!ListUtils.isEmpty(skusModel.getSubscribeList())) {
            viewModel.currencyOptions.postValue(skusModel.getSubscribeList());
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("appViewModel-->SubscribeList");
            }
        }

        // 缓存数据
        CacheRepository.getInstance().saveCache(skusModel, "sku_model", 604800000L);
    }
}
