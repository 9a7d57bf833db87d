package app.util4;

import android.webkit.ValueCallback;

/*
    Callback that ignores the received value
 */
public final class EmptyValueCallback implements ValueCallback<String> {
    /**
     * Deliberately empty. The value, including null, is dropped.
     */
    @Override
    public void onReceiveValue(String value) {

    }
}
