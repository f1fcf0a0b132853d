package com.dallevex.nimo.component.rank.repository.bean;

import com.dallevex.nimo.entity.transdown.RanksBean;

import java.util.List;

/**
 * The room's fan rank as the server answers it: code (200 on success) and the ranked fans.
 */
public class FanRankBean {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        private List<RanksBean> ranks;

        public List<RanksBean> getRanks() {
            return ranks;
        }

        public void setRanks(List<RanksBean> ranks) {
            this.ranks = ranks;
        }
    }
}
