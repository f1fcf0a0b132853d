/*
 * Callback whose onChange receives a TransDownFansRankChangeRsp each time it is notified.
 */
package com.dallevex.nimo.component.rank_api.listener;

import com.dallevex.nimo.entity.transdown.TransDownFansRankChangeRsp;

import kotlin.Metadata;

@Metadata
public interface IFanRankChangeListener {
    void onChange(TransDownFansRankChangeRsp rsp);
}
