/*
 * Declares the RxJava Observable calls for anchor union data, invite union data, an anchor's user
 * info and a union account check, each returning its own response type.
 */
package com.dallevex.nimo.mine.personal.model;

import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.mine.personal.bean.UnionAccountResponse;
import com.dallevex.nimo.mine.personal.bean.UserPageUserInfoRsp;

import io.reactivex.Observable;

public interface IAnchorUnionModel {


    Observable<AnchorUnionResponse> getAnchorUnionData(final long anchorId);

    Observable<AnchorUnionResponse> getInviteUnionData(final long anchorId);

    /**
     * 获取用户详细信息
     */
    Observable<UserPageUserInfoRsp> getAnchorInfo(final long anchorId);

    /**
     * 检查公会账号信息
     */
    Observable<UnionAccountResponse> checkUnionAccount();
}
