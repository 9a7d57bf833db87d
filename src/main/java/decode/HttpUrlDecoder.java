/*
 * Decodes an HttpUrl to a String by returning its io field; the options are unused.
 */
package decode;

import request.support.RequestOptions;

import okhttp3.HttpUrl;

public final class HttpUrlDecoder implements ResourceDecoder<HttpUrl, String> {
    @Override
    public final String decode(HttpUrl model, RequestOptions options) {
        return model.io;
    }
}
