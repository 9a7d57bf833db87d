/*
 * Handles the boot response. On success it stores the returned user's id and token in preferences
 * and HTTP headers, and syncs the member, backup-host, rate-popup and login state. It then starts
 * follow-up work: channel attribution, push registration, a variable book, a deferred attribution
 * book and the pending clip. The single-book report and the push authorization update (API 33 or
 * later) run even when the model or its user is null; the task popup settings need only a non-null
 * model. Success and error both reset StartupState.bootState to 0, and onNext logs the gap between
 * the server timestamp and the job's start time.
 */
package app.boot;

import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.ClipInfo;
import com.ixtarex.buenovela.model.UserInfo;
import com.google.gson.Gson;
import com.lib.http.model.BaseEntity;

import java.util.HashMap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ads.applovin.AdSdkManager;
import app.analytics.BigDataReporter;
import app.attribution.AttributionManager;
import app.callback3.RxBus;
import app.network.BookApi;
import app.network.ApiCallback;
import app.startup.ResultDispatcher;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.DeviceInfoUtils;
import app.util4.StringUtils;
import app.util4.UserPrefs;
import cache2.CacheRepository;
import w9.HttpConfig;
import com.lib.http.HttpGlobal;
import da.MemberManager;
import app.report.ReporterManager;

public final class BootStartCallback extends ApiCallback {

    public final BootManager job;
    /**
     * Milliseconds from BootJob, taken just before the request; only onNext reads it.
     */
    public final long startTime;

    public BootStartCallback(BootManager job, long startTime) {
        super();
        this.job = job;
        this.startTime = startTime;
    }

