package com.duowan.networkmars.wup;

import com.dallevex.mtp.data.exception.DataException;
import com.duowan.ark.data.exception.ParseException;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.util.concurrent.atomic.AtomicLong;

import app.network.RawData;
import app.request.DefaultResponse;

/**
 * A WupFunction whose body is getUniPacketBody(), numbered by the shared mAtomicLong; a response
 * that fails to decode is told to mCb (and to WupHelper.mCallback, which may give a fuller
 * exception), and every failure to mCb.onRespError.
 */
public abstract class HaWupFunction<Req extends JceStruct, Rsp extends JceStruct> extends WupFunction<Req, Rsp> {

    public static final AtomicLong mAtomicLong = new AtomicLong(0L);

    public static OnCallback mCb;

    public interface OnCallback {
        void onDecodeError(String sServantName, String sFuncName, byte[] rsp);

        void onRespError(Throwable e);
    }

    public HaWupFunction(Req req) {
        super(req);
    }

    @Override
    protected UniPacket parseRequestToUniPacket(Req req) {
        UniPacket uniPacket = super.parseRequestToUniPacket(req);
        // Keeps the id within int range, as the callers that number their own packets do.
        if (mAtomicLong.get() > 2147483647L) {
            mAtomicLong.set(0L);
        }
        uniPacket.setRequestId((int) mAtomicLong.getAndIncrement());
        return uniPacket;
    }

    @Override
    public byte[] encodeBody() {
        return getUniPacketBody().encode();
    }

    @Override
    public Object onReadResponse(DefaultResponse response) throws DataException {
        try {
            return super.onReadResponse(response);
        } catch (ParseException e) {
            byte[] data = response.value instanceof RawData ? ((RawData) response.value).bytes : null;
            if (mCb != null) {
                mCb.onDecodeError(getServantName(), getFuncName(), data);
            }
            Exception detailed = WupHelper.mCallback == null ? null
                    : WupHelper.mCallback.onParseJceError(e, getFuncName(), data);
            throw detailed == null ? e : new ParseException(detailed);
        }
    }

    @Override
    public void onError(DataException exception) {
        if (mCb != null) {
            mCb.onRespError(exception);
        }
        super.onError(exception);
    }
}
