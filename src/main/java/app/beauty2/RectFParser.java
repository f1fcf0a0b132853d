/*
 * Converts a JSON array of up to four numbers into a RectF, read in the order left, top, right,
 * bottom.
 */
package app.beauty2;

import android.graphics.RectF;

import org.json.JSONArray;

public class RectFParser {

    /**
     * Elements past index 3 are ignored, missing ones stay 0, and a non-numeric one becomes NaN
     * through optDouble; for example [1,2] gives left 1, top 2, right 0, bottom 0.
     */
    public static RectF parseRect(JSONArray region){
        RectF rect = new RectF();
        for (int i = 0; i < region.length(); i++) {
            switch (i){
                case 0:
                    rect.left = (float) region.optDouble(i);
                    break;
                case 1:
                    rect.top = (float) region.optDouble(i);
                    break;
                case 2:
                    rect.right = (float) region.optDouble(i);
                    break;
                case 3:
                    rect.bottom = (float) region.optDouble(i);
                    break;
            }
        }
        return rect;
    }
}
