/*
 * A Key that adds no bytes to a digest, used through the shared INSTANCE and labelled by a fixed
 * toString.
 */
package app.signature;

import androidx.annotation.NonNull;

import app.core2.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public EmptySignature() { }

    /**
     * Leaves the digest untouched, so combining this key with others changes nothing.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) { /* nothing */}

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
