/*
 * Extends the live-rank response with a RankBean whose data and empty ranks list already exist, so
 * callers can add ranks without null checks.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import com.calnorel.wup.nimorank.CurrentLiveRankRsp;

import java.util.ArrayList;

public class CurrentRankBean extends CurrentLiveRankRsp {
    public RankBean rankBean;

    public CurrentRankBean() {
        this.rankBean = new RankBean();
        this.rankBean.data=new RankBean.Data();
        this.rankBean.data.setRanks(new ArrayList<>());
    }
}
