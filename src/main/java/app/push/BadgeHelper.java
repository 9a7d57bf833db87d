package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** The count on the app's launcher icon, which push notifications set. */
public final class BadgeHelper {

    /**
     * Sends the launcher badge broadcast that launchers with icon badges listen for, naming this
     * app's launcher activity. Without a launcher activity nothing is sent.
     */
    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
