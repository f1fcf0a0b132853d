/*
 * Sends the render time as a single numeric field, with an empty dimension list, through a shared
 * instance. The value passes through unchanged.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;
import java.util.List;

public class RenderReporter extends AbsReporter{
    private static final String TAG = "RenderReporter";

    private static RenderReporter mInstance = new RenderReporter();

    public static RenderReporter getInstance() {
        return mInstance;
    }


    @Override
    public String getIndexName() {
        return "show.videoeditor.player.render";
    }

    public void report(long spendTime) {
        L.info(TAG, "RenderReporter report spendTime = " + spendTime);
        MetricDetail detail = getMetricDetail();
        // No dimensions are added, so the report carries only render_spend_time.
        List<Dimension> dms = new ArrayList();
        detail.vDimension = (ArrayList) dms;
        List<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "render_spend_time";
        field.fValue = spendTime;
        fields.add(field);
        detail.vFiled = (ArrayList) fields;
        doReport(detail);
    }
}
