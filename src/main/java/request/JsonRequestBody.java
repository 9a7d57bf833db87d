/*
 * OkHttp request body whose contentType always returns one shared JSON media type with a UTF-8
 * charset, built once in the static initializer.
 */
package request;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import output.OutputSink;

public final class JsonRequestBody extends RequestBody {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // MediaType.Companion.novelApp receives the full header value, the type together with its
        // charset parameter.
        JSON_MEDIA_TYPE = MediaType.Companion.novelApp("application/json; charset=utf-8");
        Charset charset = StandardCharsets.UTF_8;
    }

    @Override
    public final MediaType contentType() {
        return JSON_MEDIA_TYPE;
    }

    @Override
    public final void writeTo(OutputSink sink) throws IOException {
        throw null;
    }
}
