/*
 * Holds shared constant CacheDirective objects for five HTTP Cache-Control directive names, so
 * callers reuse one instance per directive rather than building new ones.
 */
package cache;

import org.jetbrains.annotations.NotNull;

import http.CacheDirective;

public final class CacheControl {

    @NotNull
    public final static CacheDirective NO_STORE = new CacheDirective("no-store");

    @NotNull
    public final static CacheDirective NO_CACHE = new CacheDirective("no-cache");

    @NotNull
    public final static CacheDirective PRIVATE = new CacheDirective("private");

    @NotNull
    public final static CacheDirective ONLY_IF_CACHED = new CacheDirective("only-if-cached");

    @NotNull
    public final static CacheDirective MUST_REVALIDATE = new CacheDirective("must-revalidate");

}
