/*
 * Pager title view that also reports the left, top, right and bottom edges of its inner content.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    /**
     * 获取内容视图左边界
     */
    int getContentLeft();

    /**
     * 获取内容视图上边界
     */
    int getContentTop();

    /**
     * 获取内容视图右边界
     */
    int getContentRight();

    /**
     * 获取内容视图下边界
     */
    int getContentBottom();
}
