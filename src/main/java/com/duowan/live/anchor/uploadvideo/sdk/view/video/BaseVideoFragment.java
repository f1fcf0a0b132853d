/*
 * Base fragment that plays an SvTimeline in an SvPlayerWindow inside a RelativeLayout, sized from
 * a ratio code passed in the fragment arguments. Subclasses supply the layout ids plus initView
 * and initData. If the global ArkValue context is missing, an empty view is returned and
 * initialisation is skipped. The fragment itself is registered as the playback and seek callback,
 * and it forwards each event through a main-looper handler to updateCurPlayTime, seekFinish and
 * the HyVideoPlayListener. Render timestamps, and seek costs with the count of video stickers at
 * the seek target, go to metrics reporters.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.common.framework.BaseFragment;
import com.duowan.live.one.util.ScreenUtil;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.PlayerDefine;
import com.dallevex.svkit.edit.SvPlaybackCallBack;
import com.dallevex.svkit.edit.SvPlayerContextRenderCallBack;
import com.dallevex.svkit.edit.SvPlayerWindow;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineVideoSticker;
import com.dallevex.svkit.edit.SvVideoResolution;

import java.util.List;

import app.metrics.RenderReporter;
import app.metrics.SeekReporter;

import app.util.ScreenUtils;

/**
 * 封装一个视频播放的基类
 */

public abstract class BaseVideoFragment extends BaseFragment implements SvPlaybackCallBack, SvPlayerContextRenderCallBack
{

    private final String TAG = "BaseVideoFragment";
    protected PlayerContext mPlayerContext;
    protected View mView;
    protected RelativeLayout mPlayerLayout;
    protected SvPlayerWindow mLiveWindow;
    protected boolean mAutoPlay = true;
    /**
     * Cleared by both onDestroy and clearLister, so every posted runnable checks it for null
     * before use.
     */
    protected HyVideoPlayListener mVideoPlayListener;
    private OnFragmentLoadFinishedListener mFragmentLoadFinishedListener;
    protected SvTimeline mTimeline;
    /**
     * Every playback and seek callback is reposted here so UI updates and listener calls run on
     * the main thread.
     */
    protected Handler m_handler = new Handler(Looper.getMainLooper());

    protected abstract int getLayoutViewId();

    protected abstract int getPlayerViewId();

    protected abstract int getSurfaceViewId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void updateCurPlayTime(long position);

