/*
 * Shows the control panel of a multi-user link session: a seat grid, the current user's avatar and
 * nickname, and buttons for history, settings and ending the link. findViews wires the views,
 * registers on the EventBus and calls initViewModel, which attaches three observers to an
 * activity-scoped MultiLinkViewModel. It then seeds the header from the view model's current seat
 * value. Seat lists rebind the grid, the speaker seat updates the header, and the linking flag
 * toggles the control group. Only the host can act on seats: an empty seat hands off to the invite
 * list over the EventBus, and an occupied seat opens a kick confirmation. Observers and the
 * EventBus registration are removed in onDestroy.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.multi_sytato.widget.IOnSeatClickListener;
import com.dallevex.nimogameassist.multi_sytato.widget.SytaToSeatGroup;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;

import java.util.List;

import app.analytics.EventTracker;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MultiLinkActionFragment extends CommonDialogFragment {
    private SytaToSeatGroup seatGroup;
    private ImageView recordButton;
    private boolean isHost;
    private ImageView avatarView;
    private ImageView settingButton;
    private TextView nicknameView;
    private TextView endButton;
    private MultiLinkViewModel viewModel;
    /**
     * Each status field is reset to "" when its dialog opens and set to "confirm" or "cancel" by
     * the buttons; the dismiss listener reports it, sending "empty" when the dialog closed another
     * way.
     */
    private String kickStatus;
    private String exitStatus;
    private Group controlGroup;
    private TextView titleView;
    private Observer<List<SeatInfo>> seatsObserver;
    private Observer<SeatInfo> speakerObserver;
    private Observer<Boolean> stateObserver ;


    public static MultiLinkActionFragment obtain(FragmentManager fragmentManager) {
        // An existing instance is reused when one is registered under the same tag that
        // getDialogTag returns; no arguments are set either way.
        MultiLinkActionFragment fragment = (MultiLinkActionFragment) fragmentManager.findFragmentByTag("MultiLinkActionFragment");
        if (fragment == null) {
            fragment = new MultiLinkActionFragment();
        }
        return fragment;
    }

    private void initViewModel() {
        // The view model is scoped to the activity, so its LiveData is the same instance any other
        // fragment of that activity sees.
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        seatsObserver = new Observer<List<SeatInfo>>() {
            @Override
            public void onChanged(List<SeatInfo> seatInfos) {
                refreshSeats();
            }
        };
        speakerObserver = new Observer<SeatInfo>() {
            @Override
            public void onChanged(SeatInfo seatInfo) {
                // The header is refreshed from the observed seat's user info before the whole seat
                // list is rebound.
                updateUserInfo(seatInfo.mLinkUserInfo.userInfo.getNickName(),seatInfo.mLinkUserInfo.userInfo.getAvatar());
                refreshSeats();
            }
        };
        stateObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // For the host, the emitted linking flag decides visibility; for a guest, the
                // emitted value is ignored and viewModel.isJoined() is read instead.
                if (isHost){
                    updateControlVisibility(b);
                }else {
                    updateControlVisibility(viewModel.isJoined());
                }
            }
        };
        // The activity is the lifecycle owner, so these observers would outlive the fragment;
        // onDestroy removes them explicitly.
        viewModel.getSeatsLiveData().observe(getActivity(),seatsObserver);
        viewModel.getSeatLiveData().observe(getActivity(), speakerObserver);
        viewModel.getLinkingLiveData().observe(getActivity(),stateObserver);
        // isHost is first taken from the view model here, and updateUserInfo refreshes it on every
        // speaker change.
        isHost = viewModel.isHostMode();
    }



    private void updateControlVisibility(boolean isMicOpen) {
        // The control group shows only when the flag is true, while the end button's text depends
        // only on whether this user is the host.
        controlGroup.setVisibility(isMicOpen ? View.VISIBLE : View.GONE);
        endButton.setText(isHost ? getResources().getText(R.string.IDS_END_MULTI_LINK)
                : getResources().getText(R.string.IDS_EXIT_MULTI_LINK));
    }

    private void updateUserInfo(String nickname, String avatar) {
        nicknameView.setText(nickname);
        ImageLoader.loadIfNotEmpty(avatar,avatarView);
        // Host mode is re-read on each header update, so later seat clicks and dialogs use the
        // current role.
        isHost = viewModel.isHostMode();
    }

    private void refreshSeats() {
        List<SeatInfo> mSeats = viewModel.getSeatsLiveData().getValue();
        // Entries are read from the current LiveData value, and null entries are skipped; only
        // non-null seats are passed to the seat group.
        for (SeatInfo seat : mSeats) {
            if (seat == null) {
                continue;
            }
            seatGroup.bindSeatInfo(seat);
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showKickDialog(SeatInfo seatInfo) {
        kickStatus ="";
        DialogManager.create(getActivity())
                .setDialogClass(ConfirmDialog.class)
                .setOnDismissListener(new BaseDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog baseDialog) {
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),
                                "usr/click/action/mutiplayer_connection_kick_window","","status_",
                                TextUtils.isEmpty(kickStatus)?"empty" : kickStatus);
                    }
                })
                .setMessage(String.format(getResources()
                        .getString(R.string.IDS_KICK_LINK), seatInfo.mLinkUserInfo.userInfo.getNickName()))
                .setTitle(getActivity().getResources().getString(R.string.confirm))
                .setPositiveText(getActivity().getResources().getString(R.string.cancel))
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View view) {
                        // A seat still waiting on an invite has the invite withdrawn, while an
                        // occupied seat has its user kicked; both use the seat's index.
                        if (seatInfo.isOnWaiting()) {
                            MultiLinkManager.getInstance().cancelInvite(seatInfo.index);
                        } else {
                            MultiLinkManager.getInstance().kickUser(seatInfo.index);
                        }
                        kickStatus ="confirm";
                        baseDialog.dismiss();
                    }
                }).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog baseDialog, View view) {
                kickStatus ="cancel";
                baseDialog.dismiss();
            }
        })
                .show();
    }


    /**
     * The isHost parameter shadows the field and selects the message text and the analytics event
     * key.
     */
    private void showEndDialog(boolean isHost) {
        exitStatus ="";
        DialogManager dialogManager = DialogManager.create(getActivity())
                .setDialogClass(ConfirmDialog.class).setOnDismissListener(new BaseDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss(BaseDialog baseDialog) {
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),
                                isHost?"usr/click/action/mutiplayer_connection_end_window":
                                        "usr/click/action/mutiplayer_connection_exit_window","",
                                "status_",TextUtils.isEmpty(exitStatus) ? "empty" : exitStatus);
                    }
                });
        dialogManager.setMessage(isHost ? getContext().getResources().getString(R.string.live_link_end_confirm)
                : getContext().getResources().getString(R.string.live_link_exit_confirm))
                .setTitle(getActivity().getResources().getString(R.string.confirm))
                .setPositiveText(getActivity().getResources().getString(R.string.cancel))
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View view) {
                        exitStatus ="confirm";
                        // The link is stopped and the panel hidden before the dialog is dismissed,
                        // so the dismiss listener already sees "confirm".
                        MultiLinkManager.getInstance().stopLink("showEndConnection");
                        hide();
                        baseDialog.dismiss();
                    }
                }).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog baseDialog, View view) {
                exitStatus = "cancel";
                baseDialog.dismiss();
            }
        })
                .show();
    }


    @Override
    protected void findViews() {
        seatGroup = (SytaToSeatGroup) findViewById(R.id.seat_group);
        recordButton = (ImageView) findViewById(R.id.btn_record);
        titleView = (TextView) findViewById(R.id.tv_title);
        settingButton = (ImageView) findViewById(R.id.btn_setting);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        endButton = (TextView) findViewById(R.id.tv_end);
        controlGroup = findViewById(R.id.group_control);
        // The group covers the divider, end and switch views, and starts hidden until the linking
        // observer reports.
        controlGroup.setReferencedIds(new int[]{R.id.line, R.id.tv_end, R.id.tv_switch});
        controlGroup.setVisibility(View.GONE);
        titleView.setText(getResources().getText(R.string.IDS_INVITE_JOIN_TITLE));

        recordButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        endButton.setOnClickListener(this);

        seatGroup.setOnSeatClickListener(new IOnSeatClickListener() {
            @Override
            public void onEmptySeatClick(int seatId) {
                // Role checks run at click time against the current isHost, so a guest's seat taps
                // do nothing.
                if (isHost) {
                    hide();
                    EventBusUtil.post(new EBMessage.ShowInviteList(seatId));
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/add/multiplayer_connection_main_panel", "");
                }
            }

            @Override
            public void onOccupiedSeatClick(int seatId) {
                if (!isHost) {
                    return;
                }
                // The seat is looked up in MultiLinkManager by id, not in the view model's list;
                // an unknown id returns without a dialog.
                SeatInfo seatInfo = MultiLinkManager.getInstance().getSeatInfo(seatId);
                if (null == seatInfo) {
                    return;
                }
                showKickDialog(seatInfo);
            }
        });
        // This registration is paired with unregisterIfPresent in onDestroy and is what lets
        // onEventMainThread receive session-stop events.
        EventBusUtil.registerIfAbsent(this);
        initViewModel();
        // initViewModel must run first because viewModel is assigned there; the current seat value
        // and its user info are dereferenced without null checks.
        updateUserInfo(viewModel.getSeatLiveData().getValue().mLinkUserInfo.userInfo.getNickName(),
                viewModel.getSeatLiveData().getValue().mLinkUserInfo.userInfo.getAvatar());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onBackKeyPressed() {
        hide();

    }

    @Override
    protected String getDialogTag() {
        return "MultiLinkActionFragment";
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.ime_fragment_link_action_layout;
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return R.layout.ime_fragment_link_action_layout_land;
    }

    @Override
    protected int getPortraitHeight() {
        return 0;
    }

    @Override
    protected int getLandscapeWidth() {
        return (int) (DisplayUtil.getRealWidth(App.get()) * 0.5);
    }

    public void close() {
        // dismissAllowingStateLoss lets close be called even after the host activity has saved its
        // state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_end) {
            // The confirmation dialog opens first; the analytics event then differs by role.
            showEndDialog(isHost);
            if (!isHost) {
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/exit/multiplayer_connection_main_panel", "");
            } else {
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/end/multiplayer_connection_main_panel", "");
            }
        } else if (id == R.id.btn_setting) {
            // The settings request is posted without hiding this panel, unlike the record button
            // below.
            EventBusUtil.post(new EBMessage.ShowInviteSetting());
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/setting/multiplayer_connection_main_panel", "");
        } else if (id == R.id.btn_record) {
            hide();
            EventBusUtil.post(new EBMessage.ShowRecord());
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/history/multiplayer_connection_main_panel", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.getSeatsLiveData().removeObserver(seatsObserver);
            viewModel.getSeatLiveData().removeObserver(speakerObserver);
            viewModel.getLinkingLiveData().removeObserver(stateObserver);
        }
        EventBusUtil.unregisterIfPresent(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToSessionStop event) {
        // Delivered on the main thread, so hiding the panel from here is a UI-thread call.
        hide();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
