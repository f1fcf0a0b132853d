/*
 * Converts an Android Rect into a JSON object with left, top, right and bottom keys. It returns
 * null if a JSONException is thrown.
 */
package app.media2;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

public class RectJsonUtils {

    public static JSONObject toJson(Rect rect){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("left",rect.left);
            jsonObject.put("top",rect.top);
            jsonObject.put("right",rect.right);
            jsonObject.put("bottom",rect.bottom);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
