/*
 * Plays a timeline on a canvas whose short side is 720 units, with a scale factor that maps the
 * canvas to its pixel size. draw composes the video track and then the overlay items from
 * mCaptionManager into a default framebuffer. notifyRenderToWindow copies that buffer through
 * mRenderFilter into a render framebuffer for the bound window. Most add, get and remove methods
 * hand their work to mCaptionManager. The inner NotificationThread is the playback clock: while
 * running it requests a render each frame, advances the position from System.nanoTime, and reports
 * when playback reaches the end. GL setup, resize and release are posted to
 * mPlayerContext.mGLHandler, and draw and seekTo need getVideoTrack to have created the track
 * first.
 */
package com.dallevex.svkit.edit;

import android.graphics.Point;
import android.opengl.GLES20;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.entity.SubTitleEntity;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.timeline.CanvasResizeTask;
import com.dallevex.svkit.timeline.GlRenderLock;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.SlotCounter;
import com.dallevex.svkit.timeline.TimelineManager;
import com.dallevex.svkit.timeline.TimelineRenderContext;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.render.util.HandlerHelper;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@Keep
public class SvTimeline {


    public final  String TAG ="SvTimeline";

    /**
     * Clock thread, started in the constructor and stopped through releaseTime during
     * releaseInner.
     */
    public NotificationThread mNotificationThread;

    /**
     * 原始宽度
     */
    public int mCanvasWidth;
    /**
     * 原始高度
     */
    public int mCanvasHeight;

    /**
     * 缩放比例
     */
    public float mCanvasScale =1.0f;


    /**
     * Pixel size, which is the normalized canvas times mCanvasScale. For example, 1920x1080
     * becomes a 1280x720 canvas at scale 1.5, so this holds 1920x1080.
     */
    public Point mCanvasSize = new Point();


    /**
     * Supplies the GL handler, the player state, requestRender and the iPlayerContext shared with
     * the track, the audio player and the manager.
     */
    public PlayerContext mPlayerContext;


    public SvAudioPlayer mAudioPlayer;

    public SvVideoTrack mVideoTrack;

    /**
     * Soft reference to the bound window, so a window the runtime clears reads as null in every
     * window method here.
     */
    public SoftReference<ISvPlayerWindow> svPlayerWindowRef;
    /**
     * Timeline length in ms. onInitElement, seekTo, startTime and stopTime refresh it from the
     * video track, and the clock thread compares positions against it to detect the end.
     */
    public  long          mLength = 0;

    /**
     * Target that draw composes into. It is created on the GL thread in initGlOnThread and
     * recreated on every canvas resize.
     */
    public FrameBuffer mDefaultFrameBuffer;
    /**
     * Window-side copy of the default buffer. bindWindow creates it once together with
     * mRenderFilter, and releaseInner releases it only if it exists.
     */
    public FrameBuffer mRenderFrameBuffer;

    public TimelineManager mCaptionManager;

    /**
     * Stays null until the first bindWindow, and that null check decides whether the render buffer
     * still has to be built.
     */
    public GlFilterProgram mRenderFilter = null;


    public int mFps;
    /**
     * Integer ms per frame, e.g. 30 fps gives 33. It sets the clock's tick period and its
     * end-of-play margin.
     */
    public int mFrameDelay;
    public ResourcePrepare mResourcePrepare;

    /**
     * Set by the first releaseInner so that later calls do nothing.
     */
    public boolean mHadRelease = false;

    public SvTimeline(PlayerContext playerContext, SvVideoResolution videoResolution){

        mPlayerContext = playerContext;
        mCanvasWidth  =videoResolution.width;
        mCanvasHeight = videoResolution.height;

        // Landscape and square inputs take this branch, so height becomes 720 and the width keeps
        // the aspect ratio. A square input ends up as a 720x720 canvas at scale side/720.
        if (mCanvasWidth>=mCanvasHeight){

            mCanvasScale    = mCanvasHeight/720.0F;

            // The width is truncated toward zero by the int cast, e.g. 1000x600 gives 1200 at
            // scale 0.8333.
            mCanvasWidth = (int) (mCanvasWidth/(float) mCanvasHeight*720.0F);

            mCanvasHeight   =  720;

        }else {

            mCanvasScale    = mCanvasWidth/720.0F;

            mCanvasWidth =   720;

            // Divides by videoResolution.width because mCanvasWidth was already overwritten with
            // 720 on the line above.
            mCanvasHeight = (int) (mCanvasHeight/(float) videoResolution.width*720.0F);

        }

        // Both sides are truncated separately, so the pixel size can come out a pixel smaller than
        // the input resolution.
        mCanvasSize.set((int) (mCanvasWidth*mCanvasScale), (int) (mCanvasHeight*mCanvasScale));

        mFps  = videoResolution.fps;

        // fps must be positive, because zero throws ArithmeticException in this integer division.
        mFrameDelay = 1000 / mFps;


        // iSvVideoPlayTimeline is already set here, since field initializers run before the
        // constructor body.
        mCaptionManager = new TimelineManager(playerContext.iPlayerContext, iSvVideoPlayTimeline);

        mNotificationThread  = new NotificationThread();
        // The thread starts now but stays in waitWhilePaused until startTime resumes the clock,
        // because running starts false.
        mNotificationThread.start();

        mAudioPlayer = new SvAudioPlayer(mPlayerContext.iPlayerContext, iSvVideoPlayTimeline);


        //GL环境初始化
        HandlerHelper.post(mPlayerContext.mGLHandler, ()->{
            initGlOnThread(playerContext);
        });

        // Counts live instances. releaseInner decrements it once per instance.
        ALog.i(TAG, "SvTimeline <init>"+this.toString() +",object count = "+sObjectCount.incrementAndGet());

    }



