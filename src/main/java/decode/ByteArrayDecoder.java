/*
 * Wraps the given byte array in a ByteBuffer without copying it; the options are ignored.
 */
package decode;

import request.support.RequestOptions;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayDecoder implements ResourceDecoder<byte[], ByteBuffer> {

    @Override
    @NotNull
    public final ByteBuffer decode(@NotNull byte[] model, @NotNull RequestOptions requestOptions) {
        return ByteBuffer.wrap(model);
    }
}
