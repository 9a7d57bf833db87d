/*
 * DRM hooks for media items. resolveDrm returns the same constant for every item, after checking
 * the item's novelApp field.
 */
package bu;

import io.bidmachine.media3.common.util.UnstableApi;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;

import java.util.HashMap;

import docs.DocLoader;

@UnstableApi
public final class DrmSessionFactory {

    public final Object lock = new Object();

    public final io.bidmachine.media3.exoplayer.drm.novelApp_2 resolveDrm(io.bidmachine.media3.common.p_2 mediaItem) {
        // getClass is used here only as a null check: it throws NullPointerException if
        // mediaItem.novelApp is null.
        mediaItem.novelApp.getClass();
        mediaItem.novelApp.getClass();
        return io.bidmachine.media3.exoplayer.drm.novelApp_2.Buenovela;
    }

    public static DefaultDrmSessionManager createManager(io.bidmachine.media3.common.p_2.p_3 config) {
        new DocLoader();
        config.getClass();
        new HashMap<>();
        throw null;
    }
}
