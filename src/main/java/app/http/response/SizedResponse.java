/*
 * Wraps a network response with a byte size that the caller can set or let the constructor derive.
 */
package app.http.response;

import com.dallevex.mtp.http.NetworkResponse;

public class SizedResponse extends ResponseHolder<NetworkResponse> {
    public int size;

    public SizedResponse(NetworkResponse value) {
        // The value must be non-null; a null data array counts as size 0, so a response with no
        // body has size 0.
        this(value, value.data == null ? 0 : value.data.length);
    }

    public SizedResponse(NetworkResponse value, int size) {
        super(value);
        this.size = size;
    }
}
