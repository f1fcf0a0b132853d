/*
 * Abstraction that returns SVip info as an Observable, in the same shape as IDecorationInfoModel.
 */
package com.dallevex.nimo.vipstyle.model;

import com.calnorel.wup.svipservant.GetSVipInfoRsp;

import io.reactivex.Observable;

public interface ISVipModel {
	public Observable<GetSVipInfoRsp> getSVipInfo();
}
