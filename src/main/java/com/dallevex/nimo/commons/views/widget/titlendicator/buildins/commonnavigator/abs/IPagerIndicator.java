/*
 * Callback contract for an indicator that follows a pager: it gets scroll progress, selection
 * changes and scroll-state changes, plus a list of PositionData to lay itself out against.
 */
package com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs;

import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    /**
     * 页面滚动的时候
     *
     * @param position             当前页
     * @param positionOffset       滑动百分比
     * @param positionOffsetPixels 滑动像素
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Supplies the PositionData list that the indicator positions itself from.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
