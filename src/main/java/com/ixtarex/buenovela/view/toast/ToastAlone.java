/*
 * Static helpers that show custom-layout toasts from the application context. Each public entry
 * point feeds one of three builders: show for standard and bottom toasts, showComic, or
 * showSplitToastLong. Each builder returns early when no application context exists. Otherwise it
 * posts an 80 ms delayed task that inflates the layout, fills it, creates a new Toast and shows
 * it. The string-resource overloads resolve their text first and then follow the same path, and
 * every builder passes its content view through setContextCompat before showing.
 */
package com.ixtarex.buenovela.view.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.utils.ScreenUtils;

import java.lang.reflect.Field;

/**
 * <p>Description:  Toast提示弹框</p>
 **/
public final class ToastAlone {
    /**
     * Bound to the main looper, so the posted builders run on the UI thread no matter which thread
     * calls in.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Acts only on API level 25 exactly, using reflection to replace the view's private mContext
     * field with the given context. On other levels it does nothing, and any reflection failure is
     * printed and swallowed so the toast is still shown.
     */
    private static void setContextCompat(@NonNull View view, @NonNull Context context) {
        if (Build.VERSION.SDK_INT == 25) {
            try {
                Field mContextField = View.class.getDeclaredField("mContext");
                mContextField.setAccessible(true);
                mContextField.set(view, context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the text through AppConst.getApp() and returns silently if that is null. It then
     * delegates to the String overload, which checks Global.getApplication() separately.
     */
    private static void show(int type, @StringRes int strId, int duration) {
        if (AppConst.getApp() == null)
            return;
        String text = AppConst.getApp().getResources().getText(strId).toString();
        show(type, text, duration);
    }

    public static void showBottomShort(String msg) {
        show(4, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Both callers pass type 0, which removes the text padding, caps the text width at the screen
     * width and sets 14sp text. The toast sits at the top, offset 40 px down.
     */
    private static void showComic(int type, String msg, int duration) {
        Context context = Global.getApplication();
        if (context == null)
            return;
        handler.postDelayed(() -> {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_cimic_toast, null);
            TextView view = contentView.findViewById(R.id.toast_tv);
            if (type == 0) {
                view.setPadding(0, 0, 0, 0);
                view.setMaxWidth(ScreenUtils.getWidthReturnInt());
                view.setTextSize(14);
            }
            view.setText(msg);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.TOP, 0, 40);
            toast.setDuration(duration);
            toast.setView(contentView);
            setContextCompat(contentView, new SafeToastContext(contentView.getContext(), toast));
            toast.show();
        }, 80);
    }

    public static void showComicToastLong(String msg) {
        showComic(0, msg, Toast.LENGTH_LONG);
    }

    public static void showComicToastShort(String msg) {
        showComic(0, msg, Toast.LENGTH_SHORT);
    }

    public static void showFailure(String msg) {
        show(2, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(3, msg, Toast.LENGTH_LONG);
    }

    public static void showSuccess(String msg) {
        show(1, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        show(3, msg, Toast.LENGTH_SHORT);
    }

    public static void showSplitToastLong(String msg) {
        Context context = Global.getApplication();
        if (context == null) {
            return;
        }
        handler.postDelayed(() -> {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_split_toast, null);
            TextView categoryTitle = contentView.findViewById(R.id.toastDesc);

            // msg is formatted into the str_splitting_desc template and its last occurrence is
            // colored. If the text were "Split into abc" and msg were "abc", start is 11 and end
            // is 14, coloring exactly those three characters.
            String text = String.format(context.getResources().getString(R.string.str_splitting_desc), msg);
            int startIndex = text.lastIndexOf(msg);
            int endIndex = msg.length() + startIndex;
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_EF4B4E)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            categoryTitle.setText(spannableString);

            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(contentView);
            setContextCompat(contentView, new SafeToastContext(contentView.getContext(), toast));
            toast.show();
        }, 80);
    }

    /**
     * Type codes: 1 adds the confirm icon, 2 adds the fail icon, and 4 uses the bottom layout with
     * no icon. Any other value, 3 included, hides the icon and centers the toast.
     */
    private static void show(int type, String text, int duration) {
        Context context = Global.getApplication();
        if (context == null)
            return;
        handler.postDelayed(() -> {
            View contentView = LayoutInflater.from(context).inflate(type == 4 ? R.layout.layout_bottom_toast : R.layout.layout_toast, null);
            ImageView imgView = contentView.findViewById(R.id.toast_img);
            if (type == 1) {
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.mipmap.ic_toast_confirm);
            } else if (type == 2) {
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.mipmap.ic_toast_fail);
            } else {
                imgView.setVisibility(View.GONE);
            }
            TextView view = contentView.findViewById(R.id.toast_tv);
            view.setText(text);
            // A new Toast is built for every call, and nothing here cancels earlier ones.
            Toast toast = new Toast(context);
            if (type == 4) {
                // The cast requires that toast_tv's direct parent in layout_bottom_toast is a
                // RelativeLayout; the dp_80 bottom margin lifts the text above the bottom edge.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_80);
                view.setLayoutParams(params);
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            } else {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(duration);
            toast.setView(contentView);
            // Runs after setView and before show, handing setContextCompat a SafeToastContext
            // built from the view's original context and this toast.
            setContextCompat(contentView, new SafeToastContext(contentView.getContext(), toast));
            toast.show();
        }, 80);
    }

    /**
     * Exposes the raw type codes listed at the String show overload, always with the short
     * duration.
     */
    public static void showShort(int type, String text) {
        show(type, text, Toast.LENGTH_SHORT);
    }

    public static void showFailure(@StringRes int strId) {
        show(2, strId, Toast.LENGTH_SHORT);
    }

    public static void showLong(@StringRes int strId) {
        show(3, strId, Toast.LENGTH_LONG);
    }

    public static void showShort(@StringRes int strId) {
        show(3, strId, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(@StringRes int strId) {
        show(1, strId, Toast.LENGTH_SHORT);
    }
}
