package com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip;

/**
 * A crop frame set on a ZoomImageView.
 */
public interface IShape {
}
