package geometry;

import android.graphics.PointF;

import java.util.List;

/**
 * Whether a point lies inside a polygon given by its vertices in order (a caption's or sticker's
 * box, which may be rotated). No polygon, or fewer than three vertices, holds no point.
 */
public class PolygonUtil {

    public static boolean isInside(List<PointF> vertices, int x, int y) {
        if (vertices == null || vertices.size() < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
            PointF a = vertices.get(i);
            PointF b = vertices.get(j);
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
