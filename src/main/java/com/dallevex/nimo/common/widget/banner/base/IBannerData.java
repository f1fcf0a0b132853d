package com.dallevex.nimo.common.widget.banner.base;

/**
 * 轮播Banner数据实体接口
 */
public interface IBannerData {
}
