/*
 * Open event holding a single 2D flag. is3D is its negation, so exactly one of the two checks is
 * true for any instance.
 */
package com.duowan.live.virtual.event;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualOpenEvent implements  VirtualNoProguard{
    private boolean is2D;

    public VirtualOpenEvent(boolean is2D) {
        this.is2D = is2D;
    }

    public boolean is2D() {
        return is2D;
    }

    public boolean is3D(){
        return !is2D;
    }
}