    @Override
    public final void onSuccess(Object data) {
        BootManager job = this.job;
        BootStrpModel bootStrpModel = (BootStrpModel) data;
        StartupState.bootState = 0;
        // A null model, or a model without a user, skips all the user-dependent work below, but
        // the code after this block still runs.
        if (bootStrpModel != null && bootStrpModel.getUser() != null) {
            // Read before setUserId, so firstUser is true only when this response supplies the first user
            // id; it triggers the 10003 dispatch once.
            boolean firstUser = TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"));
            UserInfo user = bootStrpModel.getUser();
            if (!TextUtils.isEmpty(user.getUid())) {
                UserPrefs.setUserId(user.getUid());
                HttpGlobal.getInstance().putHeader("userId", user.getUid());
                // The AppsFlyer customer id is set only for the first uid seen. The flag is
                // written before the call, so later responses skip this step even if they carry a
                // different uid.
                if (!UserPrefs.getBoolean("sp.appsflyer.bind.uid", false)) {
                    UserPrefs.setBoolean("sp.appsflyer.bind.uid", true);
                    AppsFlyerLib.getInstance().setCustomerUserId(user.getUid());
                }
                AdSdkManager.getInstance().setUserId(HttpConfig.context, UserPrefs.getNonEmptyString("sp.user.id"));
            }
            if (!TextUtils.isEmpty(user.getToken())) {
                UserPrefs.setUserToken(user.getToken());
                HttpGlobal.getInstance().putHeader("Authorization", "Bearer " + user.getToken());
            }
            UserPrefs.setRatePopupShown(bootStrpModel.isRatePopUp());
            if (firstUser) {
                ResultDispatcher.dispatch(10003, RxBus.InstanceHolder.instance);
            }
            // The backup host list is stored as its Gson JSON text and rewritten only when that
            // text differs. A null or empty list leaves the stored value unchanged.
            if (bootStrpModel.getDomainBackup() != null && bootStrpModel.getDomainBackup().size() > 0) {
                String json = new Gson().toJson(bootStrpModel.getDomainBackup());
                if (!TextUtils.equals(UserPrefs.getString("sp.back.up.host", ""), json)) {
                    UserPrefs.setString("sp.back.up.host", json);
                }
            }
            // Non-positive expiry values are ignored. For example, with nothing stored (read as
            // 30), a response of 45 is saved, while 0 or 30 changes nothing.
            if (bootStrpModel.getDomainBackupExpireMins() > 0) {
                int domainBackupExpireMins = bootStrpModel.getDomainBackupExpireMins();
                if (UserPrefs.getInt("sp.host.time", 30) != domainBackupExpireMins) {
                    UserPrefs.setInt("sp.host.time", domainBackupExpireMins);
                }
            }
            MemberManager.getInstance().setMember(user.isMember());
            UserPrefs.setUserShort(user.shortUser);
            // Membership and short-user state are applied on every successful response, whether or
            // not a uid or token was present.
            MemberManager.getInstance().updateShortMember2(user.shortMember, user.shortMemberStatus, "BootJobService-startBoot");
            if (bootStrpModel.getPremiumTextResponse() != null) {
                MemberManager.getInstance().premiumModel = bootStrpModel.getPremiumTextResponse();
            }
            UserPrefs.setLoginStatus(bootStrpModel.isBindLogin());
            job.getClass();
            String userId = UserPrefs.getNonEmptyString("sp.user.id");
            // The crash reporter takes the user id through its public call, which hands it to its
            // own executor.
            FirebaseCrashlytics.getInstance().setUserId(userId);
            ReporterManager.getInstance().put("Channel", DeviceInfoUtils.getChannelCode());
            ReporterManager.getInstance().put("AFid", UserPrefs.getAppsFlyerId());
            ReporterManager.getInstance().put("Aid", UserPrefs.getString("google.android.id", ""));
            // Channel binding runs only in the active state, and only until channel.code.bind
            // exists. ClipCacheCallback's ChannelBindCallback writes that key on success, so
            // binding stops after one successful bind. The clip cache is read only when a channel
            // code is stored.
            if (UserPrefs.isStateActive() && !UserPrefs.hasKey("channel.code.bind")) {
                String channelCode = UserPrefs.getNonEmptyString("sp.channel.code");
                UserPrefs.getString("sp.event.token", "");
                if (!TextUtils.isEmpty(channelCode)) {
                    CacheRepository.getInstance().load("clip", new ClipCacheCallback(job));
                }
            }
            // The push gender update is skipped once the is_push key exists, or when the stored
            // push client id is blank.
            if (!UserPrefs.hasKey("fcm.client.is_push")) {
                String pushClientId = UserPrefs.getNonEmptyString("fcm.client.id");
                if (!StringUtils.isBlank(pushClientId)) {
                    String genderName = UserPrefs.getGenderName();
                    BookApi api = BookApi.getInstance();
                    PushIdReportCallback callback = new PushIdReportCallback();
                    api.getClass();
                    BookApi.updatePushGender(
                            pushClientId,
                            genderName,
                            callback
                    );
                }
            }
            // networkAvailable gates the variable book request. PushFlagResetCallback clears it on
            // success, so the request is not repeated until something sets the flag again.
            if (StartupState.networkAvailable) {
                String variableChannelCode = UserPrefs.getVariableChannelCode();
                String tfBid = UserPrefs.getTfBid();
                if (!TextUtils.isEmpty(variableChannelCode)) {
                    BookApi api = BookApi.getInstance();
                    PushFlagResetCallback callback = new PushFlagResetCallback();
                    api.getClass();
                    BookApi.fetchVariableBook(
                            variableChannelCode,
                            tfBid,
                            callback
                    );

                }
            }
            // The book that LaunchManager.openBook deferred while no user existed.
            if (StartupState.pendingOpenBook) {
                // Cleared before loading, so the attribution book opens at most once per set flag.
                // The chapter id is reset only when a book id exists.
                StartupState.pendingOpenBook = false;
                String adjustBookId = UserPrefs.getNonEmptyString("sp.adjust.bookid");
                if (!TextUtils.isEmpty(adjustBookId)) {
                    AttributionManager.getInstance().loadBook(
                            adjustBookId,
                            StartupState.pendingChapterId,
                            StartupState.tag,
                            new AdjustOpenListener()
                    );
                    //复原
                    StartupState.pendingOpenBook = false;
                    StartupState.pendingChapterId = 0L;
                }
            }
            AttributionManager attributionManager = AttributionManager.getInstance();
            // bizInfo is always stored as the pending clip, even when null; it is opened now only if
            // the clipboard check has already finished.
            ClipInfo bizInfo = attributionManager.pendingClip = bootStrpModel.getBizInfo();
            if (attributionManager.clipChecked) {
                attributionManager.openPendingClip(bizInfo);
            }
            // The recharge URL is written only when it differs from the stored value, which avoids
            // a preference write on every boot.
            String tpUrl = bootStrpModel.getInnerH5RechargeUrl();
            if (!TextUtils.equals(UserPrefs.getTpUrl(), tpUrl)) {
                UserPrefs.setString("sp.t.p.url", tpUrl);
            }
        }
        AppLogger.logDebug("jobFinished");
        // Runs while the single-book flag is false. If both the bid and the param type are stored,
        // ReportCallback mode 0 sets the flag to true on success and false on error. If either is
        // empty, the flag is set to false directly, so the check runs again on the next successful
        // boot.
        if (!UserPrefs.getBoolean("report.single.book", false)) {
            String singleBid = UserPrefs.getString("report.single.bid", "");
            String paramType = UserPrefs.getString("report.single.param.type", "");
            job.getClass();
            if (!TextUtils.isEmpty(singleBid) && !TextUtils.isEmpty(paramType)) {
                BookApi api = BookApi.getInstance();
                ReportCallback callback = new ReportCallback(0);
                api.getClass();
                BookApi.fetchSingleBookParam(singleBid, paramType, callback);
            } else {
                UserPrefs.setSingleBookReport(false);
            }
        }
        if (bootStrpModel != null && bootStrpModel.getTaskPopupConfVo() != null) {
            // clickCount takes the popup config's status on every response; the count is persisted
            // only when it changed.
            StartupState.clickCount = bootStrpModel.getTaskPopupConfVo().getStatus();
            int count = bootStrpModel.getTaskPopupConfVo().getCount();
            if (UserPrefs.getInt("sp.taskpopupconfvo.count", 0) != count) {
                UserPrefs.setInt("sp.taskpopupconfvo.count", count);
            }
        }
        // The push authorization update is sent only on API level 33 or higher, with a
        // ConfigSyncCallback that holds the job.
        if (Build.VERSION.SDK_INT >= 33) {
            job.getClass();
            BookApi api = BookApi.getInstance();
            ConfigSyncCallback callback = new ConfigSyncCallback(job);
            api.getClass();
            BookApi.updatePushAuthorization(callback);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // An error only resets the boot state and logs; no user data is touched and no follow-up
        // request is started.
        StartupState.bootState = 0;
        AppLogger.logDebug("jobFinished");
    }

    @Override
    public final void onNext(BaseEntity entity) {
        super.onNext(entity);
        // The difference is in whatever unit the server timestamp uses. For example, a start of
        // 1000 and a timestamp of 1250 give an event "jshs" with dif 250.
        long timestamp = entity.getTimestamp() - this.startTime;
        HashMap hashMap = new HashMap();
        hashMap.put("dif", timestamp);
        BigDataReporter.getInstance().logEvent("jshs", hashMap);
    }
}
