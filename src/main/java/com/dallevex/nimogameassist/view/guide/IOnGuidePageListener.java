package com.dallevex.nimogameassist.view.guide;

/**
 * 引导页接口
 */
public interface IOnGuidePageListener {
}
