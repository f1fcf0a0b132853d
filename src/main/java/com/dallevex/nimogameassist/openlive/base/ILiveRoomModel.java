package com.dallevex.nimogameassist.openlive.base;

/**
 * 关于开播页面的model接口
 *
 */
public interface ILiveRoomModel {
}
