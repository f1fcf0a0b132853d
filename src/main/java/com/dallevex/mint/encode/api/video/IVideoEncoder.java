/*
 * Abstract base for video encoders: start takes an EncodeConfig, drainData feeds frames and stop
 * frees resources. Results, and the creation of the encode core, go through the Listener stored in
 * mListener.
 */
package com.dallevex.mint.encode.api.video;

import com.dallevex.mint.encode.api.video.core.IEncodeCore;

import com.dallevex.mint.common.data.FrameData;

/**
 * @brief 视频编码接口
 */
public abstract class IVideoEncoder {
	public interface Listener {
		/**
		 * 编码后的结果回调
		 * @param config
		 */
		void onEncodeResult(EncodeData config);

		/**
		 * 创建编码核心
		 * @param isHardEncoder 是否开启硬编码
		 * @param isAsyncEncoder 是否开启异步编码
		 */
		IEncodeCore onCreateEncodeCore(boolean isHardEncoder, boolean isAsyncEncoder);
	}



	abstract public void drainData(FrameData textureFrame);

	abstract public void requireAnVideoIFrame();

	abstract public void adjustBitRate(int bitrate);

	/**
	 * Defaults to true, and subclasses override it to report otherwise.
	 */
	public boolean isHardEncode(){return true;}

	abstract public boolean start(EncodeConfig encodeConfig);

	/**
	 * 释放掉VideoEncoder的资源
	 */
	abstract public void stop() ;

	public void setListener(Listener listener){ this.mListener = listener;}

	protected Listener mListener;

}
