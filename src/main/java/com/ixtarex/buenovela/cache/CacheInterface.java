/*
 * Declares an empty marker interface that DBCache implements.
 */
package com.ixtarex.buenovela.cache;

public interface CacheInterface {
}
