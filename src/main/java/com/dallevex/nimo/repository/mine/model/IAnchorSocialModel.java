/*
 * Contract for an anchor's social profile operations, each returning an RxJava Observable, so
 * callers get the response or error through subscription. Bio edits take and emit protocol types
 * directly. The streamer description edit and the third-account bind, unbind, display switch and
 * list calls each pair a request bean with its own response bean. Per the response beans shown,
 * bind and unbind carry a String payload and the display switch an Object payload.
 */
package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorBindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorStreamerDescEditResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountSwitchResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorUnbindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.request.AnchorBindThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.AnchorStreamerDescEditRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountDisplaySwitchRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountListRequest;
import com.dallevex.nimo.repository.mine.request.AnchorUnbindThirdAccountRequest;
import com.calnorel.wup.nimo_buss.UpdateUserBioReq;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import io.reactivex.Observable;

public interface IAnchorSocialModel {

    /**
     * Takes the room id and a language string directly; no request bean wraps them.
     */
    Observable<LiveRoomRecordResponse> getLivingRoomData(long roomId, String language);

    Observable<UserViewTaf> editBio(UpdateUserBioReq updateUserBioReq);

    Observable<AnchorStreamerDescEditResponse> editStreamerDesc(AnchorStreamerDescEditRequest request);

    Observable<AnchorBindThirdAccountResponse> bindThirdAccount(AnchorBindThirdAccountRequest request);

    Observable<AnchorUnbindThirdAccountResponse> unBindThirdAccount(AnchorUnbindThirdAccountRequest request);

    Observable<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(AnchorThirdAccountDisplaySwitchRequest request);

    Observable<AnchorThirdAccountListResponse> getThirdAccountList(AnchorThirdAccountListRequest request);

}
