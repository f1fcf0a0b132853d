/*
 * Lets the user choose a transition for each boundary between video clips, with one horizontal
 * strip of clip thumbnails and one strip of available transitions. Picking a thumbnail or a
 * transition writes the choice straight onto the timeline's video track, plays a short range
 * around that boundary, and records the choice in pendingTransitions, a copy of the stored
 * transition list. changedIndexes tracks which slots differ from the stored list. The finish
 * button copies those slots from the copy into the stored list; the close button puts the stored
 * transitions back on the track. setVideoPosition must run first to build the copy, because both
 * selection handlers return early while it is shorter than the slot they need.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.adapter.TransitionAdapter;
import com.duowan.live.anchor.uploadvideo.adapter.VideoThumbAdapter;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView;
import com.duowan.live.anchor.uploadvideo.widget.SpaceItemDecoration;
import com.duowan.live.anchor.uploadvideo.widget.VideoThumbDecoration;
import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.utils.FP;
import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoTrack;

import java.util.ArrayList;
import java.util.List;

import app.media.util.OneSecondClickListener;
import app.util.ScreenUtils;
import app.media.util.TimelineUtil;
import app.media.util.VideoEditAssets;

public class TransitionView extends BaseVideoEditView {

    /**
     * 时间线thunb
     */
    private RecyclerView thumbRecyclerView;
    private RecyclerView transitionRecyclerView;
    private ImageView finishImage;
    private ImageView closeImage;

    /**
     * clip和thumb需要一对一的关联
     */
    private ArrayList<ClipInfo> clipInfos = null;
    /**
     * Shows the ClipInfo list passed to setClipInfoArray and reports taps on thumbnails through
     * its ThumbListener.
     */
    private VideoThumbAdapter thumbAdapter;
    private TransitionAdapter transitionAdapter;
    /**
     * Transition choices shown in the lower strip; loaded from VideoEditAssets in initView and
     * replaced by setData.
     */
    private ArrayList<TransitionInfo> transitionList;
    /**
     * 被编辑的副本
     */
    private ArrayList<TransitionInfo> pendingTransitions = new ArrayList<>();

    public TransitionView(@NonNull Context context) {
        this(context, null);
    }

    public TransitionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both listeners read trackTransitions and pendingTransitions, so trackTransitions is loaded
     * here before they are attached.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ve_view_transition, this);
        thumbRecyclerView = findViewById(R.id.ve_thumb_rv);
        transitionRecyclerView = findViewById(R.id.ve_view_rv);
        closeImage = findViewById(R.id.ve_close_img);
        finishImage = findViewById(R.id.ve_finish_img);

        transitionAdapter = new TransitionAdapter();
        // trackTransitions holds the list returned by TimelineData, so commitPendingTransitions
        // writes into that list.
        trackTransitions = TimelineData.getInstance().getTransitions();
        transitionList = VideoEditAssets.loadTransitions();
        transitionAdapter.setDatas(transitionList);
        transitionAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Also guards against a position from an adapter whose data was swapped through
                // setData.
                if (position < 0 || position >= transitionList.size()) {
                    return;
                }
                setCurrentTrans(position);
                final TransitionInfo transitionInfo = transitionList.get(position);
                // currentPosition is a clip index on the track, and the transition goes in front
                // of that clip.
                final int operateIndex = currentPosition;
                updateClipTransition(operateIndex, transitionInfo);
                playTransitionRange();
                final int trackIndex = TimelineUtil.getPreviousIndex(currentPosition);
                // The slot is skipped while the copy has not been built or is too short, but the
                // track has already been updated above.
                if (trackIndex >= pendingTransitions.size()) {
                    return;
                }
                final TransitionInfo fakeTransition = pendingTransitions.get(trackIndex);
                fakeTransition.setTransitionName(transitionInfo.getTransitionName());
                // A slot counts as changed when the stored entry is missing, has no path, or its
                // path differs from the copy's path, ignoring case. The contains check keeps each
                // index listed only once.
                if (trackTransitions.size() > trackIndex) {
                    final TransitionInfo real = ListEx.get(trackTransitions, trackIndex, null);
                    if (real == null || real.getPath() == null
                            || !real.getPath().equalsIgnoreCase(fakeTransition.getPath())) {
                        if (!ListEx.contains(changedIndexes, trackIndex)) {
                            ListEx.add(changedIndexes, Integer.valueOf(trackIndex));
                        }
                    }
                } else {
                    // A slot that has no stored entry is dropped from changedIndexes, so a commit
                    // never writes past the end of trackTransitions.
                    ListEx.remove(changedIndexes, Integer.valueOf(trackIndex));
                }
            }
        });

        thumbAdapter = new VideoThumbAdapter();
        // clipInfos is still null here, so this call does nothing until setClipInfoArray provides
        // thumbnails.
        updatePadding();
        thumbAdapter.setThumbListener(new VideoThumbAdapter.ThumbListener() {
            @Override
            public void onThumbSelected(int position) {
                currentPosition = position;
                thumbAdapter.setSelectedIndex(position);
                // Selecting a thumbnail shows the transition in front of it by highlighting the
                // matching entry and applying it again for preview.
                final int trackIndex = TimelineUtil.getPreviousIndex(position);
                if (trackIndex >= pendingTransitions.size()) {
                    return;
                }
                final int transitionIndex = VideoEditAssets.indexOfTransition(transitionList,
                        pendingTransitions.get(trackIndex));
                setCurrentTrans(transitionIndex);
                final TransitionInfo transitionInfo = pendingTransitions.get(trackIndex);
                if (transitionInfo != null) {
                    updateClipTransition(position, transitionInfo);
                    playTransitionRange();
                }
            }
        });
        thumbRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        thumbRecyclerView.addItemDecoration(new VideoThumbDecoration(8));
        thumbRecyclerView.setAdapter(thumbAdapter);
        transitionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        transitionRecyclerView.addItemDecoration(new SpaceItemDecoration(15, 20));
        transitionRecyclerView.setAdapter(transitionAdapter);
        closeImage.setOnClickListener(new OneSecondClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancel path: the track goes back to the stored transitions and the edited copy
                // is dropped, and the play range is reset to 0..0 before the engine stops.
                applyTransitionsToTrack();
                exitEditMode();
                if (videoFragment == null) {
                    return;
                }
                videoFragment.setVideoPlayIn(0);
                videoFragment.setVideoPlayOut(0);
                videoFragment.stopEngine();
            }
        });
        finishImage.setOnClickListener(new OneSecondClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirm path: the track already shows the new transitions, so only the stored
                // list needs updating.
                commitPendingTransitions();
                exitEditMode();
                if (videoFragment == null) {
                    return;
                }
                videoFragment.setVideoPlayIn(0);
                videoFragment.setVideoPlayOut(0);
                videoFragment.stopEngine();
            }
        });
    }


    /**
     * 在Timeline中当前位置的转场设置成新的转场值
     */
    private void updateClipTransition(int operateIndex, TransitionInfo transitionInfo) {
        // Requires operateIndex to be a valid clip index. realIn and realOut change only when both
        // the previous clip and this clip exist; otherwise they keep their last values.
        if (timeline == null) {
            return;
        }
        final SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }
        final int clipCount = videoTrack.getClipCount();
        if (clipCount < (operateIndex + 1)) {
            return;
        }
        if (transitionInfo != null) {
            // The transition is set on the track before the preview range is worked out, so the
            // range covers the new transition.
            videoTrack.setTransitionPackage(operateIndex,
                    transitionInfo.getPath(), 500);
        }
        //计算转场所在clip前后两端的播放区间
        final SvVideoClip prevClip = videoTrack.getClipAtIndex(operateIndex - 1);
        if (prevClip == null) {
            return;
        }
        final long prevClipInPoint = prevClip.getInPoint();
        final long prevClipOutPoint = prevClip.getOutPoint();
        final SvVideoClip currentClip = videoTrack.getClipAtIndex(operateIndex);
        if (currentClip == null) {
            return;
        }
        final long currentClipInPoint = currentClip.getInPoint();
        final long currentClipOutPoint = currentClip.getOutPoint();
        // The range runs from 3000 before the previous clip's out point, but no earlier than its
        // in point, to 1000 after this clip's in point, but no later than its out point. Example:
        // previous clip 0..10000, this clip 10000..11500, so realIn = 7000 and realOut = 11000; if
        // the previous clip ran 0..2000, realIn would clamp to 0.
        final long potentialRealIn = prevClipOutPoint - 3000;
        final long potentialRealOut = currentClipInPoint + 1000;
        final long potentialOut = potentialRealOut <= currentClipOutPoint ? potentialRealOut : currentClipOutPoint;
        realIn = potentialRealIn >= prevClipInPoint ? potentialRealIn : prevClipInPoint;
        realOut = potentialOut;
    }

    /**
     * 播放当前转场前后的区间
     */
    private void playTransitionRange() {
        // Besides playing realIn..realOut, this also sets the engine's in and out points to the
        // same range.
        if (videoFragment == null) {
            return;
        }
        videoFragment.playVideo(realIn, realOut);
        videoFragment.setVideoPlayIn(realIn);
        videoFragment.setVideoPlayOut(realOut);
    }

    private void updatePadding() {
        if (!FP.isEmpty(clipInfos)) {
            // Each thumbnail takes 74dp. When all of them fit, half of the spare width becomes
            // padding on each side so the strip is centred; otherwise padding stays at 15dp.
            // Example: a 1080px screen at 3x density gives 222px per clip, so 3 clips leave 414px
            // and the padding is 207px; 5 clips overflow and get 45px.
            final int round = ScreenUtils.getScreenWidth(ArkValue.gContext)
                    - DensityUtil2.dp2px(74.0f) * clipInfos.size();
            int padding = DensityUtil2.dp2px(15.0f);
            if (round > 0) {
                padding = (int) (round * 0.5f);
            }

            thumbRecyclerView.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * 将被修改位置的转场恢复为未编辑前的值
     */
    private void applyTransitionsToTrack() {
        // Stored slot i sits on the track at clip index i + 1, the same offset setVideoPosition
        // uses.
        if (changedIndexes.size() > 0 && trackTransitions != null) {
            final SvVideoTrack videoTrack = timeline.getVideoTrack();
            if (videoTrack == null) {
                return;
            }
            final int clipCount = videoTrack.getClipCount();
            for (Integer operateIndex : changedIndexes) {
                if (operateIndex == null) {
                    continue;
                }
                if (trackTransitions.size() <= operateIndex) {
                    continue;
                }
                final TransitionInfo transitionInfo = ListEx.get(trackTransitions, operateIndex, null);
                if (transitionInfo != null) {
                    // Stops the whole loop, not just this slot, once the track has no clip at
                    // index operateIndex + 1.
                    if (clipCount < (operateIndex + 2)) {
                        break;
                    }
                    videoTrack.setTransitionPackage(operateIndex + 1,
                            transitionInfo.getPath(), 500);
                }
            }
        }
        // Clearing the copy makes the next setVideoPosition rebuild it from the stored list.
        ListEx.clear(pendingTransitions);
    }

    /**
     * Empties the copy and refills it with clone() results of each stored entry in the same order,
     * so edits such as setTransitionName go to these results and not to the entries in
     * trackTransitions. Any unsaved edits in the old copy are lost.
     */
    public ArrayList<TransitionInfo> buildPendingTransitions() {
        ListEx.clear(pendingTransitions);
        final ArrayList<TransitionInfo> realList = trackTransitions;
        if (realList != null) {
            for (TransitionInfo transitionInfo : realList) {
                final TransitionInfo pendingClone = transitionInfo.clone();
                ListEx.add(pendingTransitions, pendingClone);
            }
        }
        return pendingTransitions;
    }

    /**
     * 将副本中的改动写回转场列表
     */
    private void commitPendingTransitions() {
        // Each changed slot that exists in both lists is replaced in place: removing and then
        // inserting at the same index keeps the size and order. Example: slot 2 makes
        // trackTransitions[2] the copy's entry 2.
        if (changedIndexes.size() > 0) {
            if (trackTransitions != null) {
                for (Integer operateIndex : changedIndexes) {
                    if (operateIndex == null) {
                        continue;
                    }
                    if (trackTransitions.size() <= operateIndex) {
                        continue;
                    }
                    if (pendingTransitions.size() <= operateIndex) {
                        continue;
                    }
                    final TransitionInfo transitionInfo = ListEx.get(pendingTransitions, operateIndex, null);
                    ListEx.remove(trackTransitions, operateIndex.intValue());
                    ListEx.add(trackTransitions, operateIndex.intValue(), transitionInfo);
                }
            }
        }
        ListEx.clear(pendingTransitions);
    }

    /**
     * Index of the selected clip thumbnail; the same number is used as the clip index on the video
     * track.
     */
    private int currentPosition = 0;

    /**
     * Slot indexes, in stored-list numbering, whose chosen transition differs from the stored one;
     * commit and cancel both go through this list.
     */
    private List<Integer> changedIndexes = new ArrayList<>();
    private ArrayList<TransitionInfo> trackTransitions;

    /**
     * Preview range from updateClipTransition; it stays 0..0 after exit and is read through
     * getRealIn and getRealOut.
     */
    private long realIn;
    private long realOut;

    private void resetRealRange() {
        realIn = 0;
        realOut = 0;
    }

    public long getRealIn() {
        return realIn;
    }

    public long getRealOut() {
        return realOut;
    }

    @Override
    public void exitEditMode() {
        super.exitEditMode();
        // Resetting after the parent's exit means getRealIn and getRealOut return 0 once editing
        // ends.
        resetRealRange();
    }

    private int getCurrentTrans() {
        return transitionAdapter.getSelectedIndex();
    }

    private void setCurrentTrans(int pos) {
        transitionAdapter.setSelectedIndex(pos);
    }

    /**
     * Pads the thumbnail strip again, since centring depends on how many clips there are.
     */
    public void setClipInfoArray(ArrayList<ClipInfo> clipInfos) {
        this.clipInfos = clipInfos;
        thumbAdapter.setDatas(clipInfos);
        updatePadding();
    }

    /**
     * Must stay in step with the adapter, because click bounds and indexOfTransition both read
     * transitionList.
     */
    public void setData(ArrayList<TransitionInfo> transitionInfos) {
        transitionList = transitionInfos;
        transitionAdapter.setDatas(transitionInfos);
    }

    /**
     * 刷新角标Position
     *
     * @param position 根据操作者的clip而定
     */
    public void setVideoPosition(int position) {
        // position is a slot index; the clip after that boundary, position + 1, is the one
        // selected on the strip and on the track. Example: position 0 selects thumbnail 1 and
        // applies the copy's entry 0 in front of track clip 1.
        currentPosition = position + 1;
        thumbAdapter.setSelectedIndex(position + 1);
        if (trackTransitions != null) {
            // Each call rebuilds the copy from the stored list, so it always starts from the saved
            // transitions.
            buildPendingTransitions();
        }
        if (pendingTransitions.size() > position) {
            final int transitionIndex = VideoEditAssets.indexOfTransition(transitionList,
                    pendingTransitions.get(position));
            setCurrentTrans(transitionIndex);
            final TransitionInfo transitionInfo = pendingTransitions.get(position);
            if (transitionInfo != null) {
                updateClipTransition(currentPosition, transitionInfo);
                playTransitionRange();
            }
        }
    }

    @Override
    public void showEditor() {
        super.showEditor();
    }
}
