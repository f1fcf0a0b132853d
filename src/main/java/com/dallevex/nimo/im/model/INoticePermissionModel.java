package com.dallevex.nimo.im.model;

import com.calnorel.wup.nimobase.GetNoticePermissionRewardRsp;

import io.reactivex.l;

public interface INoticePermissionModel {
    /**
     * Requests the notice-permission reward. Callers pass nothing.
     */
    l<GetNoticePermissionRewardRsp> getNoticePermissionReward();
}
