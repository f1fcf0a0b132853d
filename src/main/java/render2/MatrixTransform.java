/*
 * Renderer holding model and view matrices, each starting from identityMatrix().
 */
package render2;

import android.content.res.Resources;

public class MatrixTransform extends BaseRenderer {
    private float[] modelMatrix = identityMatrix();
    private float[] viewMatrix = identityMatrix();

    public MatrixTransform(Resources resource) {
        super(resource);
    }

}
