/*
 * Collects this app's historical process exit records from Android and reports each one as a
 * monitoring metric. A config with enabled set to true makes onConfig post a single delayed scan,
 * which runs only on API 30 and above and only in the process named after the package. Exits
 * already handled are remembered in SharedPreferences by pid and timestamp so later scans skip
 * them, and that store is rebuilt once it holds 64 entries. reportAppExit packs each exit's text
 * and numeric attributes into a Transcript, and reportMetric converts that into a MetricDetail
 * passed to MonitorSDK.request.
 */
package com.duowan.monitor.collector;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.mtp.api.MTPApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.transcript.Transcript;
import com.duowan.monitor.MonitorSDK;

public class AppExitCollector implements OnStatusChangeListener {
    private boolean enabled;
    private Context context;
    /**
     * Set by the first enabled call to scheduleExitScan and never cleared, so each instance posts
     * at most one scan.
     */
    private boolean scheduled = false;
    /**
     * True when the stored history held 64 or more keys at the start of this scan; the store is
     * then rebuilt from the current exit list instead of being appended to.
     */
    private boolean needsPurge = false;

    public AppExitCollector(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onConfig(JSONObject config) {
        // A null config leaves the enabled state unchanged and schedules nothing.
        if (config == null) {
            return;
        }
        // optBoolean yields false when the key is missing. Disabling does not cancel a scan
        // already posted, because collectExitInfo never checks enabled.
        boolean whetherToEnable = config.optBoolean("enabled");
        if (enabled != whetherToEnable) {
            enabled = whetherToEnable;
        }

         // This runs on every config. A first config that disables and a later one that enables
         // still starts one scan, while repeat calls post nothing more.
         scheduleExitScan();
    }

    /**
     * Only the process whose name equals the package name returns true. If no running process
     * matches this pid, the name stays empty and the result is false.
     */
    private Boolean isCurrentProcess(ActivityManager activityManager) {
        // 获取当前进程的进程 ID。
        int currentPid = android.os.Process.myPid();

        // 创建一个空的进程名称变量。
        String processName = "";

        // 获取正在运行的进程列表，并遍历它以找到当前进程的进程名称。
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();

        // No break, so if several entries share the pid, the last one's name wins.
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process.pid == currentPid) {
                processName = process.processName;
            }
        }

