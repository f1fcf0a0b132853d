package com.dallevex.virtual2dsession.session.bean;

/**
 * The output the 2D virtual image starts in: orientation and size in pixels.
 */
public class VirtualStart2DParam {
    private boolean land;
    private int width;
    private int height;

    public boolean isLand() {
        return land;
    }

    public void setLand(boolean land) {
        this.land = land;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
