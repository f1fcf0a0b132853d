/*
 * Callback for caption style updates, delivered as ten positional values; VideoCaptionAnimLayout's
 * implementation only logs.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;

public interface ICaptionListener {
    void onCaptionUpdate(int i, int i2, int i3, String str, String str2, String str3, String str4, MaterialInfo materialInfo, String str5, String str6);
}
