package adcommon;

/**
 * Hears one offerwall flow (Tapjoy or Playtime): the content preload, the open and the close, and
 * the result of a jump to the store.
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
