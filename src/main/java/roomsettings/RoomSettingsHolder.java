/*
 * Lazily creates one process-wide holder that owns a RoomSettings and a LantaRenSettings, so their
 * preference reads happen on the first getInstance call.
 */
package roomsettings;

public class RoomSettingsHolder {
    private static volatile RoomSettingsHolder instance;

    private RoomSettings roomSettings = new RoomSettings();

    private LantaRenSettings lantaRenSettings = new LantaRenSettings();

    private RoomSettingsHolder() {
    }

    public static RoomSettingsHolder getInstance() {
        // The volatile field makes the fully built instance visible to other threads, and the
        // second null check stops two threads that both passed the first from each creating one.
        if (instance == null) {
            synchronized (RoomSettingsHolder.class) {
                if (instance == null) {
                    instance = new RoomSettingsHolder();
                }
            }
        }
        return instance;
    }

    public void resetSettings() {
        roomSettings.enableDefaults();
        lantaRenSettings.resetDefaults();
    }

    public RoomSettings getRoomSettings() {
        return roomSettings;
    }

    public LantaRenSettings getLantaRenSettings() {
        return lantaRenSettings;
    }
}
