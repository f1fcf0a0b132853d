/*
 * Base fragment that shows an SvTimeline in a texture-backed player window, with a crop overlay
 * sized to match. Subclasses supply the layout and view ids. onCreateView inflates the layout and
 * looks up the views, then onViewCreated runs initData and notifies the load-finished listener.
 * Callers hand in the timeline and PlayerContext with setTimeline. setLivewindowRatio then sizes
 * the player from the first clip's dimensions and binds the timeline, the window and the playback
 * callback together. Playback events are reposted to a main-looper handler before they update the
 * subclass's time display and the HyVideoPlayListener.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.VideoCropView;
import com.duowan.live.common.framework.BaseFragment;
import com.duowan.live.one.util.ScreenUtil;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.PlayerDefine;
import com.dallevex.svkit.edit.SvPlaybackCallBack;
import com.dallevex.svkit.edit.SvPlayerTextureWindow;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoResolution;

import app.media.util.TimelineUtil;
import app.media.util.VideoEditUtils;

public abstract class BaseTextureVideoFragment extends BaseFragment
{

    private final String TAG = "BaseTextureVideoFragment";
    protected PlayerContext mPlayerContext;
    protected View mView;
    protected View mPlayerLayout;
    protected SvPlayerTextureWindow mLiveWindow;
    protected boolean mAutoPlay = true;
    /**
     * Receives start, stop and position events. It is cleared by both onDestroy and clearLister,
     * so each posted runnable checks it for null before use.
     */
    protected HyVideoPlayListener mVideoPlayListener;
    private OnFragmentLoadFinishedListener mFragmentLoadFinishedListener;
    protected SvTimeline mTimeline;
    /**
     * Main-looper handler onto which every playback callback below is reposted; onDestroy empties
     * its queue.
     */
    protected Handler m_handler = new Handler(Looper.getMainLooper());
    /**
     * Crop overlay found through getVideoCropViewId; setLiveWindowLayoutParam gives it the same
     * width and height as the player layout.
     */
    private VideoCropView mVideoCropView;

    /**
     * Registered with the player context by connectTimelineWithLiveWindow. Each method hands its
     * work to m_handler instead of touching views or listeners directly.
     */
    protected SvPlaybackCallBack svPlaybackCallBack = new SvPlaybackCallBack()
    {
        @Override
        public void onPlaybackPreloadingCompletion()
        {

        }

        @Override
        public void onPlaybackEOF()
        {
            // At end of stream the listener gets onPlayStart rather than a stop event, after the
            // display is reset.
            m_handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    updateCurPlayTime(0);//播放完成回到起始位置
                    if (mVideoPlayListener != null)
                    {
                        mVideoPlayListener.onPlayStart();
                    }
                }
            });

        }

        @Override
        public void onPlaybackStopped()
        {
            m_handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (mVideoPlayListener != null)
                    {
                        mVideoPlayListener.onPlayStop();
                    }
                }
            });

        }

        @Override
        public void onPlaybackTimelinePosition(final long position)
        {

            // The position is final so the runnable can capture it; the display and then the
            // listener receive the same value.
            m_handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    updateCurPlayTime(position);
                    if (mVideoPlayListener != null)
                    {
                        mVideoPlayListener.onSeekTo(position);
                    }
                }
            });
        }
    };

    /**
     * This getter, getPlayerViewId, getSurfaceViewId and getVideoCropViewId are all resolved in
     * onCreateView, so they must name the layout and views inside it.
     */
    protected abstract int getLayoutViewId();

    protected abstract int getPlayerViewId();

    protected abstract int getSurfaceViewId();

    protected abstract void initData();

    /**
     * Called on the main thread with the position from playback callbacks, and with 0 at end of
     * stream.
     */
    protected abstract void updateCurPlayTime(long position);

    protected abstract int getVideoCropViewId();

    protected abstract void initView(View rootView);


    @Override
    protected void afterCreate(Bundle savedInstanceState)
    {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // initView runs only after every view field has been looked up, so subclasses can use
        // mPlayerLayout, mLiveWindow and the crop view there.
        mView = inflater.inflate(getLayoutViewId(), container, false);
        mPlayerLayout = mView.findViewById(getPlayerViewId());
        mLiveWindow = mView.findViewById(getSurfaceViewId());
        mVideoCropView = mView.findViewById(getVideoCropViewId());
        initView(mView);
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // initData runs once the view tree exists; the load-finished listener is told afterwards,
        // so it sees initialised data.
        initData();
        if (mFragmentLoadFinishedListener != null)
        {
            mFragmentLoadFinishedListener.onLoadFinished();
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dropping the listener and all queued runnables keeps pending playback events from
        // reaching a destroyed fragment. The load-finished listener stays set unless clearLister
        // is called.
        mVideoPlayListener = null;
        m_handler.removeCallbacksAndMessages(null);
    }

    public void clearLister()
    {
        mFragmentLoadFinishedListener = null;
        mVideoPlayListener = null;
    }

    public void setVideoPlayListener(HyVideoPlayListener listener)
    {
        mVideoPlayListener = listener;
    }

    public void connectTimelineWithLiveWindow()
    {
        // Does nothing until setTimeline has supplied the timeline and context and onCreateView
        // has found the window, so calls must come in that order.
        if (mPlayerContext == null || mTimeline == null || mLiveWindow == null)
        {
            return;
        }

        mPlayerContext.setPlaybackCallBack(svPlaybackCallBack);
        mPlayerContext.bindTimeLineToSvPlayerWindow(mLiveWindow, mTimeline);
    }

    public void playVideo(long startPos, long endPos)
    {
        // Seeks to startPos before playing the range; unlike the getters, this needs
        // mPlayerContext to be set.
        seekTimeline(startPos);
        mPlayerContext.play(startPos, endPos);
    }

    public void playVideo()
    {
        if (mTimeline == null)
        {
            Log.e(TAG, "mTimeline is null!");
            return;
        }

        // Plays the whole timeline, from 0 to the duration the player context reports.
        playVideo(0L, getDuration());
    }

    public long getDuration()
    {
        // Without a player context both getters return 0, so startPlay would then ask for the
        // range 0..0.
        if (mPlayerContext != null)
        {
            return mPlayerContext.getDuration();
        }
        return 0L;
    }

    public long getCurrentPosition()
    {
        if (mPlayerContext != null)
        {
            return mPlayerContext.getCurrentPosition();
        }
        return 0L;
    }

    public void seekTimeline(long pos)
    {
        if (mPlayerContext != null)
        {
            mPlayerContext.seekTo(pos, true);
        }
    }

    public void seekCurrentTime()
    {
        // Re-seeks to the position the player context already reports; with no context the
        // position is 0 and the seek is skipped.
        seekTimeline(getCurrentPosition());
    }

    public void setTimeline(SvTimeline timeline, PlayerContext playerContext)
    {
        mTimeline = timeline;
        mPlayerContext = playerContext;
    }

    /**
     * Sizes mPlayerLayout for a ratio code, using screenWidth as the width for wide shapes and
     * parenHeight as the height for tall ones. An unknown code, or code -1 with no resolution,
     * leaves the current params as they are.
     */
    protected void setLiveWindowLayoutParam(int ration, int parenHeight, int screenWidth)
    {

        ViewGroup.LayoutParams layoutParams = mPlayerLayout.getLayoutParams();
        switch (ration)
        {
            //视频本身比例
            case -1:
                SvVideoResolution videoResolution = TimelineData.getInstance().getResolution();
                if (videoResolution != null)
                {
                    // Integer arithmetic truncates. For 1920x1080 with screenWidth 1080, height =
                    // 1080*1080/1920 = 607; for 720x1280 with parenHeight 1000, width =
                    // 1000*720/1280 = 562.
                    float freeRatio = (float) videoResolution.width / (float) videoResolution.height;
                    L.info(TAG, "setLiveWindowRatio freeRatio=" + freeRatio);
                    if (freeRatio > 1)
                    {
                        layoutParams.width = screenWidth;
                        layoutParams.height = screenWidth * videoResolution.height / videoResolution.width;
                    } else if (freeRatio < 1)
                    {
                        layoutParams.width = parenHeight * videoResolution.width / videoResolution.height;
                        layoutParams.height = parenHeight;
                    } else if (freeRatio == 1)
                    {
                        layoutParams.width = screenWidth;
                        layoutParams.height = screenWidth;
                        // A square is capped by the smaller of screen width and parent height,
                        // e.g. width 1080 with parent height 900 gives 900x900.
                        if (parenHeight < screenWidth)
                        {
                            layoutParams.width = parenHeight;
                            layoutParams.height = parenHeight;
                        }
                    }
                }
                break;
            //9:16
            case 1:
                // E.g. parenHeight 1000 gives 562.5, which the cast cuts to width 562.
                layoutParams.width = (int) ((float) parenHeight * 9 / 16);
                layoutParams.height = parenHeight;
                break;
            //16:9
            case 0:
                layoutParams.width = screenWidth;
                layoutParams.height = (int) ((float) screenWidth * 9 / 16);
                break;
            //4:3
            case 3:
                layoutParams.width = screenWidth;
                layoutParams.height = (int) ((float) screenWidth * 3 / 4);
                break;
            //方形
            case 2:
                layoutParams.width = screenWidth;
                layoutParams.height = screenWidth;

                if (parenHeight < screenWidth)
                {
                    layoutParams.width = parenHeight;
                    layoutParams.height = parenHeight;
                }
                break;
            //3:4
            case 4:
                layoutParams.width = (int) ((float) parenHeight * 3 / 4);
                layoutParams.height = parenHeight;
                break;
        }
        L.info(TAG, "setLiveWindowRatio 原始,width:" + mPlayerLayout.getWidth() + ",Heihgt:" + mPlayerLayout.getHeight());


        // The crop overlay copies the computed size so it covers exactly the player area; both
        // params are applied together.
        ViewGroup.LayoutParams layoutParams1 = mVideoCropView.getLayoutParams();
        layoutParams1.width = layoutParams.width;
        layoutParams1.height = layoutParams.height;
        mPlayerLayout.setLayoutParams(layoutParams);
        mVideoCropView.setLayoutParams(layoutParams1);
    }

    public int getLiveWindowHeight()
    {
        // A fixed 375 dp converted to pixels with the global context, passed as the parent-height
        // limit.
        return DensityUtil.dip2px(ArkValue.gContext, 375);
    }

    protected void setLivewindowRatio()
    {
        if (mTimeline == null)
        {
            Log.e(TAG, "mTimeline is null!");
            return;
        }

        // Only the first video clip decides the shape; without a clip nothing is sized or bound.
        SvVideoClip videoClip = TimelineUtil.getVideoClipAtIndex(mTimeline, 0);

        if (videoClip == null)
        {
            return;
        }

        int videoWidth;
        int videoHeight;

        // Rotations of 90 or 270 swap the axes, so a 1920x1080 source rotated 90 is measured as
        // 1080x1920.
        if (videoClip.getSrcRotation() % 180 == 0)
        {
            videoWidth = videoClip.getSrcWidth();
            videoHeight = videoClip.getSrcHeight();
        } else
        {
            videoWidth = videoClip.getSrcHeight();
            videoHeight = videoClip.getSrcWidth();
        }

        // The ratio code from VideoEditUtils selects the case in setLiveWindowLayoutParam.
        int ratio = VideoEditUtils.getVideoRatioType(videoWidth, videoHeight);
        Point p = ScreenUtil.getScreenSize();
        int screenWidth = p.x;
        L.info(TAG, "setLivewindowRatio mTimeline.getWidth():%d,mTimeline.getHeight():%s, ratio:%s", videoWidth, videoHeight, ratio);
        setLiveWindowLayoutParam(ratio, getLiveWindowHeight(), screenWidth);
        // Binding happens only after the layout is sized, and is skipped along with it by the
        // early returns above.
        connectTimelineWithLiveWindow();
    }

    /**
     * 开始播放
     */
    public void startPlay()
    {
        if (mTimeline == null)
        {
            return;
        }
        // Resumes from the current position to the end rather than starting from 0.
        long start = getCurrentPosition();
        long end = getDuration();
        playVideo(start, end);
    }

    public void stopEngine()
    {
        if (mPlayerContext != null)
        {
            mPlayerContext.stop(null);
        }
    }

    public boolean isPlaying()
    {
        // Compares the player state with STATE_PLAYING; mPlayerContext must be set before this is
        // called.
        return mPlayerContext.getState() == PlayerDefine.STATE_PLAYING;
    }

    public void setAutoPlay(boolean autoPlay)
    {
        mAutoPlay = autoPlay;
    }


    /**
     * 设置fragment初始化完成监听器
     */
    public void setFragmentLoadFinisedListener(OnFragmentLoadFinishedListener fragmentLoadFinishedListener)
    {
        mFragmentLoadFinishedListener = fragmentLoadFinishedListener;
    }


}
