package com.dallevex.live.beauty.base.bean;

/**
 * One filter of the beauty panel, handed with its strength to IBeautyStream.setSingleFilterValue.
 */
public class LiveBeautyFilterConfigBean {
}
