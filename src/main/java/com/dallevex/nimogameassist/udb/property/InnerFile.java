package com.dallevex.nimogameassist.udb.property;

import android.content.Context;

import storage2.FileStorage2;

/**
 * One string kept in the app's private file named by the key; the storage is FileStorage2's.
 */
public class InnerFile extends FileStorage2 {

    public InnerFile(Context context, String key) {
        super(context, key);
    }

    /**
     * Null when nothing was saved yet.
     */
    public String get() throws Exception {
        return getValue();
    }

    public boolean save(String value) throws Exception {
        return write(value);
    }
}
