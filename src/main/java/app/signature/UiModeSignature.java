/*
 * Glide Key that combines the app-version signature with the current night-mode bits, so day and
 * night variants are cached apart. create reads both values from the Context. equals, hashCode and
 * the disk digest each cover both fields.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/**
 * A key object unique to certain ui modes in an app.
 */
public final class UiModeSignature implements Key {

    private final int uiMode;
    private final Key key;

    private UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key key = AppVersionSignature.getSignature(context);
        // The mask keeps only the night bits, for example UI_MODE_NIGHT_YES, and drops the
        // mode-type bits such as television. Only a night-mode switch changes this value.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(currentNightMode, key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The version key's bytes go first, then uiMode as four big-endian bytes, which is
        // ByteBuffer's default order.
        messageDigest.update(ByteBuffer.allocate(4)
                .putInt(uiMode)
                .array());
    }
}
