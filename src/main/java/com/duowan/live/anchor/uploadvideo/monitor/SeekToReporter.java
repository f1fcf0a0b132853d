/*
 * Reports how long a video editor player seek took, as one monitoring metric tagged with a sticker
 * count. Callers use the shared instance's report method. It fills the dimension and field lists
 * of the MetricDetail from getMetricDetail and passes it to doReport under the index name from
 * getIndexName.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;
import java.util.List;

public class SeekToReporter extends AbsReporter {

    private static final String TAG = "SeekToReporter";
    private static SeekToReporter mInstance = new SeekToReporter();

    public static SeekToReporter getInstance() {
        return mInstance;
    }

    public void report(long spendTime, int stickers) {
        MetricDetail metricDetail = getMetricDetail();

        List<Dimension> ves = new ArrayList<>();
        Dimension dimension1 = new Dimension();
        dimension1.sName = "video_strickers";
        dimension1.sValue = String.valueOf(stickers);
        ves.add(dimension1);

        // The list was created as an ArrayList, so this raw cast succeeds. The sticker count goes
        // in as text in the dimension, while the time goes in as a numeric field.
        metricDetail.vDimension = (ArrayList) ves;

        ArrayList<Field> fields = new ArrayList<>();
        Field field1 = new Field();
        field1.sName = "seek_spend_time";
        field1.fValue = spendTime;
        fields.add(field1);

        metricDetail.vFiled = fields;
        doReport(metricDetail);
    }

    @Override
    public String getIndexName() {
        return "show.videoeditor.player." + "seekto";
    }
}
