/*
 * Static helpers, each of which builds a fresh WUP request for the anchor service, sends it
 * through IAnchorWupApi and returns the result as an Observable. Each request is stamped with the
 * current user from TAFUserInfoApi, read at call time rather than cached. Every result is passed
 * through RxSchedulers.create(), so all three calls share one scheduling setup. The stream-length
 * query also takes a year and month, while the other two need no arguments.
 */
package com.dallevex.nimogameassist.anchor;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchReq;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchRsp;
import com.calnorel.wup.nimobase.AnchorStreamLengthParam;
import com.calnorel.wup.nimobase.AnchorStreamLengthView;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterReq;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterRsp;

import io.reactivex.Observable;

public class AnchorServerApi {

    /**
     * 主播开播时长
     */
    public static Observable<AnchorStreamLengthView> getAnchorStreamLength(final int year, final int month) {

        AnchorStreamLengthParam param = new AnchorStreamLengthParam();
        BaseParam baseParam = new BaseParam();
        // The user is read again on every call, so requests after a login change carry the new
        // identity.
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        param.baseParam = baseParam;
        // The anchor id is the current user's own lUid, so this can only fetch the signed-in
        // anchor's stream length.
        param.setAnchorId(TAFUserInfoApi.getUserId().lUid);
        // Year and month are passed through with no range check, so invalid values reach the
        // server as given.
        param.setYear(year);
        param.setMonth(month);
        return NS.get(IAnchorWupApi.class)
                .getAnchorStreamLength(param)
                .compose(RxSchedulers.<AnchorStreamLengthView>create());
    }

    public static Observable<GetAnchorPostSwitchRsp> getAnchorPostSwitch() {

        GetAnchorPostSwitchReq param = new GetAnchorPostSwitchReq();
        BaseParam baseParam = new BaseParam();
        baseParam.setUserId(TAFUserInfoApi.getUserId());
        param.baseParam = baseParam;
        // The request carries only the base user parameter and no other fields.
        return NS.get(IAnchorWupApi.class)
                .getAnchorPostSwitch(param)
                .compose(RxSchedulers.<GetAnchorPostSwitchRsp>create());
    }

    public static Observable<GetLiveStatForPresenterRsp> getLiveStatForPresenter() {
        GetLiveStatForPresenterReq req = new GetLiveStatForPresenterReq();
        req.setUser(TAFUserInfoApi.getUserId());
        // The room id is filled from NLoginApi's user id, not from a separate room lookup, so this
        // assumes the two ids match.
        req.setLRoomId(NLoginApi.getUserId());
        return NS.get(IAnchorWupApi.class)
                .getLiveStatForPresenter(req)
                .compose(RxSchedulers.<GetLiveStatForPresenterRsp>create());
    }

}
