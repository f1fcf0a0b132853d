/*
 * Dialog where an anchor picks another anchor to link with. It shares the activity-scoped
 * MultiLinkViewModel, requests online users when data is initialised, and fills its list from the
 * resulting LiveData. Row clicks, search, settings and the guide tip become EventBus messages or
 * view-model calls. The dialog hides itself once linking starts, an invite resolves or a random
 * match begins. initListener depends on the views and adapter created in findViews, and the
 * observers use this dialog as their lifecycle owner.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BottomImageDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.multi_sytato.adapter.LinkUserListAdapter;
import com.dallevex.nimogameassist.multi_sytato.bean.IMultiLinkConst;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.StatusView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;

import app.analytics.EventTracker;
import app.prefs.PrefStore;

import java.util.HashMap;
import java.util.List;

/**
 * 连麦列表
 */
public class AnchorLinkUserListDialog extends CommonDialogFragment {
    /**
     * Argument key recording whether the dialog was opened from the invite settings; it is read
     * only in onCreate, to set the analytics "from" value.
     */
    private static final String KEY_FROM_SHOW_SETTING = "KEY_FROM_SHOW_SETTING";
    private MultiLinkViewModel viewModel;
    private SnapPlayRecyclerView userRecyclerView;
    /**
     * Created in findViews; both the online-users observer and the seats observer set its click
     * enabling, so whichever of them runs last decides.
     */
    private LinkUserListAdapter adapter;
    private StatusView statusView;
    private TextView firstLinkTip;
    private View searchView, settingView;
    private ImageView leftAvatar, rightAvatar;
    private TextView randomMatchButton;
    /**
     * Set when random match is tapped while already joined. The linking observer then starts the
     * random link once linking reports false, and clears this flag.
     */
    private boolean waitingRandomMatch;


    /**
     * Hides the tip and this dialog first, then shows BottomImageDialog through DialogBuilder.
     */
    private void showLinkGuide() {
        setFirstLinkTipVisible(false);

        hide();

        DialogBuilder.create(getContext())
                .setDialogClass(BottomImageDialog.class)
                .show();
    }

    private void openSearch() {
        // Search is refused with a toast while a random link has succeeded, and the dialog stays
        // open in that case.
        if (viewModel.isRandomLinkSuccess()) {
            ToastUtil2.showShortText(ResourceUtil.getString(App.get(), R.string.random_match_cannot_search));
            return;
        }
        // Uses the same "only_link" source and LinkMethod.DOUBLE as the row-click invite, then
        // hides this dialog.
        EventBusUtil.post(new EBMessage.ShowSearch("only_link", LinkMethod.DOUBLE));
        hide();
    }

    private void openInviteSetting() {
        // Only posts the event; unlike search, this dialog stays open.
        EventBusUtil.post(new EBMessage.ShowInviteSetting());
    }

    @Override
    protected String getDialogTag() {
        return "AnchorLinkUserListDialog";
    }

