/*
 * Contract for level data as RxJava Observables: the anchor and user level queries both emit
 * AnchorLevelDetailData, and the privilege config query emits the raw AnchorPrivilegeConfigRsp.
 */
package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.mine.bean.AnchorLevelDetailData;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.UserId;

import io.reactivex.Observable;

public interface IAnchorLevelModel {

    Observable<AnchorLevelDetailData> getAnchorLevelData(long anchorId, UserId userId);

    Observable<AnchorLevelDetailData> getUserLevelData(UserId userId);

    Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(long anchorUid,UserId request);
}
