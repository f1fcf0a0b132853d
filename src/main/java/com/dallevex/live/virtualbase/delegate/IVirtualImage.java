/*
 * Contract for loading an image into an ImageView, either from a path string or from an int
 * resource, with placeholder and error resource ids.
 */
package com.dallevex.live.virtualbase.delegate;

import android.content.Context;
import android.widget.ImageView;

public interface IVirtualImage {

    /**
     * 提供图片加载
     */
    void displayImageFromPath(Context context, ImageView imageView, String urlPath,
                              int placeholderResId, int errorResId);

    /**
     * 提供图片加载
     */
    void displayImageFromRes(Context context, ImageView imageView, int urlPath,
                             int placeholderResId, int errorResId);
}
