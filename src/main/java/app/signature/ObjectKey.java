/*
 * A Key wrapping any non-null object: the digest uses the bytes of the object's toString text,
 * while equals and hashCode defer to the object itself.
 */
package app.signature;

import androidx.annotation.NonNull;

import app.core2.Key;
import app.io.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected at construction, so the methods below can dereference object without
        // checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // CHARSET comes from Key; two objects whose toString text matches give the same digest
        // bytes even when equals tells them apart.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
