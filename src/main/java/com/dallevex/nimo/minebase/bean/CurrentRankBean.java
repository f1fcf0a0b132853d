/*
 * Extends the live rank response with a RankBean whose data and rank list are created in the
 * constructor, so a new instance already holds an empty, non-null rank list.
 */
package com.dallevex.nimo.minebase.bean;

import com.calnorel.wupbean.nimorank.CurrentLiveRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;

import java.util.ArrayList;

public class CurrentRankBean extends CurrentLiveRankRsp {
    public RankBean rankBean;

    public CurrentRankBean() {
        super();
        rankBean = new RankBean();
        rankBean.data = new RankBean.Data();
        rankBean.data.setRanks(new ArrayList<>());
    }
}
