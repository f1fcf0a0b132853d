/*
 * Callback that receives the server's response to a live-type change.
 */
package com.dallevex.nimogameassist.drabetia;

import com.calnorel.wup.nimobase.ChangeLiveTypeRsp;

public interface OnLiveTypeChangeListener {

    void onLiveTypeChanged(ChangeLiveTypeRsp rsp);
}
