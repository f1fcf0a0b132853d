package render2;

import android.content.res.Resources;
import android.opengl.Matrix;

/**
 * Base of the render2 renderers and layouts: each is built from the Resources it reads its
 * assets from.
 */
public class BaseRenderer {
    protected Resources mRes;

    public BaseRenderer(Resources resource) {
        this.mRes = resource;
    }

    public Resources getResources() {
        return mRes;
    }

    /**
     * A new 4x4 identity matrix, for fields that start untransformed.
     */
    protected static float[] identityMatrix() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }
}
