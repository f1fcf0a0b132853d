/*
 * Sends fixed analytics events for hair color and custom background actions through
 * VirtualReporter.
 */
package com.duowan.live.virtual.helper;

import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.fragment.VirtualImageHairColorHelper;
import com.duowan.live.virtual.model.ModelItem;

import app.sellatia.VirtualReporter;

public class VirtualReportManager {

    public static void reportCLickHairColor() {
        VirtualReporter.reportEventWithValue("Click/Live2/Avatar/Image/custom/HairColor", "点击/预览页/虚拟形象/2D形象/修改发色");
    }

    public static void reportUseHairColor() {
        // Reports nothing unless VirtualImageHairColorHelper says the hair has more than one color
        // choice.
        if (!VirtualImageHairColorHelper.isVirtualHairHasMore()) {
            return;
        }
        ModelItem lastModel = VirtualConfig.getLastSelectedSellaTia();
        String name = "Alice";
        if (lastModel != null) {
            name = lastModel.name;
        }
        // The event path uses the last model's name, or "Alice" when there is none, and a
        // one-based color number: index 0 is reported as HairColor_1.
        VirtualReporter.reportEventWithValue("Use/Live2/Avatar/Image/" + name + "/HairColor_" + (VirtualImageHairColorHelper.getHairColorIndex() + 1), "使用/直播间/虚拟形象/2D形象/形象名称/发色号");
    }

    public static void reportUseCustomBkg() {
        ModelItem lastModel = VirtualConfig.getLastSelectedSellaTiaBkg();
        // Reported only when the last selected background is custom and a model is live.
        if (lastModel != null && lastModel.isCustomBkg() && SellaTiaManager.getInstance().isSellaTiaLiving()) {
            VirtualReporter.reportEventWithValue("Use/Live2/Avatar/background/selfbackground", "使用/直播间/虚拟形象/背景/选择自定义背景");
        }
    }

    public static void reportSaveCustomBkg() {
        VirtualReporter.reportEventWithValue("Click/Preview/Avatar/background/upload", "点击/预览页/虚拟形象/背景/上传背景");
    }
}
