/*
 * Defines the events a capture service reports back to its client (start result, progress, errors,
 * region changes and stop) and the Binder code for both directions. Stub is the receiving side: it
 * decodes each transaction by code and calls the subclass's method. Proxy2 is the sending side: it
 * packs the arguments into a Parcel in the same order and calls transact synchronously.
 * asInterface chooses between the two: a binder from this process is used directly, and any other
 * is wrapped in Proxy2. Codes and argument order must match on both sides; onStopped is code 2
 * although it is declared last.
 */
package com.dallevex.nimogameassist.rtmp.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICaptureCallBack extends IInterface {
    void onStarted(int errorCode) throws RemoteException;

    void onProgress(long timePassed, long durationMills, int debugCode) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    void onRegionChanged(int srcWidth, int dstWidth, int dstHeight, int rotation) throws RemoteException;

    void onStopped(int successful) throws RemoteException;

    abstract class Stub extends Binder implements ICaptureCallBack {

        public Stub() {
            this.attachInterface(this, "com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
        }

        /**
         * Returns the static fallback shared by all Proxy2 objects; each proxy consults it when
         * the remote side reports a code as unhandled, and it is null unless assigned.
         */
        public static ICaptureCallBack getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Turns a received binder into a usable callback: null in gives null out, a binder whose
         * Stub lives in this process is returned as itself so calls skip parceling, and any other
         * binder gets a new Proxy2.
         */
        public static ICaptureCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
            if (localInterface != null && localInterface instanceof ICaptureCallBack) {
                return (ICaptureCallBack) localInterface;
            }
            // A new Proxy2 is created on each call, so two calls with the same remote binder give
            // distinct objects that talk to the same remote.
            return new Proxy2(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads arguments in the order the matching Proxy2 method writes them, then
         * writes an empty exception header so the proxy's readException returns normally.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    this.onStarted(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    this.onStopped(data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    // Arguments are evaluated left to right, so the two longs become timePassed
                    // and durationMills, followed by debugCode.
                    this.onProgress(data.readLong(), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    // Separate locals fix the read order to match Proxy2.onRegionChanged, which
                    // writes srcWidth, dstWidth, dstHeight, rotation.
                    int srcWidth = data.readInt();
                    int dstWidth = data.readInt();
                    int dstHeight = data.readInt();
                    int rotation = data.readInt();
                    this.onRegionChanged(srcWidth, dstWidth, dstHeight, rotation);
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: answer with the interface descriptor
                case 1598968902:
                    reply.writeString("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each callback into a transaction on the wrapped
         * binder; apart from the binder it holds no state of its own.
         */
        private static class Proxy2 implements ICaptureCallBack {
            private IBinder remote;
            /**
             * Shared by all instances; when set, it receives any call whose transact returned
             * false.
             */
            public static ICaptureCallBack defaultImpl;
            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onStarted(int errorCode) throws RemoteException {
                // Parcels come from a pool through obtain and go back through recycle in the
                // finally block, so they are returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first because the stub's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    _data.writeInt(errorCode);
                    // Flag 0 makes this a two-way call that blocks until the remote stub has
                    // filled _reply.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // transact returns false when the remote onTransact does not handle the code;
                    // only then, and only if a fallback is set, is the event delivered locally.
                    // Otherwise readException rethrows any exception the remote method reported,
                    // or returns normally after writeNoException.
                    if (!_status && ICaptureCallBack.Stub.getDefaultImpl() != null) {
                        ICaptureCallBack.Stub.getDefaultImpl().onStarted(errorCode);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onProgress(long timePassed, long durationMills, int debugCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    _data.writeLong(timePassed);
                    _data.writeLong(durationMills);
                    _data.writeInt(debugCode);
                    // Code 3 with two longs and then an int matches case 3 of Stub.onTransact.
                    boolean _status = this.remote.transact(3, _data, _reply, 0);
                    if (!_status && ICaptureCallBack.Stub.getDefaultImpl() != null) {
                        ICaptureCallBack.Stub.getDefaultImpl().onProgress(timePassed, durationMills, debugCode);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this object, so the proxy can be sent on
                // or compared by its binder.
                return this.remote;
            }

            @Override
            public void onError(int erroCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    _data.writeInt(erroCode);
                    // onError travels as code 4 with the single int it was given.
                    boolean _status = this.remote.transact(4, _data, _reply, 0);
                    if (!_status && ICaptureCallBack.Stub.getDefaultImpl() != null) {
                        ICaptureCallBack.Stub.getDefaultImpl().onError(erroCode);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onRegionChanged(int srcWidth, int dstWidth, int dstHeight, int rotation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    _data.writeInt(srcWidth);
                    _data.writeInt(dstWidth);
                    _data.writeInt(dstHeight);
                    _data.writeInt(rotation);
                    boolean _status = this.remote.transact(5, _data, _reply, 0);
                    if (!_status && ICaptureCallBack.Stub.getDefaultImpl() != null) {
                        ICaptureCallBack.Stub.getDefaultImpl().onRegionChanged(srcWidth, dstWidth, dstHeight, rotation);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onStopped(int successful) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack");
                    _data.writeInt(successful);
                    // onStopped uses code 2, matching Stub's case 2 rather than its position in
                    // the interface.
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    if (!_status && ICaptureCallBack.Stub.getDefaultImpl() != null) {
                        ICaptureCallBack.Stub.getDefaultImpl().onStopped(successful);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

    }
}
