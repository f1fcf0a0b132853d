/*
 * Declares one Wup protocol call that sends a VipBarListReq to the getVipBarList function of the
 * interface's servant and emits the VipBarListRsp through an RxJava Observable.
 */
package com.dallevex.nimo.component.rank.repository.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.VipBarListReq;
import com.calnorel.wup.nimobase.VipBarListRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata
@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface VipRankService {
    @WupFunc("getVipBarList")
    Observable<VipBarListRsp> getVipBarList(VipBarListReq vipBarListReq);
}
