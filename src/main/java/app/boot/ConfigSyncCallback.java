/*
 * Applies the server's push-authorization and rating strategies to locally cached preferences. For
 * each strategy present, cacheType picks replace, merge, clear or keep-if-present. Each branch
 * then sets StartupState.firstLaunch and posts event 410015 on RxBus, and every branch except
 * keep-with-local-data also reloads the matching helper. A null model clears both caches and
 * dispatches the same event through ResultDispatcher. On error the request is reissued at most
 * once, guarded by the shared BootManager.configRequested flag.
 */
package app.boot;

import android.text.TextUtils;

import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.helper.GoogleRatingHelper;
import com.ixtarex.buenovela.model.AuthorizationModel;
import com.ixtarex.buenovela.model.WebGradingStrategyVoX;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.google.gson.Gson;

import app.callback3.RxBus;
import app.network.BookApi;
import app.network.ApiCallback;
import app.startup.ResultDispatcher;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.GsonUtils;
import app.util4.UserPrefs;

/**
 * Callback for the push-authorization request. It carries the boot manager only so the first
 * request and its retry share one retry flag.
 */
public final class ConfigSyncCallback extends ApiCallback<AuthorizationModel> {

    public final BootManager manager;

    public ConfigSyncCallback(BootManager manager) {
        this.manager = manager;
    }

    /**
     * Only a failure seen while configRequested is still false triggers another request. Once the
     * flag is true, further failures do nothing and the local caches stay as they are.
     */
    @Override
    public void onError(int code, String msg) {
        // Retry the request once
        if (!manager.configRequested) {
            // The flag is set before the new request is issued, so even a failure delivered
            // straight back into this method cannot start a third request.
            manager.configRequested = true;
            BookApi.getInstance().updatePushAuthorization(new ConfigSyncCallback(manager));
        }
    }

