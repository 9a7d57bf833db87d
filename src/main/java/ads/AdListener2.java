package ads;

/** Hears whether an ad in a page's container opened or failed to load. */
public interface AdListener2 {
    void onLoadFail();

    void onOpened();
}
