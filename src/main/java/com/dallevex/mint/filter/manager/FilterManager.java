/*
 * Drives a per-frame GL pipeline. processFrame redraws an external OES camera texture into an
 * owned 2D texture, hands it to the detection manager and, when a frame cache is active, swaps in
 * an older cached frame. renderBeauty then applies that frame's detection results, renders beauty
 * into a second owned texture and passes the frame to the listener. The Listener both supplies the
 * detection manager, data adapter and render wrapper and receives the results. setListener and
 * setupFrame must run before frames are processed; release tears everything down, while
 * resetForRelease keeps the render wrapper so the next setupFrame only updates it.
 */
package com.dallevex.mint.filter.manager;

import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBexManager;
import com.dallevex.mint.quatebex.api.facedetect.STFaceData;
import com.dallevex.mint.common.data.IDetectResultInfoWrapper;
import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.mint.filter.manager.datawrapper.IBeautyKitQuateBexDataAdapter;

import java.util.List;
import java.util.Map;

import app.stats.TrackerDispatcher;
import com.dallevex.mint.common.logutils.MintLog;
import detect.result.DetectResultHolder;
import com.dallevex.mint.common.data.FrameData;
import gl.render.GlUtils;
import com.dallevex.mint.common.imagecollect.IImageCollect;
import glutil.BufferUtils;

public class FilterManager implements IQuateBexManager.Listener {

	private static final String TAG = "PreprocessManager";

	/**
	 * Set by setupFrame and cleared by release and resetForRelease. processFrame does nothing
	 * while it is null, and startQuateBex and initBeautyKit need it for the encode size and
	 * contexts.
	 */
	private PreFilterConfig frameInfo;
	/**
	 * Created lazily by startQuateBex through the listener and nulled by stopQuateBex. While it is
	 * null, frames skip detection and go straight to renderBeauty.
	 */
	private IQuateBexManager quateBexManager;

	private IBKRenderWrapper beautyRenderWrapper;
	private IBeautyKitQuateBexDataAdapter quateBexDataAdapter;
	private IImageCollect imageCollect;
	/**
	 * Exists only while detection runs with maxFrameCacheSize above 1. When present, it both
	 * buffers frames and receives detection results, so results can be joined to the frame they
	 * belong to.
	 */
	private FrameFilterControl frameFilterControl;

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread. Detection results
	 * that arrive on another thread are posted back to it.
	 */
	protected Handler handler = new Handler();

	protected Listener listener;

	/**
	 * A value of -1 means not allocated. The init methods create objects only when the ids are -1,
	 * and the release methods store whatever the GlUtils delete calls return.
	 */
	private int texture2DId = -1;
	private int frameBuffer2DId = -1;
	private int beautyTextureId = -1,beautyFrameBufferId = -1;

	/**
	 * Replaces the frame transform once an OES frame has been redrawn into texture2DId, because
	 * that redraw already applied the frame's own transform.
	 */
	private final float[] identityMatrix = GlUtils.copyVertexCoords();

	/**
	 * get ai detect manager
	 * @return IQuateBexManager
	 */
	public IQuateBexManager getQuateBexManager() {
		return quateBexManager;
	}

	/**
	 * get beauty render wrapper
	 * @return IBKRenderWrapper
	 */
	public IBKRenderWrapper getBeautyRenderWrapper() {
		return beautyRenderWrapper;
	}

