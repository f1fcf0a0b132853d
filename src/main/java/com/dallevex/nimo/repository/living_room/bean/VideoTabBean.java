/*
 * One video tab, holding its id, name, dotType, order column and selection flag, a list of
 * DemandVideoInfoBean entries and optional paging data.
 */
package com.dallevex.nimo.repository.living_room.bean;

import androidx.annotation.Nullable;

import com.dallevex.nimo.repository.demand.response.DemandVideoInfoBean;
import com.calnorel.wup.nimo_buss.PageControlView;

import java.util.ArrayList;

public class VideoTabBean {
    public int tabId;
    public String tabName;
    public int dotType;
    public String orderColumn;
    /**
     * The selection flag starts false.
     */
    public boolean isSelected = false;
    public ArrayList<DemandVideoInfoBean> liveVideoViewList;
    /**
     * Callers must null-check this field before reading paging data.
     */
    @Nullable
    public PageControlView pageControlView;
}
