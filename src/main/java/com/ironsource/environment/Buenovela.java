/*
 * Declares a package-private interface with two no-argument void methods, a and b.
 */
package com.ironsource.environment;

interface Buenovela {
    void a();

    void b();
}
