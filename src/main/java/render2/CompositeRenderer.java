/*
 * Composite renderer that creates one MirroredRenderer from the same resources at construction.
 */
package render2;

import android.content.res.Resources;

public class CompositeRenderer extends BaseCompositeRenderer {
    private MirroredRenderer subRenderer;

    public CompositeRenderer(Resources resource) {
        super(resource);
        subRenderer = new MirroredRenderer(resource);
    }

}
