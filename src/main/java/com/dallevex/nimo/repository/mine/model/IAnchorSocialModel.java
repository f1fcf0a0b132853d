package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.account.bean.LiveRoomRecordResponse;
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

import io.reactivex.l;

/**
 * Every call returns an l of its response type. The bind, unbind and switch responses share code
 * and message fields.
 */
public interface IAnchorSocialModel {

    l<LiveRoomRecordResponse> getLivingRoomData(long roomId, String language);

    /**
     * Returns the updated user view rather than a code/message response.
     */
    l<UserViewTaf> editBio(UpdateUserBioReq updateUserBioReq);

    l<AnchorStreamerDescEditResponse> editStreamerDesc(AnchorStreamerDescEditRequest request);

    l<AnchorBindThirdAccountResponse> bindThirdAccount(AnchorBindThirdAccountRequest request);

    l<AnchorUnbindThirdAccountResponse> unBindThirdAccount(AnchorUnbindThirdAccountRequest request);

    /**
     * The switch response carries data as an untyped Object, while bind and unbind carry it as a
     * string.
     */
    l<AnchorThirdAccountSwitchResponse> setThirdAccountDisplaySwitch(AnchorThirdAccountDisplaySwitchRequest request);

    l<AnchorThirdAccountListResponse> getThirdAccountList(AnchorThirdAccountListRequest request);

}
