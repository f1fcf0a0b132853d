package com.dallevex.live.virtualbase.bean;

/**
 * What a virtual session's start takes: 1 for the 2D input (VirtualInput2DParam), 2 for the 3D
 * input (VirtualInput3DParam); each subclass sets its type when it is made.
 */
public abstract class IVirtualInputParam {

    public static final int TYPE_2D = 1;

    public static final int TYPE_3D = 2;

    protected int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean is2D() {
        return type == TYPE_2D;
    }

    public boolean is3D() {
        return type == TYPE_3D;
    }
}
