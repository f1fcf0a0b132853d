/*
 * Binds to the Play services SMS retriever service through GmsClient. The constructor passes the
 * context, looper, settings and callbacks along with a fixed id. The overrides return the service
 * action and interface descriptor strings, and createServiceInterface turns the bound IBinder into
 * a callable interface.
 */
package sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class SmsRetrieverClient extends GmsClient {

    public SmsRetrieverClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 126, clientSettings, connectedListener, failedListener);
    }

    @Override
    protected final String k() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    protected final String q() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        // When the service runs in the same process, the binder already holds the local
        // implementation, which is returned directly. Otherwise calls go through a proxy wrapping
        // the remote binder.
        if (queryLocalInterface instanceof ISmsRetrieverApi) {
            return (ISmsRetrieverApi) queryLocalInterface;
        }
        return new SmsRetrieverApiProxy(iBinder);
    }

    @Override
    public final int s() {
        return 12451000;
    }
}
