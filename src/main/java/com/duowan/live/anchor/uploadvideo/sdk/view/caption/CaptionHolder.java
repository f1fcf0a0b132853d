/*
 * Eagerly created process-wide singleton that exposes a list of caption materials through
 * getCaptions; the private constructor leaves getInstance as the only way to reach it.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;

import java.util.List;

public class CaptionHolder {
    private static CaptionHolder instance = new CaptionHolder();

    private List<MaterialInfo> captions;

    private CaptionHolder(){}

    public static CaptionHolder getInstance(){
        return instance;
    }

    public List<MaterialInfo> getCaptions() {
        return captions;
    }
}
