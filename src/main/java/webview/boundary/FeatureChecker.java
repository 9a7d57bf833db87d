/*
 * Contract for a named feature that can report whether it is supported.
 */
package webview.boundary;

import androidx.annotation.NonNull;

public interface FeatureChecker {

    public boolean isSupported();

    @NonNull
    public String getFeatureName();
}
