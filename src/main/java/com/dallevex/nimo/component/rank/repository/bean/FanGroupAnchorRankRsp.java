/*
 * Holds the fan-group task anchor ranking response: a status code and message wrapping one page of
 * anchor rank entries plus paging flags.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FanGroupAnchorRankRsp implements Serializable {
    /**
     * code : 0
     * message : string
     * data : {"size":0,"more":true,"ranks":[{"rank":0,"userId":0,"nickName":"string","avatarUrl":"string","score":0,"udbUserId":0,"fanBadgeInfo":{"level":0,"badgeName":"string","bgColor":"string","badgeIcon":"string"}}]}
     */

    public int code;
    public String message;
    public DataBean data;

    /**
     * Holds one page of results, where size and more describe the page and ranks holds its entries
     * in the order received.
     */
    public static class DataBean implements Serializable {
        /**
         * size : 0
         * more : true
         * ranks : [{"rank":0,"userId":0,"nickName":"string","avatarUrl":"string","score":0,"udbUserId":0,"fanBadgeInfo":{"level":0,"badgeName":"string","bgColor":"string","badgeIcon":"string"}}]
         */

        public int size;
        /**
         * When more is true, the caller can ask for the next pageId.
         */
        public boolean more;
        public ArrayList<FanGroupAnchorRankBean> ranks;
    }
}
