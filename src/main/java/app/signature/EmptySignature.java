/*
 * Singleton Glide Key that adds nothing to the disk-cache digest, for use where no signature
 * applies. getInstance always returns the single private instance, so identity equality is enough.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A singleton class represent empty signature with no-op reference
 */
public final class EmptySignature implements com.bumptech.glide.load.Key {
    private static final EmptySignature EMPTY = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return EMPTY;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // No op.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
