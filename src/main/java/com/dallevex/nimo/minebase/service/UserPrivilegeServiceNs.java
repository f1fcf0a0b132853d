/*
 * Declares remote calls for chat muting: listing muted users, setting a user's mute status and
 * reading that status. Each method sends its request bean to the function named in @WupFunc on the
 * servant named in @WupServant, and returns an Observable of the matching response bean.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockListReq;
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockListRsp;
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockStatusReq;
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockStatusRsp;
import com.calnorel.wupbean.userprivilegeteservant.SetUserBlockStatusReq;
import com.calnorel.wupbean.userprivilegeteservant.SetUserBlockStatusRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * SwitchServiceNS uses this same servant name, so both interfaces address one servant with
 * different function names.
 */
@WupServant("xyzui")
@NSApi(WupProtocol.class)
public interface UserPrivilegeServiceNs {

    //获取禁言用户列表
    @WupFunc("getUserBlockList")
    Observable<GetUserBlockListRsp> getUserBlockList(@Body GetUserBlockListReq request);
    //设置用户禁言状态
    @WupFunc("setUserBlockStatus")
    Observable<SetUserBlockStatusRsp> setUserBlockStatus(@Body SetUserBlockStatusReq request);
    //获取用户的禁言状态
    @WupFunc("getUserBlockStatus")
    Observable<GetUserBlockStatusRsp> getUserBlockStatus(@Body GetUserBlockStatusReq request);

}
