/*
 * Holds the paths of a gift animation, a JSON file and an images folder, and can check whether the
 * JSON file is present on disk.
 */
package com.dallevex.nimo.gift.api.info;

import android.text.TextUtils;

import java.io.File;

public class GiftAnimationEffectPath {
    public String json;
    public String imagesFolder;

    public GiftAnimationEffectPath() {}

    public GiftAnimationEffectPath(String json, String imagesFolder) {
        this.json = json;
        this.imagesFolder = imagesFolder;
    }

    /**
     * Returns false for a null or empty json path, otherwise true only when that path names an
     * existing regular file; imagesFolder is not checked.
     */
    public boolean isFileExist() {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        File file = new File(json);
        return file.isFile() && file.exists();
    }
}
