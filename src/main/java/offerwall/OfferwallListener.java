package offerwall;

/**
 * Hears one offerwall's preload and open events (Tapjoy, Playtime).
 */
public interface OfferwallListener {
    void startPreload();

    void preloadSuccess();

    void preloadFailed(int errorCode, String errorMsg);

    void onOpenFailure(int errorCode, String errorMsg);

    void ofwOpen(String ofwType);

    void ofwOpenError(String ofwType, String errorMsg);

    void ofwClose();

    void jumpGpResult(boolean success, String errMsg);
}
