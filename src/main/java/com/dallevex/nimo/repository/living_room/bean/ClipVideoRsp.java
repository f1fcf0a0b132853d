/*
 * Response envelope for one page of LiveVideoView items, with PageControlViewDTO holding the page
 * size, step, index, item count and page count as plain public ints.
 */
package com.dallevex.nimo.repository.living_room.bean;

import com.calnorel.wup.nimo_buss.LiveVideoView;

import java.util.List;

public class ClipVideoRsp {

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public PageControlViewDTO pageControlView;
        public List<LiveVideoView> liveVideoViewList;

        public static class PageControlViewDTO {

            public int pageSize;
            public int pageStep;
            public int pageIndex;
            public int count;
            public int pageCount;
        }
    }
}
