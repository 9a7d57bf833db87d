package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Shares a link as plain text through one app, such as Facebook, Twitter or WhatsApp. */
public final class ShareHelper {

    /**
     * Opens packageName's share screen with the link. When that app is not installed, the system
     * chooser offers every app that takes text instead.
     */
    public static void shareTo(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(new Intent(intent).setPackage(packageName));
        } catch (ActivityNotFoundException e) {
            Intent chooser = Intent.createChooser(intent, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
    }

    /** The name the web bridge shares under; the same as shareTo. */
    public static void shareToApp(Activity activity, String url, String packageName) {
        shareTo(activity, url, packageName);
    }
}
