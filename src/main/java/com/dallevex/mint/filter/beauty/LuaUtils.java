/*
 * Two helpers for rectangle values given as JSON arrays. One supplies a default array when none is
 * given. The other copies the first four numbers into an Android RectF as left, top, right and
 * bottom.
 */
package com.dallevex.mint.filter.beauty;

import android.graphics.RectF;

import com.dallevex.mint.common.logutils.MintLog;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class LuaUtils {
    private static final String TAG = "LuaUtils";
    public static JSONArray getDefaultJSONArray(JSONArray inputJsonArray){
        JSONArray jsonArray = inputJsonArray;
        if (jsonArray == null) {
            try {
                // Default rectangle [0.2, 0, 0.8, 1]. If parsing threw, the error is logged and
                // null is returned.
                jsonArray = new JSONArray("[0.2,0,0.8,1]");
            } catch (JSONException e) {
                MintLog.error(TAG, e);
            }
        }
        return jsonArray;
    }

    public static RectF getRectF(JSONArray inputJSONArray){
        RectF rectF = new RectF();
        // A null array throws NullPointerException. Entries past the fourth are ignored, and
        // missing ones leave the field at 0. A non-numeric entry yields NaN from optDouble. For
        // example, [0.2,0,0.8] gives left 0.2, top 0, right 0.8 and bottom 0.
        for (int i = 0; i < Objects.requireNonNull(inputJSONArray).length(); i++) {
            switch (i) {
                case 0:
                    rectF.left = (float) inputJSONArray.optDouble(i);
                    break;
                case 1:
                    rectF.top = (float) inputJSONArray.optDouble(i);
                    break;
                case 2:
                    rectF.right = (float) inputJSONArray.optDouble(i);
                    break;
                case 3:
                    rectF.bottom = (float) inputJSONArray.optDouble(i);
                    break;
            }
        }
        return rectF;
    }
}
