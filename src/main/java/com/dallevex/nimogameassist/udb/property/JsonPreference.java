/*
 * Persists one object of type T as JSON text in an InnerFile named by the mark, using Gson in both
 * directions. The constructor loads the stored value right away through init, and every accepted
 * change is written back through updateConfig. Both paths share one lazily created file, and each
 * read or write locks on it.
 */
package com.dallevex.nimogameassist.udb.property;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.core.App;

/**
 * <p>复杂对象类型配置Preferences</p>
 * <p>对象类型JSON配置保存，使用{@link InnerFile}来进行持久化操作</p>
 */
public class JsonPreference<T> extends Preference<T> {
    private InnerFile mInnerFile;

    public JsonPreference(T def, String mark, Class<T> tClass) {
        super(def, mark, tClass);

        init(def, mark);
    }

    /**
     * <p>Json 配置文件读取</p>
     * <p>将 InnerFile 持久化数据读出并解析，失败时返回默认值</p>
     */
    @Override
    protected T getConfigValue(String mark, T def) {
        // A missing file, a read error, empty text or JSON that does not parse as mClass all leave
        // def as the result.
        mInnerFile = createInnerFileIfNotExist(mark);
        String value = null;
        if (null != mInnerFile) {
            synchronized (mInnerFile) {
                try {
                    value = mInnerFile.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                def = new Gson().fromJson(value, mClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * <p>Json 配置文件更新</p>
     * <p>获取配置文件，并更新</p>
     */
    @Override
    protected void updateConfig(String mark, T value) {
        mInnerFile = createInnerFileIfNotExist(mark);
        if (null != mInnerFile) {
            synchronized (mInnerFile) {
                try {
                    mInnerFile.save(new Gson().toJson(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the file on first use and reuses it afterwards, whatever mark later calls pass. A
     * null mark yields null, so nothing is read or saved.
     */
    synchronized private InnerFile createInnerFileIfNotExist(String mark) {
        if (null == mark) {
            return null;
        }
        if (null == mInnerFile) {
            mInnerFile = new InnerFile(App.get(), mark);
        }
        return mInnerFile;
    }
}
