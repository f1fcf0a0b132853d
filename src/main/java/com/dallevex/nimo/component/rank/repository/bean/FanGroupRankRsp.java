/*
 * Holds the fan-group rank response: status and message around a page of members, with total count
 * and paging state.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import com.calnorel.wup.nimo_buss.PageControlView;

import java.io.Serializable;
import java.util.ArrayList;

public class FanGroupRankRsp implements Serializable {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int totalCount;
        /**
         * pageControlView carries the server's paging state alongside the content list.
         */
        public PageControlView pageControlView;
        public ArrayList<FanGroupRankBean> content;

    }
}
