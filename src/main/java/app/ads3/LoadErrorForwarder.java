/*
 * Runnable that turns a Google Ad Manager banner load failure into an AppError tagged SOURCE_GAM,
 * carrying the LoadAdError code and message. It passes the error to the listener's appListener
 * together with the owning GamBannerAdapter, after AdListenerImpl posts it.
 */
package app.ads3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

import app.data.AppError;

public final class LoadErrorForwarder implements Runnable {
    @NonNull
    public final GamBannerAdapter.AdListenerImpl owner;
    @NonNull
    public final LoadAdError loadError;

    public LoadErrorForwarder(@NonNull GamBannerAdapter.AdListenerImpl owner, @NonNull LoadAdError loadError) {
        this.owner = owner;
        this.loadError = loadError;
    }

    @Override
    public final void run() {
        owner.appListener.Buenovela(owner.owner, new AppError(AppError.SOURCE_GAM, loadError.getCode(), loadError.getMessage()));
    }
}
