/*
 * Builds a RoomInfo2 record from mic info at start, updates its values, and on report fills values
 * from the CDN type and the time since the previous report before passing it to MonitorRegistry.
 * start must run first because updateBitrate and report use the record it creates.
 */
package media2;

import app.monitor2.LiveStreamManager;
import app.monitor2.MonitorRegistry;
import app.room.RoomInfo2;
import com.dallevex.nimogameassist.agora.model.MicInfo;

public class StatsReporter {

    private RoomInfo2 reporter;
    private String sessionId;
    private boolean enabled = true;

    private long startTime = 0L;

    /**
     * The session id comes from the time of creation.
     */
    public StatsReporter() {
        sessionId = String.valueOf(System.currentTimeMillis());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    /**
     * Resets the timer, so the first report measures from this call.
     */
    public void start(MicInfo micInfo) {
        reporter = new RoomInfo2();
        reporter.setCategory(LiveStreamManager.getInstance().getStreamId());
        reporter.setRoomId(String.valueOf(micInfo.getUid()));
        reporter.setBitrate(micInfo.getMicIndex());
        reporter.setCoverUrl(micInfo.getAvatarUrl());
        reporter.setStreamName("");
        reporter.setPushUrl("udp");
        startTime = System.currentTimeMillis();
    }

    public void updateBitrate(int bitrate) {
        reporter.setQuality(bitrate);
        reporter.setWidth(0);
    }

    /**
     * cdnType 0 sets fps to 1 and any other value sets 0. The elapsed time since start or the last
     * report is stored, then the timer restarts, so each report covers one interval.
     */
    public void report(int cdnType) {
        if (cdnType == 0) {
            reporter.setFps(1);
        } else {
            reporter.setFps(0);
        }
        reporter.setHeight(cdnType);
        reporter.setStartTime(System.currentTimeMillis() - startTime);
        startTime = System.currentTimeMillis();
        MonitorRegistry.getInstance().report(reporter);
    }
}
