/*
 * Defines a single notification, carrying a file name, that one process sends to another through
 * Binder, and supplies both ends of that channel. Stub decodes transaction 1 into notifyScreenShot
 * on the receiving object. Proxy writes the interface token and the string into a Parcel and calls
 * the remote binder synchronously. asInterface returns the local Stub when the binder lives in
 * this process, and otherwise a new Proxy.
 */
package com.dallevex.nimogameassist.rtmp.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScreenShot extends IInterface {

    public void notifyScreenShot(String fileName) throws RemoteException;

    abstract class Stub extends Binder implements IScreenShot {

        public Stub() {
            attachInterface(this, "com.dallevex.nimogameassist.rtmp.aidl.IScreenShot");
        }

        public static IScreenShot getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * A null binder gives null, so code that receives no listener gets no object to notify.
         */
        public static IScreenShot asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.dallevex.nimogameassist.rtmp.aidl.IScreenShot");
            if (localInterface != null && localInterface instanceof IScreenShot) {
                return (IScreenShot) localInterface;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.IScreenShot");
                    // readString returns null when the sender wrote a null string, so
                    // implementations may be handed null.
                    String fileName = data.readString();
                    notifyScreenShot(fileName);
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: answer with the interface descriptor
                case 1598968902:
                    reply.writeString("com.dallevex.nimogameassist.rtmp.aidl.IScreenShot");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IScreenShot {
            private IBinder remote;
            /**
             * Static fallback shared by every Proxy; it receives the notification only when the
             * remote side does not handle code 1.
             */
            public static IScreenShot defaultImpl;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void notifyScreenShot(String fileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.dallevex.nimogameassist.rtmp.aidl.IScreenShot");
                    _data.writeString(fileName);
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // When transact returns false and a fallback is set, the fallback gets the
                    // file name; otherwise readException rethrows any exception reported by the
                    // remote notifyScreenShot.
                    if (!_status && IScreenShot.Stub.getDefaultImpl() != null) {
                        IScreenShot.Stub.getDefaultImpl().notifyScreenShot(fileName);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both Parcels return to the pool here even if transact or the fallback
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
