/*
 * Opens outside content from an Activity: web pages, social apps, WhatsApp, the Play Store and
 * system notification settings, plus an in-app restart that empties caches. Most openers first
 * return if CommonUtils2 reports the activity invalid, then turn off the app-open flag on
 * AppOpenAdHelper before starting an ACTION_VIEW intent with FLAG_ACTIVITY_NEW_TASK. When the
 * preferred app cannot handle a link, they fall back to openBrowser with a web URL. openLink,
 * open, openDeepLink and openWebPage all route to openUrl.
 */
package app.util4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.attribution.AttributionManager;
import cache2.CacheClearer;
import cache2.CacheRepository;
import cache2.MemoryCache;
import app.network.ThreadPools;
import app.startup.DebugLog;
import app.startup.StartupState;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.setting.UpdateActivity;
import com.lib.admanager.core.AppOpenAdHelper;

public final class LinkOpener {

    /*
        Open url directly with a VIEW intent
     */
    public static void openBrowser(Activity activity, String textAction) {
        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }

        // The flag is turned off before leaving the app; the other openers do the same before
        // startActivity.
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        try {
            Uri uri = Uri.parse(textAction);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        } catch (Exception e) {
            // Failures, such as no app for the scheme, are only logged and nothing else is tried.
            AppLogger.logError(e.getMessage());
        }
    }

    /*
       open twitter
     */
    public static void openTwitter(FragmentActivity activity, String notExistUrl) {
        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);

        Intent rateIntent;
        try {
            rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This is a fixed profile deep link. Only ActivityNotFoundException leads to the web
            // fallback below; other exceptions propagate.
            rateIntent.setData(Uri.parse("twitter://user?user_id=1000000000000000001"));
            activity.startActivity(rateIntent);
        } catch (android.content.ActivityNotFoundException e1) {
            // open the mobile website
            try {
                // The fallback intent carries no NEW_TASK flag, unlike the first try.
                rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notExistUrl));
                activity.startActivity(rateIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
        open instagram page
     */
    public static void openInstagram(FragmentActivity activity, String ins) {
        // An empty argument is replaced with a default profile URL before the activity check.
        if (TextUtils.isEmpty(ins)) {
            ins = "https://www.instagram.com/" + "example_account" + "/";
        }
        String url = ins;
        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        try {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // getPackageInfo throws NameNotFoundException when the app is absent, so the catch
            // opens the same URL through openBrowser. When the app is present, the intent is
            // pinned to that package.
            PackageInfo info = packageManager.getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                intent.setPackage("com.instagram.android");
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            AppLogger.logDebug(e.getMessage());
            // browser open url
            openBrowser(activity, url);
        }
    }

    /*
         重启应用：清理缓存
     */
    public static void restartApp(BaseActivity act) {
        //清理所有内存缓存
        AttributionManager.getInstance().pendingClip = null;

        // The three parts of the memory cache are reset together so the map, its order list and
        // the counter stay in step.
        MemoryCache.cacheMap.clear();
        MemoryCache.order.clear();
        MemoryCache.count.set(0);

        //清理磁盘缓存
        CacheRepository.getInstance();
        // Disk clearing runs on the thread pool, so it may still be in progress when MainActivity
        // restarts.
        ThreadPools.execute(new CacheClearer());
        if (act != null) {
            BaseActivity.clearStacksExcept("MainActivity");
        }
        /*
          MainActivity: 单界面极简重启
         */
        try {
            Intent i = new Intent(act, MainActivity.class);
            // CLEAR_TASK with NEW_TASK drops the current task and starts MainActivity as its only
            // activity; the zero transition hides the switch.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            act.startActivity(i);
            act.overridePendingTransition(0, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /*
         打开WhatsApp
     */
    public static void openWhatsApp(FragmentActivity activity, String phone, String element1) {
        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        // phone is appended as given; element1 is the URL used when WhatsApp is not installed.
        String url = "https://api.whatsapp.com/send?phone=" + phone;
        try {
            PackageManager pm = activity.getPackageManager();
            // This call serves only as a presence test. NameNotFoundException sends the user to
            // element1 in the browser; other exceptions are not caught here.
            pm.getPackageInfo("com.whatsapp", 1);
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            rateIntent.setData(Uri.parse(url));
            activity.startActivity(rateIntent);
        } catch (PackageManager.NameNotFoundException e) {
            // browser open url
            openBrowser(activity, element1);
            e.printStackTrace();
        }
    }

    /*
         打开通知设置
     */
    public static void openNotificationSettings(Activity activity, int flag) {
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        // Stores the caller's flag in shared startup state before leaving the app.
        StartupState.attemptCount = flag;
        Intent intent = new Intent();
        String packageName = activity.getPackageName();
        try {
            // Both branches use the same action. Before Android O, the package and uid go in the
            // app_package and app_uid extras instead of EXTRA_APP_PACKAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the app's details screen, reusing the same intent; this second start
            // sits outside any try.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
            activity.startActivity(intent);
        }
    }

    public static void openUrl(Activity activity, String id) {

        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }

        if (TextUtils.isEmpty(id)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);

        if(AppLogger.debugEnabled)
        {
            DebugLog.log("action : ", id);
        }

        // Strings starting with http go straight to openBrowser. Anything else, such as a custom
        // scheme, is tried as a VIEW intent first.
        if (id.startsWith("http") || id.startsWith("https")) {
            openBrowser(activity, id);
            return;
        }
        try {
            // browser open url
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            rateIntent.setData(Uri.parse(id));
            activity.startActivity(rateIntent);
            return;
        } catch (Exception e) {
            AppLogger.logDebug(e.getMessage());
        }
        // Reached only when the VIEW intent threw; openBrowser then tries the same string and logs
        // any failure.
        openBrowser(activity, id);
    }

    /** The names other callers use for openUrl. */
    public static void openLink(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void open(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void openDeepLink(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void openWebPage(Activity activity, String url) {
        openUrl(activity, url);
    }

    /**
     * Like openUri, this makes one VIEW attempt with no fallback, and failures are only printed.
     */
    public static void openUrlPlain(FragmentActivity activity, String action) {

        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);

        try {
            // browser open url
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            rateIntent.setData(Uri.parse(action));
            activity.startActivity(rateIntent);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /*
        open facebook page
     */
    public static void openFacebookPage(FragmentActivity activity, String id, String site) {

        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        // An empty id or site is replaced with a default page value, after the activity check.
        if (TextUtils.isEmpty(id)) {
            id = "100000000000001";
        }
        if (TextUtils.isEmpty(site)) {
            site = "https://www.facebook.com/ExamplePage-100000000000001";
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PackageManager packageManager = activity.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo("com.facebook.katana", 0);
            if (info != null) {
                intent.setPackage("com.facebook.katana");
            }

            intent.setData(Uri.parse("fb://page/" + id));
            activity.startActivity(intent);
        } catch (Exception e) {
            // open the mobile website
            openBrowser(activity, site);
        }
    }

    /**
     * Makes one VIEW attempt for href with no fallback; failures are only logged at debug level.
     */
    public static void openUri(FragmentActivity activity, String href) {
        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(href));
            activity.startActivity(intent);
        } catch (Exception e) {
            AppLogger.logDebug(e.getMessage());
        }
    }

    public static void openPlayStore(UpdateActivity activity, String pkg) {
        if (CommonUtils2.isActivityInvalid(activity) || TextUtils.isEmpty(pkg)) {
            return;
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        try {
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            boolean marketExists = false;
            try {
                activity.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_UNINSTALLED_PACKAGES);
                marketExists = true;
            } catch (Exception ignored) {
            }
            if (marketExists) {
                Uri marketUri = Uri.parse("market://details?id=" + pkg);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                marketIntent.setPackage("com.android.vending");
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(marketIntent);
            } else {
                Uri marketUri = Uri.parse("market://details?id=" + pkg);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                // Without the Play Store, the market URI goes to whatever app handles it; if none
                // does, the exception is printed.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(marketIntent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
