/*
 * Holds the outcome of an OkHttp call, built through the error or success factories, which store
 * the caller's flag plus the call, the response and either data or a throwable.
 */
package network;

import okhttp3.Call;
import okhttp3.Response;

public final class HttpResult<T> {

    private T data;
    private Call call;
    private Throwable throwable;
    private Response response;
    private boolean successful;

    /**
     * The successful flag is taken from the caller, and data is left null.
     */
    public static <T> HttpResult<T> error(boolean successful, Call call, Response response, Throwable throwable) {
        HttpResult<T> result = new HttpResult<>();
        result.setSuccessful(successful);
        result.setCall(call);
        result.setResponse(response);
        result.setThrowable(throwable);
        return result;
    }

    public static <T> HttpResult<T> success(boolean successful, T data, Call call, Response response) {
        HttpResult<T> result = new HttpResult<>();
        result.setSuccessful(successful);
        result.setData(data);
        result.setCall(call);
        result.setResponse(response);
        return result;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns -1 when no response is held, otherwise the HTTP status code.
     */
    public int getCode() {
        if (response == null)
            return -1;
        else
            return response.code();
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public Call getCall() {
        return call;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Success needs both the stored flag and no throwable, so error(true, call, response, ex) with
     * a non-null ex still reports false.
     */
    public boolean isSuccessful() {
        return successful && throwable == null;
    }

    public String getMessage() {
        // Null when no response is held, otherwise the response's status message.
        if (response == null)
            return null;
        else
            return response.message();
    }


    public void setData(T data) {
        this.data = data;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