	/**
	 * init gl frame buffers
	 */
	private void initFrameBuffers() {
		// Allocation happens once. A later setupFrame with a different encode size keeps the
		// texture at its first size until releaseFrameBuffers runs.
		if(texture2DId != -1 || frameBuffer2DId != -1) {
			return;
		}
		texture2DId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, frameInfo.encodeWidth, frameInfo.encodeHeight);
		frameBuffer2DId = GlUtils.createFramebuffer();
		// processFrame binds frameBuffer2DId and draws into it, then uses texture2DId as the frame
		// texture, so the two must stay paired.
		GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, frameBuffer2DId, GLES20.GL_TEXTURE_2D, texture2DId);
	}

	/**
	 * release gl frame buffers
	 */
	private void releaseFrameBuffers() {
		texture2DId = GlUtils.deleteTexture(texture2DId);
		frameBuffer2DId = GlUtils.deleteFramebuffer(frameBuffer2DId);
	}

	/**
	 * set up frame buffers, beauty kit and image collect for the given config
	 */
	public void setupFrame(PreFilterConfig config) {
		// frameInfo is stored first because initFrameBuffers and initBeautyKit read its encode
		// size and contexts. setListener must already have been called, or initBeautyKit creates
		// no render wrapper.
		this.frameInfo = config;
		initFrameBuffers();
		initBeautyKit();
		// The collector is only attached here. It starts when switchImageCollect(true) is called.
		imageCollect = config.extraParams;
		if(imageCollect != null) {
			imageCollect.setBeautyInfoProvider(beautyRenderWrapper.getBeautyInfoProvider());
		}
	}

	/**
	 * release all gl and buffers (beauty, quateBex, imageCollect)
	 */
	public void release() {
		// Because the wrapper is nulled, the next setupFrame asks the listener for a new wrapper
		// and adapter.
		this.frameInfo = null;
		stopQuateBex();
		stopImageCollect();
		releaseFrameBuffers();
		releaseBeautyKit();
	}

	/**
	 * reset gl and some buffers (not release beauty render wrapper)
	 */
	public void resetForRelease() {
		// The render wrapper survives, so the next setupFrame goes through updateBKBeauty instead
		// of initBKBeauty. Its beauty target ids are still freed, and initBeautyKit reallocates
		// them.
		this.frameInfo = null;
		stopQuateBex();
		stopImageCollect();
		releaseFrameBuffers();
		beautyTextureId = GlUtils.deleteTexture(beautyTextureId);
		beautyFrameBufferId = GlUtils.deleteFramebuffer(beautyFrameBufferId);
	}

	/**
	 * set listener
	 * @param listener
	 */
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * switch ai detect
	 */
	public void switchQuateBex(QuateBexConfig config) {
		// A null config turns detection off. Any other config either starts it or reconfigures the
		// running manager.
		if(config == null) {
			stopQuateBex();
		} else {
			startQuateBex(config);
		}
	}

	/**
	 * reset frame filter control
	 */
	public void resetFrameFilter() {
		// Drops cached frames but keeps the control object and its cache size.
		if(frameFilterControl != null) {
			frameFilterControl.clearFrames();
		}
	}

	/**
	 * start ai detect
	 * @param config
	 */
	private void startQuateBex(QuateBexConfig config) {
		// Ignored, with only a log line, until setupFrame and setListener have both run.
		if(frameInfo == null || config == null || listener == null) {
			MintLog.debug(TAG, "startQuateBex, config or mListener  is null");
			return;
		}
		int frameCacheSize = config.maxFrameCacheSize;
        // With maxFrameCacheSize 3, a control with a 3-frame cache is created and configured. With
        // 1 or 0, any existing control is released and frames render without delay. An existing
        // control keeps the cache size it was created with; only applyConfig runs again.
        if(frameCacheSize > 1) {
            if(frameFilterControl == null) {
                frameFilterControl = new FrameFilterControl(frameInfo, frameCacheSize);
                frameFilterControl.setListener(new FrameFilterControl.Listener() {
                });
            }
            frameFilterControl.applyConfig(config);
        } else {
            if(frameFilterControl != null) {
                frameFilterControl.release();
                frameFilterControl = null;
            }
		}

		// An existing manager is only reconfigured. useAsyncDetect is read only when the manager
		// is created, so changing it has no effect until stopQuateBex.
		if(quateBexManager != null) {
			quateBexManager.switchDetect(config);
		} else {
			quateBexManager = listener.createQuateBexManager(config.useAsyncDetect);
			EGLContext eglContext = null;
			if (quateBexManager.needCreateEglContext()) {
				// When the manager does not ask for one, eglContext stays null in its config.
				eglContext = frameInfo.eglContext;//用外层的egl context
			}

			// The manager gets its own config, sized to the encode dimensions. Detection settings
			// are taken from the caller's config via switchDetect, and enableHatLog is copied
			// separately.
			QuateBexConfig appConfig = new QuateBexConfig(frameInfo.contextRef.get(), eglContext, frameInfo.encodeWidth, frameInfo.encodeHeight, config.videoMode);
			appConfig.enableHatLog = config.enableHatLog;
			appConfig.switchDetect(config);

			// Registered before start so results from the first frames reach onDetectResult.
			quateBexManager.setListener(this);
			quateBexManager.start(appConfig, listener.getDetectProvider());
		}
	}

	/**
	 * start image collect
	 */
	private void startImageCollect() {
		// Starting twice is a no-op. stopImageCollect nulls the field, so after switching off,
		// switching on does nothing until setupFrame attaches a collector again.
		if(imageCollect != null && imageCollect.isStarted()) {
			MintLog.debug(TAG, "mImageCollect has already started.");
			return;
		}
		if(imageCollect != null){
			imageCollect.start();
		}
	}

	public void switchImageCollect(boolean on) {
		if (on) {
			startImageCollect();
		} else {
			stopImageCollect();
		}
	}

	/**
	 * stop ai detect
	 */
	private void stopQuateBex() {
		// The frame cache is released even when the manager is already gone.
		if(frameFilterControl != null) {
			frameFilterControl.release();
			frameFilterControl = null;
		}
		if(quateBexManager == null) {
			MintLog.debug(TAG, "ai detect has already stop.");
			return;
		}
		// The listener is detached before stop, so this object stops receiving the manager's
		// callbacks.
		quateBexManager.setListener(null);
		quateBexManager.stop();
		quateBexManager = null;
	}

	/**
	 * stop image collect
	 */
	private void stopImageCollect() {
		// Stopping also drops the reference, which is why switchImageCollect(true) cannot restart
		// it.
		if(imageCollect == null) {
			MintLog.debug(TAG, "mImageCollect has already stop.");
			return;
		}
		imageCollect.stop();
		imageCollect = null;
	}

	/**
	 * init beauty render wrapper
	 */
	private void initBeautyKit() {
		// The first call creates the wrapper and the adapter through the listener. Later calls
		// only push the new context and beauty config into the existing wrapper.
		if(beautyRenderWrapper == null) {
			if(frameInfo == null) {
				MintLog.debug(TAG, "initBKBeauty, mConfig or mListener is null");
				return;
			}
			if(listener == null) {
				MintLog.debug(TAG, "initBKBeauty, mConfig or mListener is null");
				return;
			}

			beautyRenderWrapper = listener.createBeautyRenderWrapper();
			quateBexDataAdapter = listener.createDataAdapter();
			// A null adapter is tolerated, but dispatchDetectInfo then forwards no detection
			// results at all.
			if (quateBexDataAdapter == null) {
				MintLog.warn(TAG, "mBkQuateBexDataAdapter == null");
			}
			beautyRenderWrapper.initBKBeauty(frameInfo.contextRef.get(), frameInfo.beautyConfig, true);
		} else {
			beautyRenderWrapper.updateBKBeauty(frameInfo.contextRef.get(), frameInfo.beautyConfig);
		}
		// The beauty target is allocated once, at the encode size current at that time.
		// renderBeauty copies every rendered frame into it.
		if(beautyTextureId == -1 &&  beautyFrameBufferId == -1) {
			beautyTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, frameInfo.encodeWidth, frameInfo.encodeHeight);
			beautyFrameBufferId = GlUtils.createFramebuffer();
			GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, beautyFrameBufferId, GLES20.GL_TEXTURE_2D, beautyTextureId);
		}
	}

	/**
	 * release beauty render wrapper
	 */
	private void releaseBeautyKit() {
		// The GL objects are deleted before the wrapper is stopped and dropped.
		beautyTextureId = GlUtils.deleteTexture(beautyTextureId);
		beautyFrameBufferId = GlUtils.deleteFramebuffer(beautyFrameBufferId);
		if(beautyRenderWrapper != null) {
			beautyRenderWrapper.stopBKBeauty();
			beautyRenderWrapper = null;
		}
	}

	/**
	 * switch beauty on/off
	 * @param on true on / false off
	 */
	public void switchBeauty(boolean on) {
		// Like the other setters below, this is a no-op before setupFrame has created the wrapper
		// and after release.
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "switchBeauty, mBKRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.switchBeauty(on);
	}

	/**
	 * switch filter on/off
	 * @param on
	 * @param isForce
	 */
	public void switchFilter(boolean on, boolean isForce) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "switchFilter, mBKRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.switchFilter(on, isForce);
	}

	/**
	 * switch between new and old version
	 */
	public void switchNewOldVersion(boolean useNewVersion) {
		if (beautyRenderWrapper == null) {
			MintLog.debug(TAG, "switchNewOldVersion, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.switchNewOldVersion(useNewVersion);
	}

	/**
	 * switch face deform on/off
	 * @param on true on / false off
	 */
	public void switchFaceDeform(boolean on) {
		if(beautyRenderWrapper != null) {
            beautyRenderWrapper.switchFaceDeform(on);
        }
	}

	/**
	 * single beauty value
	 * @param beautyKey  BeautyKey, single beautyKey
	 * @param value     float, [0,1]
	 */
	public void setSingleBeautyValue(BeautyKey beautyKey, float value) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setSingleBeautyValue, mIRenderWrapper == null");
			return;
		}
        beautyRenderWrapper.setSingleBeautyValue(beautyKey, value);
	}

	/**
	 * 设置瘦脸算法
	 * @param key
     */
	public void setThinFaceAlgorithm(BeautyKey key) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setThinFaceAlgorithm, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setBeautyAlgorithm(key);
	}

	/**
	 * set beauty algorithms with their values
	 * @param keys
	 * @param map
	 */
	public void setBeautyAlgorithm(List<BeautyKey> keys, Map<BeautyKey, Float> map) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setBeautyAlgorithm, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setBeautyAlgorithm(keys, map);
	}

	/**
	 * set beautykit listener
	 * @param listener BeautyKitListener
     */
	public void setBeautyKitListener(BeautyKitListener listener) {
		if(beautyRenderWrapper == null) {
			return;
		}
		beautyRenderWrapper.setListener(listener);
	}

	/**
	 * set beauty params map,[0,1] -> BeautyKey
	 * @param map Map<BeautyKey, Float>, float[0, 1]
	 */
	public void setBeautyValueMap(Map<BeautyKey, Float> map) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setBeautyValueMap, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setBeautyValueMap(map);
	}

	/**
	 * setSingleFilterValue
	 * @param config
	 * @param value
	 */
	public void setSingleFilterValue(BeautyFilterConfigBean config, float value) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setSingleFilterValue, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setSingleFilterValue(config, value);
	}

	/**
	 * 设置当前滤镜，并刷新其值
	 * @param currentFilterValue
	 */
	public void setCurrentFilterValue(float currentFilterValue) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setCurrentFilterValue, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setCurrentFilterValue(currentFilterValue);
	}

	/**
	 * 設置字體貼紙
	 * @param id 用來區分同種貼紙類型的
	 * @param text
	 * @param type
	 */
	public void setTextSticker(String id, String text, int type) {
		if(beautyRenderWrapper != null)
			beautyRenderWrapper.setTextSticker(id, text,type);
	}

	/**
	 * 设置美颜日志级别
	 * @param logLevel
	 */
	public void setBeautyLogLevel(int logLevel) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "enableBeautyLog, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setBeautyLogLevel(logLevel);
	}

	/**
	 * 设置美妆参数
	 * @param categoryName
	 * @param itemName
	 * @param value
	 */
	public void setBeautyMakeupEffect(String categoryName, String itemName, float value) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setBeautyMakeupEffect, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setBeautyMakeupEffect(categoryName, itemName, value);
	}

	/**
	 * 设置美妆参数（批量）
	 * @param map
	 */
	public void setBeautyMakeupValueMap(Map<Integer, Float> map) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setBeautyMakeupValueMap, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setBeautyMakeupValueMap(map);
	}

	/**
	 * 设置AI量化参数
	 * @param name
	 * @param value
	 */
	public void setExtraAIWidget(String name,int value) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setExtraAIWidget, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setExtraAIWidget(name,value);
	}

	/**
	 * 设置贴纸
	 * @param path
	 * @param bgtype
	 * @param animatetype
	 * @param isLoop
	 * @param source
	 */
	public void setAiWidget(String path, float bgtype, float animatetype, boolean isLoop, int source) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setAIWidget, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setAIWidget(path, bgtype,animatetype,isLoop,source);
	}

	/**
	 * facial algorithm
	 * @param facialAlgorithmType
     */
	public void setFacialAlgorithm(int facialAlgorithmType) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setFacialAlgorithm, mBKRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setFacialAlgorithm(facialAlgorithmType);
	}

	/**
	 * 设置AI音乐特效
	 * @param resourceName
	 */
	public void setAiMusicEffect(String resourceName) {
		if(beautyRenderWrapper != null) {
			beautyRenderWrapper.setAiMusicEffect(resourceName);
		}
	}

	/**
	 * 设置AI表情资源
	 * @param actId
	 * @param resName
	 * @param isSingle
	 */
	public void setAiGesture(int actId, String resName,boolean isSingle) {
		if(beautyRenderWrapper != null) {
			beautyRenderWrapper.setAiGesture(actId,resName,isSingle);
		}
	}

	/**
	 * 设置AIUE
	 */
	public void setAiFaceUEffect(String json, int roomId){
		if(beautyRenderWrapper != null) {
			beautyRenderWrapper.setAiFaceUEffect(json,roomId);
		}
	}

	/**
	 * 渲染画面: dispatch detect results, render beauty and point the frame at the beauty texture
	 * @param outTexture
	 */
	public void renderBeauty(FrameData outTexture) {
		// start is taken before result dispatch, so bkCost covers dispatch, rendering, the copy
		// and glFinish.
		long start = SystemClock.uptimeMillis();
		int textureId = 0;
		IDetectResultInfoWrapper detectInfo = outTexture.detectResultInfoWrapper;
		// Only a DetectResultHolder carries per-frame results. They are applied before
		// requestRender, so the wrapper renders with the detection data of this same frame.
		if (detectInfo instanceof DetectResultHolder) {
			SparseArray<HYDetectInfo> infos = ((DetectResultHolder) detectInfo).getInfos();
			if (infos != null) {
				int index = 0;
				// Walks the SparseArray by index. Each key is a detect type such as 8 or 128, and
				// each one is dispatched separately.
				while (index < infos.size()) {
					int key = infos.keyAt(index);
					HYDetectInfo item = infos.valueAt(index);
					dispatchDetectInfo(key, item);
					++index;
				}
			}
		}
		// Without a wrapper the frame passes through untouched, apart from the framebuffer unbind,
		// glFinish and the listener callback.
		if (beautyRenderWrapper != null) {
			textureId = beautyRenderWrapper.requestRender(outTexture.textureId);

			BufferUtils.checkGlError("subBeautyFace, mBKRenderWrapper.draw");

			// The texture that requestRender returns is copied at encode size into the owned
			// beauty texture. The output frame therefore points at a texture this class controls.
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, beautyFrameBufferId);
			BufferUtils.checkGlError("subBeautyFace, glBindFramebuffer mBeautyFrameBufferId");
			GLES20.glViewport(0, 0,frameInfo.encodeWidth, frameInfo.encodeHeight);
			BufferUtils.checkGlError("subBeautyFace, glViewport");

			frameInfo.draw2d.drawFrame(textureId, BufferUtils.DEFAULT_MATRIX, -1);
			BufferUtils.checkGlError("subBeautyFace, drawFrame resultTextureId");

			// The collector gets both the original input texture and the beauty result. This has
			// to happen before the frame fields are overwritten below.
			if(imageCollect != null) {
				imageCollect.drainFrame(frameInfo.draw2d, outTexture.textureId, textureId, frameInfo.encodeWidth, frameInfo.encodeHeight);
			}
			// The frame is rewritten in place. After this it describes the beauty texture and
			// framebuffer, not the input the caller passed in.
			outTexture.textureId = beautyTextureId;
			outTexture.textureTarget = GLES20.GL_TEXTURE_2D;
			outTexture.width = frameInfo.encodeWidth;
			outTexture.height = frameInfo.encodeHeight;
			outTexture.frameBufferId = beautyFrameBufferId;
		}
		BufferUtils.checkGlError("draw end");

		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		// glFinish blocks until all queued GL work completes, so the beauty texture is fully
		// written before onFrameRendered sees it.
		GLES20.glFinish();

		TrackerDispatcher.getInstance().getStatsCollector().recordStat("bkCost", SystemClock.uptimeMillis() - start);

		// Called once per renderBeauty call, whether or not beauty was applied.
		if(listener != null) {
			listener.onFrameRendered(outTexture);
		}
	}

	private void dispatchDetectInfo(final int detectTypeKey, final HYDetectInfo info) {
		if (quateBexManager != null) {
			if (quateBexManager.getConfig() != null) {
				// Any detect type for which the manager's config reports isOnlyRun is dropped
				// before it reaches the wrapper or the listener.
				if(quateBexManager.getConfig().isOnlyRun(detectTypeKey)) {
					return;
				}
			}
		}
		if (beautyRenderWrapper != null && quateBexDataAdapter != null) {
			// hand gesture detection
			if (detectTypeKey == 8) {
				// The adapter turns the raw result into a gesture id, which goes to both the
				// wrapper and the listener. The early return keeps type 8 out of the generic
				// setDetectResultData call.
				int gesture = quateBexDataAdapter.setGestureData(beautyRenderWrapper, info);
				beautyRenderWrapper.setHandGestureInfo(gesture);
				if (listener != null) {
					listener.onHandGestureResult(gesture);
				}
				return;
			} else if (detectTypeKey == 128) {
				// cartoon image detection
				if (listener != null) {
					// The state is true only when info, its hCartoonStyleInfo and that object's
					// hCartoonImage are all non-null. Unlike type 8, type 128 still falls through
					// to setDetectResultData.
					boolean cartoonEnableState = false;
					if (info != null && info.hCartoonStyleInfo != null && info.hCartoonStyleInfo.hCartoonImage != null) {
						cartoonEnableState = true;
					}
					listener.onCartoonImageResult(cartoonEnableState);
				}
			}

			quateBexDataAdapter.setDetectResultData(detectTypeKey,
					beautyRenderWrapper, info);
		}
	}

	public void setMirror(boolean mirror) {
		if(beautyRenderWrapper == null) {
			MintLog.debug(TAG, "setMirror, mIRenderWrapper == null");
			return;
		}
		beautyRenderWrapper.setMirror(mirror);
	}

	public GameControlData dealGameControl(GameControlData data) {
		GameControlData controlData = null;
		// Returns null when there is no render wrapper, so callers must handle a null result.
		if(beautyRenderWrapper != null) {
			controlData = beautyRenderWrapper.getGameControl().dealControl(data);
		}
		return controlData;
	}

	public void doGameTouch(int type, float x, float y, int index) {
		if(beautyRenderWrapper != null) {
			beautyRenderWrapper.doGameTouch(type, x, y, index);
		}
	}

	/**
	 * Its create methods are called by startQuateBex and initBeautyKit. Its result methods are
	 * called by this class when detection or rendering produces output.
	 */
	public interface Listener {

		void onFaceGestureResult(boolean hasGesture, int faceGesture, int extraID);

		void onFaceResult(STFaceData stFaceData);

		void onCartoonImageResult(boolean isHaveData);

		void onHandGestureResult(int gesture);

		void onFrameRendered(FrameData frame);

		/**
		 * Receives config.useAsyncDetect from the config that first starts detection.
		 */
		IQuateBexManager createQuateBexManager(boolean async);

		IQuateBexManager.DetectProvider getDetectProvider();

		IBeautyKitQuateBexDataAdapter createDataAdapter();

		IBKRenderWrapper createBeautyRenderWrapper();
	}

	/**
	 * ai回调事件处理
	 * @param serialId frame serial id
	 * @param detectTypeKey key
	 * @param detectInfo value
	 */
	@Override
	public void onDetectResult(final int serialId, final int detectTypeKey, final HYDetectInfo detectInfo) {
		// With a frame cache, the result is stored under its serialId to be joined with the cached
		// frame. Without one, it is dispatched on the handler thread: posted when the call comes
		// from elsewhere, or run at once when already on that thread.
		if(frameFilterControl != null) {
            frameFilterControl.setDetectData(serialId, detectTypeKey, detectInfo);
        } else {
            if(Looper.myLooper() != handler.getLooper()){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchDetectInfo(detectTypeKey, detectInfo);
                    }
                });
            } else {
                dispatchDetectInfo(detectTypeKey, detectInfo);
            }
        }
	}

	/**
	 * ai face detect data
	 * @param stFaceData data
	 */
	@Override
	public void onFaceResult(STFaceData stFaceData) {
		// Forwarded on the calling thread without posting, unlike onDetectResult.
		if(listener != null) {
			listener.onFaceResult(stFaceData);
		}
	}

	/**
	 * ai 面部检测结果
	 * @param hasGesture 是否检测到动作
	 * @param faceGesture face gesture type
	 */
	@Override
	public void onFaceGestureResult(boolean hasGesture, int faceGesture, int extraID) {
		if (listener != null) {
			listener.onFaceGestureResult(hasGesture, faceGesture, extraID);
		}
	}

	/**
	 * process a frame: convert OES texture to 2D, run ai detect and render beauty
	 * @param frame
     */
	public void processFrame(FrameData frame) {
		if(frameInfo == null) {
			MintLog.debug(TAG, "mConfig == null");
			return;
		}
		long start = SystemClock.uptimeMillis();

		// These copies start with the frame's own values and are written back below. For a non-OES
		// frame the write-back leaves the frame unchanged.
		int  srcTextureId = frame.textureId;
		int  dstTextureId = frame.frameBufferId;
		int  targetTexture = frame.textureTarget;
		int  targetWidth = frame.width;
		int  targetHeight = frame.height;
		float[] matrix = frame.transform;

		// draw OES texture into the 2D frame buffer
		if (frame.textureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
			GLES20.glViewport(0, 0, frameInfo.encodeWidth, frameInfo.encodeHeight);
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer2DId);
			BufferUtils.checkGlError("glBindFramebuffer m2DFrameBufferId");
			frameInfo.drawExt.drawFrame(frame.textureId, frame.transform, -1);

			targetTexture = GLES20.GL_TEXTURE_2D;
			srcTextureId = texture2DId;
			// frameBufferId now receives the 2D framebuffer id, matching texture2DId.
			dstTextureId = frameBuffer2DId;
			targetWidth = frameInfo.encodeWidth;
			targetHeight = frameInfo.encodeHeight;
			matrix = identityMatrix;
		}


		frame.textureId = srcTextureId;
		frame.frameBufferId = dstTextureId;
		frame.textureTarget = targetTexture;
		frame.width = targetWidth;
		frame.height = targetHeight;
		frame.transform = matrix;

		if(quateBexManager != null) {
			if(frameFilterControl != null) {
                // The frame is cached before the detection draw so that results tagged with its
                // serial id can be joined to it.
                frameFilterControl.pushFrame(frame);
            }

			quateBexManager.draw(srcTextureId, frame.frameId);

			if(frameFilterControl != null) {
				// While the cache is filling, poll returns null. Then neither branch renders, and
				// no onFrameRendered happens for this call. Once a cached frame comes out, it is
				// rendered in place of the current one.
				FrameData outterFrame = frameFilterControl.pollFrame();
                if(outterFrame != null) {
					long useTime  = SystemClock.uptimeMillis();
					// AICost runs from the start of processFrame, so it includes the OES
					// conversion and the detection draw.
					TrackerDispatcher.getInstance().getStatsCollector().recordStat("AICost", useTime - start);
                	renderBeauty(outterFrame);
                	return;
                }
            }
		}
		// Renders the current frame directly when detection is off or runs without a frame cache.
		if(quateBexManager == null || frameFilterControl == null) {
			long useTime  = SystemClock.uptimeMillis();
			TrackerDispatcher.getInstance().getStatsCollector().recordStat("AICost", useTime - start);
			renderBeauty(frame);
		}
	}

}
