package app.http.transport;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.i_2;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;
import com.dallevex.mtp.hyns.NSStat;
import com.dallevex.mtp.hyns.PublishStatReporter;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSTransporter;

import network.HttpStackFactory;
import network.RequestQueueFactory;

import app.data.cache.BaseTransporter;
import app.http.response.SizedResponse;

/**
 * 使用Volley的方式实现
 */

public class HttpTransporter extends NSTransporter {

    /**
     * Static, so all instances share one queue. It is created once an Application is available.
     */
    private static i_2 requestQueue;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Leaves the queue null when no Application exists yet, so e() creates it later.
     */
    public HttpTransporter() {
        if(requestQueue == null){
            if(MTPApi.CONTEXT.getApplication() != null){
                requestQueue = RequestQueueFactory.create(MTPApi.CONTEXT.getApplication(), new HttpStackFactory(), new com.android.volley.d_2(com.dallevex.mtp.http.d_2.b));
            }
        }
    }

    /**
     * All callbacks are empty, so no request statistics are recorded.
     */
    @Override
    protected NSStat g() {
        return new NSStat() {
            @Override
            public void onTick(PublishStatReporter<?> request, int speed) {

            }

            @Override
            public void onStart(PublishStatReporter<?> request) {

            }

            @Override
            public void onError(PublishStatReporter<?> request, DataException exception, BaseTransporter<?, ?> source) {

            }

            @Override
            public <T> void onResponse(PublishStatReporter<T> request, NSResponse<T> response, BaseTransporter<?, ?> source) {

            }
        };
    }

    /**
     * Returns true only when a request was found for these params and cancelled.
     */
    @Override
    public boolean a(HttpParams httpParams) {
        HttpTransportRequest request = HttpTransportRequest.obtain(httpParams,false);
        if(request != null){
            request.cancel();
            return true;
        }
        return false;
    }

    @Override
    public void e(final HttpParams httpParams, final TransportRequestListener<SizedResponse> listener) {

        Runnable requestFn = new Runnable() {
            @Override
            public void run() {
                // Covers a constructor that ran before an Application existed.
                if(requestQueue == null){

                    requestQueue = RequestQueueFactory.create(MTPApi.CONTEXT.getApplication(), new HttpStackFactory(), new com.android.volley.d_2(com.dallevex.mtp.http.d_2.b));
                }
                HttpTransportRequest request = HttpTransportRequest.obtain(httpParams,true);
                request
                        .m(listener)
                        .o(HttpTransporter.this)
                        .g(requestQueue);
            }
        };

        // Without an Application the request is deferred 2000 ms on the main looper. Otherwise it
        // runs at once on the caller's thread.
        if(MTPApi.CONTEXT.getApplication() == null ){
            handler.postDelayed(requestFn,2000);
        }else{
            requestFn.run();
        }
    }

}
