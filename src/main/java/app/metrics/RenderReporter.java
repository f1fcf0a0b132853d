/*
 * Reports a single render duration as the render_spend_time field, with no dimensions of its own
 * beyond the common ones.
 */
package app.metrics;

import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;

public class RenderReporter extends BaseReporter {

    private static RenderReporter instance = new RenderReporter();

    public static RenderReporter getInstance() {
        return instance;
    }

    public void reportRenderTime(long renderSpendTime) {
        L.info("RenderReporter","RenderReporter report spendTime = " + renderSpendTime);

        MetricDetail detail = createDetail();
        ArrayList<Dimension> dimensions = new ArrayList<>();
        // An empty but non-null list is needed, because addCommonDimensions returns early on null
        // and the metric would then lack the common dimensions.
        detail.vDimension = dimensions;

        ArrayList<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "render_spend_time";
        // Passed through unchanged; the unit is whatever the caller measured.
        field.fValue = renderSpendTime;
        fields.add(field);
        detail.vFiled = fields;
        report(detail);
    }

    @Override
    public String getReportName() {
        // Metric name used by createDetail for this reporter.
        return "show.videoeditor.player.render";
    }
}
