/*
 * Keeps one process-wide coordinator for recharge flows: it stores the Application context, starts
 * a RechargeRequest for each flow and owns an optional status dialog that mirrors progress. Each
 * start method first records the Application context, then calls cleanup so any previous request
 * is destroyed and its dialog dismissed before a new request is built and started. The request
 * reports back through the MainListener callbacks, with onStatusChange updating the dialog and
 * onDestroy tearing everything down. destroySDK drops the singleton and clears the initialized
 * flag so a later init can take effect.
 */
package com.lib.recharge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.RechargeStatusListener;
import com.lib.recharge.ui.StatusDialog;
import app.util2.PayLog;
import com.nr.RechargeRequest;

import java.util.HashMap;
import java.util.List;

public class MainPay implements MainListener {
    /**
     * Set only by init and cleared only by destroySDK; while it is true, further init calls leave
     * the stored Application unchanged.
     */
    public volatile static boolean initialized = false;

    public static volatile MainPay instance;
    // 应用实例
    public volatile Application application;
    public RechargeRequest rechargeRequest;
    public StatusDialog statusDialog;

    public Context getContext() {
        return application;
    }


    /**
     * 销毁充值 重置APP
     */
    public static void destroySDK() {
        // Clearing initialized under the same lock as the instance reset means a concurrent init
        // runs either wholly before or wholly after the teardown.
        synchronized (MainPay.class) {
            if (instance != null) {
                instance.cleanup();
                instance = null;
            }
            initialized = false;
        }
    }

    public static MainPay getInstance() {
        // Double-checked locking: the volatile instance field lets the unlocked first check see a
        // fully built object, and the second check inside the lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (MainPay.class) {
                if (instance == null) {
                    instance = new MainPay();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化Application
     *
     * @param app 应用程序实例
     */
    public static void init(Application app) {
        synchronized (MainPay.class) {
            if (!initialized) {
                // getInstance takes the same class lock, which is reentrant, so calling it here
                // does not deadlock.
                getInstance().application = app;
                initialized = true;
            }
        }
    }


    /**
     * 统一入口：应用服务端订单
     *
     * @param applyNetData 充值申请数据
     */
    public void startRecharge(Context context, HashMap<String, String> applyNetData, RechargeStatusListener listener) {
        if (context == null) {
            return;
        }
        // 初始化Application
        initApplication(context.getApplicationContext());

        // cleanup must run before showStatusDialog because it dismisses and nulls statusDialog; in
        // the other order the new dialog would be closed at once.
        cleanup();
        showStatusDialog(context);

        rechargeRequest = new RechargeRequest(context, applyNetData, this,listener);
        rechargeRequest.start();
    }

    /**
     * 初始化Application
     *
     * @param context 应用程序上下文
     */
    public final void initApplication(Context context) {
        if (application == null) {
            synchronized (MainPay.class) {
                if (application == null) {
                    // The cast requires the application context to be an Application, and any
                    // other type throws a ClassCastException. An Application already set by init
                    // is kept.
                    application = (Application) context.getApplicationContext();
                    if (PayLog.enabled) {
                        PayLog.logDebug("MainPay__Auto-initialized Application context");
                    }
                }
            }
        }
    }

    /**
     * 清理当前操作
     */
    public final void cleanup() {
        if (PayLog.enabled) {
            PayLog.logError("MainPay__cleanupCurrentOperation()");
        }
        if (rechargeRequest != null) {
            try {
                rechargeRequest.destroy();
            } catch (Exception e) {
                PayLog.logError("MainPay__RechargeApi destroy error: " + e.getMessage());
            } finally {
                // Nulled in finally so that a destroy which throws still leaves no stale request
                // for the next start.
                rechargeRequest = null;
            }
        }
        dismissDialog();
    }

    public void startRechargeWithoutList(Context activity, HashMap<String, String> applyNetData, RechargeStatusListener listener) {
        if (activity == null) {
            return;
        }
        // 初始化Application
        initApplication(activity.getApplicationContext());

        cleanup();
        // No dialog is shown on this path, so onStatusChange finds statusDialog null and ignores
        // progress messages.
        rechargeRequest = new RechargeRequest(activity, applyNetData, this,listener);
        rechargeRequest.start();
    }

    public void startRechargeWithList(Context activity, HashMap<String, String> applyNetData, List<String> listRechargeWay, String skuDetails, RechargeStatusListener listener) {
        if (activity == null) {
            return;
        }
        // 初始化Application
        initApplication(activity.getApplicationContext());
        cleanup();

        rechargeRequest = new RechargeRequest(activity, applyNetData, listRechargeWay, this, listener,skuDetails);
        rechargeRequest.start();
    }

    /**
     * 显示状态对话框
     */
    public final void showStatusDialog(Context activity) {
        dismissDialog();

        try {
            statusDialog = new StatusDialog(activity);
            statusDialog.show();
        } catch (Exception e) {
            PayLog.logError("MainPay__Create dialog error: " + e.getMessage());
        }
    }

    /**
     * 关闭对话框
     */
    public final void dismissDialog() {
        if (statusDialog != null) {
            try {
                // 先检查是否显示中，避免无效操作
                if (statusDialog.isShowing()) {
                    Context ctx = statusDialog.getContext();

                    // Unwraps one layer of ContextWrapper so that a dialog built on a themed
                    // wrapper around an Activity is still checked against that Activity's
                    // finishing and destroyed state.
                    Context baseContext = ctx instanceof ContextWrapper
                            ? ((ContextWrapper) ctx).getBaseContext() : ctx;

                    if (baseContext instanceof Activity) {
                        Activity activity = (Activity) baseContext;
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            statusDialog.dismiss();
                        }
                    } else {
                        // 非Activity上下文，直接关闭（如Application上下文）
                        statusDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                PayLog.logDebug("MainPay__Dialog dismiss error: " + e.getMessage());
            } finally {
                // Nulled even when dismiss was skipped or threw, so the field never points at an
                // old dialog.
                statusDialog = null;
            }
        }
    }

    /**
     * 生命周期结束
     */
    @Override
    public void onDestroy() {
        cleanup();
        if (PayLog.enabled) {
            PayLog.logError("MainPay__destroy()");
        }
    }

    @Override
    public void onStatusChange(String msg) {
        if (statusDialog != null) {
            try {
                statusDialog.setMessage(msg);
                // The sentinel strings are still passed to setMessage first. Only these two values
                // toggle the tips; any other message changes only the text.
                if (TextUtils.equals("PP_ORDER_TIPS", msg)) {//展示loading
                    statusDialog.postShowTips();
                } else if (TextUtils.equals("PP_DISMISS_TIPS", msg)) {//关闭loading
                    statusDialog.postHideTips();
                }
            } catch (Exception e) {
                PayLog.logError("MainPay__Change status error: " + e.getMessage());
            }
        }
    }
}
