/*
 * Holds one process-wide, untyped concurrent map in a static field.
 */
package app.signature;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
