/*
 * Extends CurrentLiveRankRsp with a RankBean whose data and rank list exist from creation.
 */
package com.dallevex.nimo.mine.ui.personal.bean;

import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;

import java.util.ArrayList;

public class CurrentRankBean extends CurrentLiveRankRsp {
   public RankBean rankBean = new RankBean();

   /**
    * Filling data with an empty ArrayList lets callers read or add ranks without null checks.
    */
   public CurrentRankBean() {
      this.rankBean.data = new RankBean.Data();
      this.rankBean.data.setRanks(new ArrayList<>());
   }
}
