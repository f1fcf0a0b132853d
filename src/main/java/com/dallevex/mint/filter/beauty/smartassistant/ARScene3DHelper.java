/*
 * Keeps one VapHelper per scene node, keyed by node name, for AR 3D props whose resource configs
 * name nodes. init builds helpers for the configs under the default animation key, and
 * setAnimation creates or repoints helpers for another key. draw drives every helper against the
 * shared GL engine, and release frees the helpers and empties the map. Each helper's effect reads
 * and writes textures named after its node, and it is kept out of the main render target.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.HBKVapPlayerEffect;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ResourceConfig;

import java.util.HashMap;
import java.util.List;

/**
 * ar3D 多个道具的管理
 */

public class ARScene3DHelper {
    /**
     * Created lazily on the first qualifying vap config, so it stays null when no config
     * qualifies; draw and release both check for that.
     */
    private HashMap<String, VapHelper> mVapHelperMap;

    public void init(List<ResourceConfig> configList, BKRenderWrapper renderWrapper) {
        resetVapHelper(BkDrawItem.DefaultAnimationKey, configList, renderWrapper);
    }

    private void resetVapHelper(String animationKey, List<ResourceConfig> configList, BKRenderWrapper renderWrapper) {
        if (animationKey == null) {
            return;
        }

        if (configList != null && configList.size() > 0) {
            for (ResourceConfig config : configList) {
                // Only vap rows with a node name count. The node name is both the map key and the
                // texture name suffix; e.g. node "hat" uses "vap_input_hat" and "vap_output_hat".
                if (config.nodeName == null || !"vap".equalsIgnoreCase(config.resourceType)) {
                    continue;
                }

                if (mVapHelperMap == null) {
                    mVapHelperMap = new HashMap<>(configList.size());
                }

                // Rows for other animation keys are skipped, but helpers already in the map stay
                // there, so draw still runs helpers created for earlier keys.
                if (animationKey.equalsIgnoreCase(config.animationKey)) {
                    final VapHelper vapHelper = mVapHelperMap.get(config.nodeName);
                    if (vapHelper == null) {
                        HBKVapPlayerEffect vapPlayerEffect = renderWrapper.createVapPlayerEffectWithGroupName("vap_" + config.nodeName);
                        vapPlayerEffect.setInputTextureName("vap_input_" + config.nodeName);
                        vapPlayerEffect.setRenderTargetName("vap_output_" + config.nodeName);
                        //  纹理引擎数据不输出到mainRenderTarget
                        vapPlayerEffect.setMainRenderTargetEnable(false);

                        VapHelper helper = new VapHelper();
                        helper.init(config.animationResName, vapPlayerEffect);
                        mVapHelperMap.put(config.nodeName, helper);
                    } else {
                        // A node that already has a helper reloads only when its resource path
                        // differs, so repeating the same key leaves the helper as it is.
                        if (!vapHelper.getVapPath().equals(config.animationResName)) {
                            vapHelper.updateResource(config.animationResName, config.loopCount);
                        }
                    }
                }
            }
        }
    }


    public void setAnimation(String animationKey, List<ResourceConfig> configList, BKRenderWrapper renderWrapper) {
        resetVapHelper(animationKey, configList, renderWrapper);
    }

    public void draw(HBKOpenglesRenderEngine glRenderEngine) {
        if (mVapHelperMap != null) {
            for (VapHelper item : mVapHelperMap.values()) {
                item.draw(glRenderEngine);
            }
        }
    }

    public void release() {
        releaseVapHelper();
    }

    private void releaseVapHelper() {
        if (mVapHelperMap != null) {
            for (VapHelper item : mVapHelperMap.values()) {
                item.release();
            }
            mVapHelperMap.clear();
        }
    }
}
