/*
 * Callback for a tap reported outside the photo, given the ImageView.
 */
package com.dallevex.nimo.common.widget.picviewer;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
