/*
 * Cover data giving only the width and height of a canvas surface.
 */
package render.cover;

public class CanvasCoverData extends CoverData2 {
    public int width;
    public int height;

    protected CanvasCoverData () {
        super(null, 0);
    }
}
