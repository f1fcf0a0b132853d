/*
 * Central registry of beauty feature switches. The String constants are configuration keys to look
 * up elsewhere. The Property holders carry runtime values with defaults that other code reads and
 * updates. BooleanProperty fields pair a default with their own key, while plain Property fields
 * take only a default. Fields not marked final can be reassigned as a whole, not just updated.
 */
package com.dallevex.live.beauty.base.properties;

import com.duowan.auk.asignal.BooleanProperty;
import com.duowan.auk.asignal.Property;

/*
 * props：这里声明一些美颜props，首次声明时尽可能放在这里
 */
public class LiveBeautyProperties {

    /**
     * These are key names, not flag values; the flags themselves live wherever these keys are
     * looked up.
     */
    public static final String enableOldBeauty = "enableOldBeauty";
    /// AI 抠像 属性key
    public static final String enableAiSegment = "enableAiSegment";
    /// 表情识别 属性key
    public static final String enableAiExpression = "enableAiExpression";

    public static final String enableBeautyResearch = "enableBeautyResearch";

    public static final String beautyResearchDownloadUrl = "beautyResearchDownloadUrl";

    public static final String beautyResearchHDDownloadUrl = "beautyResearchHDDownloadUrl";

    /// 美颜自定义属性
    public static final String enableBeautyConfig = "enableBeautyConfig";
    public static final String beautyConfigHDDownloadUrl = "beautyConfigHDDownloadUrl";
    public static final String renviLioConfig = "renviLioConfig";

    /// 风格列表
    public static final String genericStyleList = "genericStyleList";
    public static final String foodStyleList = "foodStyleList";

    /// 是否为开启后的首次登录新用户
    public static Property<Boolean> beautyNewUserIsNewVersion = new Property<>(true);

    /// 曝光
    public static final Property<Boolean> enableExposureCompensation = new Property<>(false);

    /// 美颜 组 功能
    public static final Property<Integer> beautyGroupType = new Property<>(0);

    /// 美颜 - 户外 摄像头
    public static final BooleanProperty enableOutdoorsBeauty = new BooleanProperty(false, "enableOutdoorsBeauty");

    public static Property<String> beautyNewTipParams = new Property<>("");

    /// 人脸检测
    public static final BooleanProperty enableHuyaFaceDetect = new BooleanProperty(false, "enableHuyaFaceDetect");
    /**
     * Distinct from enableHuyaFaceDetect above, which is keyed and defaults to false; this one is
     * an unkeyed holder that defaults to true.
     */
    public static Property<Boolean> openHYFaceDetect = new Property<>(true);

    /**
     * The filter, AI widget and gesture upgrade maps are held as plain strings, so any parsing is
     * left to their readers.
     */
    public static Property<String> filterUpgradeMap = new Property<String>("");
    public static Property<String> aiWidgetUpgradeMap = new Property<String>("");

    public static final BooleanProperty enableBeautyLog = new BooleanProperty(false, "enableBeautyLog");
    public static Property<String> gestureUpgradeMap = new Property<String>("");
}
