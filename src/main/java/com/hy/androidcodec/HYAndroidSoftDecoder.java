/*
 * Wraps a native software video decoder. The constructor creates the native decoder by type, and
 * openDecoder opens it with extra data and allocates the HYPictureData that setOutPicture fills.
 * decode hands each buffer and timestamp to native code. restartDecoder repeats that
 * create-then-open order.
 */
package com.hy.androidcodec;

public class HYAndroidSoftDecoder {
    private static final String TAG = "HYAndroidSoftDecoder";

    static {
        System.loadLibrary("native_decoder");
    }

    public static native void setNativeLogDebug(int nLevel);

    private HYPictureData mOutPicture;

    public native int decodeNative(byte[] data, int len, long lPTS);


    public native boolean createDecoder(int iDecoderType);

    public HYAndroidSoftDecoder(int iDecoderType){
        createDecoder(iDecoderType);
    }

    /**
     * Only true makes a native call, passing level 0; false leaves the native log level unchanged.
     */
    public static void setLogDebug(boolean bLog){
        if (bLog) {
            setNativeLogDebug(0);
        }
    }

    public int decode(byte[] data, int len, long lPTS){
        return decodeNative(data, len, lPTS);
    }

    public void flush(){

    }

    public HYPictureData getOutPicture(){
        return mOutPicture;
    }

    public native void openNativeDecoder(byte[] extra, int len);

    public void openDecoder(byte[] extra, int len){
        openNativeDecoder(extra, len);

        mOutPicture = new HYPictureData();
    }

    public native int closeDecoder();

    public int release(){
        return closeDecoder();
    }

    /**
     * With null extra the method returns right after closeDecoder, so the decoder stays closed and
     * mOutPicture keeps the object from the last openDecoder.
     */
    public void restartDecoder(int iDecoderType, byte[] extra){
        closeDecoder();

        if (extra == null) return;

        createDecoder(iDecoderType);

        openDecoder(extra, extra.length);
    }

    /**
     * Before openDecoder has run, mOutPicture is null and the values are dropped.
     */
    public void setOutPicture(int iWidth, int iHeight, int iPts, int iPlaneDataSize, int[] iStrides, int[] iPlaneOffset, byte[] decodedData){
        if (mOutPicture != null){
            mOutPicture.setiWidth(iWidth);
            mOutPicture.setiHeight(iHeight);
            mOutPicture.setiPts(iPts);
            mOutPicture.setiPlaneDataSize(iPlaneDataSize);
            mOutPicture.setiStrides(iStrides);
            mOutPicture.setiPlaneOffset(iPlaneOffset);
            mOutPicture.setDecodedData(decodedData);
        }
    }
}
