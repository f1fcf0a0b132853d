/*
 * Drives beauty effects, overlays and frame callbacks for a camera live stream by wrapping a
 * CameraMediaClient and a BeautyMgr built on that same client. Beauty, filter, makeup and sticker
 * calls go to BeautyMgr only when it is non-null, while covers (the private image and text
 * watermarks), camera switching and game commands go straight to the client's video stream. Adding
 * the first frame listener registers this object as the stream's draw-frame listener: preview
 * frames then fire the every-frame callback and the report-data check, and encode frames fan out
 * to every registered listener. init must run before setReportConfig, which uses the report data
 * that init creates without a null check. onStop and setIsStopPreview set flags read by the encode
 * callback, and destroy releases listeners, the manager, the report data and the APM monitor.
 */
package com.dallevex.nimogameassist.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mint.client.base.video.VideoStream;
import com.dallevex.mint.client.base.video.cover.BitmapCoverData;
import com.dallevex.mint.client.base.video.cover.CoverData;
import com.dallevex.mint.client.camera.CameraMediaClient;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.filter.HandlerFilter;
import com.dallevex.nimogameassist.beauty.giftsticker.GiftStickerItem;
import com.dallevex.nimogameassist.beauty.giftsticker.StickerData;
import com.dallevex.nimogameassist.beauty.mgr.BeautyMgr;
import com.dallevex.nimogameassist.beauty.mgr.IAiFaceUEffectListener;
import com.dallevex.nimogameassist.beauty.model.BeautyParam;
import com.dallevex.nimogameassist.beauty.report.GenReportBeautyData;
import com.dallevex.nimogameassist.beauty.report.ImageCollect;
import com.dallevex.nimogameassist.beauty.report.ReportBeautyConfig;
import app.helpers.QuateBexConfigHelper;
import com.dallevex.nimogameassist.common.monitor.liveinfo.IRenderMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相机类的直播流管理类, 仅仅适用于Camera直播
 */
public class CameraLiveStreamMgr  implements IBeautyControl, VideoHandler.DrawFrameListener, StickerData.StickertCallback {
    private static final String TAG = "CameraLiveStreamMgr";

    private static final int DEFAULT_GROUP_ID = Integer.MAX_VALUE;

    private Context mContext;
    private BeautyMgr mBeautyMgr;
    private IBeautyControl.OnEveryFrameListener mOnEveryFrameListener;
    private final List<IBeautyControl.FrameListener> mFrameListeners = new ArrayList<>();
    private CameraMediaClient mMediaClient;
    /**
     * Stays 0 until init's completion callback stores the requested face type; switchCamera then
     * replaces it with CameraFaceType.switchType of the current value.
     */
    private int mCameraFaceType = 0;
    private GenReportBeautyData mGenReportData;//上报数据
    private boolean mIsOnStop;//判断是否主播端推流退出
    private boolean mIsPrivate = false;
    /**
     * Next unused cover key for a new watermark id; it starts at 0 and only moves up, by one for
     * each new id that is added or updated.
     */
    private int mStaticStickerKey;
    /**
     * Maps each watermark id to the cover key it was given, so later updates and removals reach
     * the same cover. It is created on the first watermark call.
     */
    private Map<Long, Integer> mStaticStickerKeyMap;
    /**
     * Cover key used for the full-frame private image in setPrivate.
     */
    private int mPrivateDrawKey = 10;

    /**
     * Decoded by setBgBitmap and reused as the private cover image; it is null until setBgBitmap
     * runs.
     */
    private Bitmap mPrivateBitmap;
    private boolean mIsStopPreview;//主播端是否停止预览

    public CameraLiveStreamMgr(Context context, CameraMediaClient mediaClient) {
        mContext = context;
        mBeautyMgr = new BeautyMgr(mediaClient);
        mMediaClient = mediaClient;
    }