    /**
     * Must run on the thread that owns the GL context, because it issues GL calls and allocates GL
     * objects.
     */
    private void initGlOnThread( PlayerContext playerContext){


        {
            mResourcePrepare  = new ResourcePrepare(playerContext , playerContext.mGLShareEnvironment);
        }


        {
            // Leaves the default buffer bound, with a viewport matching the pixel size and
            // standard alpha blending, as the starting GL state for drawing.
            mDefaultFrameBuffer = new FrameBuffer(new FrameBufferSize(mCanvasSize.x, mCanvasSize.y));
            mDefaultFrameBuffer.create();
            mDefaultFrameBuffer.attachTexture();
            mDefaultFrameBuffer.bindFramebuffer();
            GLES20.glViewport(0,0,mCanvasSize.x,mCanvasSize.y);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        }

    }


    /** 字幕 ****/
    @Deprecated
    private SvTimelineDynamicCaption addDynamicCaption(String text, float textSize, Gravity position,
                                                      @ColorInt int color, long startTime, long endTime) {

        ALog.i(TAG, "addDynamicCaption(),text:"+text);
        return mCaptionManager.addDynamicCaption(
                text, textSize, position, color, startTime, endTime);
    }

    @Deprecated
    private SvTimelineDynamicCaption getDynamicCaptionById(int captionId){

        return  mCaptionManager.getDynamicCaption(captionId);

    }



    /**
     * SvTimeline停止播放
     */
    private void releaseTime(){

        // Sets released so both wait loops and the run loop end.
        mNotificationThread.shutdown();

    }


    @Deprecated
    private SvTimelineDynamicCaption removeDynamicCaption(SvTimelineDynamicCaption svDynamicCaption){

        ALog.i(TAG, "removeDynamicCaption()");
        return  mCaptionManager.removeDynamicCaption(svDynamicCaption);



    }


    /**
     * 在指定的时间段内添加模糊贴纸
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public SvBlurFilterSticker addBlurSticker(String enhanceText, long startTime, long endTime) {

        return mCaptionManager.addBlurFilterSticker(enhanceText, startTime, endTime);
    }




    /**
     * 添加
     * 字幕
     */
    @Deprecated
    public SvTimelineCaption addCaption(StickerEntity sticker){
        return mCaptionManager.addCaption( sticker);

    }




    /**
     * 在指定的时间段内加滤镜效果
     *
     * @param color 颜色
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 操作SvTimelineEnhanceCaption得到的对象
     */
    public SvTimelineEnhanceCaption addEnhanceCaption(String enhanceText, @ColorInt int color,
                                                      long startTime, long endTime) {
        ALog.i(TAG, "addEnhanceCaption(),text ="+enhanceText);

        return mCaptionManager.addEnhanceCaption(enhanceText, color, startTime, endTime);
    }

    public SvFilterSticker addFilterSticker(String unzipDir, long startTime, long endTime) {

        return mCaptionManager.addFilterSticker(unzipDir, startTime, endTime);
    }


    public SvTimelineSticker addSticker(String unzipDir,  long startTime, long endTime) {

        ALog.i(TAG, "addSticker(),url = "+unzipDir);

        return mCaptionManager.addSticker(unzipDir,startTime, endTime);
    }



    /**
     * 添加自定义贴纸
     * 新添加贴纸
     */
    public SvTimelineSticker addStickerToTimeline(SvTimelineSticker sticker){
        ALog.i(TAG, "addStickerToTimeline()");
        return  mCaptionManager.addSticker(sticker);
    }


    @Deprecated
    public SvTimelineSubtitle addSubTitle(SubTitleEntity subTitleEntity){

        return  mCaptionManager.addSubtitle(subTitleEntity);

    }


    /**
     * 在指定的时间位置上添加字幕
     *
     * @param text  字幕文本。可以用换行符'\n'分隔多行文本
     * @param gravity 字幕在画面中的对齐方式
     * @param startTime 时间轴开始位置
     * @param endTime   时间轴结束位置
     */
    public SvTimelineText addTimelineText(String text, float textSize, Gravity gravity,  @ColorInt int textColor,
                                             long startTime, long endTime) {

        ALog.i(TAG, "addTimelineText(),text:"+text);
        // Uses the same manager call as the deprecated addDynamicCaption. removeTimelineText casts
        // its argument back to SvTimelineDynamicCaption before removing it.
        return mCaptionManager.addDynamicCaption(
                text, textSize, gravity, textColor, startTime, endTime);

    }




    /*视频贴纸操作 */

    public SvTimelineVideoSticker addVideoSticker(String localPath, long startTime) {

        ALog.i(TAG, "addVideoSticker(),path ="+localPath);
        return mCaptionManager.addVideoSticker(localPath, startTime);

    }

