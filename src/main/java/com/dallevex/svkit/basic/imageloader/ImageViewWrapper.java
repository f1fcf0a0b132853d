/*
 * TargetWrapper specialised to ImageView, the form ImageDisplayTask accepts.
 */
package com.dallevex.svkit.basic.imageloader;

import android.widget.ImageView;

/**
 * 描述：ImageView 包装类
 */

public class ImageViewWrapper extends TargetWrapper<ImageView> {

    public ImageViewWrapper(ImageView target) {
        super(target);
    }
}
