/*
 * Static helpers that pass events and the login id to the ReportApi returned by BaseApi. Every
 * method looks the API up again on each call and does nothing when it is null, so events sent
 * before the API exists are silently dropped.
 */
package app.report2;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.report.ReportApi;
import app.config3.ReportParams;

public class ReportUtil {
	public static void reportEvent(String eventKey, String eventDetail) {
		ReportApi api = BaseApi.getReportApi();
		if (api != null) {
			api.event(eventKey,eventDetail);
		}
	}

	public static void reportEventWithCategory(String eventKey, String eventDetail, String category, String action) {
		// Passes null extras, so the API receives null rather than an empty extras object.
		reportEventWithExtras(eventKey, eventDetail, category, action, null);
	}

	/**
	 * @param eventKey 事件名称ID
	 * @param eventDetail 事件详细描述
	 * @param category 分类
	 * @param action 动作
	 * @param extras 额外参数
	 *
	 * 插入一条event类型的日志
	 */
	public static void reportEventWithExtras(String eventKey, String eventDetail, String category, String action, ReportParams extras) {
		ReportApi api = BaseApi.getReportApi();
		if (api != null) {
			// toExtras is called only when extras is present, so null parameters stay null.
			api.event(eventKey, eventDetail, category, action, extras == null ? null : extras.toExtras());
		}
	}

	public static void reportLogin(String uid) {
		ReportApi api = BaseApi.getReportApi();
		if (api != null) {
			api.reportGuid(uid);
			// The login line is logged only when the guid was actually handed to the API.
			L.info("Report", "login.");
		}
	}
}
