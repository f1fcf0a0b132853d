/*
 * Abstract Retrofit converter from a value to a RequestBody that holds an ApiTracker and offers
 * success and failure hooks, which subclasses such as TafRequestConverter call.
 */
package huya.com.network.converter;

import huya.com.network.ApiTracker;

import okhttp3.RequestBody;

import retrofit2.Converter;

public abstract class RequestMonitorConverter<T> implements Converter<T, RequestBody> {
    private ApiTracker timeTracker;

    public RequestMonitorConverter(ApiTracker timeTracker) {
        this.timeTracker = timeTracker;
    }

    public void onRequestConvertSuccess(int type,RequestBody requestBody){
    }
    public void onRequestConvertFailed(int type,String errorCode){
    }
}
