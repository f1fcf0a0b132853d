package com.dallevex.nimogameassist.core.http.udb.utils;

import com.duowan.jce.wup.UniPacket;

/**
 * Decodes one version-3 WUP packet into a T. A UDB reply carries the struct under "_wup_data"; a
 * TAF reply carries it under "tRsp", with its status as the int at tag 1 of the "" entry.
 */
public class UdbDataUtil<T> {

    public enum RespType {
        UDB,
        TAF
    }

    /**
     * Template instance that the decoder fills against.
     */
    private T mData;

    public UdbDataUtil(T t) {
        mData = t;
    }

    /**
     * Bodies of 4 bytes or fewer, or that fail to decode, give a null payload of type UDB and
     * status 0.
     */
    public ResponseWrapper parse(byte[] bytes) {
        ResponseWrapper wrapper = new ResponseWrapper();
        UniPacket packet = decode(bytes);
        if (packet == null) {
            return wrapper;
        }
        Object r = packet.getByClass("_wup_data", mData);
        if (r == null) {
            r = packet.getByClass("tRsp", mData);
            wrapper.type = RespType.TAF.ordinal();
            wrapper.status = packet.getJceStruct("", 1);
        }
        wrapper.data = r;
        return wrapper;
    }

    public ResponseDate getData(byte[] bytes) {
        ResponseWrapper wrapper = parse(bytes);
        ResponseDate response = new ResponseDate();
        response.mResp = wrapper.data;
        response.mRespType = wrapper.type;
        response.mTafRspStatus = wrapper.status;
        return response;
    }

    private UniPacket decode(byte[] bytes) {
        if (bytes == null || bytes.length <= 4) {
            return null;
        }
        UniPacket packet = new UniPacket();
        try {
            packet.useVersion3();
            packet.decodeVersion3(bytes);
        } catch (Exception e) {
            return null;
        }
        return packet;
    }

    public static class ResponseWrapper {
        public Object data;
        private int type = RespType.UDB.ordinal();
        private int status;

        public Object getData() {
            return data;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class ResponseDate {
        public Object mResp;
        private int mRespType = RespType.UDB.ordinal();
        private int mTafRspStatus;

        public Object getmResp() {
            return mResp;
        }

        public int getRespType() {
            return mRespType;
        }

        public void setRespType(int respType) {
            mRespType = respType;
        }

        public int getTafRspStatus() {
            return mTafRspStatus;
        }
    }
}
