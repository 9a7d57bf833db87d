/*
 * Shows the settings screen and sends each tapped row to its action: the rating dialog, the terms
 * screen, cache clearing, push settings, the account cancellation page, the language screen,
 * logout, and a hidden developer-mode tap counter on the title. Background work runs as RxJava
 * pipelines that subscribe on the IO scheduler and observe on the main thread. Each resulting
 * Disposable is added to the StateViewModel's compositeDisposable. Results come back to the screen
 * through the view model's LiveData: messageData fills the cache-size label, and flagData carries
 * the logout outcome.
 */
package com.ixtarex.buenovela.ui.setting;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivitySettingBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.BookApi;
import app.network.NovelApiService;

import java.util.HashMap;

import app.dialog.RatingDialog;

import app.core.ViewStateModel;

import io.reactivex.Observable;

import app.util4.ClickThrottle;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.Navigator;
import app.util4.SpHelper;
import app.util4.TextStyler;
import app.util4.UserPrefs;

import app.callback3.RxBus;

import app.viewmodel.ContextStringSource;
import app.viewmodel.LoginCallback;
import app.viewmodel.StateViewModel;
import app.viewmodel.StringObserver;
import app.viewmodel.StringObserver2;
import app.viewmodel.WebCacheClearTask;

import app.chapter.ApiClientFactory;

import in.ApiClient;

import global.AppGlobals;

import io.reactivex.android.schedulers.AndroidSchedulers;

import schedulers.AppSchedulers;

import toast.ToastUtils;

import da.MemberManager;

import w9.HttpConfig;

import io.reactivex.disposables.Disposable;

