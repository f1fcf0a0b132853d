/*
 * Client side of a Binder call: a subclass builds a request with newRequestParcel, sends it with
 * transactRemote and reads the reply, with the interface token written first matching the
 * descriptor that the receiving stub checks.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
	private final String descriptor;
	private final IBinder binder;
	
	protected RemoteProxy(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}
	
	protected final Parcel newRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		return parcel;
	}

	/**
	 * Always recycles data; on failure it also recycles reply, otherwise the caller owns the reply
	 * and must recycle it.
	 */
	protected final Parcel transactRemote(int code, Parcel data)
			throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			reply.readException();
		} catch (RuntimeException | RemoteException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

}
