package app.login;

/**
 * The post-video upload switch and bitrate that the dynamic config sets at run time
 * (enable_post_video, ab_upload_post_video_bitrate); the web pages read them. Until the config
 * arrives they hold the config's own defaults.
 */
public class RuntimeSettings {

    private static final RuntimeSettings instance = new RuntimeSettings();

    private volatile boolean enabled = true;
    private volatile int level = 2097152;

    private RuntimeSettings() {
    }

    public static RuntimeSettings getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
