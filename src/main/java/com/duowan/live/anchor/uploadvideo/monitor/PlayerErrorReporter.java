/*
 * Sends one player-error metric per report call through a shared instance. The code and message
 * become dimensions, and the numeric field is fixed at 0. Calls are neither filtered nor combined.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;
import java.util.List;

public class PlayerErrorReporter extends AbsReporter {
    private static final String TAG = "PlayerErrorReporter";

    private static PlayerErrorReporter mInstance = new PlayerErrorReporter();

    public static PlayerErrorReporter getInstance() {
        return mInstance;
    }

    @Override
    public String getIndexName() {
       return "show.videoeditor.player.onerror";
    }

    /**
     * Each call logs and sends its own report, so the same error sent twice is reported twice.
     */
    public void report(int errCode, String errMsg) {
        L.info(TAG, "PlayerErrorReporter report errCode = " + errCode + "errMessage = " + errMsg);
        MetricDetail detail = getMetricDetail();
        List<Dimension> dms = new ArrayList();
        Dimension dm = new Dimension();
        dm.sName = "err_code";
        dm.sValue = String.valueOf(errCode);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "err_msg";
        dm.sValue = errMsg;
        dms.add(dm);
        detail.vDimension = (ArrayList) dms;
        List<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "value";
        // The field value is always 0; the error itself is carried only in the err_code and
        // err_msg dimensions.
        field.fValue = 0;
        fields.add(field);
        detail.vFiled = (ArrayList) fields;
        doReport(detail);
    }
}