    /**
     * 绑定播放窗口，并在首次需要时创建渲染帧缓冲
     */
    public void bindWindow(ISvPlayerWindow idisplay) {

        // On the first bind, the window is stored and told which timeline and player context to
        // draw.
        if (svPlayerWindowRef == null){
            svPlayerWindowRef = new SoftReference<>(idisplay);
            idisplay.bind(iSvVideoPlayTimeline, mPlayerContext.iPlayerContext);
        }else {
            // Rebinds when the caller passes a different window, or when the window is now bound
            // to another timeline. Rebinding the same pair is skipped.
            if (svPlayerWindowRef.get()!=idisplay||idisplay.getBindTimeline()!= iSvVideoPlayTimeline){

                svPlayerWindowRef = new SoftReference<>(idisplay);
                idisplay.bind(iSvVideoPlayTimeline, mPlayerContext.iPlayerContext);
            }


        }

        // Built only once, however many windows bind later. The GL calls here need the GL context
        // current on the calling thread.
        if(mRenderFilter == null){
            mRenderFrameBuffer = new FrameBuffer(new FrameBufferSize(mCanvasSize.x, mCanvasSize.y));
            mRenderFrameBuffer.create();
            mRenderFrameBuffer.attachTexture();
            mRenderFrameBuffer.bindFramebuffer();
            GLES20.glViewport(0,0,mCanvasSize.x,mCanvasSize.y);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            // Binds framebuffer 0 so that building this buffer does not leave it as the draw
            // target.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            mRenderFilter = new GlFilterProgram();
            mRenderFilter.init();
        }

    }

    public void changeVideoSize(int newWidth, int newHeight) {
        // Posted to the GL handler because the resize releases and recreates framebuffers.
        HandlerHelper.post(mPlayerContext.mGLHandler, ()->{
            updateCanvasSize(newWidth, newHeight);
        });
    }





    /**
     * 创建一个空的贴纸
     */
    public SvTimelineSticker createEmptySticker(int width, int height, long startTime, long endTime) {

        ALog.i(TAG, "createEmptySticker()");
        return mCaptionManager.newSticker(width, height, startTime, endTime);

    }


    /**
     * 渲染整帧
     */
    public boolean draw(long curTimelinePosition) {

        ALog.i_detail(TAG, "draw:"+curTimelinePosition);
        // Rebinds the default buffer and resets its viewport, because notifyRenderToWindow and the
        // resize paths can leave another buffer bound.
        mDefaultFrameBuffer.bindFramebuffer();
        GLES20.glViewport(0,0,mCanvasSize.x,mCanvasSize.y);

        // The clear uses whatever clear color is current at this point. The black set below
        // applies from the next clear onward.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        //清屏颜色设置为黑色
        GLES20.glClearColor(0f, 0f, 0f, 1f);

        mPlayerContext.iPlayerContext.getRenderMonitor().begin();



        boolean ok = true;


        //绘图
        ok &= mVideoTrack.draw(curTimelinePosition, mDefaultFrameBuffer);

        if (ok){


            // Takes the shared read lock, so this can overlap with notifyRenderToWindow but waits
            // while any holder of the write lock is active.
            GlRenderLock.lock.readLock().lock();
            try {
                ok &= mCaptionManager.draw2(curTimelinePosition, mDefaultFrameBuffer);

            } finally {
                GlRenderLock.lock.readLock().unlock();
            }
        }


        mPlayerContext.iPlayerContext.getRenderMonitor().end();



        // Returns false when the video track or the overlays reported failure.
        return ok;

    }


    @Deprecated
    public List<SvTimelineCaption> getAllCaptions() {

        return mCaptionManager.getCaptions();
    }

    /**
     * 获取所有的字幕对象
     *
     * @return 所有字幕对象的集合
     */
    public List<SvTimelineDynamicCaption> getAllDynamicCaption() {

        return mCaptionManager.getDynamicCaptions();

    }
    /**
     * 获取该时间碎片上所有的贴纸
     */
    public LinkedHashMap<Integer,SvTimelineSticker> getAllStickers(){

        return mCaptionManager.getStickers();


    }


    /**
     * 获取所有的视频贴纸对象
     *
     * @return 所有贴纸对象的集合
     */
    public List<SvTimelineVideoSticker> getAllVideoSticker() {

        return mCaptionManager.getVideoStickers();
    }

    public SvAudioPlayer getAudioPlayer() {
        return mAudioPlayer;
    }

    public ISvPlayerWindow getBindPlayerWindow(){


        // Returns null when no window was ever bound, after unBind, or once the soft reference is
        // cleared.
        return svPlayerWindowRef!=null?svPlayerWindowRef.get():null;

    }

    /**
     * 获取指定id的字幕对象
     */
    @Deprecated
    public SvTimelineCaption getCaptionById(int caption){

        return  mCaptionManager.getCaption(caption);

    }



    /**
     * 当前时间轴位置（毫秒）
     */
    public long getCurrentTimeMs(){

        // Reads the clock thread's last published position. The value does not move while the
        // clock is paused.
        return mNotificationThread.getPositionMs();

    }

    public long getDuration() {
        return mVideoTrack.getDuration();
    }


    @Deprecated
    public List<SvTimelineCaption> getCaptionsByTimelinePosition(long timeInMs) {

        return mCaptionManager.getCaptionsAt( timeInMs);
    }


