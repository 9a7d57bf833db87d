/*
 * Glide data rewinder for ByteBuffer input. The nested Factory wraps each buffer it receives, and
 * rewindAndGet resets that buffer's position to 0 and returns the same instance, so the data can
 * be read again from the start.
 */
package bytes;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder {
    public final ByteBuffer buffer;

    public static final class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory {
        @Override
        @NonNull
        public final com.bumptech.glide.load.data.DataRewinder build(Object obj) {
            // The object is cast to ByteBuffer without a check; the factory declares ByteBuffer as
            // its data class.
            final ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferRewinder(byteBuffer);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * cleanup does nothing and leaves the buffer as it is.
     */
    @Override
    public final void cleanup() {
    }

    @NonNull
    @Override
    public final Object rewindAndGet() throws IOException {
        // The cast to Buffer binds the call to Buffer.position(int), which exists on every Java
        // version, rather than ByteBuffer's covariant override added in Java 9. Only the position
        // is reset; the limit is kept.
        final ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
