/*
 * Contract for the queries behind an anchor detail view: relationship and fan count, report
 * reasons, royal upgrade and level info, badge info, user info and noble info. Each query returns
 * an RxJava Observable, so no request is made until a caller subscribes.
 */
package com.dallevex.nimo.repository.living_room.model;

import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.living_room.bean.ReasonResponse;
import com.dallevex.nimo.repository.living_room.bean.UserBadgeInfoRsp;
import com.dallevex.nimo.repository.living_room.bean.UserRoyalLevelRsp;
import com.dallevex.nimo.repository.living_room.bean.UserRoyalUpgradeInfoRsp;
import com.dallevex.nimo.repository.living_room.request.ReportReasonRequest;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;
import com.calnorel.wup.noble.GetNobleInfoRsp;

import io.reactivex.Observable;

public interface ILivingShowAnchorDetailModel {

    Observable<GetRelationShipAndFanCountRsp> getRelationShipStatusAndCount(long anchorUid);

    Observable<ReasonResponse> getReportReason(ReportReasonRequest request);

    Observable<UserRoyalUpgradeInfoRsp> getRoyalRenewUpgradeInfo(long userUdbId);

    Observable<UserBadgeInfoRsp> getUserBadgeInfo(long userUdbId);

    Observable<UserPageUserInfoRsp> getUserInfo(long userUdbId);

    /**
     * In the shown implementation, passing true requests all config by setting iNeedAllConfig to
     * 1.
     */
    Observable<GetNobleInfoRsp> getUserRoyalByNs(boolean isOwnerPage);

    Observable<UserRoyalLevelRsp> getUserRoyalLevel(long userUdbId);
}
