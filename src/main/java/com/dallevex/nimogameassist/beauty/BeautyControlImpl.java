/*
 * Drives beauty effects for a camera stream. Settings go to a BeautyManager, while frame-level
 * commands such as covers, watermarks, camera switching and the filter toggle go to the stream
 * core of the BeautyClient it was built with. The manager is created in the constructor around
 * that same client. The detection reporter only exists after startQuateBex, so the methods that
 * touch it depend on that call. As the core's draw-frame listener, it passes each encode frame to
 * every registered frame listener, and each preview frame to the single every-frame listener and
 * to the detector's sampling check. Watermarks, keyed by frame timestamp, and the skin overlay
 * share the core's self-cover slots by integer index.
 */
package com.dallevex.nimogameassist.beauty;

import blur.BGBlurFilterCall;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.opengl.GLES20;

import beauty.BeautyManager;
import app.beauty4.BeautyClient;
import com.dallevex.mint.capture.api.video.camera.CameraFaceType;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mint.client.base.video.VideoStreamCore;
import com.dallevex.mint.filter.api.beatuty.game.GameControlData;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo;
import com.dallevex.nimogameassist.beauty.filter.HandlerFilter;
import com.dallevex.nimogameassist.beauty.giftsticker.StickerData;
import com.dallevex.nimogameassist.common.monitor.liveinfo.IRenderMonitor;
import com.dallevex.mint.client.base.video.cover.BitmapCoverData;
import render.cover.CoverData2;
import gift.GiftStickerItem;
import app.helpers.QuateBexConfigHelper;
import app.beauty.report.QuateBexCallback;
import app.beauty.report.BeautyReportGenerator;
import app.beauty.report.PixelReader;
import app.stats.TrackerDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeautyControlImpl implements IBeautyControl, VideoHandler.DrawFrameListener, StickerData.StickertCallback {

    private static final String TAG = "h";
    private Context context;
    private final List<FrameListener> frameListeners = new ArrayList<>();
    private BeautyManager beautyEngine;
    private BeautyClient mediaSession;
    /**
     * Camera face type. switchCamera flips it and switchCamera(int) compares against it. It starts
     * at 0, and startQuateBex only overwrites it once the engine's settings-changed callback
     * fires.
     */
    private int faceType = 0;
    private boolean quateBexEnabled = false;
    /**
     * Cover slot used by setSkinEnabled for its full-frame overlay; watermark slots are numbered
     * separately from nextWatermarkIndex.
     */
    private int stickerId = 10;
    private BeautyReportGenerator aiDetector;
    private Bitmap overlayBitmap;
    private Map<Long, Integer> watermarkIds; //通过时间戳来缓存水印的id
    /**
     * Next cover slot for a newly seen watermark timestamp; it only grows, because REMOVE drops
     * the map entry but does not hand the number back.
     */
    private int nextWatermarkIndex;
    private IBeautyControl.OnEveryFrameListener onEveryFrameListener;
    /**
     * When either this or finishEachFrame is set, onEncodeDrawFrame waits for the GPU before
     * notifying listeners.
     */
    private boolean paused;
    private boolean finishEachFrame;
    private boolean channelJoined;
    private BGBlurFilterCall blurFilter;

    public BeautyControlImpl(Context context, BeautyClient mediaSession) {
        this.context = context;
        // The manager wraps the same client that this control later drives, and this is the only
        // place the field is assigned.
        beautyEngine = new BeautyManager(mediaSession);
        this.mediaSession = mediaSession;
    }

    //添加监测
    public void startQuateBex(int faceType, PixelReader reader) {
        // Each call builds a new detector, which setVideoSource and the preview callback then use.
        aiDetector = new BeautyReportGenerator();
        aiDetector.setRenderer(reader);

        if (beautyEngine != null) {
            beautyEngine.init(aiDetector, new BaseBeautySettingConfig.Listener() {
                @Override
                public void onChanged() {
                    // Runs when the engine reports a settings change: it pushes the detection
                    // config built from the context to the core, and only then records the face
                    // type passed to startQuateBex.
                    mediaSession.getStreamCore().switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(context));
                    BeautyControlImpl.this.faceType = faceType;
                }
            });
        }
    }

    @Override
    public boolean isBeautyOn() {
        // Reflects the last setSkinEnabled call, not setBeautyOn or switchBeauty.
        return quateBexEnabled;
    }

    @Override
    public void selectFilter(String id) {
        if (beautyEngine != null) {
            beautyEngine.setFilterStyle(id);
        }
    }

    @Override
    public void selectMakeup(String id) {
        if (beautyEngine != null) {
            beautyEngine.setBeautyFace(id);
        }
    }

    @Override
    public void clearAll() {
        // Sends a "removeGame" control command to the stream core; the beauty manager's own
        // settings are left as they are.
        mediaSession.getStreamCore().processGameControlData(new GameControlData("removeGame"));
    }

    public void setWatermarkImage(int res) {
        // The decoded bitmap becomes the core's default bitmap and is also kept as the overlay
        // that setSkinEnabled shows later.
        overlayBitmap = BitmapFactory.decodeResource(context.getResources(), res);
        mediaSession.getStreamCore().changeDefaultBitmap(overlayBitmap);
    }

    @Override
    public VideoStreamCore getVideoEffect() {
        return mediaSession.getStreamCore();
    }

    @Override
    public BeautyClient getBeautyEngine() {
        return mediaSession;
    }

    @Override
    public BaseBeautySettingConfig.BeautyEffectItem getDefaultSetting() {
        if (beautyEngine != null) {
            return beautyEngine.getMakeupStyle();
        } else {
            return null;
        }
    }

    @Override
    public boolean switchCamera() {
        // The flipped type is stored before the core switches, so getBeautyType reports the new
        // side at once; true is returned without checking the switch.
        faceType = CameraFaceType.switchType(faceType);
        mediaSession.getStreamCore().switchCamera();
        return true;
    }

    @Override
    public void setBeautyOn(boolean disabled) {
        // The flag is inverted: passing true turns the core's filter manager off, and false turns
        // it on.
        mediaSession.getStreamCore().enableFilterManager(!disabled);
    }

    @Override
    public boolean switchCamera(int filter) {
        // Flips only when the wanted type differs, so asking twice for the current type does not
        // toggle the camera back.
        if (faceType != filter) {
            switchCamera();
        }
        return true;
    }


    @Override
    public List<BaseBeautySettingConfig.BeautyEffectItem> getFilters() {
        // Unlike the other list getters, this one returns null rather than an empty list when
        // there is no engine.
        return beautyEngine == null ? null : beautyEngine.getFaceStyles();
    }

    @Override
    public List<BaseBeautySettingConfig.BeautyEffectItem> getMakeupSettings() {
        return beautyEngine == null ? new ArrayList<>() : beautyEngine.getOtherStyles();
    }

    @Override
    public List<BaseBeautySettingConfig.BeautyEffectItem> getFaceSettings() {
        return beautyEngine == null ? new ArrayList<>() : beautyEngine.getFilterStyles();
    }

    @Override
    public List<BaseBeautySettingConfig.BeautyEffectItem> getSkinSettings() {
        NLog.info(TAG, "getPKEffectList，size:" + (beautyEngine == null ? 0 : beautyEngine.getMakeupStyles().size()));
        return beautyEngine == null ? new ArrayList<>() : beautyEngine.getMakeupStyles();
    }

    @Override
    public String getCurrentMakeupName() {
        return beautyEngine != null ? beautyEngine.getStyleName() : "";
    }

    @Override
    public String getCurrentStyleId() {
        return beautyEngine != null ? beautyEngine.getCustomStyleId() : "";
    }

    @Override
    public String getCurrentStyleName() {
        return beautyEngine == null ? null : beautyEngine.getStickerPath();
    }

    @Override
    public BaseBeautySettingConfig.BeautyEffectItem getCurrentSetting() {
        return beautyEngine == null ? null : beautyEngine.getFilterStyle();
    }

    @Override
    public int getBeautyType() {
        return faceType;
    }

    @Override
    public void setBeautyType(int type) {
        // The type is passed on as the engine's beauty level; getStyleCount reads that level back,
        // or gives 0 without an engine.
        if (beautyEngine != null) {
            beautyEngine.setBeautyLevel(type);
        }
    }

    @Override
    public void setBeautyLevel(int level) {

    }

    @Override
    public int getStyleCount() {
        return beautyEngine != null ? beautyEngine.getBeautyLevel() : 0;
    }

    @Override
    public void resetBeauty() {
        if (beautyEngine != null) {
            beautyEngine.reset();
        }
    }

    @Override
    public void release() {
        if (beautyEngine != null) {
            beautyEngine.release();
        }
    }

    @Override
    public String getCurrentFilterName() {
        return beautyEngine != null ? beautyEngine.getFilterKey() : null;
    }

    @Override
    public void applyStyleWithLevel(RenviLioInfo info, int level) {
        if (beautyEngine != null) {
            // Applies style strengths with the apply flag fixed at true.
            beautyEngine.applyStyleStrengths(info, true, level);
        }
    }

    @Override
    public void applyRenviLio(RenviLioInfo info, Boolean apply, int level, int whitenLevel) {
        if (beautyEngine != null) {
            // A null apply counts as true, because only Boolean.FALSE fails the check: null or
            // TRUE applies, FALSE does not.
            beautyEngine.applyStyle(info, !Boolean.FALSE.equals(apply), level, whitenLevel);
        }
    }

    @Override
    public void setStyleLevel(RenviLioInfo info, int level) {
        if (beautyEngine != null) {
            beautyEngine.applyStyleMap(info, true, level);
        }
    }

    @Override
    public void setItemValueAndEnable(String key, int value, boolean isItemEnable) {
        if (beautyEngine != null) {
            beautyEngine.setBeautyValue(key, value, isItemEnable);
        }
    }

    @Override
    public void setItemValue(String uniqueKey, int value) {
        if (beautyEngine != null) {
            // Passes null as the third argument, whereas setItemValueAndEnable sends an explicit
            // enable flag.
            beautyEngine.addAiFaceUEffect(uniqueKey, value, null);
        }
    }

    @Override
    public void setTextSticker(String stickerPath, String text, int width) {
        if (beautyEngine != null) {
            beautyEngine.setTextSticker(stickerPath, text, width);
        }
    }

    @Override
    public void addWatermark(IBeautyHelper.WatermarkOpt opt, HandlerFilter.FrameData data) {
        // If either argument is null the call does nothing, and the map is not even created.
        if (opt == null || data == null) {
            return;
        }

        if (watermarkIds == null) {
            watermarkIds = new HashMap<>();
        }

        // The slot comes from the timestamp cache when present. Otherwise a new timestamp takes
        // nextWatermarkIndex, except under REMOVE. Example: ADD at timestamp 100 with next 0
        // caches 100→0 and next becomes 1; a later UPDATE at 100 reuses slot 0; REMOVE at 100
        // clears slot 0 and drops the entry.
        int index = nextWatermarkIndex;
        Integer cacheIndex = watermarkIds.get(data.timestamp);

        if (cacheIndex != null) {
            index = cacheIndex.intValue();

        } else if (opt != IBeautyHelper.WatermarkOpt.REMOVE) {
            watermarkIds.put(data.timestamp, nextWatermarkIndex);
            nextWatermarkIndex++;
        }

        switch (opt) {
            case UPDATE:
            case ADD:
                // UPDATE and ADD share one path that recomputes the rectangle and replaces the
                // cover in the slot, so a repeated ADD for the same timestamp replaces the
                // watermark rather than stacking a second one.
                RectF rect = computeWatermarkRect(data);
                BitmapCoverData coverData = new BitmapCoverData(rect, 2, data.bitmap);
                mediaSession.getStreamCore().updateSelfCover(index, coverData);
                break;
            case REMOVE:
                watermarkIds.remove(data.timestamp);
                mediaSession.getStreamCore().updateSelfCover(index, null);
                break;
        }

    }

    @Override
    public void setRenderMonitor(IRenderMonitor renderMonitor) {
        // The monitor is set on the shared tracker dispatcher, not on this instance; releaseAll
        // sets it back to null.
        TrackerDispatcher.getInstance().setMonitorTracker(renderMonitor);
    }

    //获取水印的比例坐标
    private RectF computeWatermarkRect(HandlerFilter.FrameData data) {
        // Builds the rectangle in fractions of the frame, with x scaled by data.stride and y by
        // data.format. Example: width 100, stride 1000, bitmap 200×50, format 720, height 100
        // gives left 0.1, right 0.3, top (720−100−50)/720 ≈ 0.792 and bottom ≈ 0.792 + 50/720 ≈
        // 0.861.
        float left = 0.0F;
        float top = 0.0F;
        float right = 1.0F;
        float bottom;
        int watermarkHeight = 0;

        if (data.width != 0) {
            left = data.width * 1.0F / data.stride;
        }

        // Without a bitmap the right edge stays 1.0 and the height stays 0, so bottom ends up
        // equal to top.
        if (data.bitmap != null) {
            watermarkHeight = data.bitmap.getHeight();
            right = left;

            if (data.bitmap.getWidth() != 0) {
                right = left + data.bitmap.getWidth() * 1.0F / data.stride;
            }
        }

        top = data.format - data.height - watermarkHeight;

        if (top != 0) {
            top = top * 1.0F / data.format;  //比例坐标
        }

        bottom = top + (watermarkHeight != 0 ? watermarkHeight * 1.0F / data.format : 0.0F);

        return new RectF(left, top, right, bottom);
    }

    /**
     * Unlike release, this also clears the frame listeners, frees the detector and detaches the
     * shared render monitor.
     */
    public void releaseAll() { //释放资源

        if (frameListeners != null) {
            frameListeners.clear();
        }

        if (beautyEngine != null) {
            beautyEngine.release();
        }

        if (aiDetector != null) {
            aiDetector.release();
        }

        TrackerDispatcher.getInstance().setMonitorTracker(null);
    }

    public BeautyManager getBeautyManager() {
        return beautyEngine;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void addFrameListener(IBeautyControl.FrameListener listener) {
        if (listener == null) {
            return;
        }

        // The draw listener is registered only when the list goes from empty to one entry. After
        // releaseAll clears the list, the next add registers again.
        if (frameListeners.size() == 0) {
            mediaSession.getStreamCore().setDrawFrameListener(this);//添加监听
        }

        frameListeners.add(listener);
    }

    @Override
    public void setMakeupEnabled(boolean enabled) {

    }

    @Override
    public void setStyleName(String styleName) {
        // Same engine call as selectMakeup.
        if (beautyEngine != null) {
            beautyEngine.setBeautyFace(styleName);
        }
    }

    @Override
    public void setFilterName(String filterName) {
        if (beautyEngine != null) {
            beautyEngine.setMakeupStyleOnly(filterName);
        }
    }

    @Override
    public void setItemEnabled(String id, boolean enabled) {
        if (beautyEngine != null) {
            // Same engine call as selectFilter; only the id reaches the engine.
            beautyEngine.setFilterStyle(id);
        }
    }

    @Override
    public void setRenviLioId(String name) {
        if (beautyEngine != null) {
            beautyEngine.setSticker(name);
        }
    }

    @Override
    public void setSkinEnabled(boolean enabled) {
        quateBexEnabled = enabled;
        // True shows the bitmap from setWatermarkImage over the full frame in slot stickerId, and
        // false empties that slot. The flag stored first is what isBeautyOn returns.
        if (enabled) {
            BitmapCoverData coverData = new BitmapCoverData(CoverData2.FULL_REGION, 2, overlayBitmap);
            mediaSession.getStreamCore().updateSelfCover(stickerId, coverData);
        } else {
            mediaSession.getStreamCore().updateSelfCover(stickerId, null);
        }
    }

    @Override
    public void setTabVisible(int index, boolean on) {
        if (beautyEngine != null) {
            beautyEngine.setFilterStrength(index, on);
        }
    }

    @Override
    public void setTabEnabled(int index, boolean enabled) {
        if (beautyEngine != null) {
            beautyEngine.setMakeupStrength(index, enabled);
        }
    }

    @Override
    public int getItemValue(String key) {
        // -1 means there is no engine, here and in getItemIndex.
        return beautyEngine != null ? beautyEngine.getSettingLevel(key) : -1;
    }

    @Override
    public int getItemIndex(String uniqueKey) {
        return beautyEngine != null ? beautyEngine.getSettingValue(uniqueKey) : -1;
    }

    @Override
    public BeautyKeyParam getKeyParam(String key) {
        // Without an engine, a fresh default param is returned rather than null.
        return beautyEngine != null ? beautyEngine.getKeyParam(key) : new BeautyKeyParam();
    }

    /**
     * Stops the engine and sets paused, so every encode frame waits on glFinish; stopBeauty and
     * resumeBeauty clear the flag and start the engine again.
     */
    public void pauseRendering() {
        paused = true;
        if (beautyEngine != null) {
            beautyEngine.stop();
        }
    }

    public void stopBeauty() {
        paused = false;
        if (beautyEngine != null) {
            beautyEngine.resume();
        }
    }

    public void resumeBeauty(int faceType) {
        paused = false;
        if (beautyEngine != null) {
            // The engine resumes at the given type before the camera is matched to it, and
            // switchCamera(int) flips only when the stored type differs.
            beautyEngine.resumeAt(faceType);
        }
        switchCamera(faceType);
    }

    @Override
    public void setVideoSource(QuateBexCallback session) {
        // Requires startQuateBex to have run, since aiDetector is null before that. Image
        // collection is on only for a non-null session.
        aiDetector.setSession(session);
        mediaSession.getStreamCore().switchImageCollect(session != null);
    }

    @Override
    public void switchBeauty(boolean enabled) {
        if (beautyEngine != null) {
            beautyEngine.setBeautyEnabled(enabled);//单独开闭美颜功能
        }
    }

    public void setForceFinish(boolean forceFinish) {
        // When true, every encode frame waits for the GPU even when rendering is not paused.
        finishEachFrame = forceFinish;
    }

    @Override
    public void setChannelJoined(boolean joined) {
        // Only kept: nothing in this version of the pipeline depends on the join yet.
        channelJoined = joined;
    }

    @Override
    public void setBlurFilter(BGBlurFilterCall blurFilter) {
        // Only kept: the camera pipeline has no blur stage to hand it to.
        this.blurFilter = blurFilter;
    }



    @Override
    public int onEncodeDrawFrame(int width, int height, int stride, long timestamp) {

        //暂停或强制同步时等待GPU完成
        if (paused || finishEachFrame) {
            // glFinish blocks until all earlier GL commands complete, so listeners are notified
            // only after the frame's rendering is done.
            GLES20.glFinish();
        }

        if (frameListeners != null && frameListeners.size() > 0) {
            // Listeners are called in the order they were added, and the list size is read again
            // on each pass.
            for (int i = 0; i < frameListeners.size(); i++) {
                FrameListener listener = frameListeners.get(i);

                if (listener != null) {
                    listener.onFrame(width, height, stride, timestamp);
                }
            }
        }

        // Both draw callbacks return 1, whatever the listeners do.
        return 1;
    }

    @Override
    public int onPreviewDrawFrame(int textureId, int w, int h, long ts, float[] texMatrix) {

        if (onEveryFrameListener != null) {
            onEveryFrameListener.onEveryFrame();
        }
        if (aiDetector != null) {
            // The detector is only polled once startQuateBex has created it.
            aiDetector.checkSampling();
        }
        return 1;
    }

    @Override
    public void addEveryFrameListener(IBeautyControl.OnEveryFrameListener listener) {
        // Only one every-frame listener is kept; a new call replaces the previous one, and passing
        // null turns it off.
        onEveryFrameListener = listener;
    }

    @Override
    public void onStickerRestore() {  //贴纸恢复
        if (beautyEngine != null) {
            // Only restore is forwarded; sticker start and end do nothing here.
            beautyEngine.onStickerRestore();
        }
    }

    @Override
    public void onStickerStart(GiftStickerItem item) { //sticker开始
    }

    @Override
    public void onStickerEnd(GiftStickerItem item) { //结束
    }
}
