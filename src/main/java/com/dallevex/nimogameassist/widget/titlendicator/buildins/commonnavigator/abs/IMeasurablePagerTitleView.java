/*
 * Adds four getters that report the left, top, right and bottom edges of a pager title's content.
 */
package com.dallevex.nimogameassist.widget.titlendicator.buildins.commonnavigator.abs;

/**
 * DESC   : MagicIndicator支持的框架外的接口
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();//精确计算，用于特殊情况

    int getContentTop();//精确计算，用于特殊情况

    int getContentRight();//精确计算，用于特殊情况

    int getContentBottom();//精确计算，用于特殊情况
}
