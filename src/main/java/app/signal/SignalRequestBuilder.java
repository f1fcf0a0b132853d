/*
 * Collects request settings through setters that each store one field and return the same builder,
 * so calls can be chained. Fields that are never set keep their initial values, such as path "/",
 * host "none", timeout -1 and three retries. The fields are package-private, so code in app.signal
 * reads them directly.
 */
package app.signal;

public class SignalRequestBuilder {
    String path = "/";

    String host = "none";

    String tag = "";

    /**
     * Starts as null, and setData stores the array reference it is given, so later changes to that
     * array show through.
     */
    byte[] data;

    /**
     * -1 is the initial value, and setTimeout stores any int without a range check.
     */
    int timeout = -1;

    /**
     * retryCount and maxRetries both start at 3 and have separate setters; setting one leaves the
     * other unchanged.
     */
    int retryCount = 3;

    boolean keepAlive = false;

    boolean verbose = false;

    boolean compress = false;

    boolean cacheEnabled = false;

    int maxRetries = 3;

    /**
     * type has no initializer, so it reads 0 until setType is called.
     */
    int type;

    int priority = 0;

    public SignalRequestBuilder setData(byte[] data) {
        this.data = data;
        return this;
    }

    public SignalRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public SignalRequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public SignalRequestBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public SignalRequestBuilder setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public SignalRequestBuilder setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public SignalRequestBuilder setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public SignalRequestBuilder setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }


    public SignalRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public SignalRequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public SignalRequestBuilder setHost(String host) {
        this.host = host;
        return this;
    }
}
