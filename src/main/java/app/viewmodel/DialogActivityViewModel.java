/*
 * Holds the pending promotional dialogs for screens as LiveData, one value per slot plus lists for
 * six of the slots, and drives the startup report. loadBootstrap stamps StartupState.lastSyncTime
 * and sends the analytics anonymous and distinct ids through BookApi.reportAppStartup, and
 * DialogBootstrapObserver handles the response. needsRefresh reads the same timestamp and the
 * stored user id to decide whether the report should run again.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.ViewStateModel;
import app.network.BookApi;
import app.startup.StartupState;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

public final class DialogActivityViewModel extends ViewStateModel {

    public final MutableLiveData<DialogActivityModel.Info> homeDialog = new MutableLiveData<>();

    public final MutableLiveData<DialogActivityModel.Info> rechargeDialog = new MutableLiveData<>();

    public final MutableLiveData<DialogActivityModel.Info> signInDialog = new MutableLiveData<>();

    public final MutableLiveData<DialogActivityModel.Info> bannerDialog = new MutableLiveData<>();

    public final MutableLiveData<DialogActivityModel.Info> couponDialog = new MutableLiveData<>();

    public final MutableLiveData<DialogActivityModel.Info> giftDialog = new MutableLiveData<>();

    /** The pending dialog of each home tab and entry; MainActivity clears them all on a new session. */
    public final MutableLiveData<DialogActivityModel.Info> storeDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> shelfDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> shortDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> rankDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> vipDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> mineDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> loginDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> pushDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> activityDialog = new MutableLiveData<>();
    public final MutableLiveData<DialogActivityModel.Info> readerDialog = new MutableLiveData<>();
    /**
     * An alias of signInDialog, not a new LiveData, so a value set through either name reaches
     * observers of both.
     */
    public final MutableLiveData<DialogActivityModel.Info> signDialog = signInDialog;

    /**
     * These lists can carry several dialogs for each of the six slots that have single fields
     * above.
     */
    public final MutableLiveData<List<DialogActivityModel.Info>> homeDialogList = new MutableLiveData<>();

    public final MutableLiveData<List<DialogActivityModel.Info>> rechargeDialogList = new MutableLiveData<>();

    public final MutableLiveData<List<DialogActivityModel.Info>> signInDialogList = new MutableLiveData<>();

    public final MutableLiveData<List<DialogActivityModel.Info>> bannerDialogList = new MutableLiveData<>();

    public final MutableLiveData<List<DialogActivityModel.Info>> couponDialogList = new MutableLiveData<>();

    public final MutableLiveData<List<DialogActivityModel.Info>> giftDialogList = new MutableLiveData<>();

    public DialogActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Check if bootstrap needs refresh.
     */
    public static boolean needsRefresh() {
        // A non-empty stored user id means no refresh is needed, however long ago the last sync
        // was.
        String uid = UserPrefs.getNonEmptyString("sp.user.id");
        if (!TextUtils.isEmpty(uid)) {
            return false;
        }

        // A time of zero or less counts as never synced.
        if (StartupState.lastSyncTime <= 0) {
            return true;
        }

        // Otherwise a refresh is due once a minute has passed: a sync at 100000 ms checked at
        // 150000 ms gives 50000, false; checked at 160000 ms it gives 60000, true.
        return System.currentTimeMillis() - StartupState.lastSyncTime >= 60_000;
    }

    /**
     * Reports the app startup with the analytics ids and records the sync time.
     */
    public final void loadBootstrap() {
        int launchCount = StartupState.launchCount;
        // Stamped before the request is sent, so needsRefresh stays false for the next minute
        // whether or not the call succeeds.
        StartupState.lastSyncTime = System.currentTimeMillis();

        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();

        // The anonymous id is passed first and the distinct id second.
        BookApi.getInstance().reportAppStartup(
              anonymousId, distinctId, false, new DialogBootstrapObserver());
    }
}
