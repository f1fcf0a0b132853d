/*
 * Fronts one video decoder, built at construction as a hardware decoder (Vendor 2) or a software
 * one (Vendor 0), and routes each call to whichever exists. mDecoderState tracks the lifecycle: 0
 * when built, 1 after a successful open or restart, -1 after close. The expected order is
 * constructor, openDecoder, optional setDecoderOption calls, decode calls, then closeDecoder. Most
 * options, plus drain and offer, act only on the hardware path.
 */
package com.hy.androidcodec;

import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

public class HYDecoderWrapper {
	private static final String TAG = "HYDecoderWrapper";
	/**
	 * Open and restart refuse negative values with -1002, as does setDecoderOption, while
	 * decodeFrame needs exactly 1.
	 */
	private int mDecoderState;

	/**
	 * At most one of these two is non-null; both are null for any other Vendor or after close.
	 */
	private HYAndroidHardDecoder mHWDecoder;
	private HYAndroidSoftDecoder mSFDecoder;

	public static void setLogDebug(boolean bEnableDebug){
		HYCodecLog.setDebug(bEnableDebug);

		HYAndroidSoftDecoder.setLogDebug(bEnableDebug);
	}

	// Vendor: 2 = hardware, 0 = software; Codec: 200 = AVC, 201 = HEVC
	public boolean isFormatSupported(int Vendor, int Codec)
	{
		// Hardware support is asked of the device for the mapped MIME type, software accepts only
		// 200 and 201, and any other Vendor gives false.
		if(Vendor == 2)
		{
			String codecStr = "";
			if(Codec == 200){
				codecStr = MediaFormat.MIMETYPE_VIDEO_AVC;
			}else if(Codec == 201){
				codecStr = MediaFormat.MIMETYPE_VIDEO_HEVC;
			}
			return HYAndroidHardDecoder.isCodecSupported(codecStr);
		}else if(Vendor == 0)
		{
			if(Codec == 200){
				return true;
			}else if(Codec == 201){
				return true;
			}
		}
		return false;
	}

	public HYDecoderWrapper(int Vendor, int Codec) {
		HYCodecLog.debug(TAG, "new HYDecoderWrapper type:"+Vendor+", codecID:"+Codec);

		if(Vendor == 2){
			mHWDecoder = new HYAndroidHardDecoder(Codec);
		}else if(Vendor == 0){
			mSFDecoder =  new HYAndroidSoftDecoder(Codec);
		}

		// 0 means built but not opened, so decodeFrame returns -1002 until openDecoder succeeds.
		mDecoderState = 0;
	}


	public int openDecoder(int iWidth, int iHeight, byte[] extraData){
		int iRet = 0;
		HYCodecLog.debug(TAG, "openDecoder");
		// After closeDecoder the state stays -1, so a closed wrapper cannot be reopened and a new
		// instance is needed.
		if(mDecoderState < 0){
			return -1002;
		}

		if( mHWDecoder != null ){
			iRet = mHWDecoder.startDecoder(iWidth, iHeight);
			// Only a successful hardware start marks the decoder open, and the codec header is
			// sent afterwards with a 5000 timeout; its result is not returned.
			if(iRet == 0){
				mDecoderState = 1;

				if(extraData != null){
					int iTimeout = 5000;
					mHWDecoder.setExtraHeader(extraData, iTimeout);
				}
			}
		}else if(mSFDecoder != null){
			// The software path marks the state open without checking the open result.
			mSFDecoder.openDecoder(extraData, extraData.length);
			mDecoderState = 1;
		}else{
			HYCodecLog.error(TAG, "No Available Decoder");
			return -1007;
		}

		return iRet;
	}

	public int restartDecoder(int iWidth, int iHeight, int iRotation, byte[] extraData){
		int iRet = 0;
		HYCodecLog.debug(TAG, "restartDecoder");
		if(mDecoderState < 0){
			return -1002;
		}

		if( mHWDecoder != null ){
			iRet = mHWDecoder.restartDecoder(iWidth, iHeight, iRotation);
			if(iRet == 0){
				mDecoderState = 1;
				if(extraData != null){
					int iTimeout = 5000;
					mHWDecoder.setExtraHeader(extraData, iTimeout);
				}
			}
		}else if(mSFDecoder != null){
			mSFDecoder.restartDecoder(iWidth, extraData);
			mDecoderState = 1;
		}
		return iRet;
	}

	public int closeDecoder(){
		int iRet = 0;
		HYCodecLog.debug(TAG, "closeDecoder");
		// Both references are dropped after release, so later calls take the no-decoder branches.
		mDecoderState = -1;
		if( mHWDecoder != null ){
			mHWDecoder.release();
		}else if(mSFDecoder != null){
			mSFDecoder.release();
		}
		mHWDecoder = null;
		mSFDecoder = null;
		return iRet;
	}

	// for sync decode method
	public int decodeFrame(byte[] pVideoFrame, int iFrameSize, long pts, byte[] outData){
		if(mDecoderState < 1){
			return -1002;
		}
		int iRet = 0;

		if( mHWDecoder != null ){
			// A non-negative hardware result is an output buffer index: its bytes are copied out,
			// the buffer is handed back, and the index is returned.
			iRet = mHWDecoder.decode(pVideoFrame, iFrameSize, pts);
			if(iRet < 0){
				return iRet;
			}else{
				ByteBuffer buffer = mHWDecoder.getOutputBuffer(iRet);
				if(buffer != null){
					int iSize = buffer.limit() - buffer.position();
					if(outData == null){
						outData = new byte[iSize];
					}
					// ByteBuffer.get fills all of outData, so a caller-supplied array longer than
					// iSize throws BufferUnderflowException.
					buffer.get(outData);
				}
				mHWDecoder.releaseBuffer(iRet);
				return iRet;
			}

		}else if(mSFDecoder != null){
			// The software result is mapped to 1 when it is 0 and to 0 otherwise.
			iRet = mSFDecoder.decode(pVideoFrame, iFrameSize, pts);
			if(iRet == 0){
				return 1;
			}
			else{
				return 0;
			}
		}else{
			HYCodecLog.error(TAG, "No Available Decoder");
			return -1007;
		}
	}

