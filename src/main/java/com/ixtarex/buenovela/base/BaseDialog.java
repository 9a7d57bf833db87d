/*
 * Common base for the app's dialogs. It applies the dialog_normal style unless a theme is given,
 * and each setContentView overload runs the subclass hooks initData, initView and initListener in
 * that order before resizing the window to the full display. show skips destroyed activities,
 * names the page after the class if none was set, and logs a tczs event carrying page and module.
 * dismiss and show both swallow exceptions, so a closing or finished host does not crash.
 */
package com.ixtarex.buenovela.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.LogUtils;

import java.util.HashMap;

public abstract class BaseDialog extends Dialog {
    /**
     * Empty by default, so the tracking map carries an empty module unless the two-argument
     * constructor supplied one.
     */
    public String module = "";
    public String page = "";
    /**
     * Kept so show can check whether the hosting activity is destroyed. A context that is not an
     * Activity skips that check.
     */
    public Context context;

    public BaseDialog(Context context) {
        super(context, R.style.dialog_normal);
        this.context = context;
    }

    public BaseDialog(Context context, String module) {
        super(context, R.style.dialog_normal);
        this.module = module;
        this.context = context;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void onEvent(String action, String position, String partition) {

    }

    public void onError2(String messange, String p1, String p2) {

    }

    public void onClose(String type) {
    }

    public void onReset() {

    }

    // Ignore errors raised while dismissing
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public String getDialogName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Sets width and height to the display's pixel size rather than a layout constant. The window
     * exists once Dialog is constructed, so getWindow is non-null here.
     */
    public void fitWindowToScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        window.setAttributes(lp);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The hooks run only after the content is set, so initView can find child views. Calling
        // setContentView a second time runs all three hooks again.
        initData();
        initView();
        initListener();
        fitWindowToScreen();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initData();
        initView();
        initListener();
        fitWindowToScreen();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initData();
        initView();
        initListener();
        fitWindowToScreen();
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void show() {
        if (context instanceof Activity) {
            // Returning before super.show means no window is shown over an activity that
            // CheckUtils reports as destroyed.
            if (CheckUtils.activityIsDestroy((Activity) context)) {
                return;
            }
        }
        try {
            super.show();
            if (TextUtils.isEmpty(page)) {
                page = this.getClass().getSimpleName();
            }
            if(LogUtils.isDebuggable()) LogUtils.d("CurrentDialog : "+this.getClass().getSimpleName());

            if (!TextUtils.equals("LoadingDialog", page)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("module", module);
                BnLog.getInstance().logEvent("tczs", map);
            }
        } catch (Exception e) {
        }
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

}
