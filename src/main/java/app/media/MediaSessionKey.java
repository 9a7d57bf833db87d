/*
 * Identifies a session by a name, a holder that may wrap a platform LogSessionId, and an Object
 * token that every constructor creates anew. Because equals and hashCode include that token, a key
 * equals only itself: two keys built with the same name and holder still differ. Below API 31 the
 * string-only constructor applies and leaves the holder null; from API 31 the holder carries the
 * LogSessionId.
 */
package app.media;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;

import java.util.Objects;

import util.Assertions;
import util.Util;

@UnstableApi
public final class MediaSessionKey {

    @Nullable
    public final SessionIdHolder sessionIdHolder;

    @Nullable
    public final Object token;
    public final String name;

    static {
        // The branch is needed because the string-only constructor fails its state check from API
        // 31 on.
        if (Util.SDK_INT < 31) {
            new MediaSessionKey("");
        } else {
            new MediaSessionKey(SessionIdHolder.NONE, "");
        }
    }

    public MediaSessionKey(String str) {
        Assertions.checkState(Util.SDK_INT < 31);
        this.name = str;
        this.sessionIdHolder = null;
        this.token = new Object();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionKey)) {
            return false;
        }
        MediaSessionKey mediaSessionKey = (MediaSessionKey) obj;
        return Objects.equals(this.name, mediaSessionKey.name) && Objects.equals(this.sessionIdHolder, mediaSessionKey.sessionIdHolder) && Objects.equals(this.token, mediaSessionKey.token);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.sessionIdHolder, this.token);
    }

    @RequiresApi(31)
    public MediaSessionKey(LogSessionId logSessionId, String str) {
        this(new SessionIdHolder(logSessionId), str);
    }

    /**
     * This constructor makes no SDK or null check; a null holder is stored as is and compares
     * equal only to another null holder.
     */
    public MediaSessionKey(SessionIdHolder sessionIdHolder, String str) {
        this.sessionIdHolder = sessionIdHolder;
        this.name = str;
        this.token = new Object();
    }

    @RequiresApi(31)
    public static final class SessionIdHolder {
        public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
