package com.ixtarex.buenovela;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.analytics.DeviceSampler;
import app.analytics.InstallSourceInspector;
import app.callback3.RxBus;
import app.startup.AppInitTask;
import app.startup.StartupState;
import app.util4.EventMessage;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.manager.DaoManager;
import com.ixtarex.buenovela.log.SensorLog;
import com.lib.admanager.AdManager;
import com.lib.http.HttpGlobal;

import ea.AdApiServiceImpl;
import ea.AdConfigImpl;
import ea.AdTrackerImpl;
import reader.xo.model.ReaderConfig;
import w9.HttpConfig;

/**
 * The app's Application class. It is the process-wide context, the owner of the app-level
 * ViewModels (BaseActivity.getAppViewModel), and it keeps the activity that was last resumed and
 * whether any activity is in the foreground.
 */
public class AppContext extends Application implements ViewModelStoreOwner {

    public static AppContext instance;

    /** Locale.US symbols, so that percentages do not follow the device locale; built on first use. */
    public static DecimalFormatSymbols formatSymbols;

    /** The page that opened a web recharge, set by the recharge callers; cleared when it is destroyed. */
    public Context context;

    private final ViewModelStore viewModelStore = new ViewModelStore();
    private int startedActivities;
    /** Set when the last started activity stops: the app went to the background. */
    private boolean inBackground;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static DecimalFormatSymbols getSymbols() {
        if (formatSymbols == null) {
            formatSymbols = new DecimalFormatSymbols(Locale.US);
        }
        return formatSymbols;
    }

    /** Novel init step of the start task: builds the shared format symbols. */
    public static void init() {
        getSymbols();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Global.getApplication() is what the view models, requests and logs take as the app.
        Global.setApplication(this);
        // The reader's settings take their preferences from the app; ReaderConfig.getInstance needs it.
        ReaderConfig.init(this);
        // The databases open here, once, before any thread reaches a DAO.
        DaoManager.getInstance().initDao(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Requests need HttpGlobal's context, a base URL and the common headers before the first
        // call; HostManager only changes the URL later, on a host switch or reset.
        HttpGlobal.init(this);
        HttpGlobal.getInstance().setBaseUrl(Global.getBaseURL());
        Global.initHeaders();
        HttpGlobal.getInstance().putHeaders(Global.getHeaders());
        AdManager.init(new AdTrackerImpl(), new AdConfigImpl(), new AdApiServiceImpl());
        new AppInitTask(this).run();
        // HttpConfig's copy of the headers, which the language switch and the web pages update.
        HttpConfig.initHeaders();
        // The analytics SDK; SensorLog drops every event until it has started. Its start reads the
        // app's context from StartupState.
        StartupState.ensureInit();
        SensorLog.getInstance().initSDK(this);
        DeviceSampler.getInstance().onAppCreate(this);
        InstallSourceInspector.getInstance().init(this);
    }

    public void setCurrentContext(Context context) {
        this.context = context;
    }

    public boolean isAppForeground() {
        return startedActivities > 0;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    private final class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            if (startedActivities++ == 0) {
                DeviceSampler.getInstance().onActivityForeground(activity);
                // Back from the background: the home screen refreshes what it keeps (event 10059).
                if (inBackground) {
                    inBackground = false;
                    RxBus.getDefault().post(new EventMessage(10059));
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (startedActivities > 0 && --startedActivities == 0 && !activity.isChangingConfigurations()) {
                inBackground = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (context == activity) context = null;
        }
    }
}
