/*
 * Declares the binder interface that opens a video share dialog, with a Stub base that a local
 * Binder extends to serve it.
 */
package com.dallevex.nimogameassist.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.dallevex.nimogameassist.bean.response.LiveVideoInfo;

/**
 * The share side handed in through IAnchorSdkApi.setShareApi; AnchorSdkLocalService serves one.
 */
public interface IShareApi extends IInterface {

    void showVideoShareDialog(String title, String sharePic, String shareJumpUrl, LiveVideoInfo liveVideoInfo) throws RemoteException;

    abstract class Stub extends Binder implements IShareApi {
        private static final String DESCRIPTOR = "com.dallevex.nimogameassist.aidl.IShareApi";

        public Stub() {
            // Files this object under DESCRIPTOR, so a same-process queryLocalInterface for that
            // descriptor returns the Stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
