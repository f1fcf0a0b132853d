/*
 * Stores a preference value as JSON text in an InnerFile named by its mark, with Gson converting
 * between object and text. The file object is created lazily on the first read or write and reused
 * afterwards; each read and write locks on it. A null name or context, empty content, or any read
 * or parse error leaves the default value.
 */
package com.dallevex.nimo.storage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 以JSON格式保存到内部文件的配置项
 */
public class JsonPreference<T> extends Preference<T> {
    private InnerFile mInnerFile;

    public JsonPreference(Context context, T value, String mark, Class<T> clazz) {
        super(context, value, mark, clazz);
    }

    private synchronized InnerFile createInnerFileIfNotExist(String configFile) {
        if (configFile == null) {
            return null;
        }

        // Only the first name creates the file object; later calls return that same object even
        // when given another name.
        if ((mInnerFile == null) && (mContext != null)) {
            mInnerFile = new InnerFile(mContext, configFile);
        }

        return mInnerFile;
    }

    @Override
    protected T getConfigValue(String configFile, T defValue) {
        // 从文件恢复对象数据
        try {
            // 创建 mInnerFile
            mInnerFile = createInnerFileIfNotExist(configFile);

            String json = null;
            if (mInnerFile != null) {
                synchronized (mInnerFile) {
                    json = mInnerFile.get();
                }
            }
            if (!TextUtils.isEmpty(json)) {
                // Parsing needs the class token mClass from the constructor; any failure is
                // printed and defValue returned unchanged.
                defValue = new Gson().fromJson(json, mClass);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return defValue;
    }

    @Override
    protected void updateConfig(String mark, T data) {
        mInnerFile = createInnerFileIfNotExist(mark);
        if (mInnerFile != null) {
            synchronized (mInnerFile) {
                try {
                    mInnerFile.save(new Gson().toJson(data));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
