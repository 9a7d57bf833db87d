/*
 * Sends requests for the main screen and exposes their results as LiveData or UserPrefs flags.
 * Each request builds a BaseObserver, most of them anonymous, and most register their subscription
 * in the inherited disposables. The push id report and the dialog load return early when no user
 * id is stored. Shelf refreshes are queued through ThreadPools, either at once or after 20
 * seconds.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import in.ApiClient;
import ads.callback.ShelfRequestTask;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import app.util4.ErrorToast;
import app.util4.GsonUtils;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.tasks.MapBuilder;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.model.BootstrapDefaultStrategy;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.utils.ALog;
import java.util.HashMap;
import io.reactivex.disposables.Disposable;

public final class MainViewModel extends ViewStateModel {

    /**
     * Filled by LanguageCallback: true when a language request succeeds, false when it fails.
     */
    public final MutableLiveData<Boolean> languageStatus = new MutableLiveData<>();
    /**
     * The splash image download and copy that the file observers store here; the main screen
     * disposes it.
     */
    public Disposable disposable;

    /**
     * Set only when a dialog activity response arrives with a non-null activity list.
     */
    public final MutableLiveData<DialogActivityModel> dialogActivities = new MutableLiveData<>();
    public final MutableLiveData<String> notifyMessage;
    public final MutableLiveData<BootstrapDefaultStrategy> strategy;
    public final MutableLiveData<String> topicOrigin;

    public MainViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        notifyMessage = new MutableLiveData<>();
        strategy = new MutableLiveData<>();
        topicOrigin = new MutableLiveData<>();
    }

    /**
     * Sends userLanguage as the "userLanguage" field. Success sets "sp.user.language.status" to
     * true; an error leaves that preference as it was.
     */
    public final void setUserLanguage(final String userLanguage) {
        BookApi.getInstance();
        BaseObserver observer = new BaseObserver() {

            @Override
            public final void onSuccess(Object obj) {
                UserPrefs.setBoolean("sp.user.language.status", true);
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public final void onError(int code, String msg) {
            }

        };
        HashMap map = MapBuilder.of("userLanguage", userLanguage);
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).updateUserLanguage(map)).subscribe(observer);
    }

    /**
     * Reports the stored push client id together with the user's gender name. It returns without a
     * request when the push id is blank or no user id is stored. The outcome is saved through
     * UserPrefs.setPushClient, true on success and false on error, and logged only when ALog is
     * enabled.
     */
    public final void reportPushId() {
        String pushId = UserPrefs.getString("fcm.client.id");
        if (TextFormatUtils.isBlank(pushId)) {
            return;
        }

        String userId = UserPrefs.getString("sp.user.id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        String gender = UserPrefs.getGenderName();
        BookApi.getInstance().updatePushGender(pushId, gender, new BaseObserver() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public final void onSuccess(Object obj) {
                UserPrefs.setPushClient(true);
                if (ALog.enabled) {
                    ALog.logError("上报PushId 成功");
                }
            }

            @Override
            public final void onError(int code, String msg) {
                UserPrefs.setPushClient(false);
                if (ALog.enabled) {
                    ALog.logError("上报PushId 失败");
                }
            }
        });
    }

    /**
     * Asks for dialog activities only when a user id is stored. A null response, or one without
     * activities, leaves dialogActivities unchanged. Errors show a toast.
     */
    public final void loadDialogActivities() {
        String userId = UserPrefs.getString("sp.user.id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        BookApi.getInstance().getDialogActivities(new BaseObserver() {

            @Override
            public final void onSuccess(Object obj) {
                DialogActivityModel dialogActivityModel = (DialogActivityModel) obj;
                if (dialogActivityModel != null) {
                    if (dialogActivityModel.getActivities() != null) {
                        dialogActivities.setValue(dialogActivityModel);
                    }
                }
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public final void onError(int code, String msg) {
                ErrorToast.show(code, msg, "");
            }

        });
    }

    /** The names the main screen calls loadDialogActivities and postDelayedRefresh under. */
    public final void fetchHomeDialogs() {
        loadDialogActivities();
    }

    public final void refreshShelf(boolean is20s) {
        postDelayedRefresh(is20s);
    }

    /** Loads the user config; StrategyObserver stores the strategy it carries. */
    public final void fetchSettings() {
        BookApi.getInstance().fetchSettings(new StrategyObserver(this));
    }

    public final void postDelayedRefresh(boolean is20s) {
        // is20s true gives a 20000 ms delay; false queues the task with 0 ms.
        int time = is20s ? 20000 : 0;
        // Any kind but 0 and 1 makes ShelfRequestTask send the shelf request for this model.
        ThreadPools.executeDelayed(new ShelfRequestTask(this, 2), time);
    }

    /** fetchTask under the name the home screen calls once notifications are authorized. */
    public final void notifyAuthorized(int taskId) {
        fetchTask(taskId);
    }

    /**
     * Static, so this request is not added to any model's disposables. It sends taskId. Success
     * clears the "sp.need.load.notifycation.mark" flag and updates the stored authorization
     * setting. An error sets the flag back to true.
     */
    public static void fetchTask(int taskId) {
        BookApi.getInstance();
        BaseObserver observer = new BaseObserver() {
            @Override
            public final void onSuccess(Object obj) {
                UserPrefs.setBoolean("sp.need.load.notifycation.mark", false);

                String json = UserPrefs.getAuthorizationSetting();
                // The stored setting is rewritten with showBanner 0 and the authorization state
                // reloaded only when it is non-empty and parses to a non-null object; otherwise
                // only the flag is cleared.
                if (!TextUtils.isEmpty(json)) {
                    WebNotifyAuthorizeVo webNotify = (WebNotifyAuthorizeVo) GsonUtils.fromJson(json, WebNotifyAuthorizeVo.class);
                    if (webNotify != null) {
                        webNotify.setShowBanner(0);
                        UserPrefs.setAuthorizationSetting(GsonUtils.toJson(webNotify));
                        AuthorizationHelper.Companion.getInstance().getInstance("").loadAuthorizationState();
                    }
                }
            }

            @Override
            public final void onError(int code, String msg) {
                UserPrefs.setBoolean("sp.need.load.notifycation.mark", true);
            }
        };
        ApiClient client = ApiClientFactory.getClient();
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        client.schedule(client.retrofit.create(NovelApiService.class).notifyTaskAuthorize(map)).subscribe(observer);
    }

}
