/*
 * Base for Binder service objects: it registers itself under an interface descriptor and passes
 * incoming calls to handleTransaction, which subclasses override.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    protected BinderStub(String Descripter) {
        attachInterface(this, Descripter);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean b;
        // Codes above 0xFFFFFF are outside the user call range, so Binder's own handling tries
        // them first; user codes have their interface token checked, and a mismatch throws
        // SecurityException.
        if (code > 0xFFFFFF) {
            b = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            b = false;
        }
        if (b) {
            return true;
        } else {
            return handleTransaction(code, data, reply, flags);
        }
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

}
