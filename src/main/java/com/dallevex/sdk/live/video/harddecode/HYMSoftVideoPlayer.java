/*
 * Plays one video stream by software rendering. The constructor builds a RenderFrameBuffer and
 * picks a render for it (a GLSurfaceView render, a VR render or an EGL render) from config flags.
 * It also installs a render listener that unpacks SEI data from the buffer and passes render
 * events on to the caller's listeners. startPlay links the buffer to the data source's group and
 * stream, starts the render and pushes the matching unlink onto mCleanup, which stopPlay flushes.
 * addVideoLayout attaches a view whose surface changes are forwarded to the render, and the
 * remaining setters pass settings through to the render, some only in VR mode.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.content.Context;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.MediaEvent;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.RenderFrameBuffer;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Vector;

class HYMSoftVideoPlayer extends HYMVideoPlayer {
    static final String TAG = "HYMediaPlayer" + "/SoftVideoPlayer";
    private HYMDataSource mDataSource;
    private RenderFrameBuffer mRenderFrameBuffer;
    private HYMVideoRender mRender;
    /**
     * Each listener field starts as a no-op object so render callbacks can call it before a real
     * listener is set; the setters below replace it.
     */
    private HYMediaPlayer.OnErrorListener mErrorListener = new HYMediaPlayer.OnErrorListener() {
        @Override
        public void onError(HYConstant.LivePlayerError error) {
        }
    };
    private HYMVideoLayout mVideoLayout;
    private HYMediaPlayer.OnRenderListener mRenderListener = new HYMediaPlayer.OnRenderListener() {
        @Override
        public void onRenderStart() {
        }

        @Override
        public void onRenderStop(long l) {
        }
    };
    private HYMediaPlayer.OnSeiDataListener mSeiDataListener = new HYMediaPlayer.OnSeiDataListener() {
        @Override
        public void onSeiData(byte[] data, int a, int b, int c, int d) {
        }

        @Override
        public void onSeiDataAndType(byte[] data, int a, int b, int c, int d) {
        }

        @Override
        public void onSeiDataEx(byte[] data) {
        }
    };
    private HYMediaPlayer.OnMonitorListener mMonitorLister = new HYMediaPlayer.OnMonitorListener() {
        @Override
        public void onFirstFrameRendering(int index, long time) {
        }
    };
    private boolean mEnableTextureView = false;
    private boolean mEnableGLSurfaceView = false;
    private boolean mEnableVRMode = false;
    /**
     * Starts with a space and is appended to every log line, so log entries from several players
     * can be told apart.
     */
    private String mDescription = " ";
    private HYMCleanup mCleanup = new HYMCleanup("SoftVideoPlayer");
    /**
     * True only when the mosaic type reported by HYMedia is below 10000; when false,
     * setRenderMosaic ignores its input.
     */
    private final boolean mEnableMosaic;
    private final int mMosaicSwitchType;

    /**
     * The frame buffer is always null when the constructor runs, so a new buffer and render are
     * always built here. The render is chosen in order: GLSurfaceView first, then VR mode, then
     * EGL, so if both glSurfaceView and VRMode are set, the GLSurfaceView render wins.
     */
    HYMSoftVideoPlayer(HYMediaConfig config, HYMediaPlayer.OnErrorListener listener) {
        mDescription += config.getString("description");
        YCLog.info(TAG, "constructor config:" + config + " listener:" + listener + mDescription);
        mMosaicSwitchType = HYMedia.getInstance().queryMosaicType();
        mEnableMosaic = mMosaicSwitchType < 10000;
        mEnableTextureView = config.getBoolean("textureView");
        mEnableGLSurfaceView = config.getBoolean("glSurfaceView");
        mEnableVRMode = config.getBoolean("VRMode");
        mErrorListener = listener;
        if (mRenderFrameBuffer == null) {
            mRenderFrameBuffer = new RenderFrameBuffer(true);
            if (mEnableGLSurfaceView) {
                mRender = new HYMGLSurfaceViewRender(mDescription, mRenderFrameBuffer, mEnableMosaic);
            } else if(mEnableVRMode) {
                mRender = new HYVRSoftVideoRender(config, mDescription, mRenderFrameBuffer);
            } else {
                mRender = new HYMEGLVideoRender(mDescription, mRenderFrameBuffer, mEnableMosaic);
            }
            if(config.getBoolean("audio_room_mode")) {
                mRender.enableAudioRoomMode(true);
            }

            // This listener is the render's only channel back to the player, and every callback
            // forwards to whichever mRenderListener is set at the time.
            mRender.setRenderListener(new HYMediaPlayer.OnRenderListener() {

                @Override
                public void onRenderDestroy() {
                    // When the render is destroyed, the buffer is unlinked from its stream before
                    // it is released, and the field is cleared so a later unlink or link skips it.
                    YCLog.info(TAG, "onRenderDestroy" + mDescription);
                    if (mRenderFrameBuffer != null) {
                        unlink();
                        mRenderFrameBuffer.release();
                        mRenderFrameBuffer = null;
                    }
                    if (mRenderListener != null) {
                        mRenderListener.onRenderDestroy();
                    }
                }

                @Override
                public void onRenderStart() {
                    YCLog.info(TAG, "onRenderStart" + mDescription);
                    if (mRenderListener != null) {
                        mRenderListener.onRenderStart();
                    }

                    if (mMonitorLister != null) {
                        // The first-frame monitor is given index 0 and the wall-clock time at
                        // which rendering started.
                        mMonitorLister.onFirstFrameRendering(0, System.currentTimeMillis());
                    }
                }

                @Override
                public void onRenderStop(long l) {
                    YCLog.info(TAG, "onRenderStop:" + l + mDescription);
                    if (mRenderListener != null) {
                        mRenderListener.onRenderStop(l);
                    }
                }

                @Override
                public void onRenderingInfo(int width, int height, int type, int cts) {
                    // Each rendered frame's SEI buffer is parsed into typed records, regrouped by
                    // type and handed to the SEI listener. Parsing stops, without any callbacks,
                    // at the first record that does not fit in the buffer.
                    byte[] seiData = mRenderFrameBuffer.getSeiData();
                    if (seiData != null && seiData.length > 4 && mSeiDataListener != null) {
                        Vector<MediaEvent.OneVideoSei> seis = new Vector<>();
                        if (seiData.length < 4) {
                            YCLog.error(TAG, "SoftVideoPlayer onRenderingInfo seiData size error!");
                            return;
                        }
                        int value;
                        // The buffer starts with a four-byte record count, followed by records of
                        // a four-byte type, a four-byte length and that many payload bytes.
                        // Each four-byte field is read whole, low byte first.
                        int seiNum = ByteBuffer.wrap(seiData, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        // Example: a count of 2 followed by records (type 5, length 3) and (type
                        // 7, length 2) takes 4 + (8+3) + (8+2) = 25 bytes, and the offset ends at
                        // 25.
                        int offset = 4;

                        while (seiNum > 0) {
                            MediaEvent.OneVideoSei inneSei = new MediaEvent.OneVideoSei();
                            if (seiData.length < offset + 8) {
                                YCLog.error(TAG, "SoftVideoPlayer onRenderingInfo seiData size error!");
                                return;
                            }
                            inneSei.type = ByteBuffer.wrap(seiData, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                            offset += 4;
                            int length = ByteBuffer.wrap(seiData, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                            offset += 4;
                            // A negative length or one running past the buffer end ends parsing
                            // before copyOfRange can throw.
                            if (length < 0 || seiData.length - offset < length) {
                                YCLog.error(TAG, "SoftVideoPlayer onRenderingInfo seiData size error!");
                                return;
                            }
                            byte[] hdData = java.util.Arrays.copyOfRange(seiData, offset, offset + length);
                            inneSei.sei = hdData;
                            offset += length;
                            seiNum--;
                            seis.add(inneSei);
                        }

                        // Each pass takes the type of the first remaining record, moves every
                        // record of that type into one packed buffer and removes them from seis,
                        // so the loop ends once every type has been handled. The packed form is a
                        // four-byte count followed by a four-byte length and the payload for each
                        // record. Both are written high byte first by intToBytes, unlike the
                        // low-byte-first input.
                        while (seis.size() > 0) {
                            int assumptionType = seis.get(0).type;
                            int tempOffset = 4;
                            // The scratch buffer can be sized to the input because a regrouped
                            // record needs only 4 bytes plus its payload, while the same record
                            // took 8 bytes plus its payload in the input.
                            byte[] tempSeis = new byte[seiData.length];
                            int tempNum = 0;
                            for (int i = 0; i < seis.size(); i++) {
                                if (seis.get(i).type == assumptionType) {
                                    value = seis.get(i).sei.length;
                                    byte[] tempBytes = intToBytes(value);
                                    System.arraycopy(tempBytes, 0, tempSeis, tempOffset, 4);
                                    tempOffset += 4;
                                    System.arraycopy(seis.get(i).sei, 0, tempSeis, tempOffset, seis.get(i).sei.length);
                                    tempOffset += seis.get(i).sei.length;
                                    tempNum += 1;
                                    seis.remove(i);
                                    // Stepping back after removing an element keeps the next
                                    // element, which has shifted into slot i, from being skipped.
                                    i--;
                                }
                            }
                            byte[] tempBytes = intToBytes(tempNum);
                            System.arraycopy(tempBytes, 0, tempSeis, 0, 4);
                            // Example: two type-5 records of lengths 3 and 2 give tempOffset = 4 +
                            // (4+3) + (4+2) = 17, so sdSeis is 17 bytes with a count of 2.
                            byte[] sdSeis = new byte[tempOffset];
                            System.arraycopy(tempSeis, 0, sdSeis, 0, tempOffset);
                            // Only the group of type 5 reaches onSeiData; groups of other types
                            // are built and then dropped.
                            if (assumptionType == 5) {
                                mSeiDataListener.onSeiData(sdSeis, type, cts, width, height);
                            }
                        }
                        // After the per-type pass, the raw little-endian buffer is passed along
                        // unchanged with the frame's type, cts and size.
                        mSeiDataListener.onSeiDataAndType(seiData, type, cts, width, height);
                    }
                    if (mRenderListener != null) {
                        mRenderListener.onRenderingInfo(width, height, type, cts);
                    }
                }
                //转化为byte[]
                public byte[] intToBytes(int num) {
                    // Writes the value high byte first; for example 258 becomes {0, 0, 1, 2}.
                    byte[] byteNum = new byte[4];
                    byteNum[0] = (byte) (num >> 24);
                    byteNum[1] = (byte) ((0xff0000 & num) >> 16);
                    byteNum[2] = (byte) ((0xff00 & num) >> 8);
                    byteNum[3] = (byte) (0xff & num);
                    return byteNum;
                }
            });
        }
    }

    /**
     * The buffer is registered with HYMedia before it is linked to the source's group and stream.
     * Exceptions are logged and not rethrown, so if setDataSource was not called first, the call
     * fails with only a log entry and nothing is linked.
     */
    private void link() {
        YCLog.info(TAG, "link source:" + mDataSource + " renderFrameBuffer:" + mRenderFrameBuffer + mDescription);
        try {
            if (mRenderFrameBuffer != null) {
                HYMedia.getInstance().addRenderFrameBufferSync(mRenderFrameBuffer);
                mRenderFrameBuffer.linkToStream(mDataSource.getGroupId(), mDataSource.getStreamId());
            }
        } catch (Exception e) {
            YCLog.error(TAG, YCLog.getExceptionString(e) + mDescription);
        }
    }

    /**
     * Reverses link in the opposite order: the stream link is removed first, then the buffer is
     * unregistered. It does nothing without both a buffer and a data source.
     */
    private void unlink() {
        YCLog.info(TAG, "unlink source:" + mDataSource + " renderFrameBuffer:" + mRenderFrameBuffer + mDescription);
        try {
            if (mRenderFrameBuffer != null && mDataSource != null) {
                mRenderFrameBuffer.unLinkFromStream(mDataSource.getGroupId(), mDataSource.getStreamId());
                HYMedia.getInstance().removeRenderFrameBufferSync(mRenderFrameBuffer);
            }
        } catch (Exception e) {
            YCLog.error(TAG, YCLog.getExceptionString(e) + mDescription);
        }
    }

    @Override
    public void addVideoLayout(Context context, HYMVideoLayout layout) {
        // Passing the layout already attached, or null, changes nothing. Otherwise the view is
        // taken out of the old layout before a new view is made for the new one.
        if (layout != null && !layout.equals(mVideoLayout)) {
            if (mVideoLayout != null) {
                YCLog.info(TAG, "removeVideoView mVideoLayout:" + mVideoLayout + mDescription);
                mVideoLayout.removeVideoView();
            }

            HYMVideoView videoView;
            // TextureView takes priority over GLSurfaceView. The GLSurfaceView branch casts
            // mRender, which holds only when the constructor also picked the GLSurfaceView render
            // from the same flag.
            if (mEnableTextureView) {
                videoView = new HYMTextureView(mDescription, context);
            } else if (mEnableGLSurfaceView) {
                videoView = new HYMGLSurfaceView(mDescription, context, (HYMGLSurfaceViewRender) mRender);
            } else {
                videoView = new HYMSurfaceView(mDescription, context);
            }
            layout.addVideoView(videoView);
            mVideoLayout = layout;
            videoView.setSurfaceListener(new HYMVideoView.OnSurfaceListener() {

                @Override
                public void onSurfaceChanged(Object surface, int width, int height, int parentWidth, int parentHeight, HYConstant.ScaleMode scaleMode) {
                    // Every size change hands the render a fresh descriptor with the surface, its
                    // size, the parent size and the scale mode.
                    HYOutputSurface outputSurface = new HYOutputSurface();
                    outputSurface.surface = surface;
                    outputSurface.width = width;
                    outputSurface.height = height;
                    outputSurface.parentHeight = parentHeight;
                    outputSurface.parentWidth = parentWidth;
                    outputSurface.scaleMode = scaleMode;
                    YCLog.info(TAG, "onSurfaceChanged surface:" + surface + " mRender:" + mRender + mDescription);
                    if (mRender != null) {
                        mRender.addOutputSurface(outputSurface);
                    }
                }

                @Override
                public void onSurfaceDestroyed(Object surface) {
                    // The removal descriptor carries only the surface object; its size fields keep
                    // their defaults.
                    HYOutputSurface outputSurface = new HYOutputSurface();
                    outputSurface.surface = surface;
                    YCLog.info(TAG, "onSurfaceDestroyed surface:" + surface + " mRender:" + mRender + mDescription);
                    if (mRender != null) {
                        mRender.removeOutputSurface(outputSurface);
                    }
                }
            });
            YCLog.info(TAG, "addVideoView ctx:" + context + " layout:" + layout + " VideoView:" + videoView + mDescription);

        } else {
            YCLog.info(TAG, "addVideoView layout==null || layout equals mVideoLayout:" + mVideoLayout + mDescription);
        }
    }

    @Override
    public void clearAllMosaicInfo() {
        YCLog.info(TAG, "clearAllMosaicInfo" + mDescription);
        if (mRender != null) {
            mRender.clearMosaicInfo();
        }
    }

    @Override
    public void enableRender(boolean enable) {
        YCLog.info(TAG, "enableRender:" + enable + mDescription);
        if (mRender != null) {
            mRender.enableRender(enable);
        }
    }

    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener) {
        YCLog.info(TAG, "getScreenshot listener:" + listener + " render:" + mRender + " videoLayout:" + mVideoLayout + mDescription);
        // Without a render or an attached layout, the listener is called at once with null;
        // otherwise the shot is taken at the layout's current size.
        if (mRender != null && mVideoLayout != null) {
            mRender.getScreenshot(listener, mVideoLayout.getWidth(), mVideoLayout.getHeight());
        } else {
            listener.onScreenshot(null);
        }
    }

    @Override
    public void release() {
        YCLog.info(TAG, "release" + mDescription);
        // In GLSurfaceView mode with a layout still attached, the render is kept and not released
        // here; in every other case it is released and cleared, after which the render-backed
        // setters do nothing.
        if (mVideoLayout == null || !mEnableGLSurfaceView) {
            if (mRender != null) {
                mRender.release();
                mRender = null;
            }
        }
    }

    @Override
    public void removeVideoLayout(HYMVideoLayout layout) {
        // The view is removed from whatever layout is passed in, but the player forgets its layout
        // only if it is the one currently attached.
        if (layout != null) {
            YCLog.info(TAG, "removeVideoView layout:" + layout + " equals:" + layout.equals(mVideoLayout) + mDescription);
            layout.removeVideoView();
            if (layout.equals(mVideoLayout)) {
                mVideoLayout = null;
            }
        } else {
            YCLog.info(TAG, "removeVideoView layout == null" + mDescription);
        }
    }

    @Override
    public void setDataSource(HYMDataSource source) {
        YCLog.info(TAG, "setDataSource:" + source + mDescription);
        mDataSource = source;
    }

    @Override
    public void setErrorListener(HYMediaPlayer.OnErrorListener listener) {
        YCLog.info(TAG, "setErrorListener:" + listener + mDescription);
        mErrorListener = listener;
    }

    @Override
    public void setMonitorListener(HYMediaPlayer.OnMonitorListener listener) {
        YCLog.info(TAG, "setMonitorListener:" + listener + mDescription);
        mMonitorLister = listener;
    }

    @Override
    public void setRenderListener(HYMediaPlayer.OnRenderListener listener) {
        YCLog.info(TAG, "setRenderListener:" + listener + " render:" + mRender + mDescription);
        mRenderListener = listener;
    }

    @Override
    public void setRenderMosaic(long begin, long endPts, HYConstant.HySafeRoiMaskProto maskProto) {
        if (!mEnableMosaic) {
            YCLog.info(TAG, "setRenderMosaic switch is off" + mDescription);
            return;
        }
        // Each shape is copied into a render mask shape, with its type narrowed to int. The mask
        // set carries the frame size, the mosaic switch type and the begin and end pts range
        // before it replaces the render's mosaic info.
        if (maskProto != null && maskProto.contrs != null) {
            YCLog.info(TAG, "setRenderMosaic, begin:" + begin + ", endPts:" + endPts + " w:"
                    + maskProto.frameWidth + " h:" + maskProto.frameHeight + ", size:" + maskProto.contrs.size()
                    + ", type:" + mMosaicSwitchType + mDescription);
            if (mRender != null) {
                Vector<HYRMaskShapes.MaskShape> maskShapesVector = new Vector<>();
                for (HYConstant.HyMaskShape shape : maskProto.contrs) {
                    maskShapesVector.add(new HYRMaskShapes.MaskShape(shape.x, shape.y, shape.w, shape.h
                            , shape.pixelColor, shape.image, (int) shape.type, shape.blurriness));
                }
                HYRMaskShapes mosaicShape = new HYRMaskShapes(maskProto.frameWidth, maskProto.frameHeight);
                mosaicShape.mMosaicSwitchType = mMosaicSwitchType;
                mosaicShape.input(begin, endPts, maskShapesVector);
                mRender.setMosaicInfo(mosaicShape);
            }
        } else {
            YCLog.info(TAG, "setRenderMosaic illegal input!" + mDescription);
        }
    }

    @Override
    public void setRotate(float horizontalAngle, float verticalAngle, float angle) {
        YCLog.info(TAG, "setRotate horizontalAngle:" + horizontalAngle + " verticalAngle:" + verticalAngle + " angle:" + angle + " vrMode:" + mEnableVRMode + " render:" + mRender + mDescription);
        // Rotation, like scale, asteroid, double-screen and VR style, is passed on only in VR
        // mode; otherwise the call is only logged.
        if (mEnableVRMode && mRender != null) {
            mRender.setRotate(horizontalAngle, verticalAngle, angle);
        }
    }

    @Override
    public void setScale(float scale) {
        YCLog.info(TAG, "setScale:" + scale + " vrMode:" + mEnableVRMode + " render:" + mRender + mDescription);
        if (mEnableVRMode && mRender != null) {
            mRender.setScale(scale);
        }
    }

    @Override
    public void setSeiDataListener(HYMediaPlayer.OnSeiDataListener listener) {
        YCLog.info(TAG, "setSeiDataListener:" + listener + " render:" + mRender + mDescription);
        // The listener is kept for the per-frame callbacks above and is also set on the frame
        // buffer while the buffer still exists.
        mSeiDataListener = listener;
        if (mRenderFrameBuffer != null) {
            mRenderFrameBuffer.setSeiDataListener(listener);
        }
    }

    @Override
    public void setUseAsteroid(boolean enable) {
        YCLog.info(TAG, "setUseAsteroid:" + enable + " vrMode:" + mEnableVRMode + " render:" + mRender + mDescription);
        if (mEnableVRMode && mRender != null) {
            mRender.setUseAsteroid(enable);
        }
    }

    @Override
    public void setUseDoubleScreen(boolean enable) {
        YCLog.info(TAG, "setUseDoubleScreen:" + enable + " vrMode:" + mEnableVRMode + " render:" + mRender + mDescription);
        if (mEnableVRMode && mRender != null) {
            mRender.setUseDoubleScreen(enable);
        }
    }

    @Override
    public void setVRStyle(HYConstant.VRStyle style) {
        YCLog.info(TAG, "setVRStyle:" + style + " vrMode:" + mEnableVRMode + " render:" + mRender + mDescription);
        if (mEnableVRMode && mRender != null) {
            mRender.setVRStyle(style);
        }
    }

    @Override
    public void setVideoSizeListener(HYMediaPlayer.OnVideoSizeListener listener) {
        YCLog.info(TAG, "setVideoSizeListener:" + listener + "render:" + mRender + mDescription);
        if (mRender != null) {
            mRender.setVideoSizeListener(listener);
        }
    }

    @Override
    public void startPlay() {
        YCLog.info(TAG, "startPlay" + mDescription);
        // Linking happens before the render starts, so frames arriving from the stream can reach
        // the buffer the render reads from.
        link();


        if (mRender != null) {
            mRender.start();
        }
        // Queues the unlink so that stopPlay undoes this link through mCleanup.flush.
        mCleanup.push("startPlay", new Runnable() {
            @Override
            public void run() {
                unlink();
            }
        });

    }

    @Override
    public void stopPlay() {
        YCLog.info(TAG, "stopPlay isLink:" + mDescription);
        // Runs the cleanup pushed by startPlay, which unlinks the buffer; the render itself is not
        // stopped here.
        mCleanup.flush();
    }

    @Override
    public void updateMosaicBlurriness(int blurriness) {
        YCLog.info(TAG, "updateMosaicBlurriness blurriness:" + blurriness + mDescription);
        if (mRender != null) {
            mRender.updateMosaicBlurriness(blurriness);
        }
    }

    @Override
    public int[] getVideoPosition() {
        // Always returns an empty array, so this player reports no video position.
        return new int[0];
    }
}
