package com.duowan.kiwi.alphavideo.gles;

/**
 * How a video frame is fitted into the view: stretched to fill it (FIT_XY), scaled to fit whole
 * at its start, end or centre (FIT_START, FIT_END, CENTER_INSIDE), or scaled to fill it with the
 * overflow cut at the top, bottom or both ends (TOP_CROP, BOTTOM_CROP, CENTER_CROP).
 */
public enum ScaleType {
    TYPE_FIT_XY,
    TYPE_FIT_START,
    TYPE_FIT_END,
    TYPE_CENTER_INSIDE,
    TYPE_CENTER_CROP,
    TYPE_TOP_CROP,
    TYPE_BOTTOM_CROP
}
