/*
 * Callback whose onChange is handed a TransDownRankChangeRsp on each notification.
 */
package com.dallevex.nimo.component.rank_api.listener;

import com.dallevex.nimo.entity.transdown.TransDownRankChangeRsp;

import kotlin.Metadata;

@Metadata
public interface IRankChangeListener {

    void onChange(TransDownRankChangeRsp rsp);
}
