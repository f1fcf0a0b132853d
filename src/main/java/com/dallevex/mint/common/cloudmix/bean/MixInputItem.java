/*
 * Describes one input of a cloud mix and converts it into the JSON object that BaseMixParam puts
 * into input_stream_list. Optional fields use sentinel values (-1, 0, null or empty) to mean "not
 * set", and toJson leaves those keys out of the object.
 */
package com.dallevex.mint.common.cloudmix.bean;

import android.graphics.Rect;
import android.text.TextUtils;

import com.dallevex.mint.common.cloudmix.CloudMixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MixInputItem {

    public String type = "av_stream";

    /**
     * -1：不设置
     */
    public int mixType = -1; //布局方式
    public String content;
    public int zOrder = 0; // 指定分层

    public Rect putRect; //输出位置
    public Rect cropRect; //裁剪位置
    public int coverScaleMode = 0; //0为无效值
    public String coverBackgroundColor; // 缩放模式下，背景的颜色
    public String defaultImage = null; // 内容不可用时的默认图片
    public int volume = -1;            // 音量，-1不设置
    public long uid = -1L;            // 自身的uid

    /**
     * Returns null when content is empty, so an input without content is never sent. Otherwise
     * type, content and z_order are always written, and the optional keys follow their sentinels.
     */
    public JSONObject toJson() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        try {
            JSONObject param = new JSONObject();
            param.put("type", type);
            if(mixType != -1) {
                param.put("mix_type", mixType);
            }
            param.put("content", content);
            param.put("z_order", zOrder);
            if (putRect != null) {
                param.put("put_rect", CloudMixHelper.rect(putRect));
            }
            if (cropRect != null) {
                param.put("crop_rect", CloudMixHelper.rect(cropRect));
            }
            // The background colour is sent only together with a cover mode. If it is null,
            // org.json's put removes the key instead of storing null.
            if (coverScaleMode != 0) {
                param.put("cover_mode", coverScaleMode);
                param.put("cover_background_color", coverBackgroundColor);
            }

            if (!TextUtils.isEmpty(defaultImage)) {
                param.put("default_image", defaultImage);
            }
            if (volume != -1) {
                param.put("volume", volume);
            }

            // The uid is sent under the key phony_uid, and -1 means no uid is sent.
            if(uid != -1L) {
                param.put("phony_uid", uid);
            }
            return param;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
