/*
 * Holds only the CoverImageLoader that created it and has no behavior of its own.
 */
package app.adview;

public final class CoverImageLoaderCallback {
    public final CoverImageLoader loader;

    public CoverImageLoaderCallback(CoverImageLoader coverImageLoader) {
        this.loader = coverImageLoader;
    }
}
