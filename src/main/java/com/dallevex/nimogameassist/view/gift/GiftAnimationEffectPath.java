/*
 * Holds a JSON path and an images folder; isFileExist checks only the JSON path, through FileUtil.
 */
package com.dallevex.nimogameassist.view.gift;

import com.dallevex.nimogameassist.core.util.FileUtil;

public class GiftAnimationEffectPath {
    /**
     * 路径
     */
    public String json;
    public String imagesFolder;

    public boolean isFileExist() {
        return FileUtil.isFileExists(json);
    }
}
