package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.mine.bean.AnchorLevelDetailData;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.UserId;

import io.reactivex.l;

public interface IAnchorLevelModel {

    l<AnchorLevelDetailData> getAnchorLevelData(long anchorId, UserId userId);

    /**
     * Unlike getAnchorLevelData, this takes no anchor id and is keyed by the user alone.
     */
    l<AnchorLevelDetailData> getUserLevelData(UserId userId);

    l<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(long anchorUid,UserId request);
}
