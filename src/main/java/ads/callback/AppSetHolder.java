/*
 * Holds the fetched app set ID, volatile so readers on other threads see the listener's write, and
 * a flag for a fetch in progress.
 */
package ads.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppSetHolder {

    @Nullable
    public volatile String appSetId;
    @NonNull
    public final AtomicBoolean fetching = new AtomicBoolean(false);

}