    /**
     * Report data is created here and handed to BeautyMgr.init. The effect config is switched and
     * the face type stored only inside the completion callback, so getCameraId returns 0 until
     * initialisation finishes.
     */
    public void init(final int cameraFaceType, ImageCollect imageCollect) {
        mGenReportData = new GenReportBeautyData();
        mGenReportData.setImageCollect(imageCollect);
        if (mBeautyMgr != null) {
            mBeautyMgr.init(mGenReportData, new BaseBeautySettingConfig.Listener() {
                @Override
                public void onInitComplete() {
                    mMediaClient.videoStream().switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(null));
                    mCameraFaceType = cameraFaceType;
                }
            });
        }
    }

    @Override
    public CameraMediaClient getMediaClient(){
        return mMediaClient;
    }

    @Override
    public void addFrameListener(FrameListener l) {
        // A null listener is dropped, so it neither triggers registration nor enters the list.
        if (l == null) {
            return;
        }
        // Only the first listener registers this object with the stream. Later listeners are just
        // appended, and the same listener added twice is notified twice per frame.
        if (mFrameListeners.size() == 0) {
            mMediaClient.videoStream().setDrawFrameListener(this);
        }
        mFrameListeners.add(l);
    }

    public void removeFrameListener(FrameListener l) {
        if (l == null) {
            return;
        }
        mFrameListeners.remove(l);
    }

    @Override
    public void setOnEveryFrameListener(IBeautyControl.OnEveryFrameListener l) {
        mOnEveryFrameListener = l;
    }

    @Override
    public void addMonitor(IRenderMonitor listener) {
        ApmTrackerCore.getInstance().setMonitorTracker(listener);
    }

    @Override
    public void setReportConfig(ReportBeautyConfig config) {
        // A non-null config turns image collection on and null turns it off.
        mGenReportData.setReportConfig(config);
        mMediaClient.videoStream().switchImageCollect(config != null);
    }

    @Override
    public int getCameraId() {
        return mCameraFaceType;
    }

    @Override
    public boolean switchCamera(int cameraId) {
        // Toggles only when the requested id differs from the stored one, so it relies on
        // switchType moving to the other face type in one step. It reports true either way.
        if (mCameraFaceType != cameraId) {
            return switchCamera();
        }
        return true;
    }

    @Override
    public boolean switchCamera() {
        // The local face type is updated before the stream switches, so getCameraId reflects the
        // new value even while the switch is in progress.
        mCameraFaceType = CameraFaceType.switchType(mCameraFaceType);
        mMediaClient.videoStream().switchCamera();
        return true;
    }

    @Override
    public boolean isPrivate() {
        return mIsPrivate;
    }

    @Override
    public void setPrivate(boolean isPrivate) {
        mIsPrivate = isPrivate;
        // Private mode lays mPrivateBitmap over the full frame under mPrivateDrawKey. Leaving
        // private mode passes null for the same key, which removes that cover.
        if (isPrivate) {
            //私密图片展示
            BitmapCoverData coverData = new BitmapCoverData(CoverData.FULL_RECTF, 2, mPrivateBitmap);
            mMediaClient.videoStream().updateSelfCover(mPrivateDrawKey, coverData);
        } else {
            mMediaClient.videoStream().updateSelfCover(mPrivateDrawKey, null);
        }
    }

    /**
     * 水印互动-文字贴纸
     */
    @Override
    public void watermark(IBeautyHelper.WatermarkOpt opt, HandlerFilter.DrawTextTextureParam param) {
        // Each watermark id owns one cover key, and the opt value decides whether that cover is
        // drawn, replaced or cleared.
        if (opt == null || param == null) {
            return;
        }

        if (mStaticStickerKeyMap == null) {
            mStaticStickerKeyMap = new HashMap<>();
        }

        // Key choice: a known id reuses its key, and a new id on ADD or UPDATE takes the counter,
        // which then advances. For example, ADD of id 7 gets key 0, ADD of id 9 gets key 1, and
        // UPDATE of id 7 reuses 0. A REMOVE of an unknown id uses the current counter value
        // without reserving it.
        int stickerKey = mStaticStickerKey;
        Integer value = mStaticStickerKeyMap.get(param.id);
        if (value != null) {
            stickerKey = value;
        } else if (opt != IBeautyHelper.WatermarkOpt.REMOVE) {
            mStaticStickerKeyMap.put(param.id, mStaticStickerKey);
            mStaticStickerKey++;
        }

        switch (opt) {
            case ADD:
            case UPDATE: {
                RectF showRect = getShowRect(param);
                BitmapCoverData coverData = new BitmapCoverData(showRect, 2, param.bitmap);
                mMediaClient.videoStream().updateSelfCover(stickerKey, coverData);
                break;
            }
            case REMOVE: {
                // Dropping the mapping means a later ADD of the same id is given a fresh key.
                mStaticStickerKeyMap.remove(param.id);
                mMediaClient.videoStream().updateSelfCover(stickerKey, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Turns a pixel position and bitmap size into fractions of the view. For viewWidth 1000,
     * viewHeight 2000, x 100, y 200 and a 300x100 bitmap: left 0.1, right 0.4, top
     * (2000-200-100)/2000 = 0.85, bottom 0.85 + 100/2000 = 0.9.
     */
    private RectF getShowRect(HandlerFilter.DrawTextTextureParam param) {
        // An x of 0 yields 0 without dividing by viewWidth.
        float left = (param.x == 0) ? 0 : (1.0f * param.x / param.viewWidth);
        Bitmap bitmap = param.bitmap;
        int showHeight = 0;
        float right = 1.0f;
        // Without a bitmap, right stays 1.0 and the height stays 0, so top and bottom come out
        // equal.
        if (bitmap != null) {
            showHeight = bitmap.getHeight();
            int showWidth = bitmap.getWidth();
            right = left + ((showWidth == 0) ? 0 : (1.0f * showWidth / param.viewWidth));
        }

        // Here y is counted from the edge opposite the rectangle's top. The top edge sits at
        // viewHeight minus y minus the bitmap height.
        float top = param.viewHeight - param.y - showHeight;
        if (top != 0) {
            top = 1.0f * top / param.viewHeight;
        }

        float bottom = top;
        if (showHeight != 0) {
            float showHeightPerc = 1.0f * showHeight / param.viewHeight;
            bottom = top + showHeightPerc;
        }
        return new RectF(left, top, right, bottom);
    }

    @Override
    public void showOriginal(boolean original) {
        // Disabling the filter manager shows the frames without filters, which is how the original
        // image is displayed.
        mMediaClient.videoStream().enableFilterManager(!original);
    }

    @Override
    public BeautyParam getBeautyParam(IBeautyHelper.BeautyIndex beautyIndex) {
        if (mBeautyMgr != null) {
            return mBeautyMgr.getBeautyParam(beautyIndex);
        }
        // Without a manager, callers get a fresh default BeautyParam rather than null.
        return new BeautyParam();
    }

    @Override
    public void setBeautyParam(BeautyParam param) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setBeautyParam(param);
        }
    }

    @Override
    public void setBeautyParam(BeautyParam param, boolean isSave) {
        if (param == null) {
            return;
        }
        if (mBeautyMgr != null) {
            mBeautyMgr.setBeautyParam(param, isSave);
        }
    }

    @Override
    public void recoverBeautyParam() {
        if (mBeautyMgr != null) {
            mBeautyMgr.recoverBeautyParam();
        }
    }

    @Override
    public void setBeautyRangeString(String beautyRangeStr) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setBeautyRangeString(beautyRangeStr);
        }
    }

    @Override
    public String getStickerName() {
        return mBeautyMgr != null ? mBeautyMgr.getStickerName() : null;
    }

    @Override
    public void setStickerPath(String path) {
        // This variant always asks the manager to save the sticker choice.
        if (mBeautyMgr != null) {
            mBeautyMgr.setStickerPath(path, true);
        }
    }

    @Override
    public void setStickerPath(String path, boolean isSave) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setStickerPath(path, isSave);
        }
    }

    /**
     * This method and the other empty overrides below do nothing for camera streams.
     */
    @Override
    public void setAiFaceUEffect(GiftStickerItem item) {
    }

    @Override
    public void onFaceUAnimationEnd(GiftStickerItem item) {
    }

    @Override
    public void setAiCloudEffect(String leafName) {
    }

    @Override
    public String getAiCloudEffect() {
        return null;
    }

    @Override
    public void setTextSticker(String name, String text, int moveDis) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setTextSticker(name, text, moveDis);
        }
    }

    @Override
    public void setCameraFps(int fps) {
    }

    @Override
    public void setIsShowWatermark(boolean enable) {

    }

    @Override
    public VideoStream getVideoStream() {
        return mMediaClient.videoStream();
    }

    @Override
    public void startGame(String json) {
        // Sends the "loadGame" command with the game's JSON. endGame sends "removeGame" with no
        // payload.
        mMediaClient.videoStream().doGameControl(new GameControlData("loadGame", json));
    }

    @Override
    public void endGame() {
        mMediaClient.videoStream().doGameControl(new GameControlData("removeGame"));
    }

    @Override
    public void setStickerPath(String path, int type) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setStickerPath(path, type);
        }
    }

    @Override
    public String getStickerPath() {
        return mBeautyMgr == null ? null : mBeautyMgr.getStickerPath();
    }

    @Override
    public void setStickerName(String st) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setStickerName(st);
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setExtraFace(boolean isExtra) {
    }

    @Override
    public List<BaseBeautySettingConfig.Filter> getFilters() {
        return mBeautyMgr != null ? mBeautyMgr.getFilters() : null;
    }

    @Override
    public BaseBeautySettingConfig.Filter getCurrentFilter() {
        return mBeautyMgr != null ? mBeautyMgr.getCurrentFilter() : null;
    }

    @Override
    public List<BaseBeautySettingConfig.Filter> getMakeups() {
        return mBeautyMgr != null ? mBeautyMgr.getMakeups() : new ArrayList<>();
    }

    @Override
    public List<BaseBeautySettingConfig.Filter> getPKEffectList() {
        // Queries the manager's PK list once for the log line and once more for the return value.
        NLog.info(TAG, "getPKEffectList，size:" + (mBeautyMgr == null ? 0 : mBeautyMgr.getPKEffectList().size()));
        return mBeautyMgr != null ? mBeautyMgr.getPKEffectList() : new ArrayList<>();
    }

    @Override
    public List<BaseBeautySettingConfig.Filter> getGamesList() {
        return mBeautyMgr != null ? mBeautyMgr.getGamesList() : new ArrayList<>();
    }

    @Override
    public List<BaseBeautySettingConfig.Filter> getPKWinStreakList() {
        return mBeautyMgr != null ? mBeautyMgr.getPKWinStreakList() : new ArrayList<>();
    }

    @Override
    public BaseBeautySettingConfig.Filter getCurrentMakeup() {
        return mBeautyMgr != null ? mBeautyMgr.getCurrentMakeup() : null;
    }

    @Override
    public String getFilterStyle() {
        return mBeautyMgr != null ? mBeautyMgr.getFilterStyle() : "";
    }

    @Override
    public void setMakeupStyle(BaseBeautySettingConfig.Filter item) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setMakeupStyle(item);
        }
    }

    @Override
    public void setMakeupStyle(BaseBeautySettingConfig.Filter item, float strength, boolean isSave) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setMakeupStyle(item, strength, isSave);
        }
    }

    @Override
    public void setFilterStyle(String styleDir) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setFilterStyle(styleDir);
        }
    }

    @Override
    public void setFilterStrength(float strength, boolean isSave) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setFilterStrength(strength, isSave);
        }
    }

    @Override
    public void addAiFaceUEffect(String gameLoader, int faceCount) {
        if (mBeautyMgr != null) {
            mBeautyMgr.addAiFaceUEffect(gameLoader, faceCount, null);
        }
    }


    @Override
    public void addAiFaceUEffect(String gameLoader, int faceNum, IAiFaceUEffectListener listener) {
        if (mBeautyMgr != null) {
            mBeautyMgr.addAiFaceUEffect(gameLoader, faceNum, listener);
        }
    }


    @Override
    public void setBeautyEffect(BaseBeautySettingConfig.Filter item) {
        if (mBeautyMgr != null) {
            mBeautyMgr.setBeautyEffect(item);
        }
    }

    @Override
    public void recoverOldSticker() {
        if (mBeautyMgr != null) {
            mBeautyMgr.recoverOldSticker();
        }
    }

    @Override
    public int getCurBeautyType() {
        return mBeautyMgr == null ? 1000 : mBeautyMgr.getCurBeautyType();
    }

    public void setBgBitmap(int type) {
        // The argument is used as a drawable resource id. The decoded bitmap becomes the stream's
        // show bitmap and is also kept for private mode.
        mPrivateBitmap = BitmapFactory.decodeResource(mContext.getResources(), type);
        mMediaClient.videoStream().changeShowBitmap(mPrivateBitmap);
    }

    public void onStart() {
        mIsOnStop = false;
        if(null!=mBeautyMgr){
            mBeautyMgr.onStart();
        }
    }

    /**
     * Starts the manager with the given camera, then brings the local face type in line through
     * switchCamera, which toggles the stream only if the id differs.
     */
    public void onStart(int cameraId) {
        mIsOnStop = false;
        if (mBeautyMgr != null) {
            mBeautyMgr.onStart(cameraId);
        }
        switchCamera(cameraId);
    }

    public void onStop() {
        // While this flag is set, each encode frame waits on glFinish.
        mIsOnStop = true;
        if (mBeautyMgr != null) {
            mBeautyMgr.onStop();
        }
    }

    public BeautyMgr getBeautyMgr() {
        return mBeautyMgr;
    }

    public void destroy() {
        // Clearing the list stops notifications to frame listeners, but this object stays set as
        // the stream's draw listener.
        if (mFrameListeners != null) {
            mFrameListeners.clear();
        }
        if (mBeautyMgr != null) {
            mBeautyMgr.destroy();
        }

        if (mGenReportData != null) {
            mGenReportData.destory();
        }
        // Clears the monitor that addMonitor installed on the shared tracker.
        ApmTrackerCore.getInstance().setMonitorTracker(null);
    }

    /**
     * @param isStopPreview 主播端是否停止预览
     */
    public void setIsStopPreview(boolean isStopPreview){
        mIsStopPreview = isStopPreview;
    }

    @Override
    public int onPreviewDrawFrame(int textureId, int texWidth, int texHeight, long timestampNs, float[] matrix) {
        // Runs for every preview frame before the report data checks whether a frame can be saved.
        // It returns 1 in all cases.
        if (mOnEveryFrameListener != null) {
            mOnEveryFrameListener.onEveryFrame();
        }
        if (mGenReportData != null) {
            mGenReportData.checkCanSave();
        }
        return 1;
    }

    @Override
    public int onEncodeDrawFrame(int textureId, int texWidth, int texHeight, long timestampNs) {
        // When streaming has stopped or the preview is stopped, glFinish blocks until all queued
        // GL commands have completed.
        if (mIsOnStop || mIsStopPreview) {
            GLES20.glFinish();
        }
        if (mFrameListeners != null && mFrameListeners.size() > 0) {
            // Uses an index loop and skips null entries, notifying listeners in the order they
            // were added.
            for (int i = 0; i < mFrameListeners.size(); ++i) {
                IBeautyControl.FrameListener l = mFrameListeners.get(i);
                if (l != null) {
                    l.onFrameUpdate(textureId, texWidth, texHeight, timestampNs);
                }
            }
        }

        return 1;
    }

}
