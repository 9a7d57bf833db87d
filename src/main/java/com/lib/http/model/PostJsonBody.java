/*
 * Wraps a JSON string as an OkHttp request body whose declared content type is JSON in UTF-8. The
 * string is encoded with that same charset each time the body is written, so the header and the
 * bytes agree.
 */
package com.lib.http.model;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

public class PostJsonBody extends RequestBody {

    public static final MediaType mediaType
            = MediaType.parse("application/json; charset=utf-8");
    public static final Charset utf8Charset = StandardCharsets.UTF_8;
    public String getJson() {
        return json;
    }
    public String json;

    public PostJsonBody(String json) {
        this.json = json;
    }

    public static RequestBody create(String json) {
        return new PostJsonBody(json);
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Encoding happens on every write, so each write sends the current json value; a null json
        // throws here rather than in the constructor.
        byte[] bytes = json.getBytes(utf8Charset);
        Util.checkOffsetAndCount(bytes.length,0L,bytes.length);
        sink.write(bytes, 0,bytes.length);
    }
}
