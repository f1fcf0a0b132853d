package com.dallevex.nimogameassist.widget.titlendicator.buildins.commonnavigator.abs;

/**
 * DESC   : 指示器通用接口
 */
public interface IPagerIndicator {
}
