/*
 * Describes one input to a mixed stream and turns it into a JSON object for MixStreamConfig, which
 * drops any input that yields null. Only type, content and z_order are always written. Every other
 * key appears only when its field differs from its unset value: -1, 0, null or empty. Rectangles
 * are converted by RectJsonUtils.
 */
package app.push.config;

import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.media2.RectJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MixInputStream {
    public String streamType = "av_stream";
    /**
     * -1 means unset, and mix_type is left out of the JSON.
     */
    public int mixType = -1;
    public String content;
    public int zOrder;
    public Rect putRect;
    public Rect cropRect;
    /**
     * -1 leaves volume out; phonyUid below uses the same rule.
     */
    public int volume = -1;
    public long phonyUid = -1;
    /**
     * 0 disables covering: neither cover key is written.
     */
    public int coverMode;

    public String coverBackgroundColor;
    public String defaultImage;


    @Nullable
    public JSONObject toJson() {
        // Without content the input is not serialized at all, so it never reaches the mixed
        // stream's input list.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject inputStream = new JSONObject();
            inputStream.put("type", streamType);
            if (mixType != -1) {
                inputStream.put("mix_type", mixType);
            }
            inputStream.put("content", content);
            inputStream.put("z_order", zOrder);
            if (putRect != null) {
                inputStream.put("put_rect", RectJsonUtils.toJson(putRect));
            }
            if (cropRect != null) {
                inputStream.put("crop_rect", RectJsonUtils.toJson(cropRect));
            }
            if (coverMode != 0) {
                inputStream.put("cover_mode", coverMode);
                // With org.json, putting a null value removes the key, so a null colour means only
                // cover_mode is sent.
                inputStream.put("cover_background_color", coverBackgroundColor);
            }
            if (!TextUtils.isEmpty(defaultImage)) {
                inputStream.put("default_image", defaultImage);
            }
            if (volume != -1) {
                inputStream.put("volume", volume);
            }
            if (phonyUid != -1) {
                inputStream.put("phony_uid", phonyUid);
            }
            return inputStream;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