	/**
	 * Unlike decodeFrame, this does not check mDecoderState.
	 */
	public int decodeRenderFrame(byte[] pVideoFrame, int iFrameSize, long pts){
		int iRet = 0;
		if( mHWDecoder != null ){
			iRet = mHWDecoder.decodeRender(pVideoFrame, iFrameSize, pts);
		}else if(mSFDecoder != null){
			iRet = mSFDecoder.decode(pVideoFrame, iFrameSize, pts);
			if(iRet == 0) return 1;
			else return 0;
		}else{
			HYCodecLog.error(TAG, "No Available Decoder");
			return -1007;
		}
		return iRet;
	}
	/**
	 * async mode method
	 * */
	public int asyncDecodeFrame(byte[] pVideoFrame, int iFrameSize, long pts, byte[] outData){
		int iRet = decodeFrame(pVideoFrame, iFrameSize, pts, outData);
		return iRet;
	}

	/**
	 * Only the hardware decoder can drain; otherwise -1.
	 */
	public int drain(long timeOut){
		if( mHWDecoder != null ){
			return mHWDecoder.drain(timeOut);
		}
		return -1;
	}

	public int flush(){
		if( mHWDecoder != null ){
			mHWDecoder.flush();
		}else if(mSFDecoder != null){
			mSFDecoder.flush();
		}
		return 0;
	}

	/**
	 * Keys match case-insensitively; the result is null for an unknown key or when the decoder
	 * serving that key is absent, and only outputPics comes from the software decoder.
	 */
	public Object getDecoderOption(String key){
		Object value = null;
		if(key.equalsIgnoreCase("outputFormat")){
			if( mHWDecoder != null ){
				value = mHWDecoder.getOutputFormat();
			}
		}else if(key.equalsIgnoreCase("renderPts")){
			if( mHWDecoder != null ){
				value = mHWDecoder.getRenderPts();
			}
		}else if(key.equalsIgnoreCase("outputPics")){
			if( mSFDecoder != null ){
				value = mSFDecoder.getOutPicture();
			}
		}else if(key.equalsIgnoreCase("DecodeDelay")) {
			if (mHWDecoder != null) {
				value = mHWDecoder.getDecodeDelay();
			}
		}else if(key.equalsIgnoreCase("MaxDecodeDelay")) {
			if (mHWDecoder != null) {
				value = mHWDecoder.getMaxDecodeDelay();
			}
		}else if(key.equalsIgnoreCase("AvgDecodeDelay")) {
			if (mHWDecoder != null) {
				value = mHWDecoder.getAvgDecodeDelay();
			}
		}
		return value;
	}

	/**
	 * True only between a successful open or restart and close.
	 */
	public boolean isWorkState()
	{
		if(mDecoderState == 1){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Hardware only; -1 when there is no hardware decoder.
	 */
	public int offer(byte[] pVideoFrame, int iFrameSize, long pts, long streamID)
	{
		int iRet = -1;
		if(mHWDecoder != null){
			iRet = mHWDecoder.offer(pVideoFrame, iFrameSize, pts, streamID);
		}
		return iRet;
	}

	/**
	 * Each key casts value to its own type (Surface, byte[], long, boolean, float or int), so
	 * another boxed type throws ClassCastException. Only extradata and SignalEndOfStream return
	 * the hardware result, every other or unknown key gives 0, and the software decoder ignores
	 * all of them.
	 */
	public int setDecoderOption(String key, Object value){
		if(mDecoderState < 0){
			return -1002;
		}
		if(key.equalsIgnoreCase("surface")) {
			Surface surface = (Surface)value;
			if( mHWDecoder != null  && surface != null){
				mHWDecoder.setOutputSurface(surface);
			}
		} else if( key.equalsIgnoreCase("extradata") ){
			if( mHWDecoder != null && value != null){
				int iTimeout = 5000;
				return mHWDecoder.setExtraHeader((byte[])value, iTimeout);
			}
		}else if( key.equalsIgnoreCase("RenderMinPts") ){
			if( mHWDecoder != null && value != null){
				mHWDecoder.setVideoRenderMinPts((long)value);
			}
		}else if( key.equalsIgnoreCase("LowDelayMode")  ){
			if( mHWDecoder != null && value != null){
				mHWDecoder.enableLowDelayMode((boolean)value);
			}
		}else if( key.equalsIgnoreCase("DequeTimeOut")) {
			if (mHWDecoder != null && value != null) {
				mHWDecoder.setDequeTimeout((long)value);
			}
		}else if( key.equalsIgnoreCase("StreamID")) {
			if (mHWDecoder != null && value != null) {
				long streamID = (long)value;
				mHWDecoder.setStreamID(streamID);
			}
		}else if( key.equalsIgnoreCase("RotateAngle")) {
			if (mHWDecoder != null && value != null) {
				mHWDecoder.setRotateAngle((float) value);
			}
		}else if( key.equalsIgnoreCase("ColorFormate")) {
			if (mHWDecoder != null && value != null) {
				mHWDecoder.setColorFormat((int)value);
			}
		}else if( key.equalsIgnoreCase("SignalEndOfStream")) {
			if (mHWDecoder != null && value != null) {
				int iRet = mHWDecoder.signalEndOfStream((long)value);
				return iRet;
			}
		}

		return 0;
	}

}
