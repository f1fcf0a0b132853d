/*
 * Interface for three user block calls on the "xyzui" servant, a servant name none of the other
 * interfaces here use. Two calls read data, one returning the block list and one the status for a
 * request. setUserBlockStatus writes the status, so a caller that wants the new state must query
 * again after it completes.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListReq;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListRsp;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusReq;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusRsp;
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusReq;
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "xyzui")
public interface UserPrivilegeServiceNs {

    @WupFunc(value = "getUserBlockList")
    Observable<GetUserBlockListRsp> getUserBlockList(@Body
    GetUserBlockListReq getUserBlockListReq);

    @WupFunc(value = "getUserBlockStatus")
    Observable<GetUserBlockStatusRsp> getUserBlockStatus(@Body
    GetUserBlockStatusReq getUserBlockStatusReq);

    /**
     * The response type belongs to the set call; this call does not by itself refresh anything
     * that getUserBlockList or getUserBlockStatus returned earlier.
     */
    @WupFunc(value = "setUserBlockStatus")
    Observable<SetUserBlockStatusRsp> setUserBlockStatus(@Body
    SetUserBlockStatusReq setUserBlockStatusReq);
}
