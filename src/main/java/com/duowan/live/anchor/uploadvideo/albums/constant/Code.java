package com.duowan.live.anchor.uploadvideo.albums.constant;

/**
 * Request codes. Each value must stay distinct from the others so that results and callbacks can
 * be told apart.
 */
public class Code {

    /** Request source item */
    public static final int REQUEST_CAMERA = 11;

    /** Request code permission */
    public static final int REQUEST_PERMISSION = 12;

    /** Request preview activity */
    public static final int REQUEST_PREVIEW_ACTIVITY = 13;

    /** Request code permission to setting */
    public static final int REQUEST_SETTING_APP_DETAILS = 14;

    /** Request puzzle photo */
    public static final int REQUEST_PUZZLE = 15;

    /** Request puzzle selector */
    public static final int REQUEST_PUZZLE_SELECTOR = 16;

}
