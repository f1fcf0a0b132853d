/*
 * Sends multipart parameters to a fixed URL and reports the outcome through one abstract callback:
 * the body text on success, the error text on failure. Each call to execute builds a new
 * FeedbackFunction that uses this object's URL and timeout. It decodes the response bytes as a
 * string and routes both outcomes to onResult together with the original parameters.
 */
package feedback;

import app.http.FeedbackFunction;
import app.http.MultipartFunction;
import app.request.DefaultResponse;
import com.dallevex.mtp.data.exception.DataException;

public abstract class UrlRequest {
    private String url;
    /**
     * Read only when the request asks for its timeout, so setTimeout must come before execute.
     */
    private int timeoutMillis = 6000;

    public UrlRequest(String url) {
        this.url = url;
    }

    public void execute(MultipartFunction.MultipartParams params) {
        new FeedbackFunction(params) {

            @Override
            public Object onReadResponse(DefaultResponse response) throws DataException {
                byte[] body = response.value.bytes;
                // Bytes are decoded with the platform default charset; a null body yields null,
                // which onResponse turns into an empty string.
                return body != null ? new String(body) : null;
            }

            @Override
            public void onResponse(Object result, boolean isHitCache) {
                onResult(true, params, result == null ? "" : ((String) result));
            }


            @Override
            public String getCacheKey() {
                return null;
            }

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public void onError(DataException exceptionContext) {
                // The failure message is the exception's toString text, and success is false.
                onResult(false, params, exceptionContext.toString());
            }



            @Override
            public int getTimeout() {
                return timeoutMillis;
            }

        }.execute();
    }

    protected abstract void onResult(boolean success, MultipartFunction.MultipartParams params, String resultMessage);

    /**
     * Returns this so it can be chained before execute.
     */
    public UrlRequest setTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }
}
