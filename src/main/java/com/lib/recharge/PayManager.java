/*
 * Runs purchases through one shared manager. Each pay call stores the listener, builds a new
 * PayHelper that receives this manager, and starts it. Only the first pay overload also shows the
 * status dialog. destroy releases the helper, dismisses the dialog, clears every field and resets
 * the singleton.
 */
package com.lib.recharge;

import android.content.Context;
import android.util.Log;

import com.lib.recharge.ui.StatusDialog;

import pay.PayHelper;

import com.lib.recharge.listener.PayListener;
import callback.Destroyable;

import java.util.HashMap;
import java.util.List;

/**
 * 谷歌支付帮助类
 */
public class PayManager implements Destroyable {

    /**
     * destroy sets this back to null, so isCreated reports false until getInstance runs again.
     */
    private static PayManager instance;

    private PayHelper payHelper;
    private StatusDialog statusDialog;
    private PayListener listener;

    private PayManager() {

    }

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                // The second check inside the class lock stops a thread that waited on the lock
                // from building another manager after the first thread already did.
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }

        return instance;
    }

    public static boolean isCreated() {
        return instance != null;
    }

    /**
     * 支付(带加载弹窗)
     */
    public void pay(Context context, HashMap<String, String> attribute, PayListener priceListener) {
        if (context == null) return;
        // The dialog is shown before the helper starts, so it is already on screen when the
        // purchase begins.
        showDialog(context);
        listener = priceListener;
        payHelper = new PayHelper(context, attribute, this, priceListener);
        payHelper.start();
    }

    /**
     * 支付
     */
    public void pay(Context context, HashMap<String, String> attribute, List<String> productIds, String cancelReason, PayListener listener) {
        if (context == null) return;
        this.listener = listener;
        payHelper = new PayHelper(context, attribute, productIds, this, listener, cancelReason);
        payHelper.start();
    }

    /**
     * 静默支付
     */
    public void payWithoutDialog(Context context, HashMap<String, String> attribute, PayListener listener) {
        if (context == null) return;
        this.listener = listener;
        payHelper = new PayHelper(context, attribute, this, listener);
        payHelper.start();
    }

    /**
     * 展示弹窗
     */
    private void showDialog(Context context) {
        if (statusDialog == null) {
            // The dialog is reused across calls and keeps the Context of its first creation until
            // destroy clears it.
            statusDialog = new StatusDialog(context);
        }
        statusDialog.show();
    }


    @Override
    public void destroy() {
        if (payHelper != null) {
            // The helper is released before its reference is cleared, because after that it can no
            // longer be reached from here.
            payHelper.release();
        }
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
        statusDialog = null;
        payHelper = null;
        listener = null;
        // The next getInstance builds a fresh manager; callers still holding this object keep a
        // cleared one.
        instance = null;

        Log.d("GooglePayHelper__", "destroy");
    }
}
