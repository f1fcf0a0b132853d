/*
 * Base panel for a video-editing screen that hosts a TrackFrameView, passes the track view's
 * events on to a BaseVideoListener, and drives a bound HyVideoFragment for seeking and stopping.
 * Callers bind the timeline and fragment, set the listener and the edit type, then call
 * setupTracks or setThumbnailList, which finds the track view in the inflated layout on first use
 * and loads the timeline into it. showEditor and exitEditMode slide the panel in and out through a
 * single tracked animator. Track callbacks go through a static inner class holding a weak
 * reference, so the track view does not keep this panel alive. Subclasses override
 * onTrackLayoutChanged to react when items are moved.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.ArkUtils;
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.MultiThumbnailSequenceView;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackFrameView;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.BaseVideoListener;
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoFragment;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import videoedit.PublishStatReporter;
import app.videoedit.model.TrackLimits;

import app.device.PlayerContextManager;

import app.sticker.ViewAnimations;

public class BaseVideoEditView extends FrameLayout {
    protected TrackFrameView trackFrameView;
    protected BaseVideoListener listener;
    protected HyVideoFragment videoFragment;

    /**
     * 40dp converted to pixels once, when the view is constructed.
     */
    protected int defaultTrackHeight = DensityUtil2.dp2px(40f);
    /**
     * 播放引擎管理
     */
    public PlayerContext playerContext = PlayerContextManager.getInstance();
    public SvTimeline timeline;

    /**
     * Forwarded to the track view only inside setupTracks, so changing it afterwards needs another
     * setupTracks call to take effect.
     */
    protected int type;
    /**
     * 轨道的回调
     */
    private WeakTrackCallback trackCallBack = new WeakTrackCallback(this);
    /**
     * Flips when showEditor or exitEditMode is called, not when the slide animation finishes.
     */
    boolean animating;
    /**
     * The slide animator currently in flight; it is cancelled before another one starts.
     */
    private ObjectAnimator oa;

    public BaseVideoEditView(@NonNull Context context) {
        super(context);
    }

    public BaseVideoEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    private void notifyListenerReset() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Cancels any running slide before starting a new one, so a quick show after hide interrupts
     * it instead of running both at once.
     */
    protected void animateShow(View op) {
        animating = true;
        ObjectAnimator a = oa;
        oa = null;
        if (a != null && a.isRunning()) {
            a.cancel();
        }
        oa = ViewAnimations.slideIn(op);
    }

    /**
     * Only tells the listener to play; the fragment is not touched here.
     */
    public void startPlayback() {
        if (listener != null) {
            listener.onPlayStateChanged(true, false);
        }
    }

    /**
     * Does nothing unless a fragment is bound and currently playing.
     */
    public void stopEngine() {
        if (videoFragment != null && videoFragment.isPlaying()) {
            videoFragment.stopEngine();
        }
    }

    public TrackFrameView getTrackFrameView() {
        return trackFrameView;
    }

    /**
     * Returns -1 before the track view has been set up.
     */
    public int getTrackIndex(int startTime) {
        if (trackFrameView != null) {
            return trackFrameView.findTrackIndex(startTime);
        }
        return -1;
    }

    public TrackData getTrackDataAt(int index) {
        if (trackFrameView != null) {
            return trackFrameView.findTrackData(index);
        }
        return null;
    }

    /**
     * Order: the layout listener is detached first, then the panel slides out, a
     * PublishStatReporter event is sent, and finally the listener gets onFinish.
     */
    public void exitEditMode() {
        if (trackFrameView != null) {
            trackFrameView.removeLayoutChangeListener();
        }
        animateHide(this);
        ArkUtils.send(new PublishStatReporter());
        notifyListenerReset();
    }

    protected void animateHide(View op) {
        animating = false;
        ObjectAnimator a = oa;
        oa = null;
        if (a != null && a.isRunning()) {
            a.cancel();
        }
        oa = ViewAnimations.slideOut(op);
    }

    public void pausePlayback() {
        if (listener != null) {
            listener.onPlayStateChanged(false, false);
        }
    }


    /**
     * Applies the TrackLimits track cap and a fixed track time of 200 before building the
     * timeline.
     */
    public void setThumbnailList(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailList,
                                 long totalRange, boolean playingState) {
        setupTracks(thumbnailList, totalRange, playingState, TrackLimits.maxTracks, 200);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the listener and fragment references so the panel keeps neither after it leaves
        // the window.
        listener = null;
        videoFragment = null;
        pausePlayback();
        super.onDetachedFromWindow();
    }

    public void setupTracks(ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailList,
                            long totalRange, boolean playingState, int maxTrackCount, int trackMixTime) {
        // The track view is looked up once; the inflated layout must contain
        // R.id.track_frame_view, and the weak callback is registered only on that first lookup.
        if(trackFrameView == null){
            trackFrameView = findViewById(R.id.track_frame_view);
            trackFrameView.setTrackFrameCallback(trackCallBack);
        }
        // Limits and the edit type are pushed on every call before setupTimeline, so the timeline
        // is built with the current settings; timeline is null unless bind ran first.
        trackFrameView.setMaxTrackCount(maxTrackCount);
        trackFrameView.setTrackMixTime(trackMixTime);
        trackFrameView.setEditType(type);
        trackFrameView.setupTimeline(timeline, thumbnailList, totalRange, playingState);
    }

    public boolean isAnimating() {
        return animating;
    }


    public void refreshTracks() {
        if (trackFrameView != null)
            trackFrameView.saveTrackData();
    }

    /**
     * No-op hook; WeakTrackCallback.onItemMoved passes the dragging index and target index here.
     */
    protected void onTrackLayoutChanged(int startTime, int endTime) {
    }

    public void setEditType(int type) {
        this.type = type;
    }

    public void setIsSeekTimeline(boolean fromTimeline) {
        if (trackFrameView != null) {
            trackFrameView.setIsSeekTimeline(fromTimeline);
        }
    }

    public void setListener(BaseVideoListener listener) {
        this.listener = listener;
    }

    public void setMaxTrackCount(int count) {
        if (trackFrameView != null) {
            trackFrameView.setMaxTrackCount(count);
        }
    }

    public void setMinTrackTime(int trackMixTime) {
        if (trackFrameView != null) {
            trackFrameView.setTrackMixTime(trackMixTime);
        }
    }

    public void setRecord(boolean record) {
        if (trackFrameView != null) {
            trackFrameView.setRecord(record);
        }
    }

    /**
     * 设置当前播放位置
     */
    public void setCurrentPosition(int percentage) {
        // Forwards the percentage to the track view's scroll sync; ignored before setup.
        if (trackFrameView != null) {
            trackFrameView.syncScrollPosition(percentage);
        }
    }

    protected void seekToCurrent() {
        if (videoFragment != null) {
            videoFragment.seekCurrentTime();
        }
    }

    public void seekToTime(long percentage) {
        // The value is passed unchanged to the fragment's seekTimeline.
        if (videoFragment != null) {
            videoFragment.seekTimeline(percentage);
        }
    }

    /**
     * find trackData by index
     *
     * @param index trackData index
     * @return TrackData
     */
    public TrackData findTrackData(int index) {
        TrackData trackData = null;
        if (trackFrameView != null) {
            // Goes through selectTrackData, unlike getTrackDataAt, which uses findTrackData.
            trackData = trackFrameView.selectTrackData(index);
        }
        return trackData;
    }

    /**
     * Must be called before setupTracks, or the track view receives a null timeline.
     */
    public void bind(SvTimeline timeline, HyVideoFragment videoPlayView) {
        this.timeline = timeline;
        videoFragment = videoPlayView;
    }

    public void showEditor() {
        animateShow(this);
    }
    /**
     * Maps track-view events onto the listener: add to onStart, progress to onSpeedChanged, scroll
     * to onPositionSelected, data change to onTrackClipChanged and selection to onTrackSelected.
     * Item moves and ruler touches instead call back into the panel itself. Each event is dropped
     * once the panel has been collected or has no listener.
     */
    private static class WeakTrackCallback implements TrackFrameView.TrackFrameCallback {
        private WeakReference<BaseVideoEditView> wrv;

        public WeakTrackCallback(BaseVideoEditView trackWeakReference) {
            wrv = new WeakReference<>(trackWeakReference);
        }

        /**
         * Reads the panel's listener at event time, so setListener takes effect without
         * registering the callback again.
         */
        private BaseVideoListener getListener() {
            if (wrv == null) {
                return null;
            }
            BaseVideoEditView rec = wrv.get();
            if (rec == null) {
                return null;
            }
            return rec.listener;
        }

        @Override
        public void onAddTrackRequested() {
            BaseVideoListener listener = getListener();
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onProgressChanged(double progress, boolean fromUser) {
            BaseVideoListener listener = getListener();
            if (listener != null) {
                listener.onSpeedChanged(progress, fromUser);
            }
        }

        @Override
        public void onScrolled(int scrollLeft) {
            BaseVideoListener listener = getListener();
            if (listener != null) {
                listener.onPositionSelected(scrollLeft);
            }
        }

        @Override
        public void onItemMoved(int draggingIndex, int targetIndex) {
            if (wrv == null) {
                return;
            }
            BaseVideoEditView rec = wrv.get();
            if (rec != null) {
                rec.onTrackLayoutChanged(draggingIndex, targetIndex);
            }
        }

        @Override
        public void onTrackDataChanged(@NonNull TrackData trackData, int step, boolean fromSelect) {
            BaseVideoListener listener = getListener();
            if (listener != null) {
                listener.onTrackClipChanged(trackData, step, fromSelect);
            }
        }

        @Override
        public void onTrackDataSelected(TrackData trackData) {
            BaseVideoListener listener = getListener();
            if (listener != null) {
                listener.onTrackSelected(trackData);
            }
        }

        @Override
        public void onRulerTouched() {
            // wrv is assigned only in the constructor, so only the referent needs a null check;
            // touching the ruler stops playback.
            BaseVideoEditView trackWeakReference = wrv.get();
            if (trackWeakReference != null)
                trackWeakReference.stopEngine();
        }
    }

}
