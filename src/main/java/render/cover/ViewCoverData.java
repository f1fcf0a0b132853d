/*
 * Cover data naming a view to render and the surface size for it.
 */
package render.cover;

import android.view.View;

public class ViewCoverData extends CoverData2 {

    public View view;
    public int width;
    public int height;

    protected ViewCoverData () {
        super(null, 0);
    }
}
