package com.dallevex.nimo.im.model;

import com.calnorel.wup.nimobase.GetNoticePermissionRewardRsp;

import io.reactivex.Observable;

/**
 * Model contract that fetches the notice permission reward with no arguments.
 */
public interface INoticePermissionModel {
    Observable<GetNoticePermissionRewardRsp> getNoticePermissionReward();
}
