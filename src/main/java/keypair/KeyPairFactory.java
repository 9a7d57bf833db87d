/*
 * Returns whatever generateKeyPair() yields on the object that provider.b() returns.
 */
package keypair;

import io.bidmachine.analytics.internal.D;

import java.security.KeyPair;

public final class KeyPairFactory {
    public static KeyPair createKeyPair(D provider) {
        return provider.b().generateKeyPair();
    }
}
