package lockkey;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys of the private (locked) rooms open in this process, each with an optional value (null when
 * there is none). The live screen puts the new key when its room changes live type and removes the
 * old one then and on release, so a later room does not inherit it.
 */
public enum LockRoomKeyStore {
    INSTANCE;

    private final Map<String, Object> keys = new HashMap<>();

    public synchronized void putKey(String key, Object value) {
        keys.put(key, value);
    }

    public synchronized void removeKey(String key) {
        keys.remove(key);
    }
}
