package com.dallevex.nimogameassist.agora.model;

/**
 * A seat rectangle in fractions of the canvas (x, y, width, height, each 0..1). A width of -1
 * means it is worked out from the height and the canvas aspect ratio. Read from the layout
 * config by Gson.
 */
public class MicItemPosRect {
    public float x;
    public float y;
    public float w;
    public float h;

    public MicItemPosRect(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getW() {
        return w;
    }

    public float getH() {
        return h;
    }
}
