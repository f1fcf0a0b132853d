/*
 * Process-wide holder of the current stream's identity (stream id, room, business type, SDK type)
 * and of the reporters that use it. startStream sets the identity and starts step reporting, and
 * setStreamSdkType passes the SDK type on to the reporters. The get_push_stream_info command
 * attaches the plugin of the StreamStatsHolder that InfoMonitor reads, and reportStreamEnd
 * detaches it. reportLiveBroken turns a failure into an ErrorReport and routes it through
 * MonitorRegistry to LiveBrokenMonitor.
 */
package app.monitor2;

import android.text.TextUtils;

import app.report3.ErrorReport;
import com.dallevex.mtp.utils.NetworkUtils;
import live.stats.LiveEndReporter;
import live.stats.NetworkStats;
import live.stats.StreamReporter;
import live.stats.StreamStatsHolder;

public class LiveStreamManager {
    /**
     * volatile so the double-checked getInstance never hands out a partly built instance.
     */
    private static volatile LiveStreamManager instance = null;
    //推流相关数据
    private StreamReporter streamEvents;
    private NetworkStats networkStats;
    //开播数据
    private LiveEndReporter liveStats;
    //直播过程中数据
    private StreamStatsHolder infoStats;
    private String streamId;
    //推流类型
    private int streamSdkType;
    //直播间
    private long roomId;
    private int bizType;
    // reason of the last reportLiveBroken
    private int lastEndCode;

    /**
     * All four reporters are created once here and live as long as the singleton.
     */
    private LiveStreamManager() {
        streamEvents = new StreamReporter();
        networkStats = new NetworkStats();
        liveStats = new LiveEndReporter();
        infoStats = new StreamStatsHolder();
    }

    public static LiveStreamManager getInstance() {
        if (instance == null) {
            synchronized (LiveStreamManager.class) {
                if (instance == null) {
                    instance = new LiveStreamManager();
                }
            }
        }
        return instance;
    }

    private String getNetworkType() {
        // Null or empty network types become "Unknown".
        String type = NetworkUtils.getNetWorkType();
        if (TextUtils.isEmpty(type)) {
            type = "Unknown";
        }
        return type;
    }

    public void reportStreamStart() {
        // Uses the fields set by startStream; before that, streamId is null and roomId and bizType
        // are 0.
        liveStats.startLive(streamId, roomId, bizType);
    }

    public StreamStatsHolder getInfoStats() {
        return infoStats;
    }

    public int getStreamStatus() {
        return liveStats.getRetCode();
    }

    public String getStreamId() {
        return streamId;
    }

    public void flushLiveStats() {
        liveStats.restoreAndReport();
    }

    public void reportEvent(int status, int resultCode, String msg, int step) {
        // Reporter failures are swallowed so the stream flow calling this never sees them.
        try {
            streamEvents.reportResult(status, resultCode, roomId, msg, step);
        } catch (Exception e) {

        }
    }

    public void reportStreamEnd() {
        // Detached before endLive, so the plugin is detached even if endLive throws.
        infoStats.detachPlugin();
        try {
            liveStats.endLive(streamSdkType);
        } catch (Exception e) {

        }
    }

    public void reportLiveBroken(int reason, int errResult, String errMsg) {
        // Recorded before the try, so getLastEndCode holds the reason even when building or
        // sending the report fails.
        lastEndCode = reason;
        try {
            ErrorReport errorReport = new ErrorReport();
            errorReport.setBizType(bizType);
            errorReport.setMsg(errMsg);
            errorReport.setNetwork(getNetworkType());
            errorReport.setRetCode(reason);
            errorReport.setLevel(errResult);
            errorReport.setStreamSdkType(streamSdkType);
            errorReport.setStreamUuid(streamId);
            // Room id is sent as text, e.g. 1234 becomes "1234".
            errorReport.setRoomId("" + roomId);

            // The registry finds LiveBrokenMonitor by ErrorReport's class name and drops the
            // report until it has started.
            MonitorRegistry.getInstance().report(errorReport);
        } catch (Exception e) {

        }
    }

    /**
     * The reason of the last reportLiveBroken (e.g. 10086 after a ban), 0 before any.
     */
    public int getLastEndCode() {
        return lastEndCode;
    }

    public void recordCode(int code) {
        streamEvents.recordStep(code);
    }

    public void onCommand(String url) {
        streamEvents.recordServer(url);

        // Exact match only; a null url skips the attach.
        if (url != null && url.equals("get_push_stream_info")) {
            // get_push_stream_info命令回来之后就开始有音视频上报了
            infoStats.setBizAndSdkType(bizType, streamSdkType);
            infoStats.attachPlugin();
        }
    }

    public void reportPush(int result, int errCode, String errMsg) {
        liveStats.setResult(result, errCode, errMsg);
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
        // The reporters get the same SDK type as this field so later reports agree.
        liveStats.updateSdkType(streamSdkType);
        infoStats.setSdkType(streamSdkType);
    }

    public void startStream(long uid, long roomId, int bizType) {
        this.roomId = roomId;
        // Stream id is the start time in milliseconds, an underscore and the uid; e.g. time 1234
        // and uid 42 give "1234_42".
        streamId = System.currentTimeMillis() + "_" + uid;
        this.bizType = bizType;
        streamEvents.startReport(uid, roomId, streamId, bizType);
    }

}
