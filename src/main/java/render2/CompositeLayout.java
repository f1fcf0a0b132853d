/*
 * Renderer that builds a matrix layout and a viewport layout from the same resources at
 * construction.
 */
package render2;

import android.content.res.Resources;

public class CompositeLayout extends BaseRenderer {
    private MatrixLayout matrixLayout;
    private ViewportLayout sizeLayout;

    public CompositeLayout(Resources resource) {
        super(resource);
        matrixLayout = new MatrixLayout(resource);
        sizeLayout = new ViewportLayout(resource);
    }

}
