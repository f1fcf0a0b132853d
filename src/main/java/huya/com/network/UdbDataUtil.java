/*
 * Decodes a version-3 UniPacket from raw bytes and extracts a response of type T, using the
 * instance given to the constructor as the prototype for getByClass.
 */
package huya.com.network;

import com.duowan.jce.wup.UniPacket;

public class UdbDataUtil<T> {
    private UniPacket packet = null;
    private T mData = null;
    private int mRspStatus ;

    public UdbDataUtil(T t){
        mData = t;
    }

    public T getData(byte[] data) {
        // The packet is decoded once; later calls reuse it and ignore the new bytes.
        if (packet == null) {
            setData(data);
        }
        Object r = null;
        if (packet != null) {
            // Tries "_wup_data" first and falls back to "tRsp"; the status is read only on that
            // fallback path and otherwise stays 0.
            r = packet.getByClass("_wup_data", mData);
            if (r == null) {
                r = packet.getByClass("tRsp",mData);
                mRspStatus = packet.getJceStruct("",1);
            }
        }
        return (T) r;
    }

    public T getEmptyData(){
        return mData;
    }

    public int getRspStatus() {
        return mRspStatus;
    }

    public void setData(byte[] data) {
        // Inputs of 4 bytes or fewer are ignored, and a decode failure resets packet to null, so
        // getData then returns null.
        if (data != null && data.length > 4) {
            packet = new UniPacket();
            try {
                packet.useVersion3();
                packet.decodeVersion3(data);
            } catch (Exception e) {
                packet = null;
            }
        }
    }
}
