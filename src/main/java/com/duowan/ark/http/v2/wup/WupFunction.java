/*
 * Specialises the UniPacket call for JCE structs. Requests are put in a packet under the
 * subclass's request key together with any extra parameters. Replies are checked for a result code
 * and decoded under the response key into a struct shaped by a response proxy, which is obtained
 * once in the constructor and also gives the response type. A non-zero code becomes a WupError
 * carrying the decoded response.
 */
package com.duowan.ark.http.v2.wup;

import com.dallevex.mtp.data.exception.DataException;
import com.duowan.ark.data.exception.NullResponseException;
import com.duowan.ark.data.exception.ParseException;
import com.duowan.ark.data.exception.ValidationException;
import com.dallevex.mtp.hyns.wup.WupError;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class WupFunction<Req extends JceStruct, Rsp extends JceStruct> extends UniPacketFunction {

    private static final String TAG = "WupFunction";

    /**
     * Global auto increase producer of Request id
     */
    private static AtomicInteger sRequestIdProducer = new AtomicInteger(0);

    /**
     * Proxy of response object. We need it to parse response of server
     */
    private Rsp mRspProxy;

    public WupFunction(Req req) {
        super(req);
        // The proxy is cached here and used by decoding and getResponseType, while
        // validateResponse asks getRspProxy again.
        mRspProxy = getRspProxy();
    }

    public abstract String getServantName();

    public abstract String getFuncName();

    public abstract String getRequestKey();

    public abstract String getCodeKey();

    public abstract String getResponseKey();

    public Map<String, Object> getOtherParams() {
        return null;
    }

    private Rsp decodePacket(UniPacket uniPacket) throws ParseException {
        String responseKey = getResponseKey();
        // A null response key skips decoding and yields null, which validateResponse then rejects
        // whenever a proxy exists.
        return responseKey != null ? WupPackets.decodeResponse(uniPacket, responseKey, mRspProxy) : null;
    }

    public abstract Rsp getRspProxy();

    public Class<? extends Rsp> getResponseType() {
        return mRspProxy == null ? null : (Class<? extends Rsp>) mRspProxy.getClass();
    }

    @Override
    protected UniPacket parseRequestToUniPacket(Object request) {
        // The parent is raw-typed, so this override receives Object and casts into the typed
        // overload.
        return parseRequestToUniPacket((Req) (JceStruct) request);
    }

    protected UniPacket parseRequestToUniPacket(Req req) {
        UniPacket uniPacket = WupPackets.createRequestPacket(getServantName(), getFuncName(), getRequestKey(), req, getOtherParams());
        // The counter is static, so ids rise across all instances; the first packet built gets 1.
        uniPacket.setRequestId(sRequestIdProducer.incrementAndGet());
        return uniPacket;
    }

    @Override
    protected Rsp readResponseFromUniPacket(UniPacket uniPacket) throws DataException {
        if (uniPacket == null) {
            throw new WupError("response is null from server when executing function" + getFuncName());
        }
        int code = WupPackets.getResponseCode(uniPacket, getCodeKey());
        // Decoded before the code check so the error can carry whatever response came back; e.g.
        // code 3 on function f throws with message "server return code:3 when executing
        // function:f".
        Rsp rsp = decodePacket(uniPacket);

        // If code != 0, we should throw an exception
        if (code != 0) {
            throw new WupError("server return code:" + code + " when executing function:" + getFuncName(),
                    null, code, getFuncName(), rsp, needPrintEntity());
        }

        return rsp;
    }

    @Override
    public void validateResponse(Object rsp) throws ValidationException {
        validateResponse((JceStruct) rsp);
    }

    public abstract void onResponse(Object rsp, boolean fromCache);

    public String getCacheKey() {
        return String.format("%s#%s", getServantName(), getFuncName());
    }

    public void validateResponse(JceStruct rsp) throws ValidationException {

        if (rsp == null && getRspProxy() != null) {
            throw new NullResponseException();
        }
    }

}
