package com.dallevex.nimogameassist.widget.titlendicator.buildins.commonnavigator.titles.badge;

/**
 * DESC   : 角标定位辅助类
 */
public enum  BadgeAnchor {

    // source at edge
    LEFT,
    /**
     * Each group lists its sides in left, top, right, bottom order; keep new constants grouped the
     * same way.
     */
    TOP,
    RIGHT,
    BOTTOM,

    // source at content
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,

    // center
    CENTER_X,
    CENTER_Y,

    // source at center
    LEFT_EDGE_CENTER_X,
    TOP_EDGE_CENTER_Y,
    RIGHT_EDGE_CENTER_X,
    BOTTOM_EDGE_CENTER_Y
}