    /**
     * 获取某个时长位置上的所有字幕对象
     *
     * @param timelinePos 字幕在时间轴上的开始位置
     * @return 所有字幕对象的集合
     */
    public List<SvTimelineDynamicCaption> getDynamicCaptionsByTimelinePosition(long timelinePos) {

        return mCaptionManager.getDynamicCaptionsAt (timelinePos);

    }

    public SvTimelineEnhanceCaption getEnhanceCaptionById(int captionId) {
        return mCaptionManager.getEnhanceCaption (captionId);
    }

    /**
     * 获取指定时间滤镜对象
     *
     * @param timeInMs 滤镜的时间位置
     */
    public List<SvTimelineEnhanceCaption> getEnhanceCaptionsByTimelinePosition(long timeInMs) {
        return mCaptionManager.getEnhanceCaptionsAt(timeInMs);
    }

    public SvFilterSticker getFilterStickerById(int stickerId) {
        return mCaptionManager.findFilterSticker(stickerId);
    }

    public List<SvFilterSticker> getFilterStickerByTimelinePosition(long timeInMs) {
        return mCaptionManager.getFilterStickersAt(timeInMs);
    }

    public int getHeight() {
        return mCanvasHeight;
    }







    public SvTimelineSticker getStickerById(Integer stickerId){

        return mCaptionManager.getSticker(stickerId);


    }
    /**
     * 获取这个时间碎片上某个元素
     */

    public SvTimelineSticker getStickerByIndex(Integer position){

        return mCaptionManager.getStickerAt(position);


    }
    /**
     * 获取某个时间点上的所有贴纸
     */

    public List<SvTimelineSticker> getStickersByTimelinePosition(long timelineTimeMs){



        return mCaptionManager.getStickersAt(timelineTimeMs);
    }



    @Deprecated
    public SvTimelineSubtitle getSubTitleById(int subTitleId){

        return  mCaptionManager.findSubtitle(subTitleId);

    }






    /**
     * 获取指定时间位置上SvItem对象
     *
     * @param timeInMs 字幕在时间轴上的开始位置
     * @return 所有SvItem对象的集合
     */

    public List<ISvItem> getSvItemByTimelinePosition(long timeInMs) {

        return mCaptionManager.getItemsAt(timeInMs);
    }



    /**
     * 获取指定id的字幕
     *
     * @param dynamicCaptionId 动态字幕的id
     */
    public SvTimelineText getTimelineTextById(int dynamicCaptionId) {

        return mCaptionManager.getDynamicCaption (dynamicCaptionId);

    }




    /*视频贴纸操作 */

    public SvTimelineVideoSticker getVideoStickerById(int stickerId) {
        return mCaptionManager.findVideoSticker(stickerId);
    }

    /**
     * 获取指定时间位置上的视频贴纸对象列表
     *
     * @param timeInMs 字幕在时间轴上的开始位置
     * @return 视频贴纸对象
     */
    public List<SvTimelineVideoSticker> getVideoStickerByTimelinePosition(long timeInMs) {
        return mCaptionManager.getVideoStickersAt(timeInMs);
    }




    /**
     * 获取视频轨道
     */
    public SvVideoTrack getVideoTrack() {
        // Created lazily on first call. draw, seekTo, getDuration and the resize paths use
        // mVideoTrack without this null check.
        if (mVideoTrack==null){
            mVideoTrack  = new SvVideoTrack(mPlayerContext.iPlayerContext, iSvVideoPlayTimeline);
        }
        return mVideoTrack;
    }


    public int getWidth(){

        return mCanvasWidth;
    }
    public void notifyRenderEnd(){

        // Wakes the clock thread out of its 5 ms render wait, so the next frame need not wait for
        // the timeout.
        mNotificationThread.wake();

    }

    /**
     * 把默认帧缓冲的画面绘制到窗口的渲染帧缓冲
     */
    public void notifyRenderToWindow(boolean openRender) {

        // Does nothing unless a window is bound and still reachable. It depends on bindWindow
        // having created mRenderFrameBuffer and mRenderFilter.
        if (svPlayerWindowRef!=null){


            ISvPlayerWindow idisplay = svPlayerWindowRef.get();
            if (null!=idisplay){

                GlRenderLock.lock.readLock().lock();
                try {

                    mRenderFrameBuffer.bindFramebuffer();


                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glClearColor(0f, 0f, 0f, 1f);

                    // While copying the default buffer's texture, the source color is added
                    // without scaling by its alpha.
                    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    mRenderFilter.drawToFrame(mDefaultFrameBuffer.textureIds[0], mRenderFrameBuffer);

                    // Restores the standard alpha blend that the other draw paths here expect.
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

                    long beginTime= System.currentTimeMillis();

                    // Blocks until all queued GL commands finish before the read lock is released.
                    GLES20.glFinish();

                } finally {
                    GlRenderLock.lock.readLock().unlock();
                }
            }
        }

    }

    public void onInitElement() {

        // A wrong thread is only logged, and the initialization still runs.
        if (Thread.currentThread() != mPlayerContext.mGLHandler.getLooper().getThread()){
            ALog.e(TAG, new SvException("onInitElement() run not in ShareGLThread"));
        }

        if (null!=mVideoTrack){
            mVideoTrack.initDrawable();
            mLength = mVideoTrack.getDuration();
        }


        // Overlays are initialized after the video track, which has also refreshed mLength by
        // then.
        mCaptionManager.init4();


    }


