/*
 * Lists four drawing kinds a caller can choose from, starting with NONE.
 */
package com.dallevex.mint.common.draw.link;

public enum DrawType {
    NONE,
    AI_BEAUTY,
    CLOUD_GAME,
    LINK
}
