/*
 * Static facade over one IVirtualImage that forwards image loads, or does nothing while no impl is
 * set.
 */
package com.dallevex.live.virtualbase.delegate;

import android.content.Context;
import android.widget.ImageView;

public class VirtualImageDelegate {

    private static IVirtualImage impl;

    public static void displayImageFromPath(Context context, ImageView imageView, String urlPath,
                                            int placeholderResId) {
        if (impl != null) {
            // The single placeholder id is passed for both the placeholder and the error image, so
            // a failed load shows the same resource as the placeholder.
            impl.displayImageFromPath(context, imageView, urlPath, placeholderResId,
                    placeholderResId);
        }
    }

    public static void displayImageFromRes(Context context, ImageView imageView, int urlPath,
                                           int placeholderResId) {
        if (impl != null) {
            impl.displayImageFromRes(context, imageView, urlPath, placeholderResId, placeholderResId);
        }
    }

    public static void setImpl(IVirtualImage cImpl) {
        impl = cImpl;
    }
}
