/*
 * Callback for a tap on the photo, given the ImageView and x, y coordinates.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
