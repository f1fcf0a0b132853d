package com.dallevex.nimo.storage;

import android.content.Context;

/**
 * One string kept in the app's private file named by the key (the app's udb InnerFile).
 */
public class InnerFile extends com.dallevex.nimogameassist.udb.property.InnerFile implements InnerFileAction {

    public InnerFile(Context context, String key) {
        super(context, key);
    }
}
