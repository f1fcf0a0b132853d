/*
 * Declares three remote calls for new-user check-in: performing a check-in, reading check-in
 * status, and confirming a check-in. Each call takes one request object as its body and returns an
 * RxJava Observable of the matching response type.
 */
package com.dallevex.nimo.usersign;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.newusercheckinbase.ComfirmNewUserCheckInReq;
import com.calnorel.wup.newusercheckinbase.ComfirmNewUserCheckInRsp;
import com.calnorel.wup.newusercheckinbase.DoNewUserCheckInReq;
import com.calnorel.wup.newusercheckinbase.DoNewUserCheckInRsp;
import com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusReq;
import com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface INewUserSignTaskService {
    @WupFunc("doNewUserCheckIn")
    Observable<DoNewUserCheckInRsp> doNewUserCheckIn(@Body DoNewUserCheckInReq request);

    @WupFunc("getNewUserCheckInStatus")
    Observable<GetNewUserCheckInStatusRsp> getNewUserCheckInStatus(@Body GetNewUserCheckInStatusReq request);

    @WupFunc("comfirmNewUserCheckIn")
    Observable<ComfirmNewUserCheckInRsp> confirmNewUserCheckIn(@Body ComfirmNewUserCheckInReq request);
}
