/*
 * Holds one shared Holder in a static field. Nothing shown assigns it.
 */
package core;

public final class Holder {
    public static Holder instance;
}
