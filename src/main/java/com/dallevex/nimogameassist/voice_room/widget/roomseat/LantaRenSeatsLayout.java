/*
 * Builds the seat area of a voice room by inflating a layout with one anchor seat view, a guest
 * seat group and a level icon, then binding them to a LantaRenSeatsViewModel shared at activity
 * scope. Each LiveData of the view model is observed with the fragment's view lifecycle owner and
 * routed to a handler that pushes seat data, ripples, emotions, game animations, mute state or
 * level into the child views. Clicks flow the other way: anchor and guest clicks are looked up in
 * the view model and forwarded to an optional IOnSeatClickListener. Events go to the anchor view
 * or the guest group by isAnchor or by comparing a uid with currentUid.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;
import com.dallevex.nimogameassist.voice_room.viewmodel.LantaRenSeatsViewModel;

import java.util.ArrayList;
import java.util.List;

public class LantaRenSeatsLayout extends ConstraintLayout {
    /**
     * Uid compared with seat and animation uids to decide whether an event belongs to the anchor
     * seat view or to a guest seat.
     */
    long currentUid;
    boolean anchorMode;
    private AnchorSeatView anchorSeatView;
    private GuestSeatGroup guestSeatGroup;
    private View rootView;
    private Fragment fragment;
    private LantaRenSeatsViewModel viewModel;
    private ArrayList<View> seatViews;
    private IOnSeatClickListener seatClickListener;
    private LevelIconView levelIconView;
    /**
     * The fragment must already have its view, since observers are bound to its view lifecycle
     * owner; views are found before observing because LiveData can call a handler with its current
     * value as soon as it is observed on a started owner.
     */
    public LantaRenSeatsLayout(long currentUid, boolean anchorMode, Fragment fragment) {
        super(fragment.getContext());
        this.currentUid = currentUid;
        this.anchorMode = anchorMode;
        this.fragment = fragment;
        initViews(fragment.getContext());
        observeViewModel(fragment);
    }

    /**
     * Reads the view model's current values instead of the observed argument; null entries are
     * skipped and every other seat, with the same first-load and mute flags, goes to the guest
     * group.
     */
    private void refreshSeats() {
        List<SeatInfo> seatInfos = viewModel.getSeatList().getValue();
        boolean firstLoad = viewModel.isFirstLoad();
        boolean mute = viewModel.getMuteState().getValue();
        for (SeatInfo seat : seatInfos) {
            if (seat == null) {
                continue;
            }
            guestSeatGroup.refreshSeat(seat, firstLoad, mute);
        }
    }

    /**
     * Seat events flagged as anchor refresh the anchor's mute display; all others show an emotion
     * on the matching guest seat.
     */
    private void updateSeat(SeatInfo seat) {
        if (seat.isAnchor()) {
            anchorSeatView.refreshMute(seat);
        }else{
            guestSeatGroup.showSeatEmotion(seat);
        }
    }

    /**
     * The mute-state value is passed unchanged as the visibility flag for the guest seats'
     * content.
     */
    private void setGuestMuted(boolean isMicOn) {
        guestSeatGroup.setSeatsContentVisible(isMicOn);
    }

    private void observeViewModel(Fragment fragment) {
        // Scoping the view model to the activity lets other fragments of the same activity share
        // its data.
        viewModel = ViewModelProviders.of(fragment.getActivity()).get(LantaRenSeatsViewModel.class);
        // Observers follow the fragment's view lifecycle, not this view's attachment.
        viewModel.getSeatList().observe(this.fragment.getViewLifecycleOwner(), this::onSeatListChanged);
        viewModel.getSeatLiveData().observe(this.fragment.getViewLifecycleOwner(), this::onMainSeatChanged);
        viewModel.getEnterState().observe(this.fragment.getViewLifecycleOwner(), this::onAnchorSpeakingChanged);
        viewModel.getSeatIndexList().observe(this.fragment.getViewLifecycleOwner(), this::onSeatsLocked);
        viewModel.getLevelData().observe(this.fragment.getViewLifecycleOwner(), this::updateLevel);
        viewModel.getSeatUpdate().observe(this.fragment.getViewLifecycleOwner(),this::onSeatUpdated);
        viewModel.getGameAnim().observe(this.fragment.getViewLifecycleOwner(),this::onGameAnimation);
        viewModel.getMuteState().observe(this.fragment.getViewLifecycleOwner(),this::setGuestMuted);
        viewModel.getSeatEvent().observe(this.fragment.getViewLifecycleOwner(),this::updateSeat);
    }

    private void initViews(Context context) {
        // Inflating with attachToRoot true returns this layout itself, so rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.voice_room_seats_layout, this, true);
        anchorSeatView = rootView.findViewById(R.id.anchor_seat);
        guestSeatGroup = rootView.findViewById(R.id.guest_seats_group);
        levelIconView = rootView.findViewById(R.id.level_container);
        anchorSeatView.setOnClickListener(this::onAnchorClicked);
        guestSeatGroup.setOnSeatClickListener(this::onGuestSeatClicked);
    }

    private void onSeatListChanged(List<SeatInfo> seatInfos) {
        refreshSeats();
    }

    private void onMainSeatChanged(SeatInfo seat) {
        refreshAnchorSeat();
    }

    /**
     * Only a true value starts the anchor ripple; false or null leaves any running ripple alone.
     */
    private void onAnchorSpeakingChanged(Boolean entered) {
        if (entered != null && entered) {
            anchorSeatView.startRipple();
        }
    }

    /**
     * Indexes arrive 1-based and the guest group is 0-based, so index 1 starts the ripple on guest
     * seat 0.
     */
    private void onSeatsLocked(List<Integer> indexes) {
        if (indexes != null) {
            for (Integer index : indexes) {
                guestSeatGroup.startSeatRipple(index-1);
            }
        }
    }

    /**
     * The icon shows only for a level above 0; the level is turned into a string so setText does
     * not read the int as a resource id.
     */
    private void updateLevel(LevelData data){
        if (levelIconView != null) {
            if (data != null && data.level > 0) {
                levelIconView.setVisibility(View.VISIBLE);
                GlideImageUtils.loadSafe(data.medal, levelIconView.getLevelImg(), R.drawable.br_icon);
                levelIconView.getLevelText().setText(""+data.level);
            } else {
                levelIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The seat whose uid equals currentUid is handled by the anchor view; any other seat stops its
     * emotion in the guest group.
     */
    private void onSeatUpdated(SeatInfo seat){
        if (seat.meetingSeat.lUID == currentUid) {
            anchorSeatView.hideEmotion();
        }else {
            guestSeatGroup.stopSeatEmotion(seat);
        }
    }

    /**
     * Same routing as onSeatUpdated, keyed on showUid: a match plays on the anchor view, otherwise
     * on the guest seat given in the info.
     */
    private void onGameAnimation(ShowGameAnimInfo showGameAnimInfo){
        if (showGameAnimInfo.showUid == currentUid) {
            anchorSeatView.playAnimation(showGameAnimInfo.assetImagePath,showGameAnimInfo.assetAnimName);
        }else {
            guestSeatGroup.startSeatAnimation(showGameAnimInfo.seatInfo,showGameAnimInfo.assetImagePath,showGameAnimInfo.assetAnimName);
        }
    }

    private void onAnchorClicked(View view) {
        if (seatClickListener != null) {
            // A click on the anchor seat is reported as onSeatLongPress, with the current main
            // seat; it is ignored until that seat has loaded.
            SeatInfo seat = viewModel.getSeatLiveData().getValue();
            if (seat != null) {
                seatClickListener.onSeatLongPress(seat);
            }
        }
    }

    /**
     * The group reports a 0-based index and the listener gets a 1-based number, so the third guest
     * seat (index 2) is reported as 3; seats the view model has no entry for are ignored.
     */
    private void onGuestSeatClicked(int index) {
        if (seatClickListener != null) {
            SeatInfo seat = viewModel.getSeatAt(index);
            if (seat != null) {
                seatClickListener.onSeatClick(seat, index + 1);
            }
        }
    }

    private void refreshAnchorSeat() {
        SeatInfo seat = viewModel.getSeatLiveData().getValue();
        if (seat != null) {
            anchorSeatView.bindSeat(seat);
        }
    }

    /**
     * Built once on first call and holding only the anchor seat view; the same list instance is
     * returned afterwards, so changes callers make to it persist.
     */
    @NonNull
    public ArrayList<View> getSeatViews() {
        if (seatViews == null) {
            seatViews = new ArrayList<>();
            seatViews.add(anchorSeatView);
        }
        return seatViews;
    }

    /**
     * Detaches the shared view model whenever this layout leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewModel.detach();
    }

    public void setOnSeatClickListener(@Nullable IOnSeatClickListener listener) {
        seatClickListener = listener;
    }
}
