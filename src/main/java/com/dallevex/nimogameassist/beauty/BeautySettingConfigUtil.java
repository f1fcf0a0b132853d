/*
 * Picks the beauty config singleton: the audience config when NimoAppUtil.isNimoApp() is true,
 * otherwise the anchor config.
 */
package com.dallevex.nimogameassist.beauty;

import com.dallevex.nimogameassist.core.util.NimoAppUtil;

/**
 * 美颜配置分两端
 * <p>
 * 主播端包含美颜、滤镜等资源，但观众端开启主播推流的能力，也用到了美颜
 * 所以观众端不像主播端的资源已经存在于sdcard中，需要从插件中获取资源
 */
public class BeautySettingConfigUtil {


    public static BaseBeautySettingConfig getConfig() {
        if (NimoAppUtil.getInstance().isNimoApp()) {
            return BeautySettingConfigForAudience.getInstance();
        }

        return BeautySettingConfigForAnchor.getInstance();
    }

}
