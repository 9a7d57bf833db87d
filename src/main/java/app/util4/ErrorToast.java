/*
 * Shows an error toast chosen by a response code. A few known codes replace the message with a
 * fixed string resource, code 99 keeps the caller's message, and every other code shows the
 * default message instead. The overloads differ only in whether the default comes as a resource id
 * or as text. All of them end in showMessage, which shows nothing when the chosen text is null or
 * empty.
 */
package app.util4;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.ixtarex.buenovela.R;
import app.startup.StartupState;
import w9.HttpConfig;
import toast.ToastUtils;

public final class ErrorToast {

    public static void showError(int code, @StringRes int defaultId, String message) {
        // Without a startup context the resource id cannot be resolved, so the call returns and
        // nothing is shown, even for codes that have fixed texts.
        if (StartupState.getContext() == null) return;
        String defaultMessage = StartupState.getContext().getResources().getString(defaultId);
        showMessage(code, message, defaultMessage);
    }

    /** The callers' other names for showError and showMessage. */
    public static void show(int code, @StringRes int defaultId, String message) {
        showError(code, defaultId, message);
    }

    public static void showRes(int code, @StringRes int defaultId, String message) {
        showError(code, defaultId, message);
    }

    public static void showError(int code, String message, String defaultMessage) {
        showMessage(code, message, defaultMessage);
    }

    public static void show(int code, String message, String defaultMessage) {
        showMessage(code, message, defaultMessage);
    }

    public static void showMessage(int code, String message, String defaultMessage) {
        switch (code) {
            case 99:
                // 保留传入的提示
                break;
            case 3000:
                // Fixed texts are read through HttpConfig.context rather than the StartupState
                // context, so that context must be set before one of these codes arrives.
                message = HttpConfig.context.getString(R.string.fic_ad_load_failed_limit);
                break;
            case 3001:
                message = HttpConfig.context.getString(R.string.fic_ad_load_failed_time);
                break;
            case 1007:
                message = HttpConfig.context.getString(R.string.fic_deep_top_up_coins_finish);
                break;
            case 1000:
                message = HttpConfig.context.getString(R.string.fic_response_too_many);
                break;
            // Both codes fall through to the same price-error text.
            case 104:
            case 1012:
                message = HttpConfig.context.getString(R.string.fic_unit_price_error);
                break;
            case 110008:
                message = HttpConfig.context.getString(R.string.fic_deep_get_chapter_error);
                break;
            default:
                // For unlisted codes the caller's message is dropped: code 500 with message x and
                // default y shows y.
                message = defaultMessage;
                break;
        }
        if (!TextUtils.isEmpty(message)) ToastUtils.showToast(message);
    }

}
