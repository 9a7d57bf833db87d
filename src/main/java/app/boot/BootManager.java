/*
 * Holds boot-time state that its callbacks share, and uploads the channel code at most until a
 * binding is recorded. ConfigSyncCallback reads and sets configRequested to limit config retries.
 * bindChannel submits tracking data only when every preference check passes.
 */
package app.boot;

import android.text.TextUtils;

import com.lib.http.common.RxObManager;
import app.network.BookApi;
import app.util4.UserPrefs;

public final class BootManager {

    public static volatile BootManager instance;
    public boolean configRequested;
    public final RxObManager disposables = new RxObManager();

    public BootManager() { }

    /**
     * Any early return changes no preference. Once ChannelBindCallback stores channel.code.bind,
     * the key check makes every later call return before uploading.
     */
    public static void bindChannel() {
        if (!UserPrefs.isStateActive()) {
            return;
        }
        if (UserPrefs.hasKey("channel.code.bind")) {
            return;
        }
        if (!UserPrefs.getBoolean("sp.need.upload.chid", false)) {
            return;
        }
        String code = UserPrefs.getNonEmptyString("sp.channel.code");
        String token = UserPrefs.getString("sp.event.token", "");
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String track = UserPrefs.getNonEmptyString("sp.track.str");
        BookApi.getInstance().submitTrackingData(code, token, track,
                new ChannelBindCallback());
    }

}
