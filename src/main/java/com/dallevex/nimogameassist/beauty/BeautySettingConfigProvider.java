/*
 * Picks NimoBeautySettingConfig when NimoAppUtil reports the matching app, and BeautySettingConfig
 * otherwise; both are shared singletons.
 */
package com.dallevex.nimogameassist.beauty;

import com.dallevex.nimogameassist.core.util.NimoAppUtil;

public class BeautySettingConfigProvider {

    public static BaseBeautySettingConfig createConfig() {
        if(NimoAppUtil.getInstance().isNimoApp())
            return NimoBeautySettingConfig.getInstance();
        else
            return BeautySettingConfig.getInstance();
    }
}
