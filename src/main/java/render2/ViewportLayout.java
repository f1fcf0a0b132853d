/*
 * Layout holding viewport settings: preview size starting at -1, zoom scale 1, zero offsets, and
 * output and target sizes of 720 by 1280.
 */
package render2;

import android.content.res.Resources;

public class ViewportLayout extends BaseLayout {
    private int previewWidth = -1;
    private int previewHeight = -1;
    private float zoomScale = 1f;
    private int offsetX = 0;
    private int offsetY = 0;
    private int outputWidth = 720;
    private int outputHeight = 1280;
    private int targetWidth = 720;
    private int targetHeight = 1280;

    public ViewportLayout(Resources resource) {
        super(resource);
    }

}
