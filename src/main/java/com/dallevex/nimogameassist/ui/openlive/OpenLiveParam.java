/*
 * Serializable wrapper around one push-URL response object, read and written through its public
 * field.
 */
package com.dallevex.nimogameassist.ui.openlive;

import com.calnorel.wup.nimobase.GetPushUrlRsp;

import java.io.Serializable;

/**
 * 开始直播前的参数
 */
public class OpenLiveParam implements Serializable {
    public GetPushUrlRsp getPushUrlRsp;
}
