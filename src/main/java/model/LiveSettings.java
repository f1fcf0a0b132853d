package model;

/**
 * Event for the landscape live screen: hidden hides its content and tool views (GONE), false shows
 * them again (OpenLiveFragmentLandscape.onEventMainThread).
 */
public class LiveSettings {
    public boolean hidden;

    public LiveSettings(boolean hidden) {
        this.hidden = hidden;
    }
}
