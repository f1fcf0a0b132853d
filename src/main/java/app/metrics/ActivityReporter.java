/*
 * Tracks the lifecycle of activities whose class name contains the upload-video package prefix.
 * For each one it reports the time from creation to start as a metric. It also tells the edit SDK
 * when the first such activity appears and when the last one is destroyed. onActivityCreated
 * records the simple name in a list and a timestamp in a map; onActivityStarted reports the
 * elapsed time once and drops the timestamp; onActivityDestroyed removes the name and, when none
 * remain, clears the editing flag and releases the video SDK services. register must be called
 * before any callbacks arrive.
 */
package app.metrics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.Formatter;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.api.IVideoEditService;
import com.duowan.live.anchor.uploadvideo.api.IVideoReleaseService;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.ciku.apm.util.DeviceInfo;
import com.dallevex.live.sdk.videoedit.api.IVideoEditSdkApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityReporter extends BaseReporter implements Application.ActivityLifecycleCallbacks {

    /**
     * Eagerly created singleton; it receives callbacks only after register attaches it to an
     * application.
     */
    private static ActivityReporter instance = new ActivityReporter();

    /**
     * Live target activities by simple name, with duplicates kept, so two instances of one screen
     * count twice; whether it is empty decides the editing state.
     */
    private List<String> activityNames = new ArrayList<>();

    /**
     * Creation time in ms per simple name, consumed by the next onActivityStarted; a second
     * creation under the same name overwrites the earlier time.
     */
    private Map<String,Long> activityStartTimes = new HashMap<>();

    /**
     * Matched as a substring of the fully qualified class name, so classes in subpackages match
     * too.
     */
    private String packagePrefix = "com.duowan.live.anchor.uploadvideo";

    /**
     * Stays null until register is called, and may stay null if register is given null; every use
     * is null-checked.
     */
    private IVideoEditSdkApi editSdk = null;

    public static ActivityReporter getInstance() {
        return instance;
    }

    public void register(Application application, IVideoEditSdkApi aeApi){
        application.registerActivityLifecycleCallbacks(this);
        this.editSdk = aeApi;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String className = activity.getClass().getName();
        String activityName = activity.getClass().getSimpleName();
        L.info("ActivityMonitor","onActivityCreated className=" + className);

        if(isTargetActivity(className, activityName)){
            // Only the change from zero to one tracked activity signals that editing began; later
            // screens only join the list.
            if(activityNames.size() == 0){
                L.info("ActivityMonitor","告诉接入方正在编辑的过程中");
                if(editSdk != null){
                    editSdk.isEditing(true);
                }
            }

            activityNames.add(activityName);
            activityStartTimes.put(activityName,System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            String className = activity.getClass().getName();
            String activityName = activity.getClass().getSimpleName();
            L.info("ActivityMonitor","onActivityStarted className=" + className);
            if(isTargetActivity(className,activityName)){
                // Reports only while a creation time is pending, so a restart with no new creation
                // produces no metric; e.g. created at 1000 ms and started at 1350 ms gives
                // activity_start_time 350.
                if(MapEx.containsKey(activityStartTimes,activityName,false)){
                    long spendTime = System.currentTimeMillis() - MapEx.get(activityStartTimes,activityName,null);
                    L.info("ActivityMonitor","onActivityStarted spendTime=" + spendTime);

                    MetricDetail detail = createDetail();
                    ArrayList<Dimension> dimensions = new ArrayList<>();
                    Dimension dimension  = new Dimension();
                    dimension.sName = "activity_name";
                    dimension.sValue = activityName;
                    ListEx.add(dimensions,dimension);

                    dimension = new Dimension();
                    dimension.sName = "current_mem";
                    // Current memory rendered as a human-readable size string rather than a raw
                    // byte count.
                    dimension.sValue = Formatter.formatFileSize(ArkValue.gContext, DeviceInfo.getInstance().getCurrentMemory());
                    ListEx.add(dimensions,dimension);
                    detail.vDimension = dimensions;

                    ArrayList<Field> fields = new ArrayList<>();
                    Field field = new Field();
                    field.sName = "activity_start_time";
                    field.fValue = spendTime;
                    ListEx.add(fields,field);
                    detail.vFiled = fields;

                    // report appends the common dimensions before sending, so only
                    // activity-specific ones are built here.
                    report(detail);
                    // Dropping the timestamp makes the metric fire once per creation.
                    MapEx.remove(activityStartTimes, activityName);
                }

            }
        } catch (Exception e) {
           L.error(e.getMessage());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String className = activity.getClass().getName();
        String activityName = activity.getClass().getSimpleName();
        if(isTargetActivity(className,activityName)){
            // Removes one occurrence only; a name that was never added leaves the list unchanged.
            activityNames.remove(activityName);
            // The last tracked activity is gone, so editing has ended.
            if(activityNames.size() == 0){
                L.info("ActivityMonitor","告诉接入方退出了视频编辑");

                if(editSdk != null){
                    editSdk.isEditing(false);
                }

                // With a page class configured but the feature disabled, only the editing flag is
                // cleared and the SDK services are kept.
                if (VideoGlobalConfig.pageClass != null && !VideoGlobalConfig.isEnabled){
                    return;
                }

                IVideoEditService videoEditService = ServiceCenter.instance().getService(IVideoEditService.class);
                if (videoEditService != null){
                    videoEditService.releaseVideoSdk();
                }

                IVideoReleaseService videoReleaseService = ServiceCenter.instance().getService(IVideoReleaseService.class);
                if (videoReleaseService != null){
                    videoReleaseService.releaseVideoSdk();
                }
            }

        }
    }

    /**
     * Returns true for a non-null class name containing the prefix; activityName is used only for
     * the log line.
     */
    private boolean isTargetActivity(String className, String activityName){
        if(className != null && className.contains(packagePrefix)){
            L.info("ActivityMonitor","onActivityCreated activityName=" + activityName);
            return true;
        }
        return false;
    }

    @Override
    public String getReportName() {
        // Metric name stamped on every detail that createDetail builds for this reporter.
        return "show.videoeditor.adrapm.activity";
    }
}
