package pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;

import callback.PayCallback;

import app.util2.PayLog;

import recharge.PayCoordinator;

import recharge.web.StatusDialog;

/**
 * Singleton manager for payment operations.
 * Manages payment session lifecycle, coordinates dialog display, and handles cleanup.
 */
public final class PayManager {

    /**
     * Volatile so a thread that sees a non-null instance also sees it fully constructed.
     */
    public static volatile PayManager instance;
    public static volatile boolean initialized = false;

    public volatile Application application;
    public PayCoordinator payApi;
    public StatusDialog dialog;

    /**
     * Gets singleton instance of PayManager.
     * Uses double-checked locking for thread-safe lazy initialization.
     *
     * @return Singleton instance
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                // Checked again under the lock so two threads that both saw null cannot each
                // create an instance.
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /** cleanupCurrentOperation under the name the recharge screen calls when it is destroyed. */
    public final void release() {
        cleanupCurrentOperation();
    }

    /**
     * Cleans up current payment operation, releasing all resources.
     * Safe to call multiple times - idempotent operation.
     */
    public final void cleanupCurrentOperation() {
        if (PayLog.enabled) {
            PayLog.logDebug("MainPay__cleanupCurrentOperation()");
        }
        
        if (payApi != null) {
            try {
                if (payApi.payImpl != null) {
                    // The coordinator finishes its payment before the reference is dropped, so it
                    // can release what it holds.
                    payApi.payImpl.onPayFinish();
                    payApi.payImpl = null;
                }
                payApi.resultListener = null;
                payApi.contextRef = null;
            } catch (Exception e) {
                PayLog.logDebug("MainPay__RechargeApi destroy error: " + e.getMessage());
            } finally {
                // Cleared in finally, so even if onPayFinish throws, no old coordinator remains to
                // be reused by the next startPay.
                payApi = null;
            }
        }
        
        dismissDialog();
    }

    /**
     * Starts payment recharge flow.
     * Cleans up any existing operation before starting new one.
     *
     * @param context Application or Activity context, also used for the loading dialog
     * @param params Recharge parameters
     * @param callback Callback for payment results
     */
    public final void startPay(Context context, 
                        HashMap<String, String> params,
                        PayCallback callback) {
        if (context == null) {
            return;
        }

        // Only the application context goes to initApplication; the caller's context is still used
        // for the dialog and the coordinator.
        final Context appContext = context.getApplicationContext();
        initApplication(appContext);
        cleanupCurrentOperation();
        // cleanupCurrentOperation has already dismissed the dialog, so this call finds it null and
        // does nothing.
        dismissDialog();

        // Create and show loading dialog
        try {
            dialog = new StatusDialog(context);
            dialog.show();
        } catch (Exception e) {
            // A dialog failure is only logged. The payment still starts, and if show() threw,
            // dialog keeps the unshown instance.
            PayLog.logDebug("MainPay__Create dialog error: " + e.getMessage());
        }

        // Create API and start payment
        payApi = new PayCoordinator(context, params, this, callback);
        payApi.startPay();
    }

    /**
     * Dismisses and clears payment loading dialog.
     * Checks dialog visibility and Activity state before dismissing to prevent window leaks.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    Context dialogContext = dialog.getContext();
                    if (dialogContext instanceof ContextWrapper) {
                        // Only one wrapper layer is removed before the Activity check.
                        dialogContext = ((ContextWrapper) dialogContext).getBaseContext();
                    }
                    
                    if (dialogContext instanceof Activity) {
                        Activity activity = (Activity) dialogContext;
                        // A finishing or destroyed Activity no longer has a window to dismiss
                        // from, so the dialog is dropped without dismissing.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                PayLog.logError("MainPay__Dialog dismiss error: " + e.getMessage());
            } finally {
                // Cleared in finally, so a failed dismiss leaves no stale reference and repeated
                // calls do nothing.
                dialog = null;
            }
        }
    }

    /**
     * Initializes Application context if needed.
     * Can auto-initialize from any context if not already initialized.
     *
     * @param context Any context (Application context preferred for immediate use)
     */
    public final void initApplication(Context context) {
        // Only the first call sets application; later calls are ignored even if they pass a
        // different context.
        if (application == null) {
            synchronized (PayManager.class) {
                if (application == null) {
                    application = (Application) context.getApplicationContext();
                    if (PayLog.enabled) {
                        PayLog.logError("MainPay__Auto-initialized Application context");
                    }
                }
            }
        }
    }
}
