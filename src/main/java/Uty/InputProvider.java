package Uty;

/**
 * Provides the current input source value.
 */
public interface InputProvider {
    /**
     * Returns the raw int, not an InputSource wrapper.
     */
    int source();

}
