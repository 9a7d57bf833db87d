/*
 * Input checks for passwords and emails, language gating for the short-drama feature, and a test
 * of whether an activity is still usable.
 */
package com.ixtarex.buenovela.utils;

import app.util4.LanguageUtils;
import android.app.Activity;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtils {

    public static boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // 6 to 18 ASCII letters or digits, not all digits and not all letters: "abc123" passes,
        // while "123456", "abcdef" and "abc_12" fail.
        String regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
        Pattern p = Pattern.compile(regEx);//创建样式
        Matcher matcher = p.matcher(password); //创建matcher对象
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            if (email.length() > 5 && email.contains("@")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 仅支持西语 葡语 短剧功能
     */
    public static boolean isSupportShort() {
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        return TextUtils.equals(currentLanguage, "es") || TextUtils.equals(currentLanguage, "pt");
    }

    public static boolean activityIsDestroy(Activity activity) {
        // A null, finishing or destroyed activity all count as destroyed, so callers can skip UI
        // work in any of these cases.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static boolean activityIsNotDestroy(Activity activity) {
        return !activityIsDestroy(activity);
    }

    /** activityIsDestroy under the reader's name. */
    public static boolean isInvalid(Activity activity) {
        return activityIsDestroy(activity);
    }

    /** isSupportShort under the reader's name. */
    public static boolean isShortEnabled() {
        return isSupportShort();
    }

}
