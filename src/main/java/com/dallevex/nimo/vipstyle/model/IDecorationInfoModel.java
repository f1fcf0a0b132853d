/*
 * Abstraction for fetching the decoration info list as an Observable, implemented by
 * DecorationInfoImpl.
 */
package com.dallevex.nimo.vipstyle.model;

import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.Observable;

public interface IDecorationInfoModel {
    Observable<GetDecorationInfoListRsp> getDecorationInfoList();
}
