/*
 * Holds a JceStruct body with a request id and type; only the id can be read back.
 */
package jce;

import com.duowan.taf.jce.JceStruct;

public class JceRequest {
    public JceRequest(JceStruct body, long requestId,int requestType) {
        this.body = body;
        this.requestId = requestId;
        this.requestType = requestType;
    }

    public long getRequestId() { return requestId; }

    private long requestId;
    private JceStruct body;
    private int requestType;
}
