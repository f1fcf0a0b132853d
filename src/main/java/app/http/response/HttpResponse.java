/*
 * Carries a network response through the ResponseHolder type, unchanged.
 */
package app.http.response;

import com.dallevex.mtp.http.NetworkResponse;

public class HttpResponse extends ResponseHolder<NetworkResponse> {

    public HttpResponse(NetworkResponse value) {
        super(value);
    }
}
