/*
 * Base for HTTP calls whose request and reply travel as UniPacket bodies. The request given to the
 * constructor is kept, and each time a body is needed the subclass's parseRequestToUniPacket turns
 * it into a packet. onReadResponse takes the reply either as an already decoded packet or as raw
 * bytes to decode. It then hands the packet to readResponseFromUniPacket to build the typed
 * result, reporting producer events before decoding, between decoding and parsing, and after
 * parsing.
 */
package com.duowan.ark.http.v2.wup;

import com.dallevex.mtp.data.exception.DataException;
import com.duowan.ark.data.transporter.param.ServiceParams;
import com.dallevex.mtp.http.Request.Priority;
import com.dallevex.mtp.http.HttpFunction;
import com.duowan.jce.wup.UniPacket;
import app.request.DefaultResponse;
import app.request.UniPacketData;
import app.network.RawData;

import java.util.HashMap;
import java.util.Map;

public abstract class UniPacketFunction<Req, Rsp> extends HttpFunction<Rsp> implements ServiceParams {

    private static final String PROTOCOL_CONTENT_TYPE = "application/multipart-formdata";

    private Req mReq;

    public UniPacketFunction(Req req) {
        mReq = req;
    }

    @Override
    public byte[] encodeBody() {
        // Each call builds a new packet from the current request; in WupFunction that also draws a
        // new request id, so getUniPacketBody and encodeBody yield packets with different ids.
        return parseRequestToUniPacket(getRequest()).encode();
    }

    @Override
    public String getCacheKey() {
        // Requests to the same function share one cache key whatever the request holds.
        return getFuncName();
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<String, String>() {
            {
                put("Accept-Encoding", "gzip");
                put("Content-Encoding", "gzip");
            }
        };
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    protected String requestToString(Req request) {
        return String.valueOf(request);
    }

    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    public int getMethod() {
        return 1;
    }

    public abstract String getFuncName();

    public Req getRequest() {
        return mReq;
    }

    @Override
    public final Map<String, String> getParams() {
        return super.getParams();
    }

    public abstract String getServantName();

    public abstract String getUrl();

    public UniPacket getUniPacketBody() {
        return parseRequestToUniPacket(getRequest());
    }

    protected abstract UniPacket parseRequestToUniPacket(Req req);

    protected abstract Rsp readResponseFromUniPacket(UniPacket packet) throws DataException;

    public abstract void onResponse(Object rsp, boolean fromCache);

    @Override
    public Rsp onReadResponse(DefaultResponse response) throws DataException {

        onProducerEvent(106);

        UniPacket packet;
        // A reply that already carries a packet is used as is; any other value is cast to RawData
        // and its bytes decoded, so a value of another type fails with a ClassCastException.
        if (response.value instanceof UniPacketData) {
            packet = ((UniPacketData) response.value).packet;
        } else {
            packet = new UniPacket();
            packet.decode(((RawData) response.value).bytes);
        }

        onProducerEvent(107);
        Rsp result =  readResponseFromUniPacket(packet);
        onProducerEvent(108);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();
        resultBuilder
                .append("url = ").append(getUrl())
                .append(", servantName = ").append(getServantName())
                .append(", funcName = ").append(getFuncName());

        Req req = getRequest();
        if (req != null) {
            resultBuilder
                    .append("\nrequest --- ").append(requestToString(req));
        }
        return resultBuilder
                .append("\n[").append("addr:").append(super.toString()).append("]")
                .toString();
    }

}
