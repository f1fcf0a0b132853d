/*
 * Response2 carrying the given response data as its value.
 */
package app.request;

import com.dallevex.mtp.http.ResponseData;

public class V2Response extends Response2<ResponseData> {
    public V2Response(ResponseData responseData) {
        super(responseData);
    }
}
