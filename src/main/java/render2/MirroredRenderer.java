/*
 * Renderer holding a mode value that starts at 0.
 */
package render2;

import android.content.res.Resources;

public class MirroredRenderer extends BaseRenderer {
    private int mode = 0;

    public MirroredRenderer(Resources resource) {
        super(resource);
    }

}
