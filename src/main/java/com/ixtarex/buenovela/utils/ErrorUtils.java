/*
 * Turns a server error code into a failure toast. The resource-id overload looks up its default
 * text through the application and hands it to the string overload. That overload picks a hint
 * from a fixed set of codes and shows it only when the hint is non-empty.
 */
package com.ixtarex.buenovela.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.view.toast.ToastAlone;

public class ErrorUtils {

    /**
     * Returns silently when the application is not available, since the resource lookup needs it;
     * the delegate's boolean result is dropped.
     */
    public static void errorToast(int errorCode, String errorMsg, @StringRes int id) {
        if (AppConst.getApp() == null) {
            return;
        }
        errorToast(errorCode, errorMsg, AppConst.getApp().getResources().getString(id));
    }

    public static boolean errorToast(int errorCode, String errorMsg, String defaultMsg) {
        String showHint = errorMsg;
        // Listed codes replace the server message with a localized string, and 99 keeps errorMsg
        // unchanged. Any other code shows defaultMsg, so code 5 with message "x" and default ""
        // shows nothing and returns false.
        switch (errorCode) {
            case 1000:
                showHint = Global.getApplication().getString(R.string.str_des_reg_fail);
                break;
            case 1007:
                showHint = Global.getApplication().getString(R.string.str_des_login_fail);
                break;
            case 104:
            case 1012:
                showHint = Global.getApplication().getString(R.string.str_des_reg_limit);
                break;
            case 110008:
                showHint = Global.getApplication().getString(R.string.str_des_incorrect_password);
                break;
            case 99:
                break;
            case 3000:
                showHint = Global.getApplication().getString(R.string.str_book_find_null);
                break;
            case 3001:
                showHint = Global.getApplication().getString(R.string.str_book_drop);
                break;
            default:
                showHint = defaultMsg;
                break;
        }

        // Returns true only when a toast was actually shown, so callers can fall back to their own
        // handling otherwise.
        if (!TextUtils.isEmpty(showHint)) {
            ToastAlone.showFailure(showHint);
            return true;
        }
        return false;
    }
}
