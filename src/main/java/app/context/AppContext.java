/*
 * Holds process-wide app flags and the Application in one lazily created singleton. Fields are
 * plain and unsynchronized and are read through getters, while the link and PK setters return the
 * instance so calls can chain.
 */
package app.context;

import android.app.Application;

public class AppContext {

    private Application application;

    private boolean linkAllowed;
    private boolean pkAllowed;
    private boolean fullscreenAllowed;
    private boolean ready = true;

    private boolean debugMode;

    /**
     * The holder class is loaded, and the instance built, only on the first getInstance call, and
     * class initialization makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final AppContext instance = new AppContext();
    }

    public static AppContext getInstance() {
        return SingletonHolder.instance;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isLinkAllowed() {
        return linkAllowed;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isPkAllowed() {
        return pkAllowed;
    }

    public boolean isFullscreenAllowed() {
        // Fullscreen is reported only while linking is allowed; with linkAllowed false the stored
        // flag is ignored.
        if (!linkAllowed) {
            return false;
        } else {
            return fullscreenAllowed;
        }
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public AppContext setLinkAllowed(boolean allowed) {
        this.linkAllowed = allowed;
        return this;
    }

    public AppContext setPkAllowed(boolean allowed) {
        this.pkAllowed = allowed;
        return this;
    }

}
