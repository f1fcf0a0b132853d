/*
 * Keeps one QualityReport that callers fill through setters and ties it to the periodic monitor
 * registered under that report's class name. attachPlugin starts that monitor and detachPlugin
 * stops it.
 */
package live.stats;

import app.monitor2.BaseMonitor;
import app.monitor2.MonitorRegistry;
import app.monitor2.PeriodicMonitorTask;
import app.report3.QualityReport;

public class StreamStatsHolder {

    private QualityReport stats = new QualityReport();
    private PeriodicMonitorTask plugin;

    public QualityReport getStats() {
        return stats;
    }

    /**
     * The setters write to differently named report fields (read by InfoMonitor): bitrate to
     * interval, error code to max count, definition to code, device model to title, frame rate to
     * limit.
     */
    public void setBizAndSdkType(int js2, int succ) {
        // Sets both fields in one call; setSdkType can later change the SDK type alone.
        stats.setBizType(js2);
        stats.setStreamSdkType(succ);
    }

    public void setBitrate(int bitrate) {
        stats.setInterval(bitrate);
    }

    public void setErrorCode(int result) {
        stats.setMaxCount(result);
    }

    public void setDefinition(String definition) {
        stats.setCode(definition);
    }

    public void setDeviceModel(String model) {
        stats.setTitle(model);
    }

    public void setSdkType(int sdkType) {
        stats.setStreamSdkType(sdkType);
    }

    public void setFrameRate(int frameRate) {
        stats.setLimit(frameRate);
    }

    public void attachPlugin() {
        if (plugin == null) {
            // The registry is keyed by the QualityReport class name. A missing monitor, or one of
            // another type, leaves plugin null, so a later call tries again.
            BaseMonitor monitor = MonitorRegistry.getInstance().get(QualityReport.class.getName());
            if (monitor != null								 &&
                monitor instanceof PeriodicMonitorTask) {

                this.plugin = (PeriodicMonitorTask) monitor;
                // Once a monitor is stored, further attachPlugin calls do nothing.
                plugin.start();
            }
        }
    }

    public void detachPlugin() {
        if (plugin != null) {
            plugin.stop();
        }
    }

}
