/*
 * Receives a JavaScript evaluation result and does nothing with it.
 */
package app.util4;

import android.webkit.ValueCallback;

/**
 * JavaScript 调用结果回调
 */
public final class JsResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String aValue) {

    }
}
