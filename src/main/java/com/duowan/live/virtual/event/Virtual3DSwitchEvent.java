/*
 * Holds one public, mutable flag that receivers read after the switch.
 */
package com.duowan.live.virtual.event;

/**
 * 3D 形象开关切换，is3D 为切换后的状态
 */
public class Virtual3DSwitchEvent {
    public boolean is3D;

    public Virtual3DSwitchEvent(boolean is3D) {
        this.is3D = is3D;
    }
}
