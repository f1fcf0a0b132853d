/*
 * Forwards render timings into the live info tracker. Each onMonitorTime value is narrowed to int
 * and added as a video render time, while onMonitorEvent does nothing.
 */
package app.monitor4;

import com.dallevex.nimogameassist.common.monitor.liveinfo.IRenderMonitor;
import com.dallevex.nimogameassist.common.monitor.liveinfo.LiveInfoTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

public class LiveRenderMonitor implements IRenderMonitor {
    private volatile LiveInfoTracker tracker;
    private long frameCount = 0;
    private long droppedCount = 0;
    private long lastSampleTime = 0;

    public LiveInfoTracker getTracker() {
        // The tracker is fetched from SeldaZo when first needed; if that lookup yields null, the
        // sample is dropped and the lookup is retried on the next call.
        if (tracker == null) {
            tracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        }
        return tracker;
    }




    @Override
    public void onMonitorEvent(String action) {
    }

    @Override
    public void onMonitorTime(long time) {
        LiveInfoTracker t = getTracker();
        if (t != null) {
            t.addVideoRenderTime((int) time);
        }
    }
}
