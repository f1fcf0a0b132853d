/*
 * Reports one start-live stage duration as the single field "cost_time", with no dimensions.
 */
package com.dallevex.nimogameassist.common.monitor.startlive;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

/**
 * 开播阶段各耗时监控
 */

public class StartLiveParam implements IParam {

    private static String KEY_COST_TIME = "cost_time";

    /**
     * 各阶段耗时
     */
    private long costTime = -1;


    public StartLiveParam() {

    }

    @Override
    public ArrayList<Dimension> getDimensions(IResultCode code) {
        // Returns null on every call.
        return null;
    }

    @Override
    public ArrayList<Field> getFields() {
        ArrayList<Field> fields = new ArrayList<>();
        // Unlike DalneBexParam, the field list is always built. A cost time that was never set is
        // sent as -1.
        fields.add(new Field(KEY_COST_TIME, costTime));
        return fields;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }
}
