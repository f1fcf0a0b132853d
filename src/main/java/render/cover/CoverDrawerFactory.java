/*
 * Maps cover data to the drawer for its runtime type, returning null for any other type or for
 * null input.
 */
package render.cover;

/**
 * CoverData 的 Drawer 工厂类
 */
public class CoverDrawerFactory {
    public static CoverDrawer create(CoverData2 coverData) {
        // Each shown data class extends CoverData2 directly, so the order of these checks does not
        // change the result.
        if (coverData instanceof ViewCoverData) {
            return new ViewCoverDrawer();
        } else if (coverData instanceof BitmapCoverData) {
            return new BitmapCoverDrawer();
        } else if (coverData instanceof TextureCoverData) {
            return new TextureCoverDrawer();
        } else if (coverData instanceof CanvasCoverData) {
            return new CanvasCoverDrawer();
        } else {
            return null;
        }
    }
}
