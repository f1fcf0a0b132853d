package com.dallevex.nimo.common.widget.nimo.banner.base;

/**
 * @desc Banner缓变实体类
 */

public interface IBannerData {
}
