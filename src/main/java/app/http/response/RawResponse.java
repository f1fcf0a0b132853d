/*
 * Wraps an HttpResult in ResponseHolder, with no added fields.
 */
package app.http.response;

import com.dallevex.mtp.http.HttpResult;

public class RawResponse extends ResponseHolder<HttpResult> {
    public RawResponse(HttpResult value) {
        super(value);
    }
}