    public Runnable onVideoSaveChangeSize(int videoSaveSize) {

        // Only the scale changes, and the normalized canvas stays as it is. For example, a save
        // size of 1080 gives scale 1.5, so a 1280x720 canvas becomes 1920x1080 pixels.
        final float  newScale = videoSaveSize/720.0F;
        // Returns null when the scale is effectively unchanged, and then no buffers are touched.
        if (Math.abs(newScale-mCanvasScale)<0.0001){
            return null;
        }
        final float oldCanvasScale = mCanvasScale;

        mCanvasScale   = newScale;

        mCanvasSize.set((int) (mCanvasWidth*mCanvasScale), (int) (mCanvasHeight*mCanvasScale));


        // Rebuilds only the default buffer, using GL calls that must run on the GL thread.
        // mRenderFrameBuffer keeps its old size.
        mDefaultFrameBuffer.release();
        mDefaultFrameBuffer = new FrameBuffer(new FrameBufferSize(mCanvasSize.x, mCanvasSize.y));
        mDefaultFrameBuffer.create();
        mDefaultFrameBuffer.attachTexture();
        mDefaultFrameBuffer.bindFramebuffer();


        mVideoTrack.onVideoSizeChange();
        mCaptionManager.notifyVideoSizeChange();

        // The previous scale goes to the returned CanvasResizeTask, which is given to the caller.
        return  new CanvasResizeTask(this, oldCanvasScale);

    }

    /**
     * Any Throwable from the window's postRender is logged and swallowed, so the caller always
     * continues.
     */
    public void postRenderToWindow() {



        if (svPlayerWindowRef!=null){

            ISvPlayerWindow idisplay = svPlayerWindowRef.get();
            if (null!=idisplay){
                try {
                    idisplay.postRender();
                }catch (Throwable th){
                    ALog.e(TAG, th);
                }
            }
        }


    }

    public void release() {

        ALog.i(TAG, "release()"+this.toString());

        // Release is asynchronous: the actual teardown runs later on the GL handler.
        HandlerHelper.post(mPlayerContext.mGLHandler, this::releaseInner);

    }
    public void releaseInner() {

        ALog.i(TAG, "releaseInner()"+this.toString()+",mHadRelease:"+mHadRelease);
        if (!mHadRelease) {
            ALog.i(TAG, "releaseInner() object count = " + sObjectCount.decrementAndGet());
            mHadRelease = true;

            // Stops the clock before its render targets are released.
            releaseTime();
            if (null != mVideoTrack) {
                mVideoTrack.releaseInner();
            }
            if (null != mAudioPlayer) {
                mAudioPlayer.release();
            }
            mCaptionManager.release();
            mResourcePrepare.release();

            // Render objects may never have been created when no window was bound, hence the null
            // checks.
            if (null!=mDefaultFrameBuffer){
                mDefaultFrameBuffer.release();

            }
            if (null!=mRenderFrameBuffer){
                mRenderFrameBuffer.release();

            }
            if (null!=mRenderFilter){
                mRenderFilter.release();
            }

        }


    }



    public void removeAllCaption(){

        mCaptionManager.clearCaptions();


    }



    /**
     * 清空这个时间碎片上所有的贴纸
     */
    public void removeAllSticker() {

        mCaptionManager.clearStickers();

    }


    /**
     * 删除时间轴上所有字幕对象
     */
    public void removeAllSubtitle() {


        mCaptionManager.clearSubtitles();

    }

    /**
     * 删除时间轴上所有的视频贴纸
     */
    public void removeAllVideoSticker() {

        mCaptionManager.clearVideoStickers();

    }




    /**
     * 删除字幕
     *
     * @param svTimelineCaption 需要删除的字幕对象
     */
    @Deprecated
    public SvTimelineCaption removeCaption(SvTimelineCaption svTimelineCaption) {


        return mCaptionManager.removeCaption(svTimelineCaption);
    }




    /**
     * 删除滤镜
     *
     * @param svTimelineEnhanceCaption 需要删除的滤镜对象
     */
    public SvTimelineEnhanceCaption removeEnhanceCaption(SvTimelineEnhanceCaption svTimelineEnhanceCaption) {

        ALog.i(TAG, "removeEnhanceCaption()");

        return mCaptionManager.removeEnhanceCaption(svTimelineEnhanceCaption);
    }

    /**
     * 删除指定的滤镜贴膜
     *
     * @param svFilterSticker
     */
    public void removeFilterSticker(SvFilterSticker svFilterSticker) {

        mCaptionManager.removeFilterSticker(svFilterSticker);
    }

    public SvFilterSticker removeFilterStickerById(int stickerId) {
        return mCaptionManager.getFilterSticker(stickerId);
    }

    public SvTimelineSticker removeStickerById(Integer id) {

        ALog.i(TAG, "removeStickerById()");

        return mCaptionManager.removeStickerAsync(id);
    }



    @Deprecated
    public SvTimelineSubtitle removeSubTitle(SvTimelineSubtitle svTimelineSubtitle){

        return mCaptionManager.removeSubtitle(svTimelineSubtitle);

    }

