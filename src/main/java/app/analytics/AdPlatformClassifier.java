/*
 * Sorts an Activity class name into a page category string and maps request paths to short labels.
 * classify tries the exact page table in mapActivityName first, then the guide and web substrings,
 * then the ad keyword scan in isAdSdkClass, and falls back to "other". Every check is a plain
 * string test, and no state is shared between calls.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 页面归类与接口路径映射
 * classify / isAdSdkClass / mapPathName / mapActivityName
 */
public final class AdPlatformClassifier {

    /**
     * Lower-case fragments. A class name matches when its lower-cased form contains any fragment
     * anywhere, so a matching package prefix is enough.
     */
    public static final String[] adSdkKeywords = {
            "applovin", "google.android.gms.ads", "facebook.ads", "bytedance", "pangle",
            "ironsource", "unityads", "unity3d", "vungle", "mintegral", "mbridge",
            "inmobi", "moloco", "inneractive", "fyber", "bidmachine", "tradplus"
    };

    /**
     * 根据 Activity 类名归类页面：已知页面、引导页、网页、广告 SDK 或其他。
     */
    public static String classify(String activityName) {
        // Runs before the empty check because mapActivityName accepts null and returns "" for it,
        // so a null name still ends as "unknown".
        String routeCategory = mapActivityName(activityName);
        if (!TextUtils.isEmpty(routeCategory)) {
            return routeCategory;
        }
        if (TextUtils.isEmpty(activityName)) {
            return "unknown";
        }
        String lower = activityName.toLowerCase(Locale.US);
        if (lower.contains("guideactivity")) {
            return "guide";
        }
        // For example, "x.y.WebActivity" misses the table, lower-cases to contain "webactivity",
        // and yields "web" before the ad scan is tried.
        if (lower.contains("webactivity") || lower.contains("webview")) {
            return "web";
        }
        return isAdSdkClass(activityName) ? "sdk" : "other";
    }

    public static boolean isAdSdkClass(String className) {
        if (TextUtils.isEmpty(className)) return false;
        String lower = className.toLowerCase(Locale.US);
        for (String kw : adSdkKeywords) {
            if (lower.contains(kw)) return true;
        }
        return false;
    }

    public static String mapPathName(String pathName) {
        if (TextUtils.isEmpty(pathName)) return "";
        // The substring tests run in order, so a path containing both fragments maps to
        // "bootstrap". Any other path gives "".
        if (pathName.contains("hwycclient/app/bootstrap")) return "bootstrap";
        if (pathName.contains("hwycclient/chapter/load/v2")) return "chapter_load";
        return "";
    }

    public static String mapActivityName(String activityName) {
        String simpleName = activityName;
        if (TextUtils.isEmpty(simpleName)) {
            simpleName = "";
        } else {
            // 取最后一个 '.' 之后的简单类名
            int lastDot = simpleName.lastIndexOf('.');
            // A name with no dot, or one ending in '.', is compared whole. For example, "a.b."
            // stays "a.b." and matches nothing.
            if (lastDot >= 0 && lastDot < simpleName.length() - 1) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        // Comparison is exact and case-sensitive, so "com.a.ReaderActivity" gives "reader" but
        // "com.a.readerActivity" gives "".
        if (TextUtils.equals("SplashActivity", simpleName)) return "splash";
        if (TextUtils.equals("MainActivity", simpleName)) return "home";
        if (TextUtils.equals("ReaderActivity", simpleName)) return "reader";
        if (TextUtils.equals("BookDetailActivity", simpleName)) return "book_detail";
        if (TextUtils.equals("RechargeActivity", simpleName)) return "recharge";
        return "";
    }
}
