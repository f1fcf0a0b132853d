package render2;

import android.content.res.Resources;

/**
 * Base of the render2 layouts, which size and place what the renderers draw.
 */
public class BaseLayout extends BaseRenderer {

    public BaseLayout(Resources resource) {
        super(resource);
    }
}