    public SvTimelineText removeTimelineText(SvTimelineText svTimelineText) {

        ALog.i(TAG, "removeTimelineText()");

        // Throws ClassCastException if the argument is not an SvTimelineDynamicCaption.
        return mCaptionManager.removeDynamicCaption((SvTimelineDynamicCaption) svTimelineText);
    }






    /**
     * 删除视频贴纸
     *
     * @param sticker 需要删除的视频贴纸对象
     */
    public boolean removeVideoSticker(SvTimelineVideoSticker sticker) {

        ALog.i(TAG, "removeVideoSticker()");
        return  mCaptionManager.removeVideoSticker(sticker);
    }

    /**
     * 根据id删除视频贴纸
     *
     * @param stickerId 视频贴纸的id
     */
    public SvTimelineVideoSticker removeVideoStickerById(int stickerId) {

        ALog.i(TAG, "removeVideoStickerById(),id="+stickerId);

        return mCaptionManager.getVideoSticker (stickerId);

    }



    /**
     * Moves the clock only, which also pauses it. Tracks and overlays are not sought.
     */
    public void resetTime(long curTimelinePosition){

        NotificationThread.seekTo(mNotificationThread, curTimelinePosition);

    }


    /**
     * The clock is moved first, which pauses it, and then the video, audio and overlays follow.
     * mVideoTrack and mAudioPlayer must be non-null.
     */
    public void seekTo(long curTimelinePosition, boolean small) {

        if (null!=mVideoTrack){
            mLength = mVideoTrack.getDuration();
        }
        NotificationThread.seekTo(mNotificationThread, curTimelinePosition);
        mVideoTrack.seekTo(curTimelinePosition, small);

        mAudioPlayer.seekTo( curTimelinePosition);

        mCaptionManager.seekTo2(curTimelinePosition);

    }



    /**
     * The start value is stored only. The clock thread reads just the end value.
     */
    public long playIntervalStartMs = 0;
    /**
     * An end of zero or less disables the interval check in the clock loop.
     */
    public long playIntervalEndMs = -1;

    public void setPlayInterval(long start, long end){

        playIntervalStartMs  = start;
        playIntervalEndMs    = end;

    }


    public SlotCounter                       bufferQueueSuggest = new SlotCounter();

    /**
     * Declared here, but initialized before the constructor body runs, so the constructor can
     * already pass it to the manager and the audio player.
     */
    public TimelineRenderContext iSvVideoPlayTimeline = new TimelineRenderContext(this);

    /**
     * Resumes the clock from the current positionMs, because resumeClock rebases baseNanos on that
     * position.
     */
    public void startTime(){

        if (mVideoTrack !=null) {
            mVideoTrack.startPlayAudio();
            mLength = mVideoTrack.getDuration();
        }


        NotificationThread.resumeFrom(mNotificationThread);
        if (null!= mAudioPlayer){
            mAudioPlayer.start();
        }

    }


    /**
     * Moves and pauses the clock and seeks only the audio. The video track and overlays are not
     * touched.
     */
    public void stopForQuickSeekTo(long curTimelinePosition, boolean small){

        NotificationThread.seekTo(mNotificationThread, curTimelinePosition);

        mAudioPlayer.seekTo( curTimelinePosition);

    }



    /**
     * Pauses the clock, and positionMs keeps the last published value.
     */
    public void stopTime(){

        if (mVideoTrack !=null){
            mVideoTrack.stopPlayAudio();
            mLength = mVideoTrack.getDuration();
        }

        NotificationThread.pauseFrom(mNotificationThread);
        if (mAudioPlayer!=null){
            mAudioPlayer.pause();
        }

    }

    /**
     * The reference is cleared only when the window is still reachable. Otherwise
     * svPlayerWindowRef stays set but holds null.
     */
    public void unBind() {
        if (svPlayerWindowRef!=null){

            ISvPlayerWindow idisplay  = svPlayerWindowRef.get();
            if (idisplay!=null){
                idisplay.unbind();
                svPlayerWindowRef = null;
            }
        }
    }

    /**
     * 添加视频贴纸
     */
    public SvTimelineVideoSticker addVideoSticker(String localPath, long startTime, byte[] cutPic) {
        ALog.i(TAG, "addVideoSticker(),path ="+localPath);
        return mCaptionManager.addVideoSticker(localPath, startTime, cutPic);
    }

