/*
 * Gives AdProcessCallback implementations no-op visibility and broken-creative hooks; they are
 * final, so subclasses cannot change them.
 */
package ads.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.core.VisibilitySource;

import java.util.Map;

public class EmptyAdProcessCallback implements AdProcessCallback {
    /**
     * Always reports that the visibility tracker has not been shown.
     */
    @Override
    public final boolean processVisibilityTrackerShown() {
        return false;
    }

    @Override
    public final void processStartVisibilityTracker() {

    }

    @Override
    public final void setVisibilitySource(@NonNull VisibilitySource source) {

    }

    @Override
    public final void onBrokenCreativeEvent(@Nullable Map<String, Object> params) {

    }


}
