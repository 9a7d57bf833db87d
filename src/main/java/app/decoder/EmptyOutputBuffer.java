/*
 * Minimal concrete DecoderOutputBuffer that supplies its own clear override.
 */
package app.decoder;

public final class EmptyOutputBuffer extends DecoderOutputBuffer {

    @Override
    public void clear() {
        throw null;
    }
}
