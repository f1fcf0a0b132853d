/*
 * Builds org.json objects that describe mix overlay inputs: a text or image item with a placement
 * rectangle, or a bare rectangle from an Android Rect. resourceItemJson picks the builder from the
 * resource's type code. Each builder returns null if a JSONException is thrown.
 */
package com.dallevex.mint.common.cloudmix;

import android.graphics.Rect;

import com.dallevex.mint.common.cloudmix.jce.ResourceDetail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据格式转换
 */
public class CloudMixHelper {

    /**
     * sample
     * <p>
     * {
     * "type":"single_text",
     * "content": "测试Test",
     * "z_order": 2,
     * "put_rect":
     * {
     * "left": 0,
     * "top": 20,
     * "right": 120,
     * "bottom": 120
     * }
     * }
     */
    public static JSONObject resourceItemJson(ResourceDetail resourceDetail) {
        // Only type code 2 gives an image item; every other code, unknown ones included, is
        // written as text.
        if (resourceDetail.iType == 2) {
            return imageResourceItemJson(resourceDetail);
        } else {
            return textResourceItemJson(resourceDetail);
        }

    }

    public static JSONObject textResourceItemJson(ResourceDetail resourceDetail) {
        try {
            // 顶层
            JSONObject object = new JSONObject();
            object.put("type", CloudMixConstants.MixInputType.SINGLE_TEXT);
            object.put("content", resourceDetail.sContent);
            object.put("z_order", 2);
            // 设置rect
            JSONObject rectObject = new JSONObject();
            // tPos must be non-null, because a NullPointerException here is not caught by the
            // JSONException handler.
            rectObject.put("left", resourceDetail.tPos.iLeft);
            rectObject.put("top", resourceDetail.tPos.iTop);
            rectObject.put("right", resourceDetail.tPos.iRight);
            rectObject.put("bottom", resourceDetail.tPos.iBottom);
            object.put("put_rect", rectObject);
            // 设置文字字体大小和颜色
            JSONObject propertyObject = new JSONObject();

            // Text items always get size 16 and white, whatever the resource holds.
            propertyObject.put("size", 16);
            propertyObject.put("color", "#FFFFFF");
            object.put("property", propertyObject);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONObject imageResourceItemJson(ResourceDetail resourceDetail) {
        try {
            // 顶层
            JSONObject object = new JSONObject();
            object.put("type", CloudMixConstants.MixInputType.IMAGE_RESOURCE);
            // An image item's content is the resource name, whereas a text item uses its content
            // string.
            object.put("content", resourceDetail.sName);
            object.put("z_order", 2);
            // 设置rect
            JSONObject rectObject = new JSONObject();
            rectObject.put("left", resourceDetail.tPos.iLeft);
            rectObject.put("top", resourceDetail.tPos.iTop);
            rectObject.put("right", resourceDetail.tPos.iRight);
            rectObject.put("bottom", resourceDetail.tPos.iBottom);
            object.put("put_rect", rectObject);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Copies the Rect edges as they are, e.g. Rect(0, 20, 120, 120) gives left 0, top 20, right
     * 120, bottom 120.
     */
    public static JSONObject rect(Rect rect) {
        try {
            JSONObject rectObject = new JSONObject();
            rectObject.put("left", rect.left);
            rectObject.put("top", rect.top);
            rectObject.put("right", rect.right);
            rectObject.put("bottom", rect.bottom);
            return rectObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
