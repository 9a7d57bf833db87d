/*
 * Passes FeatureManager's completion flag unchanged to FacebookSdk.Buenovela when the feature
 * check finishes.
 */
package app.callback2;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

public final class AutoInitCallback implements FeatureManager.Callback {
        @Override
        public final void onCompleted(boolean success) {
            FacebookSdk.Buenovela(success);
        }
    }
