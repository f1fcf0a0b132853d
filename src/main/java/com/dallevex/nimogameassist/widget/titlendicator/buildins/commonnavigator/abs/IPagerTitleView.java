package com.dallevex.nimogameassist.widget.titlendicator.buildins.commonnavigator.abs;

/**
 * DESC   : 标题通用接口
 */
public interface IPagerTitleView {

}
