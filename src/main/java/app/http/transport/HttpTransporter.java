/*
 * Sends HttpParams requests through one Volley RequestQueue shared by every instance, with
 * responses delivered on FileCacheHelper.executor. The queue is built lazily, either in the
 * constructor or at the first request once an application context exists. request forwards to e,
 * which obtains an HttpTransportRequest for the params, attaches the listener and this
 * transporter, and hands it the queue. While the application context is still null, e defers the
 * request by two seconds on the main looper. a cancels the request that obtain returns for the
 * params, if there is one.
 */
package app.http.transport;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.transporter.TransportRequestListener;
import com.dallevex.mtp.data.transporter.param.HttpParams;
import com.dallevex.mtp.hyns.NSStat;
import com.dallevex.mtp.hyns.NSFunction;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.http.FileCacheHelper;

import network.HttpStackFactory;
import network.RequestQueueFactory;

import app.data.cache.BaseTransporter;
import app.http.request.BaseHttpRequest;
import app.http.response.SizedResponse;

/**
 * 使用Volley的方式实现
 */

public class HttpTransporter extends BaseHttpRequest {

    /**
     * Static, so all instances share it. It stays null until an application context is available.
     */
    private static RequestQueue requestQueue;

    private Handler handler = new Handler(Looper.getMainLooper());

    public HttpTransporter() {
        if(requestQueue == null){
            if(MTPApi.CONTEXT.getApplication() != null){
                requestQueue = RequestQueueFactory.create(MTPApi.CONTEXT.getApplication(), new HttpStackFactory(), new ExecutorDelivery(FileCacheHelper.executor));
            }
        }
    }

    /**
     * Returns a stat listener whose four callbacks all do nothing.
     */
    protected NSStat g() {
        return new NSStat() {
            @Override
            public void onTick(NSFunction<?> request, int speed) {

            }

            @Override
            public void onStart(NSFunction<?> request) {

            }

            @Override
            public void onError(NSFunction<?> request, DataException exception, BaseTransporter<?, ?> source) {

            }

            @Override
            public <T> void onResponse(NSFunction<T> request, NSResponse<T> response, BaseTransporter<?, ?> source) {

            }
        };
    }

    /**
     * Returns true only when obtain returned a request, which is then cancelled.
     */
    public boolean a(HttpParams httpParams) {
        HttpTransportRequest request = HttpTransportRequest.obtain(httpParams,false);
        if(request != null){
            request.cancel();
            return true;
        }
        return false;
    }

    @Override
    public boolean canHandle(HttpParams httpParams) {
        // Accepts every parameter set.
        return true;
    }

    @Override
    public void request(HttpParams httpParams, TransportRequestListener<SizedResponse> listener) {
        e(httpParams, listener);
    }

    public void e(final HttpParams httpParams, final TransportRequestListener<SizedResponse> listener) {

        Runnable requestFn = new Runnable() {
            @Override
            public void run() {
                // Covers a constructor that ran while the application context was still null.
                if(requestQueue == null){

                    requestQueue = RequestQueueFactory.create(MTPApi.CONTEXT.getApplication(), new HttpStackFactory(), new ExecutorDelivery(FileCacheHelper.executor));
                }
                HttpTransportRequest request = HttpTransportRequest.obtain(httpParams,true);
                request
                        .m(listener)
                        .o(HttpTransporter.this)
                        .g(requestQueue);
            }
        };

        // With no application yet, the request runs two seconds later on the main thread. The
        // context is not checked again before the queue is created.
        if(MTPApi.CONTEXT.getApplication() == null ){
            handler.postDelayed(requestFn,2000);
        }else{
            requestFn.run();
        }
    }

}
