/*
 * Contract for the entry point into a WebView provider's boundary layer. It wraps a given WebView
 * in a provider boundary object, hands out the statics, profile store, drop-data provider and
 * converter boundary objects, and lists the names of the features it supports. Every method is
 * declared to return non-null.
 */
package webview.boundary;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {

    @NonNull
    public WebViewProviderBoundaryInterface createWebView(@NonNull WebView webView);

    @NonNull
    public StaticsBoundaryInterface getStatics();

    @NonNull
    public String[] getSupportedFeatures();

    @NonNull
    public ProfileStoreBoundaryInterface getProfileStore();

    @NonNull
    public DropDataContentProviderBoundaryInterface getDropDataProvider();

    @NonNull
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
