package com.dallevex.sdk.uploader;

import android.content.Context;

/**
 * Holds the application context that the upload SDK was set up with.
 */
public class UploadContext {

    private static final UploadContext sInstance = new UploadContext();

    private Context mContext;

    public static UploadContext getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }
}
