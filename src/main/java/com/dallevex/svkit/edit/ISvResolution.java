package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

/**
 * 源分辨率信息
 */
@Keep
public interface ISvResolution {
    /**
     * 获得宽
     * @return
     */
    int getSrcWidth();

    /**
     * 获得高
     * @return
     */
    int getSrcHeight();

    /***
     * 获得旋转
     * @return
     */
    int getSrcRotation();
}