        // 将进程名称与当前 Android 应用程序的包名进行比较。
        return context.getPackageName().equals(processName);
    }

    public String formatDate(Long time, String pattern) {
        // A new formatter is built for each call, using the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(time));
    }

    private String readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        // Copies the whole stream in 4096-byte chunks until read returns -1, and toString then
        // decodes the bytes with the platform default charset.
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        return outputStream.toString();
    }

    public void scheduleExitScan() {
        // 如果已启用且尚未调度，则延迟执行采集。
        if (!scheduled && enabled) {
            scheduled = true;

            // The scan runs 8000 ms after scheduling and uses the context given to the
            // constructor.
            TaskUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    collectExitInfo(context);
                }
            }, 8000);
        }
    }

    public void collectExitInfo(Context context) {
        // ApplicationExitInfo exists only from API level 30 (R), so older devices skip collection
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // 如果不是当前进程，则直接返回
            if (!isCurrentProcess(activityManager)) {
                return;
            }

            MTPApi.LOGGER.debug("AppExitCollector", "start get app exit reason!");

            // This store maps keys of the form Exitprocess&pid&timestamp to the process name, with
            // one key for each exit already handled.
            final String sp_name = "history_exit";

            // 获取SharedPreferences对象，用于存储或读取存储在设备上的轻量级数据。
            SharedPreferences my_sp = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
            SharedPreferences.Editor my_edit = my_sp.edit();

            // 获取已记录的全部进程退出信息
            Map<String, ?> all_map = my_sp.getAll();

            // 如果应用程序记录的进程退出信息总数达到64，则清空SharedPreferences对象，设置needsPurge字段为true。
            if (all_map.size() >= 64) {
                // all_map was read before this clear, so the skip checks below still see the old
                // keys. Because an editor's clear is applied before its puts on commit, the store
                // afterwards holds exactly the exits listed in this scan.
                my_edit.clear();
                needsPurge = true;
            } else {
                needsPurge = false;
            }

            // 创建一个空的非重复上报记录列表，用于存放已上报的进程退出信息。
            List<String> non_repeat_list = new ArrayList<>();

            String exitreason_process_state = "null";
            String exitreason_traceinputstream = "null";

            // 遍历历史进程退出信息列表，根据需求上报或添加到SharedPreferences对象中。
            for (ApplicationExitInfo applicationExitInfo : activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 0)) {

                // The history is requested with pid 0 and a max count of 0, which asks for every
                // recorded exit of this package. In purge mode each listed exit is recorded before
                // the skip checks, including repeats and exits already reported.
                if (needsPurge) {
                    my_edit.putString("Exitprocess&" + applicationExitInfo.getPid() + "&" + applicationExitInfo.getTimestamp(), applicationExitInfo.getProcessName());
                }

                // 如果该进程退出信息已经被记录在非重复上报记录列表中，则直接跳过，否则继续执行下面的代码。
                if (non_repeat_list.contains("NoRepeat&" + applicationExitInfo.getProcessName() + "&" + applicationExitInfo.getReason() + "&" + applicationExitInfo.getImportance())) {
                    // Within one scan, only the first exit for each process name, reason and
                    // importance is reported. For example, take exits at pid 100 and pid 200 with
                    // the same trio: this scan reports pid 100 and, outside purge mode, stores
                    // only its key. The next scan skips pid 100 without claiming the trio and then
                    // reports pid 200.
                    continue;
                }

                // 如果该进程退出信息已经被记录在SharedPreferences中，则直接跳过，否则继续执行下面的代码。
                if (all_map.containsKey("Exitprocess&" + applicationExitInfo.getPid() + "&" + applicationExitInfo.getTimestamp())) {
                    // This check comes after the repeat check, so an already stored exit does not
                    // add its trio to the list.
                    continue;
                }

                try {
                    // Both values are reset for each record so a previous exit's trace or state
                    // never carries into this report.
                    exitreason_process_state = "null";
                    exitreason_traceinputstream = "null";
                    InputStream traceInputStream = applicationExitInfo.getTraceInputStream();
                    if (traceInputStream != null) {
                        try {
                            exitreason_traceinputstream = readStream(traceInputStream);
                        } finally {
                            traceInputStream.close();
                        }
                    }

                    if (applicationExitInfo.getProcessStateSummary() != null) {
                        // The state summary bytes are decoded with the platform default charset.
                        exitreason_process_state = new String(applicationExitInfo.getProcessStateSummary());
                    }

                    // 将本地的进程退出信息上报
                    reportAppExit(applicationExitInfo.getProcessName(), applicationExitInfo.getImportance(), applicationExitInfo.getPss(), applicationExitInfo.getRss(),
                            formatDate(applicationExitInfo.getTimestamp(), "yyyy-MM-dd HH:mm:ss"), applicationExitInfo.getReason(), applicationExitInfo.getDescription(),
                            exitreason_process_state, exitreason_traceinputstream, applicationExitInfo.getPid(), applicationExitInfo.getRealUid(),
                            applicationExitInfo.getPackageUid(), applicationExitInfo.getDefiningUid(), applicationExitInfo.getUserHandle().describeContents(), applicationExitInfo.getStatus());

                    MTPApi.LOGGER.debug("AppExitCollector", "app退出信息：" + applicationExitInfo.toString());
                } catch (IOException e) {
                    // When reading the trace fails, this exit is not reported but is still marked
                    // as handled below, so later scans will not retry it.
                    e.printStackTrace();
                    MTPApi.LOGGER.error("AppExitCollector", "getTraceInputStream error");
                }
                // 将已处理的进程退出信息添加到非重复上报记录列表中，以避免重复上报。
                non_repeat_list.add("NoRepeat&" + applicationExitInfo.getProcessName() + "&" + applicationExitInfo.getReason() + "&" + applicationExitInfo.getImportance());
                // Outside purge mode, only exits that reach this point are stored; skipped repeats
                // stay unstored and can be reported in a later scan.
                if (!needsPurge) {
                    my_edit.putString("Exitprocess&" + applicationExitInfo.getPid() + "&" + applicationExitInfo.getTimestamp(), applicationExitInfo.getProcessName());
                }
            }
            // 提交SharedPreferences对象的修改
            my_edit.apply();
        }
    }

    // 将自定义监控指标上报
    public void reportMetric(Transcript transcript) {
        // Tags become dimensions, entries become fields and labels become extra dimensions, each
        // kept in the Transcript's order, while the title and duration pass straight into the
        // MetricDetail.
        ArrayList<Dimension> dimensionList = new ArrayList<>();
        ArrayList<Field> fieldList = new ArrayList<>();
        ArrayList<Dimension> extraDimensionList = new ArrayList<>();

        for (Transcript.LabelPair entry : transcript.tags) {
            dimensionList.add(new Dimension(entry.key, entry.value));
        }

        for (Transcript.TimedText entry : transcript.entries) {
            fieldList.add(new Field(entry.text, entry.seconds));
        }

        for (Transcript.LabelPair entry : transcript.labels) {
            extraDimensionList.add(new Dimension(entry.key, entry.value));
        }

        MetricDetail metricDetail = new MetricDetail(transcript.title, transcript.duration, dimensionList, fieldList, extraDimensionList);

        //调用指标上报接口上报指标
        MonitorSDK.request(metricDetail);
    }

    // 使用上述的reportMetric函数将各种进程退出信息上报
    public void reportAppExit(String processInfo, int processImportance, long pss, long rss, String timestamp, int exitreason, String description,
                              String statementry, String backtrace, int pid, int real_uid, int packages_uid, int define_uid, int user, int status) {
        // String attributes go into tags and numbers into entries, which reportMetric sends as
        // dimensions and fields; labels are not touched here.
        Transcript transcript = new Transcript();
        transcript.title = "hymtp.apm.client.appexit";
        transcript.tags.add(new Transcript.LabelPair("process_name", processInfo));
        transcript.tags.add(new Transcript.LabelPair("exit_time", timestamp));
        transcript.tags.add(new Transcript.LabelPair("description", description));
        transcript.tags.add(new Transcript.LabelPair("state", statementry));
        transcript.tags.add(new Transcript.LabelPair("trace", backtrace));
        // Every exit report also carries the device brand and model and the Android release.
        transcript.tags.add(new Transcript.LabelPair("device", Build.BRAND + " " + Build.MODEL));
        transcript.tags.add(new Transcript.LabelPair("adr_ver", Build.VERSION.RELEASE));

        transcript.entries.add(new Transcript.TimedText("process_importance", processImportance));
        transcript.entries.add(new Transcript.TimedText("pss", pss));
        transcript.entries.add(new Transcript.TimedText("rss", rss));
        transcript.entries.add(new Transcript.TimedText("pid", pid));
        transcript.entries.add(new Transcript.TimedText("real_uid", real_uid));
        transcript.entries.add(new Transcript.TimedText("package_uid", packages_uid));
        transcript.entries.add(new Transcript.TimedText("defining_uid", define_uid));
        transcript.entries.add(new Transcript.TimedText("user", user));
        // The exit reason code is sent under the name exit_code.
        transcript.entries.add(new Transcript.TimedText("exit_code", exitreason));
        transcript.entries.add(new Transcript.TimedText("status", status));

        reportMetric(transcript);
    }
}
