package com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.abs;

/**
 * Callbacks a title receives as pages change. Index is this title's position among total titles;
 * onEnter and onLeave report progress as a ratio, with leftToRight giving the direction.
 */
public interface IPagerTitleView {
    /**
     * 选中
     *
     * @param index 下标
     * @param total 总数
     */
    void onSelected(int index, int total);

    /**
     * 取消选中
     *
     * @param index 下标
     * @param total 总数
     */
    void onDeselected(int index, int total);

    /**
     * 进入
     *
     * @param index             下标
     * @param total             总数
     * @param enterPercent      进入比例
     * @param leftToRight       方向：从左到右(true)，从右到左(false)
     */
    void onEnter(int index, int total, float enterPercent, boolean leftToRight);

    /**
     * 离开
     *
     * @param index            下标
     * @param total            总数
     * @param leavePercent     离开比例
     * @param leftToRight      方向：从左到右(true)，从右到左(false)
     */
    void onLeave(int index, int total, float leavePercent, boolean leftToRight);
}
