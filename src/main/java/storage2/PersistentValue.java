/*
 * Mirrors every accepted value change to storage through the subclass writeValue, and loads the
 * stored value through readValue on restore.
 */
package storage2;

import com.dallevex.nimogameassist.core.util.ValueHolder;

/**
 * 值变化时写入持久化存储，创建时从存储中恢复
 */
public abstract class PersistentValue<T> extends ValueHolder<T> {

  protected Class<T> type;

  public PersistentValue(T dVal, String tag, Class<T> type) {
    super(dVal, tag);
    this.type = type;
  }

  @Override
  public boolean setValueIfChanged(T val) {
    if (super.setValueIfChanged(val)) {
      writeValue(tag, val);
      return true;
    }
    return false;
  }

  @Override
  public boolean forceSetValue(T val) {
    if (super.forceSetValue(val)) {
      writeValue(tag, val);
    }
    // Returns true even when the parent rejected the value and nothing was written.
    return true;
  }

  protected void restore(T defVal, String key) {
    T val = readValue(key, defVal);
    // Calls the parent directly so the restored value is not written back.
    super.setValueIfChanged(val);
  }

  protected abstract T readValue(String key, T defVal);

  protected abstract void writeValue(String key, T value);
}
