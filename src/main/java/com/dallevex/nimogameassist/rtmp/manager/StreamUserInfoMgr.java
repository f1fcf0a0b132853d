/*
 * Process-wide holder for the current StreamUserInfo, created lazily with double-checked locking
 * on a volatile field so concurrent first calls share one instance.
 */
package com.dallevex.nimogameassist.rtmp.manager;

import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;

public class StreamUserInfoMgr {

    private StreamUserInfo mStreamUserInfo;

    private static volatile StreamUserInfoMgr mInstance ;

    private StreamUserInfoMgr(){
    }

    public static StreamUserInfoMgr getInstance(){
        if (mInstance == null){
            synchronized (StreamUserInfoMgr.class){
                if (mInstance == null){
                    mInstance = new StreamUserInfoMgr();
                }
            }
        }
        return mInstance;
    }


    public StreamUserInfo getStreamUserInfo() {
        return mStreamUserInfo;
    }

    /**
     * Replaces the stored value; null clears it, and the getter returns null until a value is set.
     */
    public void setStreamUserInfo(StreamUserInfo streamUserInfo) {
        mStreamUserInfo = streamUserInfo;
    }
}
