/*
 * Abstract Retrofit converter from a ResponseBody to T that reports the start, success and failure
 * of conversion to an ApiTracker. Every hook does nothing when the tracker is null. Subclasses
 * call onResponseConvertStart first in convert, then one of the other two hooks.
 */
package huya.com.network.converter;

import huya.com.network.ApiTracker;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public abstract class ResponseMonitorConverter<T> implements Converter<ResponseBody, T> {
    private ApiTracker timeTracker;

    public ResponseMonitorConverter(ApiTracker timeTracker) {
        this.timeTracker = timeTracker;
    }

    public void onResponseConvertStart(int type, ResponseBody responseBody){
        if (timeTracker != null){
            timeTracker.onResponseConvertStart(responseBody);
        }
    }
    /**
     * Both subclasses shown pass the response status code as text in requestId.
     */
    public void onResponseConvertSuccess(int type,String requestId, ResponseBody responseBody){
        if (timeTracker != null){
            timeTracker.onResponseConvertSuccess(requestId, responseBody);
        }
    }
    public void onResponseConvertFailed(int type, String errorCode, String errorMessage, ResponseBody responseBody){
        if (timeTracker != null){
            timeTracker.onResponseConvertFailed(errorCode, errorMessage, responseBody);
        }
    }
}
