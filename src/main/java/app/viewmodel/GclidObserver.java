/*
 * Copies the gclid from a cached clip-info entry into the sp.gclid.id preference. It writes an
 * empty string when the cache is empty, cannot be parsed, or fails. Debug lines are written only
 * while AppLogger.debugEnabled is set.
 */
package app.viewmodel;

import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.UserPrefs;
import cache2.CacheObserver;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.ClipInfo;
import io.reactivex.disposables.Disposable;

public final class GclidObserver extends CacheObserver {
    public final MainViewModel host;

    public GclidObserver(MainViewModel host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Cache object) {
        // A null entry counts as no gclid, the same as a failure.
        if (object == null) {
            UserPrefs.setString("sp.gclid.id", "");
            if(AppLogger.debugEnabled) {
                AppLogger.logDebug("gclid:: 空");
            }
            return;
        }
        String content = object.getData();
        if(AppLogger.debugEnabled) {
            DebugLog.log("gclid:: ", content);
        }
        ClipInfo clip = GsonUtils.fromJson(content, ClipInfo.class);
        // A null ClipInfo from the parse clears the stored gclid.
        if (clip == null) {
            if(AppLogger.debugEnabled) {
                AppLogger.logDebug("gclid:: 空");
            }
            UserPrefs.setString("sp.gclid.id", "");
        } else {
            UserPrefs.setString("sp.gclid.id", clip.getGclid());
        }
    }

    @Override
    public final void onFail() {
        UserPrefs.setString("sp.gclid.id", "");
        if(AppLogger.debugEnabled) {
            AppLogger.logDebug("gclid:: 空");
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registers the cache subscription with MainViewModel's disposables.
        host.disposables.add(d);
    }
}
