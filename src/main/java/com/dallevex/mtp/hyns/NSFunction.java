package com.dallevex.mtp.hyns;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.http.HttpResponse;

import java.io.IOException;

/**
 * Runs one method through a transporter: the request goes out, the reply is read back. A failure
 * of the transport itself is tried again as often as the settings allow; an answer the server
 * gave is never repeated.
 */
public class NSFunction<T> {

    private static final String TAG = "NSFunction";

    private final NSMethod mMethod;
    private final NSTransporter mTransporter;

    public NSFunction(NSMethod method, NSTransporter transporter) {
        mMethod = method;
        mTransporter = transporter;
    }

    public NSMethod getMethod() {
        return mMethod;
    }

    @SuppressWarnings("unchecked")
    public NSResponse<T> execute(NSSettings settings) throws NSException {
        if (settings == null) {
            settings = NSSettings.defaults();
        }
        NSTransporter transporter = mTransporter != null ? mTransporter : NSTransporter.getDefault();
        NSRequest request = mMethod.readRequest();
        int retries = settings.getRetryCount();
        while (true) {
            HttpResponse response;
            try {
                response = transporter.execute(request, settings);
            } catch (NSException e) {
                if (retries > 0 && e.getCause() instanceof IOException) {
                    retries--;
                    MTPApi.LOGGER.warn(TAG, "retry %s after %s", mMethod.getIdentifier(), e.getCause());
                    continue;
                }
                throw e;
            }
            return (NSResponse<T>) mMethod.readResponse(new NSResponseContext(request, response), null);
        }
    }
}
