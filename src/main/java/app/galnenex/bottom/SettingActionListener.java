package app.galnenex.bottom;

/**
 * No-op callbacks for the three bottom-bar actions; subclasses override only the ones they need.
 */
public class SettingActionListener {
    public void onMessageClick() {
    }

    public void onRecruitClick() {
    }

    public void onHelpClick() {
    }
}
