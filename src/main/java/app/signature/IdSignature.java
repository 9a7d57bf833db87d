/*
 * A Key that pairs an integer id with another Key; the digest takes the delegate's bytes and then
 * the id, and equality and hashing both cover the two fields.
 */
package app.signature;

import androidx.annotation.NonNull;

import app.core2.Key;
import app.io.BitmapSizes;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IdSignature implements Key {

    public final int id;
    public final Key delegate;

    public IdSignature(int id, Key delegate) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        delegate.updateDigest(messageDigest);
        // Runs after the delegate so the id's 4 big-endian bytes come last; for example, id 258
        // appends 00 00 01 02.
        messageDigest.update(ByteBuffer.allocate(4).putInt(id).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IdSignature) {
            IdSignature other = (IdSignature)o;
            return id == other.id && delegate.equals(other.delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal signatures hash alike.
        return BitmapSizes.hash(id, delegate);
    }
}
