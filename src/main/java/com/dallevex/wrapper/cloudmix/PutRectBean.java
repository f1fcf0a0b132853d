package com.dallevex.wrapper.cloudmix;

/**
 * Where an input stream's picture is put in the mixed picture, in output pixels. Unset values stay 0.
 */
public class PutRectBean {

    private int x;
    private int y;
    private int w;
    private int h;

    public PutRectBean() {
    }

    public PutRectBean(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }

}
