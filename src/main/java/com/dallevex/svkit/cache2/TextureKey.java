/*
 * Identifies an image to load by path, scale and normalised bounds. width and height are mutable
 * outputs filled in by the loaders and are left out of equals and hashCode, so setting them never
 * changes which map entry a key matches.
 */
package com.dallevex.svkit.cache2;

import android.graphics.RectF;
import android.text.TextUtils;

import java.util.Objects;

public class TextureKey {

    public int width;
    public int height;

    /**
     * <p>
     * 帧的文件路径;
     */
    public String path;

    /**
     * <p>
     * 加载图片时的缩放尺寸
     */
    public int scale;

    public RectF bounds;

    public TextureKey(String path, int scale) {
        this.path = path;
        this.scale = scale;
        // Bounds default to the whole image, 0 to 1 on both axes, and must stay non-null for
        // loadTexture to load anything.
        this.bounds = new RectF(0, 0, 1f, 1f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TextureKey.class != o.getClass()) return false;
        TextureKey that = (TextureKey) o;

        if (TextUtils.isEmpty(this.path)) {
            if (TextUtils.isEmpty(that.path)) {
                return this.scale == that.scale && Objects.equals(this.bounds, that.bounds);
            } else {
                return false;
            }
        } else {
            return this.scale == that.scale && this.path.equals(that.path) &&
                    Objects.equals(this.bounds, that.bounds);
        }

    }

    @Override
    public int hashCode() {
        return Objects.hash(path, scale, bounds);
    }
}
