/*
 * Single-method callback that takes a VipBarListRsp through onChange.
 */
package com.dallevex.nimo.component.rank_api.listener;

import com.calnorel.wup.nimobase.VipBarListRsp;

import kotlin.Metadata;

/**
 * 直播间贵族排行榜监听
 */
@Metadata
public interface IVipRankChangeListener {
    void onChange(VipBarListRsp rsp);
}
