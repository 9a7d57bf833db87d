/*
 * Gives the app many entry points for toasts, all ending in ToastAlone: String and resource
 * overloads in plain, long, success and failure styles. Most methods pass straight through in one
 * line. Only two methods branch: the String (type, duration, msg) form and the resource (type,
 * resId, duration) form. Both pick a long toast or a typed one from the type and the duration.
 * Besides the shared handler, the class holds no state.
 */
package toast;

import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ixtarex.buenovela.view.toast.ToastAlone;

/**
 * The short names under which the app shows its toasts. Every call hands on to {@link ToastAlone}:
 * success and failure get its icons, everything else shows text only. The (type, duration, text)
 * forms use ToastAlone's types: 1 success, 2 failure, 4 bottom, any other value text only.
 */
public final class ToastUtils {

    /** The main-thread handler that the toasts are posted on. */
    public static final Handler handler = ToastAlone.handler;

    /**
     * Never instantiated; every member is static.
     */
    private ToastUtils() {
    }

    public static void show(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void show(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    /**
     * Type 1 or 2 always goes to the typed short call, whatever the duration. Any other type with
     * LENGTH_LONG drops the type and shows a plain long toast. For example, show(4,
     * Toast.LENGTH_LONG, msg) calls showLong(msg), while show(4, Toast.LENGTH_SHORT, msg) calls
     * showShort(4, msg).
     */
    public static void show(int type, int duration, String msg) {
        if (duration == Toast.LENGTH_LONG && type != 1 && type != 2) {
            ToastAlone.showLong(msg);
        } else {
            ToastAlone.showShort(type, msg);
        }
    }

    /**
     * Passes its arguments unchanged to show, so it follows the same type and duration rule.
     */
    public static void showAt(int type, int duration, String msg) {
        show(type, duration, msg);
    }

    public static void showToastAt(int type, int duration, String msg) {
        show(type, duration, msg);
    }

    public static void showToast(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showToast(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showToast(int type, int duration, String msg) {
        show(type, duration, msg);
    }

    /**
     * The resource id comes second and the duration last, unlike the String forms. Type takes
     * priority: success and failure ignore the duration, and any other type is shown long or short
     * by duration alone. For example, showToast(2, id, Toast.LENGTH_LONG) shows the failure toast.
     */
    public static void showToast(int type, @StringRes int resId, int duration) {
        if (type == 1) {
            ToastAlone.showSuccess(resId);
        } else if (type == 2) {
            ToastAlone.showFailure(resId);
        } else if (duration == Toast.LENGTH_LONG) {
            ToastAlone.showLong(resId);
        } else {
            ToastAlone.showShort(resId);
        }
    }

    public static void showToastRes(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showResToast(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showRes(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showResource(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showResMessage(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showText(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showShort(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showTip(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showMessage(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showMessage(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showInfo(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showInfo(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showInfoToast(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    public static void showWarning(String msg) {
        ToastAlone.showShort(msg);
    }

    public static void showWarning(@StringRes int resId) {
        ToastAlone.showShort(resId);
    }

    /**
     * The only String method here with a fixed long duration.
     */
    public static void showLongToast(String msg) {
        ToastAlone.showLong(msg);
    }

    public static void showSuccess(String msg) {
        ToastAlone.showSuccess(msg);
    }

    public static void showSuccess(@StringRes int resId) {
        ToastAlone.showSuccess(resId);
    }

    public static void showSuccessToast(@StringRes int resId) {
        ToastAlone.showSuccess(resId);
    }

    /**
     * Error names map to ToastAlone's failure style, the same as showFailure.
     */
    public static void showError(String msg) {
        ToastAlone.showFailure(msg);
    }

    public static void showError(@StringRes int resId) {
        ToastAlone.showFailure(resId);
    }

    public static void showErrorToast(String msg) {
        ToastAlone.showFailure(msg);
    }

    public static void showErrorMessage(String msg) {
        ToastAlone.showFailure(msg);
    }

    public static void showFailure(String msg) {
        ToastAlone.showFailure(msg);
    }

    public static void showFailure(@StringRes int resId) {
        ToastAlone.showFailure(resId);
    }
}
