package app.ads.scar;

import scarloaders.SexItemClickListener;

/**
 * Task to immediately load a banner ad through the specified loader.
 */
public final class BannerLoadTask implements Runnable {
    public final SexItemClickListener loader;
    
    public BannerLoadTask(SexItemClickListener loader) {
        this.loader = loader;
    }
    
    @Override
    public final void run() {
        // A null listener is passed, so no registration step runs after the banner loads.
        loader.load(null);
    }
}
