package msgstatus;

/**
 * Tells the screens that registered for it with the Dispatcher that a setting changed, so they
 * refresh what shows it (e.g. the settings red point); it carries nothing.
 */
public class SettingChangedEvent {
}
