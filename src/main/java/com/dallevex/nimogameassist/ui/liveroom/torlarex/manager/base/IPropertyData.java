/*
 * Marks serializable data items that each expose an integer id.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.base;

import java.io.Serializable;

/**
 * 每个数据都实现这个接口
 */
public interface IPropertyData extends Serializable {

    int getId();
}
