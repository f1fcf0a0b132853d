/*
 * Keeps one process-wide MagicInfo behind a lazily created singleton and answers queries about it.
 * When no info is set, it falls back to ID 0, an empty name, not enabled, and not in the "magics"
 * category. setInfo replaces the held object, and passing null restores the fallbacks.
 */
package app.magic;

public class MagicManager {

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the
     * instance lazily and only once.
     */
    private static final class InstanceHolder {
        static MagicManager INSTANCE = new MagicManager();
    }

    public static MagicManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private MagicInfo info;
    public String  lastCategory;

    public long getMagicId() {
        if (null == info) {
            return 0;
        } else {
            return info.getMagicId();
        }
    }

    public String getMagicName() {
        if (null == info) {
            return "";
        } else {
            return info.getName();
        }
    }

    public boolean isMagicEnabled() {
        if (null == info) {
            return false;
        }

        return info.isEnabled();
    }

    public boolean isMagicsCategory() {
        if (null == info) {
            return false;
        }

        if (null == info.getCategory()) {
            return false;
        }

        return info.getCategory().equals("magics");
    }

    public void setInfo(MagicInfo magicInfo) {
        this.info = magicInfo;
    }

    public int getMagicCode() {
        return -22272;
    }
}