    /**
     * If both strategies are present, the event is posted twice, once per section.
     */
    @Override
    public void onSuccess(AuthorizationModel authorizationModel) {
        // A null body is treated as the server sending no config, and the outer else wipes both
        // local caches.
        if (authorizationModel != null) {
            // Each strategy is optional and handled on its own. When one is absent, its stored
            // setting and helper are left untouched and that section posts no event.
            if (authorizationModel.getWebNotifyAuthorizeVo() != null) {
                WebNotifyAuthorizeVo authorizationModelVo = authorizationModel.getWebNotifyAuthorizeVo();
                // cacheType 1 replaces, 2 merges, and 3 clears. 4, and any other value such as 7,
                // keeps local data when some exists.
                switch (authorizationModelVo.getCacheType()) {
                    case 1:
                        // Replace: the server object is serialized over whatever was stored, then
                        // the helper reloads.
                        UserPrefs.setAuthorizationSetting(GsonUtils.toJson(authorizationModelVo));
                        AuthorizationHelper.getInstance().loadAuthorizationState();
                        StartupState.firstLaunch = true;
                        RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                        AppLogger.logError("AuthorizationHelper cacheType=1 重置");
                        break;
                    case 2:
                        // Merge: start from the locally stored JSON, so fields not copied below
                        // keep their local values.
                        String jsonString = UserPrefs.getAuthorizationSetting();
                        if (!TextUtils.isEmpty(jsonString)) {
                            // Gson returns null for stored text such as the JSON literal null,
                            // which the inner else handles as if nothing were stored. Malformed
                            // JSON would throw here instead.
                            WebNotifyAuthorizeVo info = new Gson().fromJson(jsonString, WebNotifyAuthorizeVo.class);
                            if (info != null) {
                                // Each listed server value overwrites the local one. For example,
                                // a stored dayLimit of 3 with a server dayLimit of 5 is saved as
                                // 5.
                                info.setTotalLimit(authorizationModelVo.getTotalLimit());
                                info.setDayLimit(authorizationModelVo.getDayLimit());
                                info.setIntervalTime(authorizationModelVo.getIntervalTime());
                                info.setShelfShow(authorizationModelVo.getShelfShow());
                                info.setShelfShowLimit(authorizationModelVo.getShelfShowLimit());
                                info.setShelfShowStyle(authorizationModelVo.getShelfShowStyle());
                                info.setReadThreeChaptersShow(authorizationModelVo.getReadThreeChaptersShow());
                                info.setReadThreeChaptersShowLimit(authorizationModelVo.getReadThreeChaptersShowLimit());
                                info.setReadThreeChaptersShowStyle(authorizationModelVo.getReadThreeChaptersShowStyle());
                                info.setReadChapters(authorizationModelVo.getReadChapters());
                                info.setExitReaderShow(authorizationModelVo.getExitReaderShow());
                                info.setExitReaderShowLimit(authorizationModelVo.getExitReaderShowLimit());
                                info.setExitReaderShowStyle(authorizationModelVo.getExitReaderShowStyle());
                                info.setShowAward(authorizationModelVo.getShowAward());
                                info.setAwardType(authorizationModelVo.getAwardType());
                                info.setAwardNum(authorizationModelVo.getAwardNum());
                                info.setAfterRealIntervalTime(authorizationModelVo.getAfterRealIntervalTime());
                                info.setShowBanner(authorizationModelVo.getShowBanner());
                                info.setId(authorizationModelVo.getId());
                                info.setVersion(authorizationModelVo.getVersion());
                                info.setCacheEndDate(authorizationModelVo.getCacheEndDate());
                                // Copying id, version, cacheEndDate and cacheType makes the saved
                                // record carry the server's identity rather than the old local
                                // one.
                                info.setCacheType(authorizationModelVo.getCacheType());
                                UserPrefs.setAuthorizationSetting(GsonUtils.toJson(info));
                                AuthorizationHelper.getInstance().loadAuthorizationState();
                                StartupState.firstLaunch = true;
                                RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                                AppLogger.logError("AuthorizationHelper cacheType=2 直接更新");
                            } else {
                                UserPrefs.setAuthorizationSetting(GsonUtils.toJson(authorizationModelVo));
                                AuthorizationHelper.getInstance().loadAuthorizationState();
                                StartupState.firstLaunch = true;
                                RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                                AppLogger.logError("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                            }
                        } else {
                            UserPrefs.setAuthorizationSetting(GsonUtils.toJson(authorizationModelVo));
                            AuthorizationHelper.getInstance().loadAuthorizationState();
                            StartupState.firstLaunch = true;
                            RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                            AppLogger.logError("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                        }
                        break;
                    case 3:
                        // Clear: an empty string is stored rather than removing the key. Case 4
                        // later treats that empty value as having no local data.
                        UserPrefs.setAuthorizationSetting("");
                        AuthorizationHelper.getInstance().loadAuthorizationState();
                        StartupState.firstLaunch = true;
                        RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                        AppLogger.logError("AuthorizationHelper cacheType=3 清除");
                        break;
                    case 4:
                    default:
                        // Keep: the server object is saved only when the stored setting reads back
                        // empty. So a clear followed by a cacheType 4 sync stores the server copy.
                        if (TextUtils.isEmpty(UserPrefs.getAuthorizationSetting())) {
                            UserPrefs.setAuthorizationSetting(GsonUtils.toJson(authorizationModelVo));
                            AuthorizationHelper.getInstance().loadAuthorizationState();
                            StartupState.firstLaunch = true;
                            RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                            AppLogger.logError("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                        } else {
                            // Local data wins: the helper is not reloaded, yet the flag is still
                            // set and the event still posted.
                            StartupState.firstLaunch = true;
                            RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                            AppLogger.logError("AuthorizationHelper cacheType=4/其他 do nothing");
                        }
                        break;
                }
            }
            if (authorizationModel.getWebGradingStrategyVo() != null) {
                WebGradingStrategyVoX webGradingStrategyVoX = authorizationModel.getWebGradingStrategyVo();
                switch (webGradingStrategyVoX.getCacheType()) {
                    case 1:
                        UserPrefs.setRatingSetting(GsonUtils.toJson(webGradingStrategyVoX));
                        // Replacing the rating config also resets the reader-rating flag to false.
                        // The merge of existing data and the clear path leave that flag alone.
                        UserPrefs.setReaderRating(false);
                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                        StartupState.firstLaunch = true;
                        RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                        AppLogger.logError("GoogleRatingHelper cacheType=1 重置");
                        break;
                    case 2:
                        // The key is read directly with a null default. TextUtils.isEmpty treats
                        // null and empty alike, so a never-written setting and a cleared one both
                        // take the no-local-data route.
                        String jsonString = UserPrefs.getString("sp.rating.setting", null);
                        if (!TextUtils.isEmpty(jsonString)) {
                            WebGradingStrategyVoX info = new Gson().fromJson(jsonString, WebGradingStrategyVoX.class);
                            if (info != null) {
                                // Only these rating fields are overwritten from the server. For
                                // instance, a stored intervalTime of 24 with a server value of 12
                                // saves 12, and other stored fields keep their values.
                                info.setTotalLimit(webGradingStrategyVoX.getTotalLimit());
                                info.setDayLimit(webGradingStrategyVoX.getDayLimit());
                                info.setIntervalTime(webGradingStrategyVoX.getIntervalTime());
                                info.setChapterEndShow(webGradingStrategyVoX.getChapterEndShow());
                                info.setChapterEndShowLimit(webGradingStrategyVoX.getChapterEndShowLimit());
                                info.setChapterEndShowStyle(webGradingStrategyVoX.getChapterEndShowStyle());
                                info.setReadChapters(webGradingStrategyVoX.getReadChapters());
                                info.setId(webGradingStrategyVoX.getId());
                                info.setVersion(webGradingStrategyVoX.getVersion());
                                info.setCacheEndDate(webGradingStrategyVoX.getCacheEndDate());
                                info.setCacheType(webGradingStrategyVoX.getCacheType());
                                UserPrefs.setRatingSetting(GsonUtils.toJson(info));
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                StartupState.firstLaunch = true;
                                RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                                AppLogger.logError("GoogleRatingHelper cacheType=2 直接更新");
                            } else {
                                UserPrefs.setRatingSetting(GsonUtils.toJson(webGradingStrategyVoX));
                                // With no usable local rating, saving the server copy counts as a
                                // fresh config and clears the reader-rating flag, as a replace
                                // does.
                                UserPrefs.setReaderRating(false);
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                StartupState.firstLaunch = true;
                                RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                                AppLogger.logError("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                            }
                        } else {
                            UserPrefs.setRatingSetting(GsonUtils.toJson(webGradingStrategyVoX));
                            UserPrefs.setReaderRating(false);
                            GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                            StartupState.firstLaunch = true;
                            RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                            AppLogger.logError("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                        }
                        break;
                    case 3:
                        // Clear: stores an empty rating setting and reloads the helper. The
                        // reader-rating flag keeps its current value.
                        UserPrefs.setRatingSetting("");
                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                        StartupState.firstLaunch = true;
                        RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                        AppLogger.logError("GoogleRatingHelper cacheType=3 清除");
                        break;
                    case 4:
                    default:
                        // Keep: only an empty stored rating setting is filled from the server, and
                        // that fill also resets the reader-rating flag.
                        if (TextUtils.isEmpty(UserPrefs.getString("sp.rating.setting", null))) {
                            UserPrefs.setRatingSetting(GsonUtils.toJson(webGradingStrategyVoX));
                            UserPrefs.setReaderRating(false);
                            GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                            StartupState.firstLaunch = true;
                            RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                            AppLogger.logError("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                        } else {
                            StartupState.firstLaunch = true;
                            RxBus.InstanceHolder.bus.post(new EventMessage(410015));
                            AppLogger.logError("GoogleRatingHelper cacheType=4/其他 do nothing");
                        }
                        break;
                }
            }
        } else {
            // Fallback for a null model: both caches are blanked and both helpers reload. A model
            // whose strategies are merely absent clears nothing.
            UserPrefs.setAuthorizationSetting("");
            AuthorizationHelper.getInstance().loadAuthorizationState();
            AppLogger.logError("AuthorizationHelper 兜底 不下发清除本地缓存配置");
            UserPrefs.setRatingSetting("");
            GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
            AppLogger.logError("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
            // Unlike the switch branches, the event goes through ResultDispatcher with the bus
            // passed in, and it is dispatched once for both cleared caches.
            StartupState.firstLaunch = true;
            ResultDispatcher.dispatch(410015, RxBus.InstanceHolder.bus);
        }
    }

}
