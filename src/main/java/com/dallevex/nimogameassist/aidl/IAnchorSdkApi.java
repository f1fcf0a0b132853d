package com.dallevex.nimogameassist.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.dallevex.nimogameassist.api.bean.AnchorAttributeBean;

import java.util.Map;

/**
 * What AnchorSdkRemoteService serves (AnchorSdkApiImpl) and AIDLConnectManager calls once bound.
 */
public interface IAnchorSdkApi extends IInterface {

    void setLoginApi(ILoginApi loginApi) throws RemoteException;

    void setLiveEndApi(ILiveEndApi liveEndApi) throws RemoteException;

    void setShareApi(IShareApi shareApi) throws RemoteException;

    void setLoginData(byte[] bytes) throws RemoteException;

    void clearLoginData() throws RemoteException;

    void setAnchorAttribute(AnchorAttributeBean anchorAttributeBean) throws RemoteException;

    void setUserInfo(String userInfo) throws RemoteException;

    void setGiftResourceCache(Map giftResourceCache, Map pageInfo) throws RemoteException;

    abstract class Stub extends Binder implements IAnchorSdkApi {
        private static final String DESCRIPTOR = "com.dallevex.nimogameassist.aidl.IAnchorSdkApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service is bound in this app's own process (the manifest gives it no other), so the
         * binder handed to onServiceConnected is the Stub itself.
         */
        public static IAnchorSdkApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IAnchorSdkApi ? (IAnchorSdkApi) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