/**
 * One click listener serves every view wired in initExtras, so a newly registered view needs its
 * own case in onClick's switch, or it falls through to default and does nothing.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used as rootLayout's bottom padding in onViewportChanged, because the real bottom inset is
     * applied to parentLayout instead.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Counts consecutive title taps that each come less than 400 ms after the previous one; any
     * slower tap sets it back to 0.
     */
    public int devModeClickCount = 0;
    /**
     * Holds the uptimeMillis of the previous title tap. It starts at 0, so the first tap's delta
     * is the whole device uptime and that tap only resets the counter.
     */
    public long lastClickTime;

    /**
     * Registers this activity for all ten clickable views; a view left out here never reaches
     * onClick.
     */
    @Override
    public final void initExtras() {
        ((ActivitySettingBinding) binding).close.setOnClickListener(this);
        ((ActivitySettingBinding) binding).rateUsLayout.setOnClickListener(this);
        ((ActivitySettingBinding) binding).termsLayout.setOnClickListener(this);
        ((ActivitySettingBinding) binding).clearCacheLayout.setOnClickListener(this);
        ((ActivitySettingBinding) binding).notificationLayout.setOnClickListener(this);
        ((ActivitySettingBinding) binding).accountCancellationLayout.setOnClickListener(this);
        ((ActivitySettingBinding) binding).clean.setOnClickListener(this);
        ((ActivitySettingBinding) binding).title.setOnClickListener(this);
        ((ActivitySettingBinding) binding).languageLayout.setOnClickListener(this);
        ((ActivitySettingBinding) binding).tvLogout.setOnClickListener(this);
    }

    /**
     * Ties the view model's LiveData to the screen for this activity's lifecycle. messageData text
     * replaces the cache-size label as it is, and flagData reports whether the logout request
     * succeeded.
     */
    @Override
    public final void initListeners() {
        ((StateViewModel) viewModel).messageData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ((ActivitySettingBinding) binding).cacheSize.setText(s);
            }
        });
        ((StateViewModel) viewModel).flagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // The loading dialog is closed before either outcome is handled, so it is
                // dismissed whether logout worked or not.
                closeLoadingDialog();
                if (flag) {
                    // On success the locally held membership is set to zeros, tagged with this
                    // caller name. Event 10022 is then posted on RxBus for its subscribers, and
                    // only after that does the screen close.
                    MemberManager.getInstance().updateShortMember2(0, 0, "SettingActivity-logout");
                    RxBus.getDefault().post(new EventMessage(10022));
                    ToastUtils.showMessage(R.string.str_toast_logout_success);
                    finish();
                } else {
                    // On failure the screen stays open, so the logout button can be tapped again.
                    ToastUtils.showMessage(R.string.str_toast_logout_fail);
                }
            }
        });
    }

    @Override
    public final void onEvent(EventMessage message) {}

    /**
     * Starts reading the cache size in the background, then sets row visibility from login state
     * and shows the current language name.
     */
    @Override
    public final void initData() {
        TextStyler.setFontAndTextIfNotEmptyAltTwo(((ActivitySettingBinding) binding).title, getString(R.string.str_set));
        StateViewModel cacheSizeViewModel = (StateViewModel) viewModel;
        // ContextStringSource runs on the IO scheduler and StringObserver gets its result on the
        // main thread. The subscription is kept in the view model's compositeDisposable rather
        // than in this activity.
        Disposable cacheSizeDisposable = Observable.create(new ContextStringSource(cacheSizeViewModel))
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new StringObserver(cacheSizeViewModel));
        cacheSizeViewModel.compositeDisposable.add(cacheSizeDisposable);
        if (UserPrefs.isLoggedIn()) {
            ((ActivitySettingBinding) binding).tvLogout.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySettingBinding) binding).tvLogout.setVisibility(View.GONE);
        }
        // Both conditions must hold, so a logged-out user never sees the cancellation row even
        // when the 'sp.cancel.account' key is present.
        if (UserPrefs.isLoggedIn() && UserPrefs.hasKey("sp.cancel.account")) {
            ((ActivitySettingBinding) binding).accountCancellationLayout.setVisibility(View.VISIBLE);
        } else {
            ((ActivitySettingBinding) binding).accountCancellationLayout.setVisibility(View.GONE);
        }

        String language = LanguageUtils.getLanguageDisplayName();
        ((ActivitySettingBinding) binding).currentLan.setText(language);
    }

    /**
     * Splits the system insets across two views: top goes to rootLayout and bottom to
     * parentLayout, so no single view gets both. Nothing is applied while binding is null.
     */
    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding != null) {
            ((ActivitySettingBinding) binding).rootLayout.setPadding(0, top, 0, DEFAULT_VALUE);
            ((ActivitySettingBinding) binding).parentLayout.setPadding(0, 0, 0, bottom);
        }
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (StateViewModel) getViewModel(StateViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    /**
     * Each case ends with break, which leaves only the switch. So trackViewOnClick at the end runs
     * for every click, including throttled taps and ids with no case.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.rate_us_layout:
                RatingDialog ratingDialog = new RatingDialog(this, "xtsz");
                ratingDialog.show();
                // Analytics clicks on this screen all use page 'xtsz' with a per-action code and
                // no extra fields.
                BigDataReporter.getInstance()
                        .logClickEvent("xtsz", "qpx", null, null);
                break;
            case R.id.terms_layout:
                // ClickThrottle drops a tap that follows the previous one too quickly, so a double
                // tap opens the terms screen once.
                if (ClickThrottle.isFastClick()) break;
                startActivity(new Intent(this, TermsPolicyActivity.class));
                break;
            case R.id.clear_cache_layout:
                StateViewModel cacheViewModel = (StateViewModel) viewModel;
                // The web cache is cleared on the IO scheduler, and StringObserver2 handles the
                // result on the main thread.
                Disposable clearDisposable = Observable.create(new WebCacheClearTask(cacheViewModel))
                        .subscribeOn(AppSchedulers.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new StringObserver2(cacheViewModel));
                cacheViewModel.compositeDisposable.add(clearDisposable);
                break;
            case R.id.notification_layout:
                if (ClickThrottle.isFastClick()) break;
                startActivity(new Intent(this, PushManagerActivity.class));
                break;
            case R.id.account_cancellation_layout:
                // The cancellation page path is appended to HttpConfig's base URL, so it follows
                // whatever host that returns.
                Navigator.openWebUrl(this, HttpConfig.getBaseUrl() + "other/activity/account-cancellation.html", "setting");
                BigDataReporter.getInstance()
                        .logClickEvent("xtsz", "zhzx", null, null);
                break;
            case R.id.title:
                // The warning does not break out, so counting carries on and the preference can be
                // written again.
                if (UserPrefs.isDevMode()) {
                    ToastUtils.showWarning("You are already in developer mode, no need to click repeatedly！");
                }
                // Ten quick taps on the title switch developer mode on
                long current = SystemClock.uptimeMillis();
                long delta = current - lastClickTime;
                lastClickTime = current;
                // Example: taps at 1000, 1300 and 1650 ms give deltas of 300 and 350, raising the
                // count to 2; a tap at 2100 ms (delta 450) resets it to 0. The check is == 10, so
                // the flag is written once per streak and later fast taps pass it by.
                if (delta < 400) {
                    devModeClickCount++;
                    if (10 == devModeClickCount) {
                        SpHelper.getInstance();
                        SpHelper.putBoolean("sp.dev.mod", true, true);
                        ToastUtils.showInfo("You have entered developer mode");
                    }
                } else {
                    devModeClickCount = 0;
                }

                break;
            case R.id.language_layout:
                if (!ClickThrottle.isFastClick()) {
                    startActivity(new Intent(this, LanguageActivity.class));
                }
                // The click is logged outside the throttle check, so a suppressed fast tap is
                // still reported.
                BigDataReporter.getInstance().logClickEvent("xtsz", "qhyyan", null, null);
                break;
            case R.id.tv_logout:
                StateViewModel stViewModel = (StateViewModel) viewModel;
                BookApi.getInstance();
                LoginCallback logoutCallback = new LoginCallback(stViewModel);
                new HashMap<>();
                AppContext appContext = AppGlobals.appContext;
                ApiClient apiClient = ApiClientFactory.getClient();
                // Sends the logout request through ApiClientFactory's client, with LoginCallback
                // as subscriber. The screen reacts only through flagData, observed in
                // initListeners.
                apiClient.schedule(apiClient.retrofit.create(NovelApiService.class).logout())
                        .subscribe(logoutCallback);
                BigDataReporter.getInstance()
                        .logClickEvent("xtsz", "tcdl", null, null);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens this screen from any FragmentActivity, with no extras.
     */
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }
}
