package messages;

/**
 * Gives a log message when it is asked for, so that it is built only when it is written.
 */
public interface MessageSupplier {

    Object get();
}
