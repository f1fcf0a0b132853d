/*
 * Glide Key wrapping one non-null object. Equality and hash delegate to that object, and the
 * disk-cache digest receives the object's toString encoded with the Key interface's CHARSET.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A key based on an object.
 */
public final class ObjectKey implements com.bumptech.glide.load.Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // checkNotNull rejects null here, so equals, hashCode and the digest never dereference a
        // null object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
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

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two objects with the same toString produce the same disk-cache bytes even when equals
        // tells them apart, so toString must identify the wrapped value.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
