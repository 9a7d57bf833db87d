/*
 * Base for authorization-style dialogs. It follows BaseDialog's content-setup and show flow, adds
 * an onInit hook run from the constructor and a shouldSkipTrack switch for the show event, and
 * turns the event, error and close callbacks into no-ops. Setting content runs initData, initView
 * and initListener, then stretches the window to the display. show returns early for a destroyed
 * activity and swallows any exception.
 */
package com.ixtarex.buenovela.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.utils.CheckUtils;

import java.util.HashMap;

/**
 * 标记授权弹窗继承该类
 */
public abstract class BaseAuthorizationDialog extends BaseDialog {

    public BaseAuthorizationDialog(Context context) {
        super(context);
        this.context = context;
        // onInit runs inside the constructor, so a subclass override runs before that subclass's
        // own field initializers and constructor body, and any subclass fields it reads still hold
        // default values.
        onInit(context);
    }

    // Ignore errors raised while dismissing
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    // 是否跳过埋点
    public boolean shouldSkipTrack() {
        // Subclasses return true to keep show from sending the tczs event.
        return false;
    }

    @Override
    public void onEvent(String action, String position, String partition) {

    }

    @Override
    public void onError2(String messange, String p1, String p2) {

    }

    @Override
    public void onClose(String type) {

    }

    @Override
    public void fitWindowToScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // Copies the default display's pixel height and width onto the window attributes, so the
        // dialog fills the screen.
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        window.setAttributes(lp);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initData();
        initView();
        initListener();
        fitWindowToScreen();
    }

    /**
     * 初始化
     */
    public void onInit(Context context) {

    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void show() {
        if (context instanceof Activity) {
            if (CheckUtils.activityIsDestroy((Activity) context)) {
                return;
            }
        }
        try {
            super.show();
            // Falls back to the concrete class's simple name when no page was set.
            if (TextUtils.isEmpty(page)) {
                page = getClass().getSimpleName();
            }

            if (shouldSkipTrack()) {
                return;
            }
            // A dialog whose page is LoadingDialog sends no event. Every other dialog reports its
            // page and module, and module is empty unless a caller set it.
            if (!TextUtils.equals("LoadingDialog", page)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("module", module);
                BnLog.getInstance().logEvent("tczs", map);
            }
        } catch (Exception e) {
        }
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
}
