/*
 * Runnable that reports a GamAdController load failure. run builds an AppError from the SOURCE_GAM
 * tag plus the LoadAdError code and message, and passes it with owner.owner to owner.appListener.
 */
package app.ads3;

import com.google.android.gms.ads.LoadAdError;

import app.data.AppError;

public final class LoadErrorForwarderThree implements Runnable {
    public final GamAdController.LoadCallback owner;
    public final LoadAdError loadError;

    public LoadErrorForwarderThree(GamAdController.LoadCallback owner, LoadAdError loadError) {
        this.owner = owner;
        this.loadError = loadError;
    }

    @Override
    public final void run() {
        owner.appListener.Buenovela(owner.owner, new AppError(AppError.SOURCE_GAM, loadError.getCode(), loadError.getMessage()));
    }
}
