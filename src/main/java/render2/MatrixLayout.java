/*
 * Layout that creates its own MatrixTransform from the given resources.
 */
package render2;

import android.content.res.Resources;

public class MatrixLayout extends BaseLayout {
    private MatrixTransform matrix;

    public MatrixLayout(Resources resource) {
        super(resource);
        matrix = new MatrixTransform(resource);
    }

}
