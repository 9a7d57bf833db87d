/*
 * Empty marker interface for decoder listeners, declaring no methods.
 */
package app.decoder;

public interface DecoderListener {
}
