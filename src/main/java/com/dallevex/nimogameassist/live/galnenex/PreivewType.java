/*
 * Integer codes for preview modes: default 0, setting page 1, show room 2, outdoor 3.
 */
package com.dallevex.nimogameassist.live.galnenex;

public class PreivewType {

    public static final int DEFAULT = 0;
    // 设置页预览显示
    public static final int SETTING_PREVIEW = 1;

    public static final int SHOW_ROOM_PREVIEW = 2;

    public static final int OUTDOOR_PREVIEW = 3;

}
