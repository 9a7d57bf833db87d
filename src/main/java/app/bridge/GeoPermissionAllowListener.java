/*
 * Dialog click listener that keeps a geolocation callback and origin and, on any button click,
 * passes them with the dialog and button id to Nh.a.
 */
package app.bridge;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Nh;

public final class GeoPermissionAllowListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * Takes the origin first and the callback second.
     */
    public GeoPermissionAllowListener(String str, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Nh.a(callback, this.origin, dialogInterface, i);
    }
}
