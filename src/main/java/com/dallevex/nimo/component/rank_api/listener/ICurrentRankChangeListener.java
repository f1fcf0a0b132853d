/*
 * Callback whose onChange receives a CurrentLiveRankRsp each time it is notified.
 */
package com.dallevex.nimo.component.rank_api.listener;

import com.calnorel.wup.nimorank.CurrentLiveRankRsp;

import kotlin.Metadata;

@Metadata
public interface ICurrentRankChangeListener {
    void onChange(CurrentLiveRankRsp rsp);
}