    /**
     * Hook called on the main thread after each completed seek, with the new position. It is empty
     * here, so subclasses override it only when needed.
     */
    protected void seekFinish(long position)
    {
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState)
    {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Without the global context no layout is inflated, so mView, mPlayerLayout and
        // mLiveWindow stay null and connectTimelineWithLiveWindow later returns early.
        if (ArkValue.gContext == null)
        {
            L.error("base api need init");
            return new View(getActivity());
        }
        mView = inflater.inflate(getLayoutViewId(), container, false);
        mPlayerLayout = (RelativeLayout) mView.findViewById(getPlayerViewId());
        mLiveWindow = mView.findViewById(getSurfaceViewId());
        initView();
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Repeats the context check so that initData and the load-finished listener are skipped
        // when no real views were inflated.
        if (ArkValue.gContext == null)
        {
            L.error("base api need init");
            return;
        }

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
        // Dropping the listener and all queued runnables keeps pending events from reaching a
        // destroyed fragment; the load-finished listener survives unless clearLister is called.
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

    public SvPlayerWindow getLiveWindow()
    {
        return mLiveWindow;
    }

    public void connectTimelineWithLiveWindow()
    {
        // Binding waits until setTimeline has supplied the timeline and context and onCreateView
        // has found the window.
        if (mPlayerContext == null || mTimeline == null || mLiveWindow == null)
        {
            return;
        }

        // The fragment serves as both the playback and the seek callback, which is how onSeek
        // below receives seek completions.
        mPlayerContext.setPlaybackCallBack(this);
        mPlayerContext.setSeekCallBack(this);
        mPlayerContext.bindTimeLineToSvPlayerWindow(mLiveWindow, mTimeline);
    }

    public void playVideo(long startPos, long endPos)
    {
        // Seeks to startPos first, then plays the range; mPlayerContext must already be set.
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

        playVideo(0L, getDuration());
    }

    public long getDuration()
    {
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
        seekTimeline(getCurrentPosition());
    }

    public void setTimeline(SvTimeline timeline, PlayerContext playerContext)
    {
        mTimeline = timeline;
        mPlayerContext = playerContext;
    }


    /**
     * Same ratio-code switch as the layout sizing in the window subclass family: wide shapes take
     * screenWidth, tall shapes take parenHeight. Unknown codes, or -1 without a resolution, leave
     * the params unchanged.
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
                    // Integer math truncates, e.g. 1280x720 with screenWidth 720 gives height
                    // 720*720/1280 = 405.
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
                layoutParams.width = (int) ((float) parenHeight * 9 / 16);
                layoutParams.height = parenHeight;
                break;
            //16:9
            case 0:
                layoutParams.width = screenWidth;
                // E.g. screenWidth 1080 gives 607.5, which the cast cuts to height 607.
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
        // Only the player layout is resized here; there is no overlay whose size must follow.
        mPlayerLayout.setLayoutParams(layoutParams);

    }


    public int getLiveWindowHeight()
    {
        // A fixed 310 dp in pixels, which setLiveWindowRatio subtracts from the screen height.
        return DensityUtil.dip2px(ArkValue.gContext, 310);
    }


    protected void setLiveWindowRatio(int ratio, int height)
    {
        int screenWidth = ScreenUtil.getScreenSize().x;
        // The parent-height limit is the screen height minus the given height, e.g. 2340 - 930 =
        // 1410 px.
        int liveWindowHeight = ScreenUtils.getScreenHeight(ArkValue.gContext) - height;
        setLiveWindowLayoutParam(ratio, liveWindowHeight, screenWidth);
    }

    /**
     * Public entry for switching to another ratio code while keeping the default subtracted
     * height.
     */
    public void setLiveWindowRatio(int ratio)
    {
        setLiveWindowRatio(ratio, getLiveWindowHeight());
    }

    protected void setLivewindowRatio()
    {
        int ratio;
        int height = getLiveWindowHeight();
        // The ratio code comes from the "ratio" argument; it defaults to 0, the 16:9 case in the
        // switch, when the arguments or the key are absent.
        Bundle intent = getArguments();
        if (intent == null)
        {
            ratio = 0;
        } else
        {
            ratio = intent.getInt("ratio", 0);
        }
        // The check comes after the arguments are read, so without a timeline nothing is resized
        // or bound.
        if (mTimeline == null)
        {
            Log.e(TAG, "mTimeline is null!");
            return;
        }
        setLiveWindowRatio(ratio, height);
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
        long start = getCurrentPosition();
        long end = getDuration();
        // At or past the end nothing plays, e.g. position 5000 with duration 5000, rather than
        // passing an empty range to playVideo.
        if (start >= end)
        {
            return;
        }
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
        return mPlayerContext.getState() == PlayerDefine.STATE_PLAYING;
    }

    public void setAutoPlay(boolean autoPlay)
    {
        mAutoPlay = autoPlay;
    }

    @Override
    public void onPlaybackPreloadingCompletion()
    {

    }

    @Override
    public void onPlaybackEOF()
    {
        // End of stream only notifies onPlayStart here; the time display is not reset.
        m_handler.post(new Runnable()
        {
            @Override
            public void run()
            {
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
        // Logged on the calling thread before the listener call is posted.
        L.info(TAG, "onPlaybackStopped");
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
        // The position is final so the runnable can capture it; the display is updated before the
        // listener gets onSeekTo.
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

    /**
     * 设置fragment初始化完成监听器
     */
    public void setFragmentLoadFinisedListener(OnFragmentLoadFinishedListener fragmentLoadFinishedListener)
    {
        mFragmentLoadFinishedListener = fragmentLoadFinishedListener;
    }

    @Override
    public void onRender(long presentationTimeUs, long renderTimestamp)
    {
        // Reports the render timestamp directly on the calling thread; presentationTimeUs is not
        // used.
        RenderReporter.getInstance().reportRenderTime(renderTimestamp);
    }

    @Override
    public void onSeek(final long newPosition, long seekCost)
    {
        // Counts the video stickers at the new position, or 0 without a timeline or list, and
        // reports that count with the seek cost before any UI work is posted.
        int tagetCnt = 0;
        if (mTimeline != null)
        {
            List<SvTimelineVideoSticker> pass = mTimeline.getVideoStickerByTimelinePosition(newPosition);
            if (pass != null)
            {
                tagetCnt = pass.size();
            }
        }
        SeekReporter.getInstance().reportSeek(seekCost, tagetCnt);
        m_handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // seekFinish runs before the listener, so subclass state is already updated when
                // onPositionChanged arrives.
                seekFinish(newPosition);
                if (mVideoPlayListener != null)
                {
                    mVideoPlayListener.onPositionChanged(newPosition);
                }
            }
        });
    }

}
