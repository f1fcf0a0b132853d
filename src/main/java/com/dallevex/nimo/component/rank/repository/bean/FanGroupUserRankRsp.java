/*
 * Holds the fan-group task user ranking response: status, message and one page of user entries
 * with size and more flags.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FanGroupUserRankRsp implements Serializable {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int size;
        public boolean more;
        public ArrayList<FanGroupUserRankBean> ranks;
    }
}
