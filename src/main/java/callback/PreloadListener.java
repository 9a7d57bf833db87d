package callback;

/** Follows one ad unit's preload: started, loaded or failed. */
public interface PreloadListener {
    void startPreload(String adId);

    void preloadSuccess(String adId);

    void preloadFailed(String adId);
}
