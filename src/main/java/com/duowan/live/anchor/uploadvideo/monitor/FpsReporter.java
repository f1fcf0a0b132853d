/*
 * Sends one frame-rate metric per report call through a shared instance. report turns the scene,
 * fps, total frame count and five level ratios into dimensions. It adds the summed frame cost as a
 * numeric field and passes the result to doReport. Nothing is kept between calls.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;
import java.util.List;

public class FpsReporter extends AbsReporter {
    private static final String TAG = "FpsReporter";
    private static FpsReporter mInstance = new FpsReporter();

    public static FpsReporter getInstance() {
        return mInstance;
    }

    @Override
    public String getIndexName() {
        return "show.ve.adr.base.adr.fps";
    }

    /**
     * levelRatios must hold at least five entries, read at indexes 0 to 4 as best, normal, middle,
     * high and frozen. A shorter array throws ArrayIndexOutOfBoundsException, and extra entries
     * are ignored.
     */
    public void report(String scene, float fps, int sumFrame, int[] levelRatios, long sumFrameCost) {
        MetricDetail detail = getMetricDetail();
        List<Dimension> dms = new ArrayList();
        Dimension dm = new Dimension();
        dm.sName = "scene";
        dm.sValue = scene;
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "fps";
        // The float is turned into text, for example 59.5f becomes "59.5".
        dm.sValue = String.valueOf(fps);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "sum_frame";
        dm.sValue = String.valueOf(sumFrame);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "level_best";
        dm.sValue = String.valueOf(levelRatios[0]);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "level_normal";
        dm.sValue = String.valueOf(levelRatios[1]);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "level_middle";
        dm.sValue = String.valueOf(levelRatios[2]);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "level_high";
        dm.sValue = String.valueOf(levelRatios[3]);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "level_frozen";
        dm.sValue = String.valueOf(levelRatios[4]);
        dms.add(dm);
        detail.vDimension = (ArrayList) dms;
        List<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "sum_frame_cost";
        // sumFrameCost is the only numeric value; everything else travels as text dimensions.
        field.fValue = sumFrameCost;
        fields.add(field);
        detail.vFiled = (ArrayList) fields;
        doReport(detail);
    }

}
