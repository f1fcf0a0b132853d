/*
 * Describes one local image load: the file path, an optional target size with a crop flag, and
 * whether a mutable bitmap is wanted. It is built from an ImageRequestBuilder, and getKey turns
 * path and size into the string the loader caches under.
 */
package com.dallevex.svkit.basic.imageloader;

/**
 * 本地图片加载请求：路径、可选的目标尺寸、是否需要可修改的 Bitmap
 */
public class ImageRequest {
    public String path;
    public ResizeOptions resizeOptions;
    public boolean mutable;

    public ImageRequest(ImageRequestBuilder builder) {
        this.path = builder.path;
        this.resizeOptions = builder.resizeOptions;
        this.mutable = builder.mutable;
    }

    public String getPath() {
        return path;
    }

    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }

    public boolean isMutable() {
        return mutable;
    }

    /**
     * 缓存 key：路径加尺寸
     */
    public String getKey() {
        if (resizeOptions == null) {
            return path;
        }
        // For example, path /a.jpg at 200x100 with crop gives /a.jpg_200x100_crop, and without
        // crop it gives /a.jpg_200x100. The mutable flag is not part of the key.
        return path + "_" + resizeOptions.getResizeWidth() + "x" + resizeOptions.getResizeHeight()
                + (resizeOptions.isNeedInCrop() ? "_crop" : "");
    }

    public static class ImageRequestBuilder {
        public String path;
        public ResizeOptions resizeOptions;
        public boolean mutable;

        public ImageRequestBuilder path(String path) {
            this.path = path;
            return this;
        }

        public ImageRequestBuilder setResizeOptions(ResizeOptions resizeOptions) {
            this.resizeOptions = resizeOptions;
            return this;
        }

        /**
         * Once called, mutable cannot be unset on this builder. A fresh builder starts with it
         * false.
         */
        public ImageRequestBuilder inMutable() {
            this.mutable = true;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
