package render2;

import android.content.res.Resources;

/**
 * Base of the renderers that hold child renderers.
 */
public class BaseCompositeRenderer extends BaseRenderer {

    public BaseCompositeRenderer(Resources resource) {
        super(resource);
    }
}