    /**
     * Uses the same normalization as the constructor. Squares take the else branch here, which
     * gives the same 720x720 result.
     */
    private  void updateCanvasSize(int newWidth, int newHeight){

        int canvasWidth;
        int canvasHeight ;
        float canvasScale;
        if (newWidth>newHeight){

            canvasScale    = (float) newHeight/720.0F;
            canvasWidth = (int) (((float) newWidth/newHeight)*720.0F);

            canvasHeight   =   720;

        }else {

            canvasScale    =(float) newWidth/720.0F;
            canvasWidth = 720;
            canvasHeight = (int) (((float) newHeight/newWidth)*720.0F);

        }

        // Skips all GL work when width, height and scale are exactly equal to the current ones.
        if (canvasWidth==mCanvasWidth&&canvasHeight==mCanvasHeight&&canvasScale==mCanvasScale){
            return;
        }

        mCanvasWidth = canvasWidth;
        mCanvasHeight = canvasHeight;
        mCanvasScale = canvasScale;

        mCanvasSize.set((int) (mCanvasWidth*mCanvasScale), (int) (mCanvasHeight*mCanvasScale));


        mDefaultFrameBuffer.release();
        mDefaultFrameBuffer = new FrameBuffer(new FrameBufferSize(mCanvasSize.x, mCanvasSize.y));
        mDefaultFrameBuffer.create();
        mDefaultFrameBuffer.attachTexture();
        mDefaultFrameBuffer.bindFramebuffer();
        GLES20.glViewport(0,0,mCanvasSize.x,mCanvasSize.y);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        //这个帧缓冲对所有svPlayerWindowRef都是单例的。
        if (null!=mRenderFrameBuffer){
        // Rebuilt only if bindWindow created it. It is left bound with its viewport set.
        mRenderFrameBuffer.release();
        mRenderFrameBuffer = new FrameBuffer(new FrameBufferSize(mCanvasSize.x, mCanvasSize.y));
        mRenderFrameBuffer.create();
        mRenderFrameBuffer.attachTexture();
        mRenderFrameBuffer.bindFramebuffer();
        GLES20.glViewport(0,0,mCanvasSize.x,mCanvasSize.y);
        }

        // The track and overlays are told about the new size after both buffers exist.
        mVideoTrack.onVideoSizeChange();
        mCaptionManager.notifyVideoSizeChange();

    }
    /**
     * Playback clock. resumeClock sets baseNanos, the run loop turns the time since then into
     * positionMs once per frame and requests renders, and setPosition, pauseClock and shutdown
     * stop it. Shared fields are changed under lock, which is also the monitor for every wait and
     * wake here.
     */
    public class NotificationThread extends Thread {
        /**
         * Guards the running changes and baseNanos, and serves as the monitor for the wait and
         * notify calls.
         */
        public final Object lock = new Object();

        /**
         * True from resumeClock until pauseClock or setPosition. The wait loops poll it.
         */
        public volatile boolean running = false;

        /**
         * Last published position in ms, set by seeks and by the run loop's clock step.
         */
        public volatile AtomicLong positionMs = new AtomicLong(0);

        /**
         * Cleared when playback reaches the timeline or interval end, which exits the inner loop.
         * resumeClock, setPosition and shutdown set it again.
         */
        public boolean active = true;

        /**
         * Once set by shutdown, it ends both wait loops and the run loop.
         */
        public volatile boolean released = false;

        /**
         * Ms taken off the next frame sleep to keep ticks on schedule. It is limited to half a
         * frame either way.
         */
        public long drift = 0L;

        /**
         * Nanotime at which position zero would have been, so that position equals (nanoTime -
         * baseNanos) / 1e6.
         */
        public long baseNanos;

        /**
         * 播放区间，同 setPlayInterval
         */
        public void setRange(long startTime, long endTime) {
            // Writes the outer timeline's interval, which the run loop then reads.
            setPlayInterval(startTime, endTime);
        }

        public NotificationThread() {

            setName("TimelineThread");

        }
        public static void seekTo(NotificationThread clock, long positionMs) {
            clock.setPosition(positionMs);
        }
        public static long readClockNanos(NotificationThread clock) {
            return clock.clockNanos();
        }

        public static void resumeFrom(NotificationThread clock) {
            clock.resumeClock();
        }

        public static void pauseFrom(NotificationThread clock) {
            clock.pauseClock();
        }

        public final void resumeClock() {
            synchronized (lock) {
                running = true;
                active = true;
                lock.notifyAll();

                // For example, at position 5000 ms the base becomes now minus 5e9 ns, so the next
                // computed position continues from 5000.
                baseNanos = System.nanoTime() - positionMs.get() * 1_000_000L;
            }
        }

        public final void pauseClock() {
            synchronized (lock) {
                running  = false;
                lock.notifyAll();
            }
        }

        /**
         * Polls every 20 ms, or sooner when notified, and returns once the clock runs or is
         * released.
         */
        public final void waitWhilePaused() {

            while (!running && !released){

                synchronized (lock) {
                    try {
                        lock.wait(20);
                    } catch (InterruptedException e) {
                        ALog.e(TAG, e);
                    }
                }
            }

        }

        /**
         * Waits while the player reports a render in progress. It polls every 5 ms, or sooner when
         * notifyRenderEnd calls wake.
         */
        public final void waitWhileRendering(){
            while (mPlayerContext.isRendering&&!released){
                synchronized (lock) {
                    try {
                        lock.wait(5);
                    } catch (InterruptedException e) {
                        ALog.e(TAG, e);
                    }
                }
            }
        }

        /**
         * Extra pause in ms requested through scheduleSleep, where -1 means none. It pairs with
         * pendingTargetMs.
         */
        public volatile long pendingSleepMs   = -1;

