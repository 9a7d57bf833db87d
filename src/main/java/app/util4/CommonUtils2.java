package app.util4;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 【公共业务工具类】
 *
 * 封装应用内通用的小型判断方法。
 */
public final class CommonUtils2 {

    /**
     * Activity 是否已销毁。
     * 销毁条件：null、正在关闭(isFinishing)或 Activity 已被销毁(isDestroyed)。
     *
     * @param activity 待检查的 Activity 引用
     * @return {@code true} 已销毁，{@code false} 正常可用
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 邮箱合法性校验。
     * 规则（极简版）：非空 + 长度大于5 + 包含 @。
     *
     * @param email 待校验的邮箱地址
     * @return {@code true} 符合基本格式，{@code false} 不合法
     */
    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return email.length() > 5 && email.contains("@");
    }

    /**
     * 判断当前语言代码是否为两个特定取值之一。
     *
     * @return {@code true} 命中其中之一，{@code false} 都不是
     */
    public static boolean isDefaultSetting() {
        String lang = LanguageUtils.getLanguageCode();
        return TextUtils.equals(lang, "") || TextUtils.equals(lang, "");
    }

    /**
     * The names other callers use for isActivityDestroyed.
     */
    public static boolean isActivityFinishing(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isActivityGone(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isActivityFinished(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isEmail(String email) {
        return isValidEmail(email);
    }
}
