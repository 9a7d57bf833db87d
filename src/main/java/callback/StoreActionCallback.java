package callback;

/**
 * A store page told of a store action: its progress and where it came from (StoreNativeFragment
 * takes it).
 */
public interface StoreActionCallback {
    void onStoreAction(int progress, String from);
}
