package app.signature;

import j$.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    /**
     * Static and shared by every caller; entries stay until removed.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
