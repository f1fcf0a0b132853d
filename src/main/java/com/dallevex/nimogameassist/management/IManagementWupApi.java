/*
 * Declares the room manager remote calls for the WUP protocol named in @NSApi. Each method is
 * bound by @WupFunc to a function name and servant, and returns an Observable of its typed
 * response; four of the calls go to the nimoui servant.
 */
package com.dallevex.nimogameassist.management;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.calnorel.wup.nimobase.CheckRoomManagerReq;
import com.calnorel.wup.nimobase.CheckRoomManagerRsp;
import com.calnorel.wup.nimobase.FireRoomManagerReq;
import com.calnorel.wup.nimobase.GetRoomManagerListReq;
import com.calnorel.wup.nimobase.GetRoomManagerListRsp;
import com.calnorel.wup.nimobase.SetRoomManagerReq;
import com.calnorel.wup.tafsearchuimodel.NSimpleReq;
import com.calnorel.wup.tafsearchuimodel.SearchRoomManagerRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IManagementWupApi {

    @WupFunc(value = "setRoomManager",servant = "nimoui")
    Observable<TafNoReturnRsp> setRoomManager(SetRoomManagerReq req);

    @WupFunc(value = "getRoomManagerList",servant = "nimoui")
    Observable<GetRoomManagerListRsp> getRoomManagerList(GetRoomManagerListReq req);

    /**
     * Unlike the others, search goes to the xyzui servant and takes an NSimpleReq from the
     * tafsearchuimodel package rather than a nimobase request.
     */
    @WupFunc(value = "searchRoomManager",servant = "xyzui")
    Observable<SearchRoomManagerRsp> searchRoomManager(NSimpleReq req);

    @WupFunc(value = "fireRoomManager",servant = "nimoui")
    Observable<TafNoReturnRsp> fireRoomManager(FireRoomManagerReq req);

    @WupFunc(value = "checkRoomManager",servant = "nimoui")
    Observable<CheckRoomManagerRsp> checkRoomManager(CheckRoomManagerReq req);

}
