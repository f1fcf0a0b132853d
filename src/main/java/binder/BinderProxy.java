package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder iBinder, String descriptor) {
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Every request starts with the descriptor token. The stub side checks it with
     * enforceInterface before reading arguments.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Always recycles data. On success the caller owns the returned reply and must recycle it. A
     * RemoteException or RuntimeException, including one readException rethrows from the remote
     * side, recycles the reply here.
     */
    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException | RemoteException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Both parcels are recycled on every path. readException rethrows any exception the remote
     * side wrote.
     */
    protected final void transactVoid(int code, Parcel obtainRequestParcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, obtainRequestParcel, obtain, 0);
            obtain.readException();
        } finally {
            obtainRequestParcel.recycle();
            obtain.recycle();
        }
    }
}
