/*
 * Builds the seat grid once the view exists and sends each seat interaction to a dialog or a
 * server request. onCreate registers on the event bus and onDestroy unregisters; onViewCreated
 * looks up the container, attaches the shared view model, adds the seats layout and sends a
 * charm-value control request. A tap on an empty or locked seat opens a bottom menu whose rows
 * lead to lockSeat or the audience list. A tap on an unlocked on-mic seat opens a user card whose
 * mute-time choice sends a forbid-message request. seatContainer and viewModel are assigned only
 * in onViewCreated.
 */
package com.dallevex.nimogameassist.voice_room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.CharmValueSettingDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.dialog.BottomSelectDialog;
import com.dallevex.nimogameassist.voice_room.viewmodel.LantaRenSeatsViewModel;
import com.dallevex.nimogameassist.voice_room.widget.roomseat.IOnSeatClickListener;
import com.dallevex.nimogameassist.voice_room.widget.roomseat.LantaRenSeatsLayout;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;

import app.analytics.EventTracker;
import app.audience.AudienceListDialog;
import io.reactivex.functions.Consumer;
import dimens.DensityUtil2;
import errorhandling.ErrorHandler;
import org.greenrobot.eventbus.Subscribe;
import app.liveroom.LiveRoomRequests;
import app.log2.Logger2;
import app.chat.emotion.LantaRenManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the voice-room seat grid. It shares the activity-scoped LantaRenSeatsViewModel, reacts to
 * seat taps with a lock/invite menu or a user card, and listens on the event bus for the
 * charm-value setting request.
 */
public class LantaRenSeatFragment extends BaseFragment {

    FrameLayout seatContainer;//座位布局
    /**
     * Kept from onCreateView so that onViewCreated can look up the seats container inside it.
     */
    View rootView;

    /**
     * Created in initSeatsLayout and added to seatContainer; it stays null until onViewCreated has
     * run.
     */
    LantaRenSeatsLayout seatsLayout;

    /**
     * Assigned in initViewModel; the event-bus handler reads its mute state, so it relies on
     * onViewCreated having run first.
     */
    private LantaRenSeatsViewModel viewModel;

