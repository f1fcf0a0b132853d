/*
 * Declares yes-or-no queries that take a type-list string and report which detection passes it
 * calls for, such as face, segmentation, gesture and expression, and which beauty, filter, game or
 * text-edit features it uses.
 */
package com.dallevex.live.beauty.base.api;

public interface IAiWidgetType {
    boolean isNeedFace3DDetect(String typeList);

    boolean isNeedFaceSegment(String typeList);

    boolean isUseEffectBeautyFilter(String typeList);

    boolean isUseEffectBeautyMakeup(String typeList);

    boolean isAIGame(String typeList);

    boolean isAIGameSupportHorizontal(String typeList);

    boolean isUseReactAIGame(String typeList);

    boolean isUseAIGame(String typeList);

    boolean isNeedFaceDetect(String typeList);

    boolean isNeedHandSegmentDetect(String typeList);
    boolean isNeedHairSegmentDetect(String typeList);
    /**
     * 是否需要AI人体轮廓检测
     */
    boolean isNeedBodyKpSegmentDetect(String typeList);

    boolean isNeedGestureDetect(String typeList);

    boolean isNeedExpressionDetect(String typeList);

    boolean isNeedCartoonDetect(String typeList);

    /**
     * Unlike the rest, this query takes no type list, and canUseFliter takes a filter name
     * instead.
     */
    boolean canUseBeautyMakeup();

    boolean isNeedSegmentDetect(String typeList);

    boolean canUseFliter(String fliterName);

    /**
     * 该游戏是否支持输入文字
     */
    boolean isSupportTextEdit(String typeList);
}
