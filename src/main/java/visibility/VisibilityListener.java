package visibility;

import kotlin.Metadata;

/**
 * Implementations get one flag per change and no reference to the view.
 */
@Metadata
public interface VisibilityListener {

    /**
     * Called when the visibility of a view changed.
     *
     * @param visible True if the view is visible, false if it is no longer visible.
     */
    void onVisibilityChanged(boolean visible);
}
