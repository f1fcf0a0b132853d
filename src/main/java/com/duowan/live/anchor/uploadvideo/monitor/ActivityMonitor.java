/*
 * Watches activity lifecycles once init registers it with the Application, and acts only on
 * activities whose class name contains the upload package. Open activities are kept in
 * activityTracks and their creation times in activityStartTimeMap, both keyed by simple class
 * name. The first tracked creation tells the host SDK that editing has begun. The first start
 * after each creation reports the create-to-start time as a metric. When the last tracked activity
 * is destroyed, it reports that editing has ended and may release the edit and release services.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.api.IVideoEditService;
import com.duowan.live.anchor.uploadvideo.api.IVideoReleaseService;
import com.duowan.live.anchor.uploadvideo.data.VideoProperties;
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

public class ActivityMonitor extends AbsReporter implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ActivityMonitor";
    private static ActivityMonitor mInstance = new ActivityMonitor();

    /**
     * Holds one entry per live tracked activity, so two instances of one class give two equal
     * names, and remove(Object) drops them one at a time.
     */
    private List<String> activityTracks = new ArrayList<>();
    /**
     * Keyed by simple name, so a second instance created before the first starts overwrites the
     * first one's start time.
     */
    private Map<String, Long> activityStartTimeMap = new HashMap<>();

    private String packTrackPackName = "com.duowan.live.anchor.uploadvideo";
    /**
     * Stays null until init, and every use checks for null, so events before init only skip the
     * notification.
     */
    private IVideoEditSdkApi iVideoEditSdkApi = null;

    public static ActivityMonitor getInstance() {
        return mInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String className = activity.getClass().getName();
        String activityName = activity.getClass().getSimpleName();

        L.info(TAG, "onActivityCreated className=" + className);

        if (!isVideoEditSdkActicity(className, activityName)) {
            return;
        }

        // Only the change from no tracked activity to one calls isEditing(true); later creations
        // just add to the list.
        if (activityTracks.size() == 0) {
            L.info(TAG, "告诉接入方正在编辑的过程中");
            if(iVideoEditSdkApi != null){
                iVideoEditSdkApi.isEditing(true);
            }
        }

        activityTracks.add(activityName);
        activityStartTimeMap.put(activityName, System.currentTimeMillis());
    }

    private boolean isVideoEditSdkActicity(String className, String activityName) {
        // A substring test, so classes in any subpackage of that name also match.
        if (className != null && className.contains(packTrackPackName)) {
            L.info(TAG, "onActivityCreated activityName=" + activityName);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            String className = activity.getClass().getName();
            String activityName = activity.getClass().getSimpleName();
            L.info(TAG, "onActivityStarted className=" + className);

            if (!isVideoEditSdkActicity(className, activityName)) {
                return;
            }

            // The entry is removed after reporting, so only the first start after a creation is
            // measured. For example, created at 1000 ms and started at 1350 ms reports 350.
            if (MapEx.containsKey(activityStartTimeMap, activityName, false)) {
                Long startTimeMillis = (Long) MapEx.get(activityStartTimeMap, activityName, null);
                long spendTime = System.currentTimeMillis() - startTimeMillis;
                L.info(TAG, "onActivityStarted spendTime=" + spendTime);
                MetricDetail metricDetail = getMetricDetail();

                List<Dimension> vDimension = new ArrayList<>();
                Dimension dimension;

                dimension = new Dimension();
                dimension.sName = "activity_name";
                dimension.sValue = activityName;
                ListEx.add(vDimension, dimension);

                Context gContext = ArkValue.gContext;
                DeviceInfo deviceInfo = DeviceInfo.getInstance();
                dimension = new Dimension();
                dimension.sName = "current_mem";
                // Current memory is turned into human-readable size text before it is sent as a
                // dimension.
                dimension.sValue = Formatter.formatFileSize(gContext, deviceInfo.getCurrentMemory());
                ListEx.add(vDimension, dimension);
                metricDetail.vDimension = (ArrayList) vDimension;

                ArrayList<Field> vFiled = new ArrayList<>();
                Field field = new Field();
                field.sName = "activity_start_time";
                field.fValue = spendTime;
                ListEx.add(vFiled, field);
                metricDetail.vFiled = vFiled;
                doReport(metricDetail);
                MapEx.remove(activityStartTimeMap, activityName);
            }
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Resume, pause, stop and state saving change no tracking state.
     */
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
        if (!isVideoEditSdkActicity(className, activityName)) {
            return;
        }
        activityTracks.remove(activityName);

        // Editing counts as ended only when the last tracked activity goes. The SDK services are
        // released then if no custom activity is set or compression runs before jumping to
        // publish.
        if (activityTracks.size() == 0) {
            L.info(TAG, "告诉接入方退出了视频编辑");
            if(iVideoEditSdkApi != null){
                iVideoEditSdkApi.isEditing(false);
            }
            if((VideoProperties.customActivity == null)||(VideoProperties.compressBeforeJumpPublish)){
                IVideoEditService service = ServiceCenter.instance().getService(IVideoEditService.class);
                if (service != null) {
                    service.releaseVideoSdk();
                }
                IVideoReleaseService releaseService = ServiceCenter.instance().getService(IVideoReleaseService.class);
                if (releaseService != null) {
                    releaseService.releaseVideoSdk();
                }
            }
        }
    }

    /**
     * Must run before tracked activities are created, since only activities created after
     * registration are seen.
     */
    public void init(Application application, IVideoEditSdkApi iVideoEditSdkApi) {
        application.registerActivityLifecycleCallbacks(this);
        this.iVideoEditSdkApi = iVideoEditSdkApi;
    }

    @Override
    public String getIndexName() {
        return "show.videoeditor.adrapm.activity";
    }
}
