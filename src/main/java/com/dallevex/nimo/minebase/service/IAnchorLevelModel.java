/*
 * Declares asynchronous lookups of streamer level details, viewer level details and streamer
 * privilege configuration, each returned as an RxJava Observable.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.nimo.minebase.bean.AnchorLevelDetailData;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wupbean.nimobase.AnchorPrivilegeConfigRsp;

import io.reactivex.Observable;

/**
 * Both streamer calls take an lMid along with the UserId, while the viewer call takes only the
 * UserId. Both level calls share the AnchorLevelDetailData result type.
 */
public interface IAnchorLevelModel {
    /**
     * 获取主播等级信息
     */
    Observable<AnchorLevelDetailData> getAnchorLevelData(long lMid, UserId tUserId);
    /**
     * 获取观众等级信息
     */
    Observable<AnchorLevelDetailData> getUserLevelData(UserId tUserId);

    //获取主播等级特权
    Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(long lMid, UserId tUserId);

}
