/*
 * Holds the output size and the two drawers; DualCameraImageManager reads the package-private
 * fields directly and sizes its composite texture from width and height.
 */
package com.dallevex.mint.client.base.video.dualcamera;

import com.dallevex.mint.common.gles.FullFrameRect;

public class RenderConfig {
    int width;
    int height;
    FullFrameRect drawerFirst;
    FullFrameRect drawerSecond;

    public RenderConfig(int width, int height, FullFrameRect drawerFirst,
        FullFrameRect drawerSecond) {
        this.width = width;
        this.height = height;
        this.drawerFirst = drawerFirst;
        this.drawerSecond = drawerSecond;
    }
}
