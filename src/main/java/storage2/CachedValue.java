/*
 * Stores a value as Gson JSON in one private file, reading it back once in the constructor and
 * falling back to the default when the file is missing, empty or unparsable.
 */
package storage2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.core.App;

/**
 * 以 JSON 形式持久化到文件中的值
 */
public class CachedValue<T> extends PersistentValue<T> {
  private FileStorage2 storage;

  public CachedValue(T dVal, String key, Class<T> type) {
    super(dVal, key, type);
    restore(dVal, key);
  }

  private synchronized FileStorage2 getStorage(String key) {
    if (null == key) {
      return null;
    }
    // The file is created once from the first non-null key; later keys don't change it.
    if (null == storage) {
      storage = new FileStorage2(App.get(), key);
    }
    return storage;
  }

  @Override
  protected T readValue(String key, T defVal) {
    FileStorage2 storage = getStorage(key);
    this.storage = storage;
    String value = null;
    if (null != storage) {
      // Locking on the shared storage object keeps a read from overlapping a write.
      synchronized (storage) {
        try {
          value = this.storage.getValue();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    try {
      // A missing file gives null and an empty one gives "", both of which skip parsing and return
      // defVal.
      if (!TextUtils.isEmpty(value)) {
        T result = new Gson().fromJson(value, type);
        return result;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defVal;
  }

  @Override
  protected void writeValue(String key, T value) {
    FileStorage2 storage = getStorage(key);
    this.storage = storage;
    if (null != storage) {
      synchronized (storage) {
        try {
          this.storage.write(new Gson().toJson(value));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

}
