/*
 * Sends one player error metric per call. The error code and message go in as dimensions, with a
 * constant value field of 0; report adds the common dimensions.
 */
package app.metrics;

import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;

public class PlayerErrorReporter extends BaseReporter {
    private static PlayerErrorReporter instance = new PlayerErrorReporter();

    public static PlayerErrorReporter getInstance() {
        return instance;
    }

    /**
     * No deduplication or throttling: each call produces one report, with the message stored as
     * given, even if null.
     */
    public void reportError(int errCode, String errMessage) {
        L.info("PlayerErrorReporter","PlayerErrorReporter report errCode = " + errCode + "errMessage = " + errMessage);

        MetricDetail detail = createDetail();
        ArrayList<Dimension> dimensions = new ArrayList<>();
        Dimension dimension = new Dimension();
        dimension.sName = "err_code";
        dimension.sValue = String.valueOf(errCode);
        dimensions.add(dimension);

        dimension = new Dimension();
        dimension.sName = "err_msg";
        dimension.sValue = errMessage;
        dimensions.add(dimension);
        detail.vDimension = dimensions;

        ArrayList<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "value";
        // Constant 0; the information travels in the dimensions.
        field.fValue = 0L;
        fields.add(field);
        detail.vFiled = fields;

        report(detail);
    }

    @Override
    public String getReportName() {
        // Metric name used by createDetail for this reporter.
        return "show.videoeditor.player.onerror";
    }
}
