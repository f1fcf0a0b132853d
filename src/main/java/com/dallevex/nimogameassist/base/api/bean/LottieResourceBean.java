/*
 * Pairs a Lottie JSON file path with an images folder path and can check whether that JSON file is
 * present on disk.
 */
package com.dallevex.nimogameassist.base.api.bean;

import android.text.TextUtils;

import java.io.File;

public class LottieResourceBean {
    public String mJson;
    public String mImagesFolder;

    public LottieResourceBean(String json, String imagesFolder) {
        mJson = json;
        mImagesFolder = imagesFolder;
    }

    /**
     * A null or empty JSON path gives false; mImagesFolder is never checked.
     */
    public boolean isFileExist() {
        if(TextUtils.isEmpty(mJson)) {
            return false;
        }

        File file = new File(mJson);
        return file.isFile() && file.exists();
    }
}
