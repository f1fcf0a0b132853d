/*
 * Reports how long a seek took, with the caller's size value sent as the video_strickers
 * dimension.
 */
package app.metrics;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;

public class SeekReporter extends BaseReporter{
	
	private static SeekReporter instance = new SeekReporter();

	public static SeekReporter getInstance() {
		return instance;
	}

	/**
	 * Stateless: each call sends exactly one metric built from its two arguments.
	 */
	public void reportSeek(long spendTime, int size) {
		MetricDetail detail = createDetail();
		ArrayList<Dimension> dimensions = new ArrayList<>();
		Dimension dimension = new Dimension();
		dimension.sName = "video_strickers";
		dimension.sValue = String.valueOf(size);
		dimensions.add(dimension);
		detail.vDimension = dimensions;
		
		ArrayList<Field> fields = new ArrayList<>();
		Field field =  new Field();
		field.sName = "seek_spend_time";
		field.fValue = spendTime;
		fields.add(field);
		detail.vFiled = fields;
		report(detail);
	}

	@Override
	public String getReportName() {
		// Metric name used by createDetail for this reporter.
		return "show.videoeditor.player.seekto";
	}
}
