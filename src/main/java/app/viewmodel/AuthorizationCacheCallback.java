/*
 * Applies server caching instructions to two stored JSON settings, the authorization notification
 * setting and the rating setting, and each setting follows its own cacheType. Type 1 overwrites
 * the stored copy, and type 2 merges the listed server fields into it, saving the server copy when
 * nothing usable is stored. Type 3 blanks the setting, and any other type saves only when nothing
 * is stored. Each authorization write is followed by AuthorizationHelper reloading its state, and
 * each rating write is followed by GoogleRatingHelper.updateShowCount. A null model clears both
 * settings, and every successful call ends by dispatching 10103.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.helper.GoogleRatingHelper;
import com.ixtarex.buenovela.model.AuthorizationModel;
import com.ixtarex.buenovela.model.WebGradingStrategyVoX;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.google.gson.Gson;
import app.callback3.RxBus;
import com.ixtarex.buenovela.net.BaseObserver;
import app.startup.ResultDispatcher;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.UserPrefs;

public final class AuthorizationCacheCallback extends BaseObserver {
    /**
     * A failed request leaves both stored settings as they were and skips the 10103 dispatch that
     * ends every successful call.
     */
    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onSuccess(Object data) {
        // The model may be null; the final else branch handles that case by clearing both
        // settings.
        AuthorizationModel authorizationModel = (AuthorizationModel) data;
        if (authorizationModel != null) {
            // The authorization and rating parts are independent: either may be absent, and an
            // absent part leaves its stored setting untouched.
            if (authorizationModel.getWebNotifyAuthorizeVo() != null) {
                WebNotifyAuthorizeVo webNotifyAuthorizeVo = authorizationModel.getWebNotifyAuthorizeVo();
                switch (webNotifyAuthorizeVo.getCacheType()) {
                    case 1:
                        // Type 1 replaces the stored JSON with the server copy as a whole, so no
                        // field of the old stored copy survives.
                        String authorizeSetting = GsonUtils.toJson(webNotifyAuthorizeVo);
                        UserPrefs.setAuthorizationSetting(authorizeSetting);
                        // Reloading right after the write lets AuthorizationHelper work from the
                        // setting just stored rather than the previous one.
                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                        if (AppLogger.debugEnabled) {
                            AppLogger.logError("AuthorizationHelper cacheType=1 重置");
                        }
                        break;
                    case 2:
                        // Type 2 keeps the stored object and overwrites only the fields listed
                        // below with the server's values.
                        String jsonString = UserPrefs.getAuthorizationSetting();
                        if (!TextUtils.isEmpty(jsonString)) {
                            // Gson can yield null for some non-empty input, such as the text null;
                            // that case falls to the else branch, which saves the server copy
                            // instead.
                            WebNotifyAuthorizeVo storedVo = new Gson().fromJson(jsonString, WebNotifyAuthorizeVo.class);
                            if (storedVo != null) {
                                // Every field of the stored object not set in this block keeps its
                                // stored value. The merge changes limits, display flags and
                                // styles, award settings, the banner flag and the identity fields,
                                // but nothing else.
                                storedVo.setTotalLimit(webNotifyAuthorizeVo.getTotalLimit());
                                storedVo.setDayLimit(webNotifyAuthorizeVo.getDayLimit());
                                storedVo.setIntervalTime(webNotifyAuthorizeVo.getIntervalTime());

                                storedVo.setShelfShow(webNotifyAuthorizeVo.getShelfShow());
                                storedVo.setShelfShowLimit(webNotifyAuthorizeVo.getShelfShowLimit());
                                storedVo.setShelfShowStyle(webNotifyAuthorizeVo.getShelfShowStyle());
                                storedVo.setReadThreeChaptersShow(webNotifyAuthorizeVo.getReadThreeChaptersShow());
                                storedVo.setReadThreeChaptersShowLimit(webNotifyAuthorizeVo.getReadThreeChaptersShowLimit());
                                storedVo.setReadThreeChaptersShowStyle(webNotifyAuthorizeVo.getReadThreeChaptersShowStyle());
                                storedVo.setReadChapters(webNotifyAuthorizeVo.getReadChapters());
                                storedVo.setExitReaderShow(webNotifyAuthorizeVo.getExitReaderShow());
                                storedVo.setExitReaderShowLimit(webNotifyAuthorizeVo.getExitReaderShowLimit());
                                storedVo.setExitReaderShowStyle(webNotifyAuthorizeVo.getExitReaderShowStyle());

                                storedVo.setShowAward(webNotifyAuthorizeVo.getShowAward());
                                storedVo.setAwardType(webNotifyAuthorizeVo.getAwardType());
                                storedVo.setAwardNum(webNotifyAuthorizeVo.getAwardNum());
                                storedVo.setAfterRealIntervalTime(webNotifyAuthorizeVo.getAfterRealIntervalTime());

                                storedVo.setShowBanner(webNotifyAuthorizeVo.getShowBanner());

                                // Id, version, cacheEndDate and cacheType are copied too, so the
                                // stored copy records the delivery it was last merged with.
                                storedVo.setId(webNotifyAuthorizeVo.getId());
                                storedVo.setVersion(webNotifyAuthorizeVo.getVersion());
                                storedVo.setCacheEndDate(webNotifyAuthorizeVo.getCacheEndDate());
                                storedVo.setCacheType(webNotifyAuthorizeVo.getCacheType());
                                String json = GsonUtils.toJson(storedVo);
                                UserPrefs.setAuthorizationSetting(json);
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logError("AuthorizationHelper cacheType=2 直接更新");
                                }
                            } else {
                                // Nothing usable was stored, so the server copy is saved whole,
                                // the same as the branch below.
                                String json = GsonUtils.toJson(webNotifyAuthorizeVo);
                                UserPrefs.setAuthorizationSetting(json);
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logError("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                }
                            }
                        } else {
                            // An empty or missing stored setting leaves nothing to merge into, so
                            // type 2 acts like type 1 here.
                            String json = GsonUtils.toJson(webNotifyAuthorizeVo);
                            UserPrefs.setAuthorizationSetting(json);
                            AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                            }
                        }
                        break;
                    case 3:
                        // Type 3 stores an empty string, which TextUtils.isEmpty treats as unset,
                        // so a later type 2 or default delivery saves the server copy in full.
                        UserPrefs.setAuthorizationSetting("");
                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                        if (AppLogger.debugEnabled) {
                            AppLogger.logError("AuthorizationHelper cacheType=3 清除");
                        }
                        break;
                    default:
                        // Any other cacheType, for example 4, writes only when nothing is stored;
                        // when a setting is already stored, this branch neither writes nor reloads
                        // AuthorizationHelper.
                        String setting = UserPrefs.getAuthorizationSetting();
                        if (TextUtils.isEmpty(setting)) {
                            String json = GsonUtils.toJson(webNotifyAuthorizeVo);
                            UserPrefs.setAuthorizationSetting(json);
                            AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                            }
                        } else {
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("AuthorizationHelper cacheType=4/其他 do nothing");
                            }
                        }
                        break;
                }
            }
            //google review 本地缓存
            if (authorizationModel.getWebGradingStrategyVo() != null) {
                // The rating setting follows the same cacheType rules. Every branch here, even the
                // one that changes nothing, also sets StartupState.firstLaunch and dispatches
                // 410015 with the default RxBus.
                WebGradingStrategyVoX webGradingStrategyVo = authorizationModel.getWebGradingStrategyVo();
                switch (webGradingStrategyVo.getCacheType()) {
                    case 1:
                        String ratingJson = GsonUtils.toJson(webGradingStrategyVo);

                        UserPrefs.setRatingSetting(ratingJson);
                        // Overwriting also resets the reader rating flag to false; the type 2
                        // merge and the type 3 clear leave that flag as it was.
                        UserPrefs.setReaderRating(false);
                        GoogleRatingHelper.Companion.getInstance().updateShowCount();
                        StartupState.firstLaunch = true;
                        ResultDispatcher.dispatch(410015, RxBus.getDefault());
                        if (AppLogger.debugEnabled) {
                            AppLogger.logError("GoogleRatingHelper cacheType=1 重置");
                        }
                        break;
                    case 2:
                        // Unlike the authorization branch, this reads the stored rating JSON by
                        // key, with a null default, instead of through a getter.
                        final String jsonStr = UserPrefs.getString("sp.rating.setting", null);
                        if (!TextUtils.isEmpty(jsonStr)) {
                            WebGradingStrategyVoX gradingSetting = new Gson().fromJson(jsonStr, WebGradingStrategyVoX.class);
                            if (gradingSetting != null) {
                                // Only the limits, the chapter-end display settings, readChapters
                                // and the identity fields are taken from the server; the rest of
                                // the stored object is kept.
                                gradingSetting.setTotalLimit(webGradingStrategyVo.getTotalLimit());
                                gradingSetting.setDayLimit(webGradingStrategyVo.getDayLimit());
                                gradingSetting.setIntervalTime(webGradingStrategyVo.getIntervalTime());


                                gradingSetting.setChapterEndShow(webGradingStrategyVo.getChapterEndShow());
                                gradingSetting.setChapterEndShowLimit(webGradingStrategyVo.getChapterEndShowLimit());
                                gradingSetting.setChapterEndShowStyle(webGradingStrategyVo.getChapterEndShowStyle());
                                gradingSetting.setReadChapters(webGradingStrategyVo.getReadChapters());


                                gradingSetting.setId(webGradingStrategyVo.getId());
                                gradingSetting.setVersion(webGradingStrategyVo.getVersion());
                                gradingSetting.setCacheEndDate(webGradingStrategyVo.getCacheEndDate());
                                gradingSetting.setCacheType(webGradingStrategyVo.getCacheType());
                                String json = GsonUtils.toJson(gradingSetting);

                                UserPrefs.setRatingSetting(json);
                                GoogleRatingHelper.Companion.getInstance().updateShowCount();

                                StartupState.firstLaunch = true;
                                ResultDispatcher.dispatch(410015, RxBus.getDefault());
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logError("GoogleRatingHelper cacheType=2 直接更新");
                                }

                            } else {
                                // A null parse result counts as no stored data: the server copy is
                                // saved and the reader rating flag is reset, as in type 1.
                                String json = GsonUtils.toJson(webGradingStrategyVo);

                                UserPrefs.setRatingSetting(json);
                                UserPrefs.setReaderRating(false);
                                GoogleRatingHelper.Companion.getInstance().updateShowCount();

                                StartupState.firstLaunch = true;
                                ResultDispatcher.dispatch(410015, RxBus.getDefault());
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logError("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                }
                            }
                        } else {
                            String json = GsonUtils.toJson(webGradingStrategyVo);
                            UserPrefs.setRatingSetting(json);
                            UserPrefs.setReaderRating(false);
                            GoogleRatingHelper.Companion.getInstance().updateShowCount();

                            StartupState.firstLaunch = true;
                            ResultDispatcher.dispatch(410015, RxBus.getDefault());
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                            }
                        }
                        break;
                    case 3:
                        // Clearing blanks the setting but, unlike the overwrite paths, does not
                        // reset the reader rating flag.
                        UserPrefs.setRatingSetting("");
                        GoogleRatingHelper.Companion.getInstance().updateShowCount();
                        StartupState.firstLaunch = true;
                        ResultDispatcher.dispatch(410015, RxBus.getDefault());
                        if (AppLogger.debugEnabled) {
                            AppLogger.logError("GoogleRatingHelper cacheType=3 清除");
                        }
                        break;
                    default:
                        // If a rating setting is already stored, any other cacheType leaves both
                        // the setting and the show count alone.
                        String storedRating = UserPrefs.getString("sp.rating.setting", null);
                        if (TextUtils.isEmpty(storedRating)) {
                            String json = GsonUtils.toJson(webGradingStrategyVo);
                            UserPrefs.setRatingSetting(json);
                            UserPrefs.setReaderRating(false);
                            GoogleRatingHelper.Companion.getInstance().updateShowCount();
                            StartupState.firstLaunch = true;
                            ResultDispatcher.dispatch(410015, RxBus.getDefault());
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                            }
                        } else {
                            // Even when nothing is written, firstLaunch is set and 410015 is
                            // dispatched; the authorization default branch has no counterpart for
                            // this.
                            StartupState.firstLaunch = true;
                            ResultDispatcher.dispatch(410015, RxBus.getDefault());
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("GoogleRatingHelper cacheType=4/其他 do nothing");
                            }
                        }
                        break;
                }
            }
        } else {

            // With no model at all, both settings are cleared as in type 3, but firstLaunch is not
            // set and 410015 is not dispatched.
            UserPrefs.setAuthorizationSetting("");
            AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
            if (AppLogger.debugEnabled) {
                AppLogger.logError("AuthorizationHelper 兜底 不下发清除本地缓存配置");
            }

            UserPrefs.setRatingSetting("");
            GoogleRatingHelper.Companion.getInstance().updateShowCount();
            if (AppLogger.debugEnabled) {
                AppLogger.logError("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
            }

        }

        // 10103 is dispatched after both parts are applied, on every successful call, whatever the
        // model held.
        ResultDispatcher.dispatch(10103, RxBus.getDefault());
    }
}
