package com.dallevex.anchor.miniapp.delegate;

import android.widget.ImageView;

/**
 * Lets the host load an image from a url into an ImageView, with a default resource id.
 */
public interface IImageDelegate {

    void displayImage(ImageView imageView, String url, int defaultResId);
}