    /**
     * The flag goes into the arguments Bundle so it survives fragment re-creation; onCreate reads
     * it back.
     */
    public static AnchorLinkUserListDialog newInstance(boolean fromInviteSetting) {
        AnchorLinkUserListDialog  linkUserListDialog = new AnchorLinkUserListDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_SHOW_SETTING, fromInviteSetting);
        linkUserListDialog.setArguments(bundle);
        return linkUserListDialog;
    }

    @Override
    protected void findViews() {
        // The provider is scoped to the activity, so this dialog sees the same view-model state as
        // other screens in that activity. The next statement shows a fixed match time window after
        // a localized label.
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        ((TextView) findViewById(R.id.tvTime)).setText(
                String.format("%s:%s", ResourceUtil.getString(App.get(), R.string.strm_multi_link_random_match_time), "20:00 - 24:00")
        );

        leftAvatar = findViewById(R.id.link_anchor_left_pic);
        rightAvatar = findViewById(R.id.link_anchor_right_pic);

        randomMatchButton = findViewById(R.id.btn_mode_random_match);
        // Only the button text changes here; the click handling in onClick does not look at the
        // random-link result.
        if (viewModel.isRandomLinkSuccess()) {
            randomMatchButton.setText(R.string.random_link_mode_back_link);
        }

        firstLinkTip = findViewById(R.id.first_link_tip);
        searchView = findViewById(R.id.search_view);
        settingView = findViewById(R.id.setting_view);

        userRecyclerView = findViewById(R.id.rv_list);
        statusView = findViewById(R.id.status_view);
        // Loading stays visible until the online-users observer either hides it or switches it to
        // no data.
        statusView.showLoading();

        // Avatar placement: when not joined, only the own avatar shows, on the left. As host, the
        // own avatar is on the left and the invitee's on the right; otherwise the two sides are
        // swapped.
        if (!viewModel.isJoined()) {
            ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), leftAvatar);
        } else {
            if (viewModel.isHostMode()) {
                ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), leftAvatar);
                showInviteeAvatar(rightAvatar);
            } else {
                showInviteeAvatar(leftAvatar);
                ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), rightAvatar);
            }
        }


        userRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LinkUserListAdapter(getActivity(), false);
        userRecyclerView.setRecycleViewAdapter(adapter);

        // The "first_link" preference defaults to true, so the tip shows only on the first open.
        // It is written back as false synchronously, so closing at once still prevents a repeat.
        if (PrefStore.getDefault(getContext()).getBoolean("first_link", true)) {
            PrefStore.getDefault(getContext()).putBooleanSync("first_link", false);
            setFirstLinkTipVisible(true);
        } else {
            setFirstLinkTipVisible(false);
        }

        ((TextView) findViewById(R.id.tv_title)).setText(ResourceUtil.getString(App.get(), R.string.game_duo_title_connect_anchor).replace("(PK)", ""));
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.dialog_anchor_link_user_list;
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return 0;
    }

    @Override
    protected int getPortraitHeight() {
        return 0;
    }

    @Override
    protected int getLandscapeWidth() {
        return 0;
    }



    private void observeInviteState() {
        // Uses this dialog as lifecycle owner, like the other observers. Any change closes the
        // dialog; false means the other anchor is busy.
        viewModel.getHostLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isHost) {
                // Dismisses the loading shown by a row click, whatever the outcome.
                LoadingDialogHelper.dismissLoading();
                if (!isHost) {
                    ToastUtil2.showShortResource(R.string.other_is_busy);
                }
                hide();
            }
        });
    }

    private void observeLinkStatus() {
        viewModel.getLinkingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLinking) {
                // Loading from a row click is also dismissed on any linking change.
                LoadingDialogHelper.dismissLoading();
                if (isLinking) {
                    hide();
                } else {
                    // A random match tapped while joined is held back until linking reports false;
                    // the flag ensures it starts only once.
                    if (waitingRandomMatch) {
                        viewModel.startRandomLink(null, null);
                        waitingRandomMatch = false;
                    }
                }
            }
        });
    }

    private void observeOnlineUsers() {
        viewModel.getOnlineUsersLiveData().observe(this, new Observer<OnlineUserWrapper>() {
            @Override
            public void onChanged(OnlineUserWrapper onlineUserWrapper) {
                // A null wrapper or an empty list shows no data, and the adapter keeps whatever
                // list it had before.
                if (onlineUserWrapper == null || FP.empty(onlineUserWrapper.userInfoList)) {
                    statusView.showNoData();
                } else {
                    statusView.hide();
                    adapter.setUserList(onlineUserWrapper.userInfoList);
                    // Rows become clickable only when the view model's user info map is empty and
                    // no random link has succeeded.
                    updateEmptyState(viewModel.getUserInfoMap().size() == 0 && !viewModel.isRandomLinkSuccess());
                }
            }
        });
    }


    private void observeRandomMatch() {
        viewModel.getDurationLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer duration) {
                // Any duration value hides the dialog and passes the duration on to the
                // random-match screen event.
                hide();
                EventBusUtil.post(new EBMessage.ShowRandomLinkMatch(duration));
            }
        });
    }

    private void observeSeats() {
        viewModel.getSeatsLiveData().observe(this, new Observer<List<SeatInfo>>() {
            @Override
            public void onChanged(List<SeatInfo> seatInfos) {
                // Only inviting seats count. For example, seats [LINKING, INVITING, NONE, NONE]
                // give count 1, so the button turns gray and unclickable and the rows are
                // disabled. Seats that are only LINKING leave everything enabled.
                int count = 0;
                for (SeatInfo seatInfo : seatInfos) {
                    if (seatInfo.micStatus == IMultiLinkConst.STATUS_INVITING) {
                        count++;
                    }
                }
                boolean isLinking = count != 0;
                if (!isLinking) {
                    randomMatchButton.setClickable(true);
                    randomMatchButton.setBackgroundResource(R.drawable.stream_pic_shape_round20dp);
                } else {
                    randomMatchButton.setClickable(false);
                    randomMatchButton.setBackgroundResource(R.drawable.gray_bg_round_20dp);
                }
                updateEmptyState(!isLinking);
            }
        });
    }

    private void updateEmptyState(boolean enable) {
        // Shared by the online-users and seats observers; the latest call overrides the earlier
        // one.
        adapter.setClickEnable(enable);
    }

    private void showInviteeAvatar(ImageView ivCover) {
        String avatar = null;

        try {
            // Any exception along this chain, such as a null current user, is logged and the image
            // view is left unchanged.
            avatar = viewModel.getCurrentUserInfo().userInfo.getAvatar();
        } catch (Exception e) {
            NLog.info("CommonDialogFragment", "showInviteeCover error:" + e.getMessage());
        }

        // A null avatar skips loading altogether.
        if (null != avatar) {
            ImageLoader.loadIfNotEmpty(avatar, ivCover);
        }
    }

    @Override
    protected void onBackKeyPressed() {
        hide();
    }

    @Override
    protected void initData() {
        // Starts the online-users fetch; its result reaches the list through observeOnlineUsers.
        viewModel.sytaToOnline(false);
    }

    @Override
    protected void initListener() {
        // Every observer uses this dialog as lifecycle owner, so updates stop with the dialog's
        // lifecycle.
        observeOnlineUsers();
        observeLinkStatus();
        observeInviteState();
        observeSeats();
        observeRandomMatch();

        // This dialog is the click listener for all four views, and onClick dispatches by
        // identity.
        firstLinkTip.setOnClickListener(this);
        searchView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        randomMatchButton.setOnClickListener(this);

        adapter.setOnItemClickListener(new LinkUserListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MultiLinkUserInfo userInfo) {
                // Loading is shown before the invite event is posted; the linking and host
                // observers dismiss it.
                LoadingDialogHelper.showLoadingWithCancel(getActivity(), false);
                EventBusUtil.post(new EBMessage.InviteUserEvent(userInfo, "only_link", LinkMethod.DOUBLE));
            }
        });
    }

    private void setFirstLinkTipVisible(boolean isVisible) {
        if (isVisible) {
            firstLinkTip.setVisibility(View.VISIBLE);
        } else {
            firstLinkTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == firstLinkTip) {
            showLinkGuide();
        } else if (v == searchView) {
            openSearch();
        } else if (v == settingView) {
            openInviteSetting();
        } else if (v == randomMatchButton) {
            // When already joined, random match is only flagged and logged, and starts later from
            // the linking observer; otherwise it starts at once.
            if (viewModel.isJoined()) {
                waitingRandomMatch = true;
                viewModel.logEvent("random match");
            } else {
                viewModel.startRandomLink(null, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception, such as missing arguments, is swallowed, so a failure in reporting does
        // not stop creation. "from" is "popup" when opened from the invite settings, otherwise
        // "streamerlive".
        try {
            boolean fromInviteSetting = getArguments().getBoolean(KEY_FROM_SHOW_SETTING, false);
            HashMap<String, String> params = new HashMap<>();
            params.put("from", fromInviteSetting ? "popup" : "streamerlive");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_set_enter", params);
        } catch (Exception ignored) {

        }
    }
}
