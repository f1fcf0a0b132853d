/*
 * Contract the live room uses to drive the beauty feature: opening the beauty menu with its layout
 * config, show config and magic info, showing or removing the guide bubble, and reacting to a
 * mirror switch.
 */
package com.dallevex.live.beauty.provider.iinterface;

import com.dallevex.live.beauty.provider.manager.LiveBeautyControl;

import app.magic.MagicInfo;

public interface IBeauty {

    /**
     * 移除美颜引导气泡
     */
    void dismissBeautifyGuideMenuPop();

    /**
     * 调起美颜菜单
     * @param config 菜单配置
     * @param showConfig 菜单显示配置
     */
    void onBeautyToolBtnClick(LiveBeautyControl.BeautifyMenuLayoutConfig config, MagicInfo magicInfo,
                              LiveBeautyControl.BeautifyMenuShowConfig showConfig, String magic4SsMusic);

    void onMirrorSwitch(boolean mirrorState);

    /**
     * 提示美颜引导气泡
     * @param time 持续时间
     */
    void showBeautifyGuideTips(int time);
}
