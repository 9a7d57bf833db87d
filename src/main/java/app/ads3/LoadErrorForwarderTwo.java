/*
 * Runnable that reports a GamAdLoader load failure when run. It wraps the LoadAdError code and
 * message in an AppError tagged SOURCE_GAM and hands it, with owner.owner, to owner.appListener.
 */
package app.ads3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

import app.data.AppError;

public final class LoadErrorForwarderTwo implements Runnable {
    @NonNull
    public final GamAdLoader.LoadCallback owner;
    @NonNull
    public final LoadAdError loadError;

    public LoadErrorForwarderTwo(@NonNull GamAdLoader.LoadCallback owner, @NonNull LoadAdError loadError) {
        this.owner = owner;
        this.loadError = loadError;
    }

    @Override
    public final void run() {
        owner.appListener.Buenovela(owner.owner, new AppError(AppError.SOURCE_GAM, loadError.getCode(), loadError.getMessage()));
    }
}
