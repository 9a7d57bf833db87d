/*
 * A developer panel that lets a tester point the app at one of eight preset server addresses or a
 * typed one, copy the stored GAID and Android ID, and open the MaxApi ad debugger. Eight check
 * boxes act as a single-choice group: selectEnv ticks one and records its address in testUrl. Both
 * the confirm button and the custom-address button end in restartApp. restartApp wipes local
 * books, chapters, bookmarks, search history and SpData, stores testUrl and the dev-mode flag,
 * closes every app task and ends the process. initView ticks whichever preset matches the current
 * base URL.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.utils.ClipboardUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.ads.core.MaxApi;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

public class DevDialog extends BaseDialog {

    public CheckBox tips1;
    public CheckBox tips2;
    public CheckBox tips3;
    public CheckBox tips4;
    public CheckBox tips5;
    public CheckBox tips6;
    public CheckBox tips7;
    public CheckBox tips8;
    /**
     * Once initData runs, this holds tips1 to tips8 in that order, so list index i stands for
     * environment i + 1 in selectEnv.
     */
    public List<CheckBox> checkBoxes = new LinkedList<>();
    public TextView titleText;
    public TextView confirmButton;
    public TextView gaidClipButton;
    public TextView adidClipButton;
    public TextView tvTip1;
    public TextView tvTip2;
    public TextView tvTip3;
    public TextView infoText;
    public TextView gaidText;
    public TextView androidIdText;

    public TextView tvTip4;
    public TextView tvTip5;
    public TextView tvTip6;
    public TextView tvTip7;
    public TextView tvTip8;
    public EditText regEdit;
    public Button clickButton;
    public TextView adTextView;
    /**
     * The address chosen for the next launch; it stays null until a preset is picked or a custom
     * address is entered.
     */
    public String testUrl;

    public DevDialog(Context context) {
        super(context);
        setContentView(R.layout.share_dev);
    }


    @Override
    public void initData() {
        titleText = findViewById(R.id.title);
        tvTip1 = findViewById(R.id.tv_tip1);
        tvTip2 = findViewById(R.id.tv_tip2);
        tvTip3 = findViewById(R.id.tv_tip3);
        tvTip4 = findViewById(R.id.tv_tip4);
        tvTip5 = findViewById(R.id.tv_tip5);
        tvTip6 = findViewById(R.id.tv_tip6);
        tvTip7 = findViewById(R.id.tv_tip7);
        tvTip8 = findViewById(R.id.tv_tip8);

        infoText = findViewById(R.id.info);
        gaidText = findViewById(R.id.gaid);
        androidIdText = findViewById(R.id.androidId);
        tips1 = findViewById(R.id.tips1);
        tips2 = findViewById(R.id.tips2);
        tips3 = findViewById(R.id.tips3);
        tips4 = findViewById(R.id.tips4);
        tips5 = findViewById(R.id.tips5);
        tips6 = findViewById(R.id.tips6);
        tips7 = findViewById(R.id.tips7);
        tips8 = findViewById(R.id.tips8);
        checkBoxes.add(tips1);
        checkBoxes.add(tips2);
        checkBoxes.add(tips3);
        checkBoxes.add(tips4);
        checkBoxes.add(tips5);
        checkBoxes.add(tips6);
        checkBoxes.add(tips7);
        checkBoxes.add(tips8);
        regEdit = findViewById(R.id.reg_edit);
        clickButton = findViewById(R.id.button_click);
        confirmButton = findViewById(R.id.tvBtn);
        gaidClipButton = findViewById(R.id.gaidClipBtn);
        adidClipButton = findViewById(R.id.adidClipBtn);
        adTextView = findViewById(R.id.tnAd);
    }

    @Override
    public void initListener() {
        // Each of the eight boxes passes its own number, 1 to 8, to selectEnv, matching the tvTip
        // labels set in initView.
        tips1.setOnClickListener(v -> {
            selectEnv(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips2.setOnClickListener(v -> {
            selectEnv(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips3.setOnClickListener(v -> {
            selectEnv(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips4.setOnClickListener(v -> {
            selectEnv(4);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips5.setOnClickListener(v -> {
            selectEnv(5);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips6.setOnClickListener(v -> {
            selectEnv(6);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips7.setOnClickListener(v -> {
            selectEnv(7);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tips8.setOnClickListener(v -> {
            selectEnv(8);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A custom address needs at least 6 characters. A 5-character entry only shows a toast,
        // while a 6-character one gets a trailing slash, becoming 7 characters, and triggers a
        // restart.
        clickButton.setOnClickListener(v -> {
            String str = regEdit.getText().toString();
            if (str.length() < 6) {
                ToastAlone.showShort("It  is too  short！！！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            testUrl = str + "/";
            restartApp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Restarts with whatever testUrl selectEnv left. If no preset was clicked, testUrl is
        // still null and restartApp stores no test URL.
        confirmButton.setOnClickListener(v -> {
            restartApp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        gaidClipButton.setOnClickListener(v -> {
            // Copies the values straight from SpData rather than the text shown in gaidText and
            // androidIdText, though initView fills both from the same getters.
            ClipboardUtils.copyText(context, SpData.getGAID());
            ToastAlone.showShort("Copy Success");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adidClipButton.setOnClickListener(v -> {
            ClipboardUtils.copyText(context, SpData.getAndroidID());
            ToastAlone.showShort("Copy Success");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adTextView.setOnClickListener(v -> {
            // The cast needs the dialog to have been created with an Activity context; any other
            // context throws ClassCastException here.
            MaxApi.getInstance().showAdDebugger((Activity) context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * getAppTasks needs API 21, which the TargetApi annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void restartApp() {
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        // Clearing SpData comes before the writes below; in the other order the clear would erase
        // the new test URL and the dev-mode flag.
        SpData.clear();
        if (!TextUtils.isEmpty(testUrl)) {
            SpData.setTestUrl(testUrl);
        }
        SpData.setDevModStatus(true);
        dismiss();
        // Each app task is finished and removed, then System.exit(0) ends the process, so nothing
        // after this call runs.
        ActivityManager activityManager = (ActivityManager) Global.getApplication().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : appTasks) {
            task.finishAndRemoveTask();
        }
        System.exit(0);
    }


    @Override
    public void initView() {
        // The closing parenthesis is appended to the user id, giving for example "Dev Mod:
        // (UserId: 42)".
        titleText.setText(String.format("Dev Mod: (UserId: %s", SpData.getUserId() + ")"));
        tvTip1.setText("Dev: " + Global.getDevUrl());
        tvTip2.setText("QAT: " + Global.getQat());
        tvTip3.setText("Online: " + Global.onlineBaseUrl);
        tvTip4.setText("Hot: " + Global.getHot());
        tvTip5.setText("Pre: " + Global.getYfbUrl());
        tvTip6.setText("Dex: " + Global.getDex());
        tvTip7.setText("Spe: " + Global.getSpe());
        tvTip8.setText("Sit: " + Global.getSit());
        gaidText.setText(SpData.getGAID());
        androidIdText.setText(SpData.getAndroidID());
        // The checks run in a fixed order starting with QAT, and the first address equal to the
        // base URL wins. If none matches, no box is ticked.
        if (TextUtils.equals(Global.getBaseURL(), Global.getQat())) {
            tips2.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getDevUrl())) {
            tips1.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.onlineBaseUrl)) {
            tips3.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getHot())) {
            tips4.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getYfbUrl())) {
            tips5.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getDex())) {
            tips6.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getSpe())) {
            tips7.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getSit())) {
            tips8.setChecked(true);
        }
    }

    @Override
    public void fitWindowToScreen() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Set to 90% of screen width
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // This is 90% of the display width in pixels, truncated to an int: a 1080-pixel display
        // gives 972.
        layoutParams.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * Ticks only the box at index select - 1 and clears the others. For example, select 3 leaves
     * just tips3 checked and sets testUrl to Global.onlineBaseUrl. A value outside 1 to 8 clears
     * every box and leaves testUrl as it was.
     */
    public final void selectEnv(int select) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked((select - 1) == i);
        }

        if (select == 1) {
            testUrl = Global.getDevUrl();
        } else if (select == 2) {
            testUrl = Global.getQat();
        } else if (select == 3) {
            testUrl = Global.onlineBaseUrl;
        } else if (select == 4) {
            testUrl = Global.getHot();
        } else if (select == 5) {
            testUrl = Global.getYfbUrl();
        } else if (select == 6) {
            testUrl = Global.getDex();
        } else if (select == 7) {
            testUrl = Global.getSpe();
        } else if (select == 8) {
            testUrl = Global.getSit();
        }
    }
}
