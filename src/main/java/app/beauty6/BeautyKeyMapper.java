/*
 * Converts a nullable LiveBeautyKey2 into a BeautyKey that keeps its category and alias, returning
 * null for null input.
 */
package app.beauty6;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;

import app.beauty7.LiveBeautyKey2;

public class BeautyKeyMapper {

    public static BeautyKey toBeautyKey(@Nullable final LiveBeautyKey2 f) {
        if (null == f) {
            return null;
        }
        // A null or empty sub-key falls back to the main key. Otherwise the sub-key replaces it,
        // and the main key is then dropped.
        if (TextUtils.isEmpty(f.getSubKey())) {
            return new BeautyKey(f.getKey(), f.getCategory(), f.getAlias());
        } else {
            return new BeautyKey(f.getSubKey(), f.getCategory(), f.getAlias());
        }
    }
}
