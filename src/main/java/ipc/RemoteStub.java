/*
 * Server side of a Binder call: system codes go to Binder, while user codes have their interface
 * token checked and are then handed to onTransactExtended, which subclasses override to decode
 * requests; the default returns false, so the code counts as unhandled.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IPC远程调用存根类基类
 */

public class RemoteStub extends Binder implements IInterface {
	protected RemoteStub(String descriptor) {
		this.attachInterface(this, descriptor);
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		boolean handled = false;
		// Codes above the user range are system transactions handled by Binder itself
		if (code > 0x00FFFFFF)
			handled = super.onTransact(code, data, reply, flags);
		else {
			// Throws SecurityException when the token the caller wrote differs from the descriptor
			// given to the constructor.
			data.enforceInterface(getInterfaceDescriptor());
		
		}
		if (handled)
			return true;
		else
			return onTransactExtended(code, data, reply, flags);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
	
	protected boolean onTransactExtended(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		return false;
	}
}
