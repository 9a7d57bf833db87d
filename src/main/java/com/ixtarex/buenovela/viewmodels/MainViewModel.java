/*
 * Drives the main screen's start-up and background work: each load or fetch method sends one
 * request through RequestApiLib and handles the reply in a BaseObserver callback. Replies are
 * written into SpData preferences, DBCache entries, singleton helpers, RxBus events, or the public
 * LiveData fields that the screen observes. Many requests hand their Disposable to rxManager from
 * BaseViewModel, and many return early when SpData holds no user id. The authorization-prompt and
 * rating strategies share a cacheType protocol that decides whether the stored JSON is reset,
 * merged, cleared or kept. The splash methods download images on RxJava worker threads into the
 * logo directory and store the splash info, so a later call can skip the download when nothing has
 * changed. Four static nested observers handle hot-start ads, shelf deletion, reward ad units and
 * user strategy; the last one calls back into applyAdUnitConfig.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.applovin.sdk.AppLovinSdk;
import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.admob.AdHelper;
import com.ixtarex.buenovela.admob.PreloadRewardHelper;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.EventsManager;
import com.ixtarex.buenovela.helper.AttributeHelper;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.helper.GoogleRatingHelper;
import com.ixtarex.buenovela.inner.InitBookManager;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.max.AppOpenAdHelper;
import com.lib.admanager.model.AdHotModel;
import com.ixtarex.buenovela.model.AdInterModel;
import com.lib.admanager.model.AdUnitVir;
import com.ixtarex.buenovela.model.AdUnitVo;
import com.lib.admanager.model.AgentAdUnit;
import com.ixtarex.buenovela.model.AuthorizationModel;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.BootstrapDefaultStrategy;
import com.ixtarex.buenovela.model.ClipInfo;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.InnerModel;
import com.ixtarex.buenovela.model.ShelfDelSimpleModel;
import com.ixtarex.buenovela.model.SocialInfo;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.model.UserStrategyModel;
import com.ixtarex.buenovela.model.WebGradingStrategyVoX;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.FileUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lib.recharge.bean.NotifyInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {
    /**
     * Set with setValue in loadDialogActivity, and only when both the model and its activities
     * list are non-null, so observers never receive a model without activities.
     */
    public MutableLiveData<DialogActivityModel> dialogLiveData = new MutableLiveData<>();
    /**
     * Receives true or false from the setLanguage request, so observers can tell a server-side
     * language switch that succeeded from one that failed.
     */
    public MutableLiveData<Boolean> languageLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> pushTopicsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> tagListLiveData = new MutableLiveData<>();

    /**
     * Filled with postValue from the quickOpenBook callback, which may run off the main thread;
     * observers see the id of the book that should be opened.
     */
    public MutableLiveData<String> bookIdLiveData = new MutableLiveData<>();

    /**
     * Holds the ad pre-init config from loadAdInter, or null after a failed request, so observers
     * must handle a null value.
     */
    public MutableLiveData<AdInterModel> adInterLiveData = new MutableLiveData<>();
    /**
     * Holds the subscription of the most recently started splash image download; each download
     * observer overwrites it in onSubscribe, so disposeSubscription reaches only the last one
     * assigned.
     */
    public Disposable disposable;

    /**
     * Written by UserStrategyObserver: it carries the server's bootstrap strategy, or null when
     * the server sent none and the stored copy was cleared.
     */
    public MutableLiveData<BootstrapDefaultStrategy> bootstrapStrategyLiveData = new MutableLiveData<>();


    public MainViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Returns the same instance as the public dialogLiveData field, so observing either one sees
     * the same updates.
     */
    public MutableLiveData<DialogActivityModel> getActivityLiveData() {
        return dialogLiveData;
    }

    /**
     * The isDisposed check makes a second call, or a call after the download has finished, do
     * nothing.
     */
    public void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Fetches the dialog and activity config for a logged-in user and publishes it to
     * dialogLiveData; checkDialogTime is the throttled entry point that calls this.
     */
    public void loadDialogActivity() {
        // Without a stored user id the request is not sent at all.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchDialogActivity(new BaseObserver<DialogActivityModel>() {
            @Override
            public void onSuccess(DialogActivityModel model) {
                if (model != null && model.getActivities() != null) {
                    dialogLiveData.setValue(model);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure only shows an error toast; dialogLiveData keeps whatever value it had.
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Tracking the request in rxManager lets it be disposed together with the view
                // model's other subscriptions.
                rxManager.add(disposable);
            }
        });
    }

    /**
     * Fetches two server strategies in one call, the notification-authorization prompt and the
     * rating prompt, and reconciles each with its JSON copy in SpData by cacheType. After every
     * change the matching helper reloads from SpData, so helper state always follows the stored
     * JSON. A null model clears both stored copies. Event 10103 is posted after every successful
     * reply, whichever branch ran.
     */
    public void loadAuthorization() {
        RequestApiLib.getInstance().fetchAuthorizationModel(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onSuccess(AuthorizationModel model) {
                if (model != null) {
                    if (model.getWebNotifyAuthorizeVo() != null) {
                        WebNotifyAuthorizeVo newWebNotifyAuthorizeVo = model.getWebNotifyAuthorizeVo();
                        // cacheType selects the branch: 1 overwrites the stored copy, 2 merges the
                        // new values into it, 3 clears it, and any other value seeds it only when
                        // nothing is stored yet.
                        int cacheType = newWebNotifyAuthorizeVo.getCacheType();
                        //	缓存类型(1:直接重置缓存  2:直接更新缓存 3:清除缓存 4:不变)
                        switch (cacheType) {
                            case 1:
                                SpData.setAuthorizationInfo(GsonUtils.toJson(newWebNotifyAuthorizeVo));
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                }
                                break;
                            // The merge keeps any stored field that is not copied below and
                            // overwrites every listed field. When there is nothing local to merge
                            // into (empty string or an unparsable result), the new object is
                            // stored whole instead.
                            case 2:
                                // 直接更新缓存(使用新值覆盖本地)
                                String jsonString = SpData.getAuthorizationInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    // Gson returns null for some inputs (for example a JSON
                                    // literal null), which is why the else branch below falls back
                                    // to storing the server object whole.
                                    WebNotifyAuthorizeVo localWebNotifyAuthorizeVo = new Gson().fromJson(jsonString, WebNotifyAuthorizeVo.class);
                                    if (localWebNotifyAuthorizeVo != null) {
                                        localWebNotifyAuthorizeVo.setTotalLimit(newWebNotifyAuthorizeVo.getTotalLimit());
                                        localWebNotifyAuthorizeVo.setDayLimit(newWebNotifyAuthorizeVo.getDayLimit());
                                        localWebNotifyAuthorizeVo.setIntervalTime(newWebNotifyAuthorizeVo.getIntervalTime());

                                        localWebNotifyAuthorizeVo.setShelfShow(newWebNotifyAuthorizeVo.getShelfShow());
                                        localWebNotifyAuthorizeVo.setShelfShowLimit(newWebNotifyAuthorizeVo.getShelfShowLimit());
                                        localWebNotifyAuthorizeVo.setShelfShowStyle(newWebNotifyAuthorizeVo.getShelfShowStyle());

                                        localWebNotifyAuthorizeVo.setReadThreeChaptersShow(newWebNotifyAuthorizeVo.getReadThreeChaptersShow());
                                        localWebNotifyAuthorizeVo.setReadThreeChaptersShowLimit(newWebNotifyAuthorizeVo.getReadThreeChaptersShowLimit());
                                        localWebNotifyAuthorizeVo.setReadThreeChaptersShowStyle(newWebNotifyAuthorizeVo.getReadThreeChaptersShowStyle());
                                        localWebNotifyAuthorizeVo.setReadChapters(newWebNotifyAuthorizeVo.getReadChapters());

                                        localWebNotifyAuthorizeVo.setExitReaderShow(newWebNotifyAuthorizeVo.getExitReaderShow());
                                        localWebNotifyAuthorizeVo.setExitReaderShowLimit(newWebNotifyAuthorizeVo.getExitReaderShowLimit());
                                        localWebNotifyAuthorizeVo.setExitReaderShowStyle(newWebNotifyAuthorizeVo.getExitReaderShowStyle());

                                        localWebNotifyAuthorizeVo.setShowAward(newWebNotifyAuthorizeVo.getShowAward());
                                        localWebNotifyAuthorizeVo.setAwardType(newWebNotifyAuthorizeVo.getAwardType());
                                        localWebNotifyAuthorizeVo.setAwardNum(newWebNotifyAuthorizeVo.getAwardNum());
                                        localWebNotifyAuthorizeVo.setAfterRealIntervalTime(newWebNotifyAuthorizeVo.getAfterRealIntervalTime());

                                        localWebNotifyAuthorizeVo.setShowBanner(newWebNotifyAuthorizeVo.getShowBanner());

                                        // The metadata fields (id, version, cacheEndDate,
                                        // cacheType) are taken from the server as well, so the
                                        // stored copy reports the latest server version.
                                        localWebNotifyAuthorizeVo.setId(newWebNotifyAuthorizeVo.getId());
                                        localWebNotifyAuthorizeVo.setVersion(newWebNotifyAuthorizeVo.getVersion());
                                        localWebNotifyAuthorizeVo.setCacheEndDate(newWebNotifyAuthorizeVo.getCacheEndDate());
                                        localWebNotifyAuthorizeVo.setCacheType(newWebNotifyAuthorizeVo.getCacheType());

                                        SpData.setAuthorizationInfo(GsonUtils.toJson(localWebNotifyAuthorizeVo));
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("AuthorizationHelper cacheType=2 直接更新");
                                        }
                                    } else {
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(newWebNotifyAuthorizeVo));
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                        }
                                    }
                                } else {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(newWebNotifyAuthorizeVo));
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                    }
                                }
                                break;
                            case 3:
                                // Clearing stores an empty string rather than removing the key;
                                // every read in this class tests for emptiness, so the two are
                                // treated alike.
                                SpData.setAuthorizationInfo("");
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                }
                                break;
                            default:
                                // An existing local copy wins here; the server value is stored
                                // only when nothing has been saved yet.
                                if (TextUtils.isEmpty(SpData.getAuthorizationInfo())) {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(newWebNotifyAuthorizeVo));
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                    }
                                } else {
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                    }
                                }
                                break;
                        }
                    }

                    // Rating strategy, same cacheType protocol as above, with two differences:
                    // every branch that stores the server object whole also resets the stored
                    // "Google rated" flag to false, whereas a successful field merge keeps it; and
                    // every branch except the null-model fallback sets AppConst.ratingInfoUpdated
                    // and posts event 410015.
                    if (model.getWebGradingStrategyVo() != null) {
                        WebGradingStrategyVoX newWebGradingStrategyVoX = model.getWebGradingStrategyVo();
                        int jsonInt = newWebGradingStrategyVoX.getCacheType();
                        //	缓存类型(1:直接重置缓存  2:直接更新缓存 3:清除缓存 4:不变)
                        switch (jsonInt) {
                            case 1:
                                //缓存类型==1: 直接重置缓存
                                SpData.setRatingInfo(GsonUtils.toJson(newWebGradingStrategyVoX));
                                // Resetting the rated flag means a user who already rated is
                                // treated as not rated under the new strategy.
                                SpData.setGoogleRated(false);
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                AppConst.ratingInfoUpdated = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                }
                                break;
                            case 2:
                                // 直接更新缓存(使用新值覆盖本地)
                                String jsonString = SpData.getRatingInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    // Only the limit, interval, chapter-end and read-chapter
                                    // fields plus the metadata are merged; other stored fields
                                    // keep their local values.
                                    WebGradingStrategyVoX localWebGradingStrategyVo = new Gson().fromJson(jsonString, WebGradingStrategyVoX.class);
                                    if (localWebGradingStrategyVo != null) {
                                        localWebGradingStrategyVo.setTotalLimit(newWebGradingStrategyVoX.getTotalLimit());
                                        localWebGradingStrategyVo.setDayLimit(newWebGradingStrategyVoX.getDayLimit());
                                        localWebGradingStrategyVo.setIntervalTime(newWebGradingStrategyVoX.getIntervalTime());
                                        localWebGradingStrategyVo.setChapterEndShow(newWebGradingStrategyVoX.getChapterEndShow());
                                        localWebGradingStrategyVo.setChapterEndShowLimit(newWebGradingStrategyVoX.getChapterEndShowLimit());
                                        localWebGradingStrategyVo.setChapterEndShowStyle(newWebGradingStrategyVoX.getChapterEndShowStyle());
                                        localWebGradingStrategyVo.setReadChapters(newWebGradingStrategyVoX.getReadChapters());

                                        localWebGradingStrategyVo.setId(newWebGradingStrategyVoX.getId());
                                        localWebGradingStrategyVo.setVersion(newWebGradingStrategyVoX.getVersion());
                                        localWebGradingStrategyVo.setCacheEndDate(newWebGradingStrategyVoX.getCacheEndDate());
                                        localWebGradingStrategyVo.setCacheType(newWebGradingStrategyVoX.getCacheType());

                                        SpData.setRatingInfo(GsonUtils.toJson(localWebGradingStrategyVo));
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        AppConst.ratingInfoUpdated = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");
                                        }
                                    } else {
                                        SpData.setRatingInfo(GsonUtils.toJson(newWebGradingStrategyVoX));
                                        SpData.setGoogleRated(false);
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        AppConst.ratingInfoUpdated = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                        }
                                    }
                                } else {
                                    SpData.setRatingInfo(GsonUtils.toJson(newWebGradingStrategyVoX));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    AppConst.ratingInfoUpdated = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                    }
                                }
                                break;
                            case 3:
                                SpData.setRatingInfo("");
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                AppConst.ratingInfoUpdated = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                }
                                break;
                            default:
                                if (TextUtils.isEmpty(SpData.getRatingInfo())) {
                                    SpData.setRatingInfo(GsonUtils.toJson(newWebGradingStrategyVoX));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    AppConst.ratingInfoUpdated = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                                    }
                                } else {
                                    // Even when the stored copy is kept, the update flag is set
                                    // and event 410015 is posted, unlike the authorization default
                                    // branch, which does neither.
                                    AppConst.ratingInfoUpdated = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.e("GoogleRatingHelper cacheType=4/其他 do nothing");
                                    }
                                }
                                break;
                        }
                    }
                } else {

                    // A null model clears both stored strategies and reloads both helpers, but
                    // here ratingInfoUpdated is not set and 410015 is not posted.
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");
                    }

                    SpData.setRatingInfo("");
                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
                    }
                }
                RxBus.getDefault().post(new BusEvent(10103));
            }

            // A failed request leaves both stored strategies untouched.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Throttles loadDialogActivity to at most one call per 1800000 ms (30 minutes) since the
     * stored time. Example: stored time T, a call at T + 29 min is skipped and one at T + 30 min
     * fetches. A stored value of 0 always fetches. This method never writes the stored time
     * itself.
     */
    public void checkDialogTime() {
        long point = SpData.getLeastDialogTime();
        if (point == 0 || (System.currentTimeMillis() - point) >= 1800000L) {
            //去请求后台数据
            loadDialogActivity();
        }
    }

    /**
     * 根据书籍ID打开书籍
     *
     * @param bookId 书籍ID
     */
    public void loadBookAttribute(String bookId) {
        // A null, empty or "0" id is treated as no book and only logged.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.equals(bookId, "0")) {
            // The open-source tag defaults to "dbnzs" and switches to "qdtjylq" when
            // AppConst.sourceChannel equals "8".
            String openUserCenter = "dbnzs";
            if (TextUtils.equals(AppConst.sourceChannel, "8")) {
                openUserCenter = "qdtjylq";
            }
            AttributeHelper.getHelper().quickOpenBook(bookId, 0, openUserCenter,
                    new AttributeHelper.CallBack() {

                        @Override
                        public void onOpenBook(String bookId) {
                            // postValue is used because the callback thread is not guaranteed to
                            // be the main thread.
                            bookIdLiveData.postValue(bookId);
                        }

                        @Override
                        public void onPullBook(String bookId) {

                        }
                    });
        } else {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("XXX====> bookId is null");
            }
        }
    }


    /**
     * Starts the attribution checks in this order: meta referrer, referrer attribution, a
     * scheduled clipboard check, then a forced-book pull. Only the pull's onPullBook result is
     * used here: it goes through loadBookAttribute, which may end in bookIdLiveData; onOpenBook is
     * ignored.
     */
    public void initAttributes() {
        AttributeHelper.getHelper().checkMetaReferrerAsync();

        AttributeHelper.getHelper().requestReferrerAttribution();

        AttributeHelper.getHelper().scheduleClipCheck();

        AttributeHelper.getHelper().pullForceBook(new AttributeHelper.CallBack() {
            @Override
            public void onOpenBook(String bookId) {

            }

            @Override
            public void onPullBook(String bookId) {
                loadBookAttribute(bookId);
            }
        });
    }

    /**
     * 延迟加载热启广告配置
     */
    public void delayHotStartAd() {
        // Waits 3000 ms on the main thread before requesting the hot-start ad config.
        BnSchedulers.mainDelay(() -> loadHotStartAd(), 3000L);
    }

    /**
     * 刷新简易删除
     */
    public final void refreshShelfDelete() {
        // ShelfDelObserver handles the reply; it stores the shelf limit and deletes the listed
        // books on a worker thread.
        if (LogUtils.isDebuggable()) LogUtils.d("shelfDdt start to request.");
        RequestApiLib.getInstance().fetchShelfDelSimple(new ShelfDelObserver(this));
    }

    /**
     * 开屏广告新样式：下载底图和书封
     */
    public void showSplashAd(DialogActivityModel.Info dialogInfo, BaseActivity activity) {
        // Prepares the splash with both a background image and a book cover. Each file name is the
        // text after the last "/" of its URL, so ".../covers/bg.png" becomes "bg.png" under
        // FileUtils.getLogoPath(), and a URL without "/" is used whole (lastIndexOf gives -1, plus
        // 1 is 0). The download is skipped when the stored splash info has the same skip, start
        // and end times and the same paths, and both files exist. Otherwise the info is stored,
        // and when it has not expired both images are downloaded again.
        if (LogUtils.isDebuggable()) {
            LogUtils.i("OPEN_SCREEN: 展示新样式");
            if (TextUtils.isEmpty(dialogInfo.getImg())) {
                LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
            } else {
                LogUtils.d("OPEN_SCREEN: 有书封 有底图");
            }
        }

        long startTime = dialogInfo.getStartTime();
        long endTime = dialogInfo.getEndTime();
        long nowTime = System.currentTimeMillis();
        int skipTime = dialogInfo.getSkipTime();
        String img = dialogInfo.getImg();
        String bookCover = dialogInfo.getBookCover();
        // Both URLs go straight into substring, so callers pass non-null img and bookCover values.
        final String imgName = img.substring(img.lastIndexOf("/") + 1);
        final String bookCoverName = bookCover.substring(bookCover.lastIndexOf("/") + 1);
        String imgPath = FileUtils.getLogoPath() + imgName;
        String coverPath = FileUtils.getLogoPath() + bookCoverName;
        File localFile = new File(imgPath);
        File bookcoverFile = new File(coverPath);

        // flag becomes true only when every compared field matches and both local files exist; any
        // single difference forces the full path below.
        boolean flag = false;
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info diainfo = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);

            int time = diainfo.getSkipTime();
            long start = diainfo.getStartTime();
            long end = diainfo.getEndTime();

            if (time == skipTime && start == startTime && end == endTime && localFile.exists() && bookcoverFile.exists()
                    && imgPath.equals(diainfo.getImgPath()) && coverPath.equals(diainfo.getCoverPath())) {
                if (LogUtils.isDebuggable()) LogUtils.d("OPEN_SCREEN: 活动已经存在");
                flag = true;
            }
        }
        // 图片不存在
        if (!flag) {
            // Stored only when the cached copy is not reused. The download callbacks store it
            // again once setImgPath/setCoverPath have been applied.
            SpData.setSplashJson(JsonUtils.toString(dialogInfo));
            //判断本地日期是否过期
            if (endTime < nowTime) {
                // The info was already stored above, so an expired activity still replaces the
                // stored one even though nothing is downloaded.
                if (LogUtils.isDebuggable()) LogUtils.d("OPEN_SCREEN: 活动过期");
                return;
            }

            //下载
            if (FileUtils.fileExists(imgPath) || FileUtils.fileExists(coverPath)) {
                // If either file exists, both are deleted, so the two downloads below always
                // produce a matching pair.
                FileUtils.delete(imgPath);
                FileUtils.delete(coverPath);
            }

            // The paths are set before the downloads start, so the JSON stored in each callback
            // carries them, and the next call's reuse check compares against those paths.
            dialogInfo.setImgPath(imgPath);
            dialogInfo.setCoverPath(coverPath);

            // The two downloads run independently and in parallel; each stores the splash JSON
            // after its own copy, and a later reuse check succeeds only once both files exist.
            Observable.create(new ObservableOnSubscribe<File>() {
                        @Override
                        public void subscribe(ObservableEmitter<File> e) throws Exception {
                            // downloadImage runs on an IO thread; a null file becomes an error,
                            // and the onComplete that follows a terminal error is ignored by the
                            // emitter.
                            File file = ImageLoaderUtils.with(activity).downloadImage(img);

                            if (file == null) {
                                e.tryOnError(new NullPointerException());
                            } else {
                                e.onNext(file);
                            }
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Observer<File>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            MainViewModel.this.disposable = disposable;
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(File file) {
                            if (file == null) {
                                return;
                            }

                            // The logo directory is created before copying, since the copy target
                            // sits inside it.
                            File logoPath = new File(FileUtils.getLogoPath());
                            if (!logoPath.exists()) {
                                logoPath.mkdirs();
                            }
                            File localFile = new File(imgPath);
                            try {
                                // A failed copy is only printed; the JSON is still stored, but the
                                // next call's exists() check then fails and the image is
                                // downloaded again.
                                FileUtils.copyFileTo(file, localFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            SpData.setSplashJson(JsonUtils.toString(dialogInfo));
                            if (LogUtils.isDebuggable()) LogUtils.d("OPEN_SCREEN: 开屏背景下载onNext");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A download error is only logged; there is no retry until the next
                            // call to this method.
                            if (LogUtils.isDebuggable()) LogUtils.d("OPEN_SCREEN: 开屏背景下载onError");
                        }
                    });

            Observable.create(new ObservableOnSubscribe<File>() {
                        @Override
                        public void subscribe(ObservableEmitter<File> e) throws Exception {
                            // The book cover follows the same steps as the background image above,
                            // only with coverPath as the target.
                            File file = ImageLoaderUtils.with(activity).downloadImage(bookCover);

                            if (file == null) {
                                e.tryOnError(new NullPointerException());
                            } else {
                                e.onNext(file);
                            }
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Observer<File>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            MainViewModel.this.disposable = disposable;
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(File file) {
                            if (file == null) {
                                return;
                            }

                            File logoPath = new File(FileUtils.getLogoPath());
                            if (!logoPath.exists()) {
                                logoPath.mkdirs();
                            }
                            File localFile = new File(coverPath);
                            try {
                                FileUtils.copyFileTo(file, localFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            SpData.setSplashJson(JsonUtils.toString(dialogInfo));
                            if (LogUtils.isDebuggable()) LogUtils.d("OPEN_SCREEN: 开屏书封下载onNext");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (LogUtils.isDebuggable()) LogUtils.d("OPEN_SCREEN: 开屏书封下载onError");
                        }
                    });
        }
    }

    /**
     * 显示固定底图的开屏 .
     */
    public void showSplashImage(DialogActivityModel.Info dialogInfo, BaseActivity activity) {
        // Single-image version of showSplashAd: only the img URL is used, and the reuse check
        // needs the same skip, start and end times, the same stored imgPath, and an existing file.
        // An empty URL returns before anything is stored.
        String bookCover = dialogInfo.getImg();
        if (TextUtils.isEmpty(bookCover)) {
            return;
        }
        long startTime = dialogInfo.getStartTime();
        int skipTime = dialogInfo.getSkipTime();
        long endTime = dialogInfo.getEndTime();
        long nowTime = System.currentTimeMillis();
        // The file name is taken after the last "/", as in showSplashAd, so the same URL always
        // maps to the same local path.
        final String imgName = bookCover.substring(bookCover.lastIndexOf("/") + 1);
        String imgPath = FileUtils.getLogoPath() + imgName;
        File localFile = new File(imgPath);
        boolean flag = false;
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            Gson gson = new Gson();
            DialogActivityModel.Info diainfo = gson.fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);

            int time = diainfo.getSkipTime();
            long start = diainfo.getStartTime();
            long end = diainfo.getEndTime();

            if (time == skipTime && start == startTime && end == endTime &&
                    localFile.exists() && imgPath.equals(diainfo.getImgPath())) {
                flag = true;
            }
        }
        if (!flag) {
            // As in showSplashAd, the new info is stored before the expiry check, so an expired
            // activity still replaces the stored one.
            SpData.setSplashJson(JsonUtils.toString(dialogInfo));
            //判断本地日期是否过期
            if (endTime < nowTime) {
                return;
            }
            // Any old file at the target path is removed so the downloaded copy replaces it.
            if (FileUtils.fileExists(imgPath)) {
                FileUtils.delete(imgPath);
            }

            // Set before downloading so the JSON stored after the copy contains the path the next
            // reuse check compares against.
            dialogInfo.setImgPath(imgPath);
            Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> e) throws Exception {
                    File file = ImageLoaderUtils.with(activity).downloadImage(bookCover);

                    if (file == null) {
                        e.tryOnError(new NullPointerException());
                    } else {
                        e.onNext(file);
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Observer<File>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            MainViewModel.this.disposable = disposable;
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(File file) {
                            if (file == null) {
                                return;
                            }

                            File logoPath = new File(FileUtils.getLogoPath());
                            if (!logoPath.exists()) {
                                logoPath.mkdirs();
                            }
                            File localFile = new File(imgPath);
                            try {
                                FileUtils.copyFileTo(file, localFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The stored JSON is updated only after the copy attempt, so it
                            // includes imgPath; errors are dropped silently.
                            SpData.setSplashJson(JsonUtils.toString(dialogInfo));
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }


    }

    /**
     * 延迟刷新书架上架
     */
    public void delayShelfRefresh() {
        // Skipped for users without an id; otherwise the shelf-delete request runs 5000 ms later
        // on a worker thread.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        //延迟5秒请求
        BnSchedulers.childDelay(() -> refreshShelfDelete(), 5000);
    }


    /**
     * 延迟加载引导配置信息
     */
    public void delayBootstrapLoad(boolean add, BaseActivity activity) {
        // With add set, the strategy request waits 20000 ms on the main thread; otherwise it is
        // scheduled with no delay.
        BnSchedulers.mainDelay(() -> loadBootstrapStrategy(activity), add ? 20000 : 0);

    }


    public final void loadBootstrapStrategy(BaseActivity activity) {
        // UserStrategyObserver keeps this view model and the activity, so it can publish the
        // bootstrap strategy and start the ad SDK when the reply arrives.
        RequestApiLib.getInstance().fetchUserStrategy(new UserStrategyObserver(this, activity));
    }

    /**
     * Joins the ad unit ids of agent code 1 and of agent code 2 into two comma-separated lists;
     * other codes are ignored. Example: units (1,"a"), (2,"b"), (1,"c") give hA = "a,c" and hB =
     * "b". A non-empty hA is passed to AppLovin as the extra parameter "disable_b2b_ad_unit_ids".
     * A null unit list, or the memory-unavailable flag, returns early, and an empty hA leaves the
     * current setting as it is.
     */
    public final void applyAdUnitConfig(UserStrategyModel model) {
        if (model.getAdUnits() == null || SpData.getTotalMemoryUnavailable()) return;
        String hA = "";
        String hB = "";
        for (int i = 0; i < model.getAdUnits().size(); i++) {
            AdUnitVir unitVir = model.getAdUnits().get(i);
            if (unitVir.getAgentCode() == 1) {
                if (TextUtils.isEmpty(hA)) {
                    hA = unitVir.getAdUnitId();
                } else {
                    hA = hA + "," + unitVir.getAdUnitId();
                }
            } else if (unitVir.getAgentCode() == 2) {
                if (TextUtils.isEmpty(hB)) {
                    hB = unitVir.getAdUnitId();
                } else {
                    hB = hB + "," + unitVir.getAdUnitId();
                }
            }
        }

        if (!TextUtils.isEmpty(hA)) {
            AppLovinSdk.getInstance(AppContext.getInstance()).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", hA);
        }
        if (!TextUtils.isEmpty(hB)) {
            //todo 其他代理商
        }
    }

    /**
     * 上报PushId
     */
    public void reportPushId() {
        // Reports the stored FCM client id and gender, but only when both the push id and a user
        // id are present; the result is kept in the push flag, true on success and false on
        // failure.
        String pushId = SpData.getFCMClientId();
        if (StringUtil.isEmpty(pushId)) {
            return;
        }
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        String gender = SpData.getUserGender();
        RequestApiLib.getInstance().fetchPushInfo(
                pushId,
                gender,
                new BaseObserver<BootStrpModel>() {
                    @Override
                    public void onSuccess(BootStrpModel model) {
                        SpData.setFcmIsPush(true);
                        if (ALog.isDebuggable()) ALog.e("上报PushId 成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        SpData.setFcmIsPush(false);
                        if (ALog.isDebuggable()) ALog.e("上报PushId 失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        rxManager.add(disposable);
                    }
                });
    }

    /**
     * 上报主题
     *
     * @param tag
     */
    public final void registerTimeZoneTopic(String tag) {
        // Builds the time-zone string with AppUtils and registers the tagged topic for it; the
        // time-zone flags checked by the callers below are not written here.
        String timeZoneConvertStr = AppUtils.getTimeZoneConvertStr();
        AppUtils.registerTimeZoneTopic(timeZoneConvertStr, tag);
    }

    /**
     * 订阅FirebaseTopic
     */
    public void subscribeFcmTopics() {

        // The time-zone topics are registered first whenever their flags are false. Once the
        // channel flag is true the method stops. Otherwise it subscribes to the promote topic,
        // setting the channel flag on success, and unsubscribes from the origin topic, clearing
        // the origin flag on success; the two tasks complete independently.
        if (!SpData.getFCMTopicPromoteTimeZone()) {
            registerTimeZoneTopic("topic_android_promote");
        }
        if (!SpData.getFCMTopicOriginTimeZone()) {
            registerTimeZoneTopic("topic_android_origin");
        }
        // 如果订阅了topic==channel 也就不需要 在订阅promote了
        if (SpData.getFCMTopicChannel()) {
            return;
        }

        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_promote").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    SpData.setFCMTopicChannel(true);

                    if (ALog.isDebuggable()) ALog.e("订阅Channel Topic成功！");
                } else {
                    if (ALog.isDebuggable()) ALog.e("订阅Channel Topic失败！");
                }
            }
        });

        FirebaseMessaging.getInstance().unsubscribeFromTopic("topic_android_origin").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    SpData.setFCMTopicOrigin(false);
                    if (ALog.isDebuggable()) ALog.e("取消订阅Origin Topic成功！");
                } else {
                    if (ALog.isDebuggable()) ALog.e("取消订阅Origin Topic失败！");
                }
            }
        });

    }

    /**
     * 订阅FirebaseTopic
     */
    public void subscribeOriginTopic() {
        // Registers the origin time-zone topic when needed, then subscribes to the plain origin
        // topic only when neither the channel flag nor the origin flag is already set; success
        // sets the origin flag, so later calls return early.
        if (!SpData.getFCMTopicOriginTimeZone()) {
            registerTimeZoneTopic("topic_android_origin");
        }

        // 如果订阅了topic==channel 也就不需要 在订阅origin了
        if (SpData.getFCMTopicChannel()) {
            return;
        }
        if (SpData.getFCMTopicOrigin()) {
            return;
        }
        FirebaseMessaging.getInstance().subscribeToTopic("topic_android_origin").addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    SpData.setFCMTopicOrigin(true);
                    if (ALog.isDebuggable()) ALog.e("订阅Origin Topic成功！");
                } else {
                    if (ALog.isDebuggable()) ALog.e("订阅Origin Topic失败！");
                }
            }
        });
    }

    /**
     * 请求用户配置，结果不做处理
     */
    public void sendPlaceholderRequest() {
        // The reply and any error are ignored; only the request being sent matters here.
        RequestApiLib.getInstance().fetchUserConfig(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * 检测数据库
     */
    public void checkEventsDB() {
        // Runs on a worker thread; the result of clearOldData is passed to NRTrackLog so the
        // database cleanup is tracked.
        BnSchedulers.child(() -> {
            long result = EventsManager.getInstance().clearOldData();
            NRTrackLog.logEventDB(result);
        });
    }

    /**
     * Copies the gclid from the "gclid" DBCache entry into SpData. On a first install the lookup
     * is skipped. Every other failure path (no cache, unparsable JSON, cache error) stores an
     * empty string, so a stale gclid is never kept.
     */
    public void loadGclid() {
        if (SpData.isFirstInstall()) {
            // 第一次安装 没有必要拿 gclid
            return;
        }
        DBCache.getInstance().getCache("gclid", new CacheObserver() {
            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    SpData.setGclid("");
                    if (LogUtils.isDebuggable()) LogUtils.d("gclid:: 空");
                    return;
                }

                String json = cache.getData();
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("gclid:: " + json);
                }

                ClipInfo clipInfo = GsonUtils.fromJson(json, ClipInfo.class);
                if (clipInfo == null) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("gclid:: 空");
                    }
                    SpData.setGclid("");
                    return;
                }
                SpData.setGclid(clipInfo.getGclid());
            }

            @Override
            public void onCacheError(int code, String msg) {
                SpData.setGclid("");
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("gclid:: 空");
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });

    }

    /**
     * 通知后台更换语言
     *
     * @param id
     */
    public void setLanguage(String id) {
        // Tells the server the chosen language id and reports the outcome through
        // languageLiveData, true on success and false on failure.
        RequestApiLib.getInstance().fetchLanguageConfig(id, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                if (LogUtils.isDebuggable()) LogUtils.d("LanguageModel");
                languageLiveData.setValue(true);
            }

            @Override
            public void onFail(int code, String msg) {
                if (LogUtils.isDebuggable()) LogUtils.d("LanguageModel");
                languageLiveData.setValue(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 国家弹窗语言
     *
     * @param id
     */
    public void reportLanguage(String id) {
        // Only a successful report sets the user-language status flag; a failure leaves the flag
        // unchanged.
        RequestApiLib.getInstance().fetchUserLanguageConfig(id, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                SpData.setUserLanguageStatus(true);
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 开启 AppLovin 激励视频广告加载
     */
    public final void loadAdUnits() {
        // Sends a zero reward-revenue report (0, 0.0, empty string) and uses its AdUnitVo reply to
        // configure PreloadRewardHelper through AdUnitObserver.
        RequestApiLib.getInstance().reportRewardRevenue(0, 0.0, "", new AdUnitObserver(this));
    }

    /**
     * 预加载激励视频广告
     */
    public void preloadReward(Activity activity) {
        // Does nothing when the memory-unavailable flag is set; the activity is handed to the
        // helper first, so it is already in place when the ad unit config arrives 3000 ms later.
        if (SpData.getTotalMemoryUnavailable()) return;
        PreloadRewardHelper.Companion.getInstance().setActivity(activity);
        BnSchedulers.mainDelay(() -> {
            loadAdUnits();
        }, 3000);
    }

    /**
     * 同步提醒授权状态
     *
     * @param type
     */
    public void notifyAuthorized(int type) {
        // Syncs the authorization result for the given type. Success clears the pending mark and
        // rewrites the stored authorization JSON with showBanner set to 0, then reloads the
        // helper. Failure sets the mark to true, so the unsynced state is recorded.
        RequestApiLib.getInstance().fetchTaskReward(type, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                SpData.setCompleteNotifyAuthorizeMark(false);
                String authorizationInfo = SpData.getAuthorizationInfo();
                if (!TextUtils.isEmpty(authorizationInfo)) {
                    WebNotifyAuthorizeVo webNotifyAuthorizeVo = GsonUtils.fromJson(authorizationInfo, WebNotifyAuthorizeVo.class);
                    if (webNotifyAuthorizeVo != null) {
                        //重置 隐藏提醒授权引导 入口
                        webNotifyAuthorizeVo.setShowBanner(0);
                        SpData.setAuthorizationInfo(GsonUtils.toJson(webNotifyAuthorizeVo));
                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                SpData.setCompleteNotifyAuthorizeMark(true);
            }
        });
    }

    /**
     * 处理行为上报配置
     *
     * @param json
     */
    public final void handleReportCode(String json) {
        // Stores the "reportCode" string from the JSON; a missing key stores "" through
        // optString's default, and an empty input also stores "". A parse error is only printed
        // and leaves the stored code unchanged.
        try {
            if (!TextUtils.isEmpty(json)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("====reportCode" + json);
                }
                JSONObject jasonObject = new JSONObject(json);
                String mEventStr = jasonObject.optString("reportCode", "");
                SpData.setReportCode(mEventStr);  // 存储起来
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("SUBS>> reportCode str = " + mEventStr);
                }
            } else {
                SpData.setReportCode("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理主站配置信息
     *
     * @param json
     */
    public final void handleDetailMode(String json) {
        // Stores detailMode (0 when missing) and cacheTime (-1 when missing). A cacheTime of
        // exactly 0 first calls dealAllChannel on DBCache. Empty input or a parse error stores the
        // defaults 0 and -1.
        try {
            if (TextUtils.isEmpty(json)) {
                SpData.setDetailMode(0);
                SpData.setCacheTime(-1);
            } else {
                JSONObject jasonObject = new JSONObject(json);
                int detailMode = jasonObject.optInt("detailMode");
                long ce = jasonObject.optLong("cacheTime", -1);  // 没有就是 -1
                if (ce == 0) {
                    DBCache.getInstance().dealAllChannel();
                }
                SpData.setDetailMode(detailMode);
                SpData.setCacheTime(ce);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SpData.setDetailMode(0);
            SpData.setCacheTime(-1);
        }
    }

    /**
     * 社交场景缓存
     *
     * @param json
     */
    public final void handleSocialCache(String json) {
        // Runs on a worker thread. Each of socialA and socialB is cached for 2592000000 ms (30
        // days) when it parses to a SocialInfo and deleted otherwise. Event 10055 is posted only
        // when the outer JSON parsed; empty input or a parse error deletes both entries without
        // posting.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(json)) {
                        DBCache.getInstance().deleteCache("socialA");
                        DBCache.getInstance().deleteCache("socialB");
                    } else {
                        JSONObject jasonObject = new JSONObject(json);
                        String enA = jasonObject.optString("socialA", "");
                        String enB = jasonObject.optString("socialB", "");

                        SocialInfo scA = GsonUtils.fromJson(enA, SocialInfo.class);
                        SocialInfo scB = GsonUtils.fromJson(enB, SocialInfo.class);
                        if (scA != null) DBCache.getInstance().putCacheWithExpire("socialA", scA, 2592000000L);
                        else DBCache.getInstance().deleteCache("socialA");
                        if (scB != null) DBCache.getInstance().putCacheWithExpire("socialB", scB, 2592000000L);
                        else DBCache.getInstance().deleteCache("socialB");
                        RxBus.getDefault().post(new BusEvent(10055));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    DBCache.getInstance().deleteCache("socialA");
                    DBCache.getInstance().deleteCache("socialB");
                }
            }
        });
    }

    /**
     * Social 混排广告场景
     */
    public void loadSocialConf() {
        // A failed request deletes both social cache entries, while a successful one passes the
        // JSON to handleSocialCache.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("social", new BaseObserver<String>() {
            @Override
            public void onSuccess(String socialJson) {
                handleSocialCache(socialJson);

            }

            @Override
            public void onFail(int code, String msg) {
                DBCache.getInstance().deleteCache("socialA");
                DBCache.getInstance().deleteCache("socialB");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }


    /**
     * 加载网关行为上报的状态
     */
    public void loadReportConf() {
        // A failure keeps the previously stored report code.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("reportConf", new BaseObserver<String>() {
            @Override
            public void onSuccess(String reportStr) {
                handleReportCode(reportStr);
            }

            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 主站配置接口
     */
    public void loadGlobalConf() {
        // A failure keeps the previously stored detail mode and cache time.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("global", new BaseObserver<String>() {
            @Override
            public void onSuccess(String configStr) {
                handleDetailMode(configStr);
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 获取会员订阅列表样式
     */
    public void loadListStyle() {
        // An empty reply stores style 1 and a missing key also yields 1; a parse error or a failed
        // request leaves the stored style unchanged.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("listStyle", new BaseObserver<String>() {
            @Override
            public void onSuccess(String config) {
                try {
                    if (!TextUtils.isEmpty(config)) {
                        JSONObject jasonObject = new JSONObject(config);
                        SpData.setMemberSubsStyle(jasonObject.optInt("subscribeListStyle", 1));
                    } else {
                        SpData.setMemberSubsStyle(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }


    /**
     * 调用广告预init接口
     */
    public void loadAdInter() {
        // Requests the ad pre-init config for types 2 and 3; a failure shows a toast and posts
        // null to adInterLiveData.
        RequestApiLib.getInstance().fetchAdInterConfig(new int[]{2, 3}, new BaseObserver<AdInterModel>() {
            @Override
            public void onSuccess(AdInterModel model) {
                adInterLiveData.setValue(model);
            }

            @Override
            public void onFail(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
                adInterLiveData.setValue(null);
            }

        });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(boolean autoRefreshInfo) {
        // Stores the short-user type, short membership, bonus and coins from the reply. With
        // autoRefreshInfo, event 410046 is posted after the store, so listeners read the new
        // values. A null reply or a failure changes nothing.
        RequestApiLib.getInstance().fetchBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onSuccess(BasicUserInfo userInfo) {
                if (userInfo != null) {
                    SpData.setShortUser(userInfo.getShortUser());
                    if (LogUtils.isDebuggable()) {
                        LogUtils.med("[SHORT]: userType = " + userInfo.getShortUser());
                    }
                    MemberManager.getInstance().setShortMember(userInfo.shortMember, userInfo.shortMemberStatus, "MainViewModel-userInfo");
                    SpData.setUserBonus(userInfo.getBonus());
                    SpData.setUserCoins(userInfo.getCoins());
                    if (autoRefreshInfo) {
                        RxBus.getDefault().post(new BusEvent(410046));
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }

        });
    }

    /**
     * Stores the "tailNumber" value from the store config; empty input, a missing key (optString
     * default "") or a parse error all store "".
     */
    public void loadStoreInfo() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("store", new BaseObserver<String>() {
            @Override
            public void onSuccess(String config) {
                try {
                    if (TextUtils.isEmpty(config)) {
                        SpData.setSecondInfo("");
                        return;
                    }
                    JSONObject jasonObject = new JSONObject(config);
                    String tailNumber = jasonObject.optString("tailNumber");
                    SpData.setSecondInfo(tailNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setSecondInfo("");
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * The exchange switch falls back to false on empty input, a missing key or a parse error; a
     * failed request leaves it unchanged.
     */
    public void loadConfigSwitch() {
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("configSwitch", new BaseObserver<String>() {
            @Override
            public void onSuccess(String config) {
                if (TextUtils.isEmpty(config)) {
                    SpData.setOpenExchange(false);
                    return;
                }
                try {
                    JSONObject jasonObject = new JSONObject(config);
                    SpData.setOpenExchange(jasonObject.optBoolean("openExchange", false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setOpenExchange(false);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 获取是否展示免费书架
     */
    public void loadFreeBookShelfSwitch() {
        // Unlike loadConfigSwitch, a failed request here also turns the free-shelf switch off.
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().fetchTypeOperation("freeBookShelfSwitch", new BaseObserver<String>() {
            @Override
            public void onSuccess(String config) {
                if (TextUtils.isEmpty(config)) {
                    SpData.setOpenFreeBookShelf(false);
                    return;
                }
                try {
                    JSONObject jasonObject = new JSONObject(config);
                    SpData.setOpenFreeBookShelf(jasonObject.optBoolean("freeBook", false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    SpData.setOpenFreeBookShelf(false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                SpData.setOpenFreeBookShelf(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 热启广告加载
     */
    public final void loadHotStartAd() {
        RequestApiLib.getInstance().fetchAdHot(new HotStartAdObserver(this));
    }

    /**
     * 拉取真书真剧真章节
     */
    public void loadBookInit() {
        // The reply is serialized again with Gson and stored before InitBookManager.init runs, so
        // init always follows the store.
        RequestApiLib.getInstance().fetchInnerInfo(new BaseObserver<InnerModel>() {
            @Override
            public void onSuccess(InnerModel innerModel) {
                Gson gson = new Gson();
                String json = gson.toJson(innerModel);
                if (LogUtils.isDebuggable()) LogUtils.d(json);
                SpData.setBookInitList(json);

                InitBookManager.init();
            }

            @Override
            public void onFail(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxManager.add(disposable);
            }
        });
    }

    /**
     * 查询三方支付订单
     */
    public void checkThirdPayOrder(boolean showToast) {
        // A non-null order sets the third-party pay state to 1, resets the out timestamp to 0 and
        // reports the price, product id, order id and, when present, the payload through
        // AdjustLog. With showToast, it also refreshes the user info with an event and shows the
        // success toast.
        RequestApiLib.getInstance().fetchNotifyInfo(new BaseObserver<NotifyInfo>() {
            @Override
            public void onFail(int code, String msg) {
                if (LogUtils.isDebuggable())
                    LogUtils.e("queryThOrder-error = " + code + " msg = " + msg);
            }

            @Override
            public void onSuccess(NotifyInfo first) {

                if (first != null) {
                    SpData.setThirdPayNowState(1);
                    SpData.setOutTS(0L);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("recharge_server_price", first.discountPrice);
                    params.put("recharge_product_id", first.productId);
                    params.put("recharge_order_num", first.orderId);
                    if (first.rechargePayload != null) {
                        params.put("recharge_return_payload", JsonUtils.toString(first.rechargePayload));
                    }
                    AdjustLog.setReport(params);
                    if(showToast){
                        //更新用户信息
                        loadUserInfo(true);

                        ToastAlone.showLong(AppContext.getInstance().getString(R.string.str_toast_success));
                    }
                }
            }
        });
    }

    /**
     * Configures the app-open ad from the hot-start reply. When the new config object exists, only
     * the first listed unit is used, and only when its agent code is 1. Otherwise the old adUnitId
     * field is used when non-empty. In both paths the ad is configured only when adSwitch is 1. If
     * the new config exists but its list is empty or its code is not 1, the old field is not
     * consulted.
     */
    public static class HotStartAdObserver extends BaseObserver<AdHotModel> {

        public HotStartAdObserver(MainViewModel mainViewModel) {
        }

        @Override
        public void onSuccess(AdHotModel model) {
            if (model != null && model.getHotStartAdInfo() != null) {

                if (model.getHotStartAdInfo().getAdIdNewConfVo() != null) {
                    if (ListUtils.isNotEmpty(model.getHotStartAdInfo().getAdIdNewConfVo().getAgentAdUnitIdList())) {
                        AgentAdUnit agentAdUnit = model.getHotStartAdInfo().getAdIdNewConfVo().getAgentAdUnitIdList().get(0);
                        if (agentAdUnit.getAgentCode() == 1) {

                            TracksBean tracksBean = model.getHotStartAdInfo().getTracks();
                            String bigStr = agentAdUnit.getAdUnitId();
                            if (model.getHotStartAdInfo().getAdSwitch() == 1) {
                                final int warmBootSec = model.getHotStartAdInfo().getWarmBootSec();
                                AppOpenAdHelper.Companion.getInstance().configure(bigStr, warmBootSec, tracksBean);
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(model.getHotStartAdInfo().getAdUnitId())) {
                    TracksBean tracksBean = model.getHotStartAdInfo().getTracks();
                    String bigStr = model.getHotStartAdInfo().getAdUnitId();
                    if (model.getHotStartAdInfo().getAdSwitch() == 1) {
                        final int warmBootSec = model.getHotStartAdInfo().getWarmBootSec();
                        AppOpenAdHelper.Companion.getInstance().configure(bigStr, warmBootSec, tracksBean);
                    }
                }
            }

        }

        @Override
        public void onFail(int code, String msg) {
        }
    }

    /**
     * Stores the server's shelf limit (cnt) even when no books are listed; only a non-empty infos
     * list leads to logging and a worker-thread delete.
     */
    public static class ShelfDelObserver extends BaseObserver<ShelfDelSimpleModel> {

        public ShelfDelObserver(MainViewModel mainViewModel) {
        }

        @Override
        public void onSuccess(ShelfDelSimpleModel model) {
            if (model == null) return;
            if (LogUtils.isDebuggable())
                LogUtils.d("shelfDdt result cnt : " + model.cnt + ", size : " + model.getInfosSize());

            SpData.setShelfMaxCount(model.cnt);
            if (ListUtils.isEmpty(model.infos)) return;

            NRTrackLog.logScgqsj(model.getInfosSize());
            BnSchedulers.child(() -> {
                deleteShelfBooks(model);
            });
        }

        @Override
        public void onFail(int code, String msg) {
        }

        /**
         * 1 数据库删除 对应的 数据
         * 2 更新 标记
         */
        public final void deleteShelfBooks(ShelfDelSimpleModel model) {
            // Local books are deleted first and the ids are then sent to the server; any
            // Throwable, including one thrown while building the request, is caught and printed.
            try {
                //书架里的 bookIds 删除
                BookManager.getInstance().deleteBooksByBookId(model.getBookIds());

                {  //进行更新的标记
                    RequestApiLib.getInstance().fetchBooksByIds(model.getIds(), new BaseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                        }

                        @Override
                        public void onFail(int code, String msg) {
                        }

                        @Override
                        public void onNext(Object o) {
                        }
                    });
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-null AdUnitVo is passed to PreloadRewardHelper.initConfig; a null reply or a failure
     * leaves the helper as it was.
     */
    public static class AdUnitObserver extends BaseObserver<AdUnitVo> {
        public AdUnitObserver(MainViewModel mainViewModel) {
        }

        @Override
        public void onSuccess(AdUnitVo adUnitVo) {
            if (adUnitVo != null) {
                PreloadRewardHelper.Companion.getInstance().initConfig(adUnitVo);
            }
        }

        @Override
        public void onFail(int code, String msg) {
        }
    }

    /**
     * Applies the user strategy reply. It publishes or clears the bootstrap strategy in both
     * LiveData and SpData, stores the chapter-end recommendation (empty when absent) and the
     * cross-chapter length type (0 when absent), and starts the ads SDK when exactly two ad agents
     * are returned. It then passes the privacy and UMP settings and the eCPM list to their
     * helpers, and calls applyAdUnitConfig last.
     */
    public static class UserStrategyObserver extends BaseObserver<UserStrategyModel> {

        private final MainViewModel mainViewModel;
        private final BaseActivity activity;

        public UserStrategyObserver(MainViewModel mainViewModel, BaseActivity activity) {
            this.mainViewModel = mainViewModel;
            this.activity = activity;
        }

        @Override
        public void onSuccess(UserStrategyModel model) {

            // A null reply returns before anything is written, so every stored value keeps its
            // previous state.
            if (model == null) return;

            if (model.getBootstrapDefaultStrategyConfVo() != null) {
                mainViewModel.bootstrapStrategyLiveData.setValue(model.getBootstrapDefaultStrategyConfVo());
                String confJson = GsonUtils.toJson(model.getBootstrapDefaultStrategyConfVo());
                SpData.setBootstrapDefaultStrategyConf(confJson);

                if (LogUtils.isDebuggable()) LogUtils.w("ContinueBar 下发新配置 : " + confJson);
            } else {
                if (LogUtils.isDebuggable()) LogUtils.e("ContinueBar 下发配置为空 -> 清除本地缓存");

                mainViewModel.bootstrapStrategyLiveData.setValue(null);
                SpData.setBootstrapDefaultStrategyConf("");
            }

            /* 保存章末推荐配置 */
            if (model.getChapterEndXRecommendVo() != null) {
                SpData.setChapterEndXRecommend(GsonUtils.toJson(model.getChapterEndXRecommendVo()));
            } else {
                SpData.setChapterEndXRecommend("");
            }

            //保存跨章校验
            if (model.getCrossChapterLimitVo() != null) {
                SpData.setCrossChapterLimit(model.getCrossChapterLimitVo().getLengthType());
            } else {
                SpData.setCrossChapterLimit(0);
            }

            // initAds runs only when the agent list has exactly two entries; any other size skips
            // SDK start-up here.
            if (model.getAdAgents() != null && model.getAdAgents().size() == 2) {
                AdHelper.Companion.getInstance().initAds(activity);
            }

            //Ump开关
            if (model.getPrivacyAuthorizationVo() != null && model.getPrivacyAuthorizationVo().getMaxPrivacyAuthorization() != null) {
                AdHelper.Companion.getInstance().setBrType(model.getPrivacyAuthorizationVo().getMaxPrivacyAuthorization());
            }

            //Ump配置项
            if (model.getUmpPopupConfVo() != null && model.getUmpPopupConfVo().getUmpTypeList() != null) {
                AdHelper.Companion.getInstance().sumTotal(model.getUmpPopupConfVo().getUmpTypeList());
            }

            //ecpm 配置
            if (model.getEstimatePrVo() != null) {
                PreloadRewardHelper.Companion.getInstance().setHisPriceList(model.getEstimatePrVo());
            }
            // Called last, after the ad helpers have been configured; it returns early on its own
            // when there are no ad units or the memory-unavailable flag is set.
            mainViewModel.applyAdUnitConfig(model);
        }

        @Override
        public void onFail(int code, String msg) {
        }
    }

}