        public volatile long pendingTargetMs  = -1;
        @Override
        public void run(){


            while (true){
                waitWhilePaused();
                if (released){
                    break;
                }

                // Runs one iteration per frame until the clock is paused or the end is reached.
                while (running&&active){

                    //渲染还在进行中的话,等
                    waitWhileRendering();
                    if (released){
                        break;
                    }

                    // Only in state 3 does a tick request a render and advance the clock. Any
                    // other state leaves the position alone and resets drift.
                    int state = mPlayerContext.getState();
                    boolean normal = true ;

                    //状态为3时请求渲染当前位置，并检查是否播放到结尾或播放区间终点
                    if (state==3) {

                        long curTimelinePosition = getPositionMs();
                        mPlayerContext.requestRender(iSvVideoPlayTimeline, curTimelinePosition);
                        normal = true;

                        // The end is reached one frame early. For example, with mLength 10000 and
                        // a 33 ms delay, position 9967 gives 10000 >= 10000, so play ends and the
                        // player is notified.
                        if (getPositionMs() + mFrameDelay >= mLength) {
                            normal = false;
                            active = false;
                            mPlayerContext.onTimelinePlayEnd();
                        } else {
                            // The interval end is checked only when it is positive, using the same
                            // one-frame margin as the timeline end.
                            if (playIntervalEndMs>0&&getPositionMs() + mFrameDelay >=playIntervalEndMs){
                                normal = false;
                                active = false;
                                mPlayerContext.onTimelinePlayEnd();
                            }else {
                                active = true;
                            }
                        }
                    } else {
                        normal = false;
                    }

                    try {
                        // Sleeps one frame minus drift, e.g. 33 - 4 = 29 ms. Because drift is at
                        // most half a frame, the argument stays positive.
                        sleep(mFrameDelay-drift);
                    } catch (InterruptedException e) {
                        ALog.e(TAG, e);
                    }



                    // A pending pause is honored only if its target lies within two frames of the
                    // position. For example, with a 33 ms delay, target 5000 and position 4950
                    // differ by 50 < 66, so the pause runs. Otherwise the request is dropped.
                    if (pendingSleepMs >0&&  pendingTargetMs >0){
                        if (Math.abs(pendingTargetMs - positionMs.get()) < 2 * (mFrameDelay )) {
                            long sleepFor = pendingSleepMs;
                            pendingSleepMs =-1;
                            pendingTargetMs =-1;
                            try {
                                sleep(sleepFor);
                            } catch (InterruptedException e) {
                                ALog.e(TAG, e);
                            }
                            //额外停顿之后重置时钟基准，并扣除一帧的时长
                            synchronized (lock) {

                                long realTime =  System.nanoTime();
                                long position = getPositionMs();
                                // Rebases the clock so the pause does not count as elapsed time,
                                // and moves the base one more frame earlier. For example, at
                                // position 5000, the next tick about 33 ms later computes about
                                // 5066.
                                baseNanos = (realTime - position * 1_000_000L) - mFrameDelay * 1000000;

                            }
                        }else {
                            pendingSleepMs =-1;
                            pendingTargetMs =-1;
                        }
                    }



                    synchronized (lock) {
                    if (normal &&state==3&&running){

                        // Derives the new position from elapsed nanotime since baseNanos.
                        long diffNanos = System.nanoTime() - baseNanos;

                        long curPos = diffNanos/1_000_000L;
                        // Publishes the position and measures how late the tick was. For example,
                        // going from 1000 to 1037 at a 33 ms delay gives a delay of 4.
                        long delay = curPos- positionMs.getAndSet(curPos)-mFrameDelay;
                        // Gaps larger than half a frame, such as after a stall, are not corrected,
                        // and drift resets to 0. The position still jumps to the computed value.
                        if (Math.abs(delay)>mFrameDelay/2){
                            delay = 0;
                        }
                        drift = delay;
                    }else {
                        drift = 0;
                    }
                    }

                }

            }


        }


        public void wake() {
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        public static long readPositionMs(NotificationThread clock) {
            return clock.getPositionMs();
        }

        public final long getPositionMs() {
            return positionMs.get();

        }

        /**
         * Sets running and active together with released so that any waiting or looping code wakes
         * and then exits on released.
         */
        public void shutdown() {
            synchronized (lock) {
                released     = true;
                running      = true;
                active       = true;
                lock.notifyAll();

                baseNanos = System.nanoTime() - positionMs.get() * 1_000_000L;
            }
        }

        /**
         * Pauses the clock and sets active so the inner loop can run again after resume. baseNanos
         * is left for resumeClock to rebuild from the new position.
         */
        public final void setPosition(long newPositionMs) {
            synchronized (lock) {

                running       = false;

                active        = true;

                lock.notifyAll();

                positionMs.set(newPositionMs);

            }
        }

        /**
         * While running, returns the elapsed time since the base. While paused, returns the stored
         * position, e.g. 2500 ms gives 2.5e9 ns.
         */
        public final long clockNanos() {
            synchronized (lock) {

                if (running) {
                    return System.nanoTime() - baseNanos;
                } else {
                    return positionMs.get() * 1_000_000L;
                }
            }
        }

        /**
         * Ignored unless the player is in state 3 and sleepMs is positive. Repeating a target
         * keeps the longer sleep, e.g. 40 then 25 keeps 40, while a new target replaces both
         * values.
         */
        public void scheduleSleep(long targetPosition, long sleepMs) {
            if (mPlayerContext.getState()!=3){
                return;
            }
            if (sleepMs<=0){
                return;
            }
            if (pendingTargetMs  != targetPosition){
                pendingTargetMs  = targetPosition;
                pendingSleepMs   = sleepMs;
            }else {
                pendingSleepMs    = Math.max(sleepMs, pendingSleepMs);
            }

        }

    }


    /**
     * Instances constructed minus instances released, shown in the logs.
     */
    public static final AtomicInteger sObjectCount = new AtomicInteger();
}