    /**
     * Gets the view model from the activity's provider, so one instance outlives this fragment's
     * view and is shared by other callers on that activity. attach(true) runs each time the view
     * is created; it resets the mute state to false and takes fresh seat snapshots before the
     * invite observer is added.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(LantaRenSeatsViewModel.class);
        viewModel.attach(true);
        // Observed with the view lifecycle as owner, so invite toasts stop once the view is
        // destroyed.
        viewModel.getInviteResult().observe(getViewLifecycleOwner(), new Observer<MeetingInviteResponse>() {
            @Override
            public void onChanged(MeetingInviteResponse meetingInviteResponse) {
                // bApprove picks the toast text: false gives the reject string and true gives the
                // agree string, each formatted with the participant's nickname.
                if (!meetingInviteResponse.bApprove) {
                    ToastUtil2.showLongText(String.format(ResourceUtil.getString(App.get(), R.string.voice_room_seat_invite_reject_toast), meetingInviteResponse.sParticipantNickname));
                } else {
                    ToastUtil2.showLongText(String.format(ResourceUtil.getString(App.get(), R.string.voice_room_seat_invite_agree_toast), meetingInviteResponse.sParticipantNickname));
                }
            }
        });
    }

    /**
     * Chooses, per seat, between the bottom menu and a user card; a long press instead shows the
     * signed-in user's own card.
     */
    private IOnSeatClickListener seatClickListener = new IOnSeatClickListener() {
        @Override
        public void onSeatClick(@NonNull SeatInfo info, int index) {
            Logger2.debug("LantaRenMgr_", "onSeatClick, index=" + index);
            // An empty or locked seat gets the menu, and locked wins even when someone is on mic.
            // Example: on mic and locked gives the single unlock item; empty and unlocked gives
            // invite and lock.
            if (!info.isOnMic() || info.isLocked()) {
                showSeatMenu(info.isLocked(), index);
                return;
            }

            // Reaching here means the seat is on mic and unlocked; a detached fragment has no
            // context, and then the tap is ignored.
            if (info.isOnMic() && getContext() != null) {
                UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
                // Without the card feature or the seated user's info, the tap does nothing.
                if (userCardApi != null && info.meetingSeat != null && info.meetingSeat.tUserInfo != null) {
                    // The param carries the seated user's identity and current forbid-speak flag;
                    // its listener runs when a mute duration is chosen on the card.
                    TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(
                            info.meetingSeat.tUserInfo.lUID,
                            info.meetingSeat.tUserInfo.sNickname,
                            info.meetingSeat.tUserInfo.sAvatar,
                            info.meetingSeat.tUserInfo.iSex,
                            info.isForbidSpeek(),
                            new TAFUserInfoApi.ChoiseTimeListener() {
                                @Override
                                public void resultTime(final long userId, final long time) {
                                    // Forbids messages for the chosen userId in the current room;
                                    // the subscription is passed to addDisposable.
                                    addDisposable(LiveRoomRequests.forbidUserMessage2(userId,
                                            LiveConfigProperties.getRoomId(), time)
                                            .subscribe(new Consumer<ForbidUserMessageRsp>() {
                                                @Override
                                                public void accept(ForbidUserMessageRsp rsp) throws Exception {
                                                    //埋点
                                                    HashMap<String, String> map = new HashMap<>();
                                                    map.put("from", "room");
                                                    // time is divided by 60 and labelled in minutes
                                                    // below one hour, otherwise in whole hours. Example:
                                                    // 1800 gives 30 and a minute label; 5400 gives 90,
                                                    // then 90 / 60 = 1 and an hour label, with the
                                                    // leftover 30 dropped by integer division.
                                                    long duration = time / 60;
                                                    map.put("duration", duration < 60 ? duration + "分钟" : (duration / 60) + "小时");
                                                    // The tracking event is sent before the response
                                                    // code is checked, so it is reported for every
                                                    // response that reaches this consumer.
                                                    EventTracker.reportLegacyEvent(NLoginApi.getUserInfo2().udbUserId, "notalking_completed", map);

                                                    NLog.info(LantaRenSeatFragment.class.getSimpleName(), "forbidUserMessage success:" + rsp.iCode);
                                                    // Response code 624 shows the forbid_hit_auth_limit
                                                    // toast with the nickname and posts no event; every
                                                    // other code takes the success path.
                                                    if (rsp.iCode == 624) {
                                                        ToastUtil2.showShortText(
                                                                String.format(ResourceUtil.getString(App.get(), R.string.forbid_hit_auth_limit),
                                                                        info.meetingSeat.tUserInfo.sNickname)
                                                        );
                                                    } else {
                                                        ToastUtil2.showShortResource(R.string.already_forbid_user_talk);
                                                        // The event uses the uid and nickname captured from
                                                        // the tapped seat, not the userId the listener
                                                        // received.
                                                        EventBusUtil.post(new EBMessage.ForbidSpeakEvent(info.meetingSeat.tUserInfo.lUID, info.meetingSeat.tUserInfo.sNickname));
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // A failed request only produces an error toast; no
                                                    // event is posted.
                                                    ErrorHandler.showErrorToast(throwable);
                                                }
                                            }));

                                }
                            });
                    UserCardLayout userCardLayout = new UserCardLayout(getContext(), 5, param);

                    // An empty room id leaves channelId at -1; otherwise the text is parsed, e.g.
                    // "10086" becomes 10086, and Long.valueOf throws NumberFormatException for
                    // non-numeric text.
                    String channelIdStr = LiveConfigProperties.getRoomId();
                    long channelId = -1;
                    if (!TextUtils.isEmpty(channelIdStr)) {
                        channelId = Long.valueOf(channelIdStr);
                    }

                    // The card opens for the seated user, with the signed-in user as anchor and
                    // the layout supplying both the extend view and the card callback.
                    UserCardBuilder builder = new UserCardBuilder(
                            info.meetingSeat.tUserInfo.lUID,
                            channelId)
                            .setAnchorId(NLoginApi.getUserUdbId())
                            .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                            .setExtendView(userCardLayout);

                    // The cast requires the fragment's context to be a FragmentActivity.
                    userCardApi.showUserCard(((FragmentActivity)getContext()).getSupportFragmentManager(), builder);
                }

            }

        }

        // Whatever seat is pressed, the card built here is for the signed-in user, built from
        // NLoginApi values.
        @Override
        public void onSeatLongPress(@NonNull SeatInfo info) {
            UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
            if (userCardApi != null) {
                TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(NLoginApi.getUserUdbId(),
                        NLoginApi.getUserUdbId(),
                        NLoginApi.getUserInfo2().nickName,
                        false,
                        new TAFUserInfoApi.ChoiseTimeListener() {
                            // Left empty, so choosing a time on the user's own card sends no
                            // request.
                            @Override
                            public void resultTime(long userId, long time) {

                            }
                        });
                UserCardLayout userCardLayout = new UserCardLayout(getContext(), 3, param);

                // Same room-id parsing as in onSeatClick: an empty id gives -1.
                String channelIdStr = LiveConfigProperties.getRoomId();
                long channelId = -1;
                if (!TextUtils.isEmpty(channelIdStr)) {
                    channelId = Long.valueOf(channelIdStr);
                }

                UserCardBuilder builder = new UserCardBuilder(
                        NLoginApi.getUserUdbId(),
                        channelId)
                        .setAnchorId(NLoginApi.getUserUdbId())
                        .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                        .setExtendView(userCardLayout);

                userCardApi.showUserCard(((FragmentActivity)getContext()).getSupportFragmentManager(), builder);
            }


        }
    };


    /**
     * Handles the single row shown for a locked seat. Item 0 passes !locked to lockSeat, so
     * locked=true becomes an unlock request; the dialog is dismissed after any item.
     */
    private void onOccupiedSeatMenuClick(int item, int index, boolean locked, BottomSelectDialog dialog, View view) {
        switch (item) {
            case 0: {
                // unlock
                lockSeat(index, !locked);
            }
            break;
        }
        dialog.dismiss();
    }

    /**
     * Sets the row title for the given item and routes its click to onOccupiedSeatMenuClick with
     * the same index, locked flag and dialog; showSeatMenu uses it only for a locked seat, with
     * one item.
     */
    private void bindOccupiedSeatMenu(int index, boolean locked, BottomSelectDialog dialog, View view, int item) {
        TextView title = view.findViewById(R.id.tv_title);
        switch (item) {
            case 0: {
                // unlock
                title.setText(R.string.unlock);
            }
            break;
        }
        view.setOnClickListener((view2) -> {
            onOccupiedSeatMenuClick(item, index, locked, dialog, view2);
        });
    }

    /**
     * Handles the two rows shown for an unlocked seat. Item 0 opens AudienceListDialog with the
     * seat index as its argument; item 1 passes !locked, so false becomes a lock request. Any
     * click dismisses the menu.
     */
    private void onEmptySeatMenuClick(int item, int index, boolean locked, BottomSelectDialog dialog, View view) {
        switch (item) {
            case 0: {
                // invite
                DialogManager.create(getContext()).setDialogClass(AudienceListDialog.class, index).show();
            }
            break;

            case 1: {
                // lock
                lockSeat(index, !locked);
            }
            break;

        }
        dialog.dismiss();
    }

    /**
     * Titles the rows invite and lock by item position, which must match the cases in
     * onEmptySeatMenuClick, and wires each row's click there.
     */
    private void bindEmptySeatMenu(int index, boolean locked, BottomSelectDialog dialog, View view, int item) {
        TextView title = view.findViewById(R.id.tv_title);
        switch (item) {
            case 0: {
                title.setText(R.string.invite);
            }
            break;

            case 1: {
                // lock
                title.setText(R.string.lock);
            }
            break;
        }
        view.setOnClickListener((view2) -> {
            onEmptySeatMenuClick(item, index, locked, dialog, view2);
        });
    }

    /**
     * locked is the requested state: true to lock, false to unlock. Success does nothing here; a
     * server error's message is shown as a long toast.
     */
    private void lockSeat(int index, boolean locked) {
        LantaRenManager.getInstance().lockSeat(index, locked, new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) throws Exception {

            }
        }, new Consumer<ServerError>() {
            @Override
            public void accept(ServerError serverError) throws Exception {
                ToastUtil2.showLongText(serverError.msg);
            }
        });

    }

    /**
     * The locked flag alone picks the menu: one item bound by bindOccupiedSeatMenu when locked,
     * otherwise two bound by bindEmptySeatMenu. The bind lambdas capture index, locked and this
     * dialog, so each row's click can dismiss it.
     */
    private void showSeatMenu(boolean locked, int index) {
        int itemLayoutId = R.layout.item_menu;
        BottomSelectDialog dialog = BottomSelectDialog.newInstance();
        dialog.setItemLayoutId(itemLayoutId);
        dialog.setHideTitle(true);
        if (locked) {
            dialog.setItemCount(1);
            dialog.setItemBindListener((view, item) -> bindOccupiedSeatMenu(index, locked, dialog, view, item));
        } else {
            dialog.setItemCount(2);
            dialog.setItemBindListener((view, item) -> bindEmptySeatMenu(index, locked, dialog, view, item));
        }
        // Uses the activity's fragment manager and no tag.
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void initSeatsLayout() {
        // The layout is given the signed-in user's id, a true flag and this fragment.
        seatsLayout = new LantaRenSeatsLayout(NLoginApi.getUserUdbId(), true, LantaRenSeatFragment.this);
        seatsLayout.setOnSeatClickListener(seatClickListener);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is the status bar height less 8dp. Example: a 72px status bar at density
        // 3 gives 72 - 24 = 48px.
        lp.topMargin = SystemUtil.getStatusBarHeight(getContext()) - DensityUtil2.dpToPx(getContext(), 8.0F);
        // seatContainer must already be looked up; onViewCreated does that before calling this
        // method.
        seatContainer.addView(seatsLayout, lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Registered for the whole fragment lifetime rather than the view's lifetime, and
        // unregistered in onDestroy.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned view to the container.
        rootView = inflater.inflate(R.layout.view_voice_room_seats, container, false);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
    }

    /**
     * Delivered on the main thread, which showing the dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueSetting(EBMessage.CharmValueSettingEvent event) {
        // Passes the current mute state, which attach sets to false, as the dialog argument, then
        // reports the click with the user's udb id.
        DialogManager.create(getContext()).setDialogClass(CharmValueSettingDialog.class, viewModel.getMuteState().getValue()).show();
        EventTracker.reportMappedEvent(NLoginApi.getUserUdbId(), "usr/click/calculator/button"
                , "", "uid_", NLoginApi.getUserUdbId() + "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the container must be found before initSeatsLayout adds to it, and
        // initViewModel needs the view lifecycle owner, which is available from here on.
        seatContainer = rootView.findViewById(R.id.seats_container);
        initViewModel();
        initSeatsLayout();

        // Requests charm-value control with 1; on success the tip toast is shown, and any server
        // error is ignored.
        LantaRenManager.getInstance().controlCharmValue(1, (n) -> showCharmValueTip(n), (e) -> ignoreServerError(e));

    }

    /**
     * Swallows the error from the charm-value control request, so nothing is shown.
     */
    private static void ignoreServerError(ServerError serverError) throws Exception {

    }

    /**
     * Shows fixed English text rather than a string resource.
     */
    private static void showCharmValueTip(Void n) throws Exception {
        ToastUtil2.showShortText("Charm value can be turned off in the control center");
    }

}
