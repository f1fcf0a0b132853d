// Stand-in for com.yalantis.ucrop.model.ImageParams (the code's uCrop fork, not served here): a
// target image size.
package com.yalantis.ucrop.model;

public class ImageParams {
    public int width;
    public int height;

    public ImageParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
