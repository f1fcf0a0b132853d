/*
 * Wraps a begin-live response in a Serializable holder; the constructor sets it once and the
 * getter reads it back, since there is no setter.
 */
package com.dallevex.nimogameassist.openlive.beginlive;

import com.calnorel.wup.nimobase.BeginLiveRsp;

import java.io.Serializable;

public class BeginLiveParam implements Serializable {
    private BeginLiveRsp mBeginLiveInfo;

    public BeginLiveParam(BeginLiveRsp beginLiveInfo) {
        mBeginLiveInfo = beginLiveInfo;
    }

    public BeginLiveRsp getBeginLiveInfo() {
        return mBeginLiveInfo;
    }
}
