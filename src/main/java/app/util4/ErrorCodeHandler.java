/*
 * Runnable that turns a payment error map into user feedback. It reads err_code, errdes and
 * cz_from from params, logs them in debug, and picks a toast, a dialog or a bus event from the
 * code string. The message is only logged.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.R;

import java.util.HashMap;

import app.callback3.RxBus;
import app.dialog.BottomDialog;
import app.dialog.ConfirmDialog2;
import toast.ToastUtils;

public final class ErrorCodeHandler implements Runnable {
    /**
     * Values are cast to String when read, so a non-String value under one of the three keys
     * throws ClassCastException in run.
     */
    public final HashMap params;
    public final Context context;
    /**
     * Only used for code "42", where it is passed on to ConfirmAction.
     */
    public final int sourceType;

    public ErrorCodeHandler(HashMap params, Context context, int sourceType) {
        this.params = params;
        this.context = context;
        this.sourceType = sourceType;
    }

    @Override
    public void run() {
        Context ctx = context;
        HashMap map = params;
        String code = (String) map.get("err_code");
        String msg = (String) map.get("errdes");
        String czFrom = (String) map.get("cz_from");
        if (AppLogger.debugEnabled) {
            AppLogger.logError("code : " + code + ", msg : " + msg + ", cz_from : " + czFrom);
        }

        // A missing or empty code and any unlisted code, such as "99", both end in the generic
        // pay-failed toast.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(ctx.getString(R.string.msg_pay_failed));
            return;
        } else if (TextUtils.equals("35", code)) {
            // Code "35" shows a bottom dialog with the lose-ads text and a NoOpAnalyticsListener
            // callback.
            BottomDialog adDialog = new BottomDialog(ctx);
            adDialog.callback = new NoOpAnalyticsListener();
            adDialog.showWithTexts(ctx.getResources().getString(R.string.tips_text),
                    ctx.getResources().getString(R.string.dialog_bookpay_loseads),
                    ctx.getResources().getString(R.string.btn_try_now));
        } else if (TextUtils.equals("36", code)) {
            ToastUtils.showToast(ctx.getString(R.string.msg_buy_chapter_repeat));
        } else if (TextUtils.equals(code, "42")) {
            // Code "42" shows the insufficient-balance dialog, and confirming runs ConfirmAction
            // with cz_from and sourceType.
            ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(ctx);
            confirmDialog2.confirmListener = new ConfirmAction(ctx, czFrom, sourceType);
            confirmDialog2.showWithTexts(ctx.getResources().getString(R.string.tips_text),
                    ctx.getResources().getString(R.string.dialog_insufficientbalance_tips),
                    ctx.getResources().getString(R.string.dialog_recharegenow_btn),
                    ctx.getResources().getString(R.string.dialog_cancel));
        } else if (TextUtils.equals("20", code)) {
            ToastUtils.showToast(ctx.getString(R.string.err_paying));
        } else if (TextUtils.equals("51", code)) {
            ToastUtils.showToast(ctx.getString(R.string.label_book_buy_failed));
        } else if (TextUtils.equals("3315", code)) {
            // Code "3315" shows nothing here; it posts EventMessage(10052, 1) on RxBus for
            // subscribers to act on.
            RxBus.getDefault().post(new EventMessage(10052, 1));
        } else {
            ToastUtils.showToast(ctx.getString(R.string.msg_pay_failed));
        }
    }
}
