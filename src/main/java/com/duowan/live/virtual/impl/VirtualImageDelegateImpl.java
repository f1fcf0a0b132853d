/*
 * Routes image display requests for the virtual module to ImageBind, loading either a file path or
 * a resource id into the given ImageView.
 */
package com.duowan.live.virtual.impl;

import android.content.Context;
import android.widget.ImageView;

import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtualbase.delegate.IVirtualImage;

public class VirtualImageDelegateImpl implements IVirtualImage {
    @Override
    public void displayImageFromPath(Context mContext, ImageView ivIcon, String path, int width, int height) {
        ImageBind.displayImageFromPath(mContext, ivIcon, path, width, null);
    }

    @Override
    public void displayImageFromRes(Context mContext, ImageView ivIcon, int id, int width, int height) {
        // Same call shape as the path variant, with a resource id in place of the path.
        ImageBind.displayImageFromRes(mContext, ivIcon, id, width, null);
    }
}
