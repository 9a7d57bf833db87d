/*
 * Passes FeatureManager's completion flag unchanged to FacebookSdk.o when the feature check
 * finishes.
 */
package app.callback2;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class ErrorReportCallback implements FeatureManager.Callback {
        @Override
        public final void onCompleted(boolean success) {
            FacebookSdk.o(success);
        }
    }
