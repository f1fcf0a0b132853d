/*
 * Declares the capture control calls that one process makes on another through Binder, and
 * supplies the receiving side of that channel. Stub registers itself under the descriptor string.
 * Its onTransact unpacks each incoming Parcel by transaction code, calls the matching abstract
 * method that a subclass implements, then writes an empty exception header and any return value.
 * The caller must write arguments in exactly the order each case reads them. Callbacks and
 * screenshot listeners arrive as binders and are turned into ICaptureCallBack and IScreenShot
 * objects before the call is made.
 */
package com.dallevex.nimogameassist.rtmp.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dallevex.nimogameassist.rtmp.model.StartCaptureInfo;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;

public interface ICaptureBinder extends IInterface {
    void registerCallback(ICaptureCallBack callBack) throws RemoteException;

    int startCapture(StartCaptureInfo info) throws RemoteException;

    void stop() throws RemoteException;

    boolean isCapturing() throws RemoteException;

    void setMicEnabled(boolean enabled) throws RemoteException;

    void setMirror(boolean mirror) throws RemoteException;

    void setPaused(boolean paused) throws RemoteException;

    void setMuteState(boolean firstMuted, boolean secondMuted) throws RemoteException;

    void setOutputPath(String path) throws RemoteException;

    void setDebug(boolean debug) throws RemoteException;

    void setCaptureInfo(StartCaptureInfo info) throws RemoteException;

    void addTextMark(TextMarkInfo info) throws RemoteException;

    void updateTextMark(TextMarkInfo info) throws RemoteException;

    void setDelay(long delay, boolean enabled) throws RemoteException;

    void screenShot(boolean enabled,IScreenShot screenShot) throws RemoteException;

    abstract class Stub extends Binder implements ICaptureBinder {

        public Stub() {
            // attachInterface stores this object with the descriptor, so queryLocalInterface on
            // this binder inside the same process returns it directly instead of a proxy.
            this.attachInterface(this, "com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for every code handled here; other codes go to Binder.onTransact, which
         * handles the framework's own codes and returns false for unknown ones. Transaction
         * numbers are fixed by this switch, not by declaration order above, so startCapture is 1,
         * stop is 2 and registerCallback is 3.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int result;
            switch (code) {
                case 1:
                    // enforceInterface checks the token the caller wrote first in the Parcel
                    // against this descriptor and throws SecurityException on a mismatch; every
                    // case does this before reading any argument.
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    StartCaptureInfo startInfo;
                    // A leading int says whether a StartCaptureInfo follows: 0 means the caller
                    // sent null and nothing more is read, while any other value means the object's
                    // fields come next and CREATOR reads them.
                    if (data.readInt() != 0) {
                        startInfo = StartCaptureInfo.CREATOR.createFromParcel(data);
                    } else {
                        startInfo = null;
                    }

                    result = this.startCapture(startInfo);
                    // The empty exception header must come before the result so the caller's
                    // readException finds it before reading the int.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case 2:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    this.stop();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    // The callback arrives as a binder; asInterface yields null for a null binder,
                    // the local object if the callback lives in this process, or else a proxy that
                    // forwards each event back to the client.
                    this.registerCallback(ICaptureCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    boolean capturing = this.isCapturing();
                    reply.writeNoException();
                    // Booleans cross the Parcel as ints: true is sent as 1 and false as 0.
                    reply.writeInt(capturing ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    // Any nonzero int counts as true, so a sender writing 2 still enables the mic.
                    this.setMicEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    this.setMirror(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    this.setPaused(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    // Java evaluates arguments left to right, so the first int read becomes
                    // firstMuted and the second secondMuted; the sender must write them in that
                    // order.
                    this.setMuteState(data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    // readString returns null when the sender wrote a null string, so
                    // setOutputPath can receive null.
                    this.setOutputPath(data.readString());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    this.setDebug(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    StartCaptureInfo captureInfo;
                    if (data.readInt() != 0) {
                        captureInfo = StartCaptureInfo.CREATOR.createFromParcel(data);
                    } else {
                        captureInfo = null;
                    }

                    this.setCaptureInfo(captureInfo);
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    TextMarkInfo addedMark;
                    // Same null marker as for StartCaptureInfo: a 0 makes addTextMark receive
                    // null.
                    if (data.readInt() != 0) {
                        addedMark = TextMarkInfo.CREATOR.createFromParcel(data);
                    } else {
                        addedMark = null;
                    }

                    this.addTextMark(addedMark);
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    TextMarkInfo updatedMark;
                    // Same null marker: a 0 passes null to updateTextMark.
                    if (data.readInt() != 0) {
                        updatedMark = TextMarkInfo.CREATOR.createFromParcel(data);
                    } else {
                        updatedMark = null;
                    }

                    this.updateTextMark(updatedMark);
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    // The long is read before the int because the sender writes delay first;
                    // reading them in the other order would misread both values.
                    long delay = data.readLong();
                    boolean delayEnabled = 0 != data.readInt();
                    this.setDelay(delay, delayEnabled);
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    boolean shotEnabled = 0 != data.readInt();
                    // The listener binder is converted as in case 3, so a null binder reaches
                    // screenShot as null.
                    screenShot(shotEnabled,IScreenShot.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION: answer with the interface descriptor
                case 1598968902:
                    reply.writeString("com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder");
                    return true;
                default:
                    // Lets Binder handle framework codes such as dump and ping; for an unknown
                    // code it returns false, which tells the caller's transact the code was not
                    // handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
