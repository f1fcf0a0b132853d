/*
 * Declares one WUP call on the "xyzui" servant that sends a BirthdayActivityReqV2 and returns the
 * panel info as an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.birthdayactivityv2.BirthdayActivityPanelInfoRsp;
import com.calnorel.wup.birthdayactivityv2.BirthdayActivityReqV2;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
public interface IBirthdayWupApi
{
    @WupFunc(servant="xyzui", value="getBirthdayActivityPanelInfo")
    Observable<BirthdayActivityPanelInfoRsp> getBirthdayActivityPanelInfo(@Body BirthdayActivityReqV2 req);
}
