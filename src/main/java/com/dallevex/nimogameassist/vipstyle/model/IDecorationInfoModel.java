package com.dallevex.nimogameassist.vipstyle.model;

import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.l;

public abstract interface IDecorationInfoModel
{
  public abstract l<GetDecorationInfoListRsp> getDecorationInfoList();
}
