/*
 * Supplies the decoration list reply as an Observable that DecorationInfoViewModel subscribes to.
 */
package com.dallevex.nimogameassist.vipstyle.model;

import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.Observable;

public abstract interface IDecorationInfoModel
{
  public abstract Observable<GetDecorationInfoListRsp> getDecorationInfoList();
}
