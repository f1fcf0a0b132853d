/*
 * Abstract base for a live-room leaderboard page. It shows a refreshable ranking list and, below
 * it, a bar with the signed-in user's own rank or a login prompt. initViewsAndEvents creates the
 * view model, wires the list and the bottom bar, and observes three LiveData streams: full ranks,
 * current ranks and the user's own rank. It then registers with RankFeatureSdk and starts a
 * refresh. onRefresh asks the view model for data, and the observers route each answer to
 * refreshRank or refreshFail. Mystery mode, when that feature exists, swaps the bar's name and
 * avatar. Subclasses supply the adapter and the gift action.
 */
package com.dallevex.nimo.component.rank.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.commons.base.BaseViewPagerFragment;
import com.dallevex.nimo.commons.views.widget.OnRefreshListener;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.component.rank.ui.adapter.BaseRankAdapter;
import com.dallevex.nimo.component.rank.ui.dialog.OpenMysteryConfirmDialog;
import com.dallevex.nimo.component.rank.ui.viewmodel.LivingRankViewModel;
import com.dallevex.nimo.component.rank_api.IMysteryApi;
import com.dallevex.nimo.component.rank_api.RankFeatureSdk;
import com.dallevex.nimo.component.rank_api.listener.ICurrentRankChangeListener;
import com.dallevex.nimo.component.rank_api.listener.IRankChangeListener;
import com.dallevex.nimo.entity.transdown.TransDownRankChangeRsp;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.live_api.info.RoomInfo;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.login.server.event.LoginStateEvent;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;
import com.calnorel.wup.nimorank.UserRankInfo;

import huya.com.image.manager.ImageLoadManager;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as refresh listener and as both rank-change listener types. Subclasses must implement
 * getAdapter and jumpToGift.
 */
public abstract class BaseLivingRankFragment extends BaseViewPagerFragment implements OnRefreshListener, IRankChangeListener, ICurrentRankChangeListener {

    protected SnapPlayRecyclerView rankListView;
    protected ImageView ivAvatar;
    protected RelativeLayout fltNotRank;
    protected ImageView ivMysterySwitch;
    protected TextView btnGift;
    protected TextView tvRank, tvTip, tvName, tvGo, tvDiamond;
    protected View rankRoot;
    protected ShadowFrameLayout layBottomTip;
    protected ShadowFrameLayout layNoLoginTip;
    protected BaseRankAdapter mAdapter;
    protected TextView tvContent;
    protected TextView tvLogin;
    protected AvatarView mTipAvatarView;

    /**
     * Lets only the first non-empty list scroll to the user's own row. Later refreshes then keep
     * the user's scroll position.
     */
    protected boolean scrollToMyOnce = true;
    /**
     * When true, only current-rank data is requested and shown, and pushed rank changes are
     * ignored. When false, onRefresh also requests the full list. No code in this class writes it.
     */
    protected boolean isCurrentType  = true;

    /**
     * Last value from the own-rank stream. Null means the user has no rank yet, and the bar shows
     * "--".
     */
    protected UserRankInfo mUserRankInfo;
    protected LivingRankViewModel mLivingRankViewModel;
    protected long mRoomId;
    protected long mAnchorId;

    /**
     * Must run before initViewsAndEvents, because initBottomTip looks up child views inside
     * layBottomTip and layNoLoginTip.
     */
    @Override
    protected void findView(View mRootView) {
        rankListView = mRootView.findViewById(R.id.rank_list_view);
        ivAvatar = mRootView.findViewById(R.id.iv_avatar);
        fltNotRank = mRootView.findViewById(R.id.flt_not_rank);
        btnGift = mRootView.findViewById(R.id.btn_gift);
        rankRoot = mRootView.findViewById(R.id.rank_root);
        layBottomTip = mRootView.findViewById(R.id.lay_contribute_bottom_tip);
        layNoLoginTip = mRootView.findViewById(R.id.lay_bottom_tip);
    }

    @Override
    protected View getLoadingTargetView() {
        return rankRoot;
    }

    @Override
    protected void initViewsAndEvents() {
        // The view model is scoped to this fragment, so it is shared by the observers registered
        // below.
        mLivingRankViewModel = ViewModelProviders.of(this).get(LivingRankViewModel.class);
        // At this point the anchor avatar loads only if the no-rank layout is already visible.
        // showNotRankData calls this again later.
        setAvatarImg();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rankListView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before any observer fires, because refreshFail reads its item
        // count.
        mAdapter = getAdapter();
        rankListView.setRecycleViewAdapter(mAdapter);
        rankListView.setRefreshEnabled(true);
        rankListView.setOnRefreshListener(this);
        // The gift button acts only when the device type is 1. On other types the tap does nothing
        // here.
        btnGift.setOnClickListener(v -> {
            if (NiMoAppApi.getDeviceType() == 1) {
                jumpToGift();
            }
        });

        initBottomTip();

        // The full-list observer ends the pull-to-refresh on every update. Unlike the current-list
        // observer, it ignores isCurrentType, and a null bean always goes to refreshFail.
        mLivingRankViewModel.getObserveContributeRank().observe(this, new Observer<RankBean>() {
            @Override
            public void onChanged(@Nullable RankBean rankBean) {
                rankListView.endRefresh();
                if (rankBean != null) {
                    refreshRank(rankBean.data.getRanks());
                } else {
                    refreshFail("");
                }
            }

        });
        // Ends the refresh even when the update is then ignored. A null bean while room status is
        // -1 shows the empty-rank view instead of an error.
        mLivingRankViewModel.getObserveCurrentContributeRank().observe(this, new Observer<RankBean>() {
            @Override
            public void onChanged(@Nullable RankBean rankBean) {
                rankListView.endRefresh();
                if (!isCurrentType) {
                    return;
                }
                if (rankBean != null) {
                    refreshRank(rankBean.data.getRanks());
                } else {
                    if (LiveFeatureSdk.getRoomStatus() == -1) {
                        refreshRank(null);
                    } else {
                        refreshFail("");
                    }
                }

            }
        });

        // Stores the user's own rank and rebuilds the bottom bar with it.
        mLivingRankViewModel.getObserveMineRank().observe(this, new Observer<UserRankInfo>() {
            @Override
            public void onChanged(@Nullable UserRankInfo userRankInfo) {
                mUserRankInfo = userRankInfo;
                updateBottomTip();
            }
        });

        // These registrations are undone in onDestroyView, so a destroyed view is not left as a
        // listener.
        RankFeatureSdk.INSTANCE.addCurrentRankListener(this);
        RankFeatureSdk.INSTANCE.addRankListener(this);
        rankListView.startRefresh();
    }

    /**
     * Pushed rank changes are dropped when the fragment is detached. They only trigger a reload in
     * full-list mode, because current-mode updates arrive through the other onChange.
     */
    @Override
    public void onChange(@NonNull TransDownRankChangeRsp transDownRankChangeRsp) {
        if (!isAdded())
            return;

        if (!isCurrentType) {
            rankListView.startRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RankFeatureSdk.INSTANCE.removeCurrentRankListener(this);
        RankFeatureSdk.INSTANCE.removeRankListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(@Nullable EventCenter eventCenter) {
        super.onEventComing(eventCenter);
    }

    /**
     * 初始化底部布局
     */
    private void initBottomTip() {
        // These views live inside layBottomTip. The login prompt views below live inside
        // layNoLoginTip.
        tvRank = layBottomTip.findViewById(R.id.tv_rank);
        tvName = layBottomTip.findViewById(R.id.tv_name);
        tvTip = layBottomTip.findViewById(R.id.tv_tip);
        tvGo = layBottomTip.findViewById(R.id.tv_go);
        ivMysterySwitch = layBottomTip.findViewById(R.id.iv_mystery_switch);
        tvDiamond = layBottomTip.findViewById(R.id.tv_diamond);
        mTipAvatarView = layBottomTip.findViewById(R.id.avatar);

        tvLogin = layNoLoginTip.findViewById(R.id.tv_self_join);
        tvContent = layNoLoginTip.findViewById(R.id.tv_content);
        tvContent.setText(ResourceUtils.getString(R.string.liveroom_login));
        tvLogin.setText(ResourceUtils.getString(R.string.liveroom_leaderboard3));

        tvLogin.setOnClickListener(v -> jumpToGift());
        tvGo.setOnClickListener(v -> jumpToGift());

        // In full-screen rooms both bars get a dark background, and their text turns light to stay
        // readable.
        if (LiveFeatureSdk.getRoomFullScreen()) {
            layNoLoginTip.changeView().setBackgroundColor(ResourceUtils.getColor(R.color.color_333333));
            layBottomTip.changeView().setBackgroundColor(ResourceUtils.getColor(R.color.color_333333));

            tvTip.setTextColor(ResourceUtils.getColor(R.color.color_f0ffffff));
            tvName.setTextColor(ResourceUtils.getColor(R.color.color_f0ffffff));
            tvContent.setTextColor(ResourceUtils.getColor(R.color.color_f0ffffff));
        }


        // 观察神秘人开关是否打开
        IMysteryApi mysteryApi = FeatureManager.getFeature(IMysteryApi.class);
        if (mysteryApi != null) {
            mysteryApi.observeMysteryOpen()
                    .observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isMysteryOpen) {
                            updateUserName();
                            updateMysterySwitchIcon();
                            updateAvatar(UserMgr.getInstance().getUserInfo());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });

            // The dialog opens with the current mystery state. Confirming passes the user's choice
            // to switchSolvoTo, and cancelling leaves it unchanged.
            ivMysterySwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpenMysteryConfirmDialog dialog = OpenMysteryConfirmDialog.newInstance(
                            FeatureManager.getFeature(IMysteryApi.class).isMysteryOpen());
                    dialog.setOnConfirmListener(new OpenMysteryConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(boolean shouldOpenMystery) {
                            FeatureManager.getFeature(IMysteryApi.class)
                                    .switchSolvoTo(shouldOpenMystery);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(getChildFragmentManager(), "OpenMysteryConfirmDialog");
                }
            });
        }

        // Draws the bar once before any rank data arrives.
        updateBottomTip();
    }

    /**
     * Delivered on the main thread. A login or logout changes which bar is shown, and it also
     * reloads the rank data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(LoginStateEvent loginStateEvent) {
        updateBottomTip();
        onRefresh();
    }

    /**
     * Current-rank data is requested on every refresh. The full list is requested only when
     * isCurrentType is false.
     */
    @Override
    public void onRefresh() {
        if (!isCurrentType) {
            mLivingRankViewModel.reqContributeRankData();
        }
        mLivingRankViewModel.reqCurrentContributeRankData();
    }

    protected abstract BaseRankAdapter getAdapter();

    protected abstract void jumpToGift();

    /**
     * 请求失败
     */
    public void refreshFail(String tips) {
        if (mAdapter.getItemCount() == 0) {
            toggleShowError(true, tips, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rankListView.setRefreshing(true);
                    hideException();
                }
            });
        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_error));
        }
    }

    /**
     * 刷新数据
     */
    public void refreshRank(List<RankBean.Data.Rank> list) {
        if (list != null && list.size() > 0) {
            hideException();
            if (rankListView.getVisibility() != View.VISIBLE) {
                rankListView.setVisibility(View.VISIBLE);
            }
            fltNotRank.setVisibility(View.GONE);
            mAdapter.setData(list);
            if (scrollToMyOnce) {
                ((LinearLayoutManager) rankListView.getLayoutManager()).scrollToPositionWithOffset(mAdapter.getMyPosition(), 200);
                scrollToMyOnce = false;
            }
        } else {
            showNotRankData();
        }
    }

    /**
     * 显示暂无排行数据
     */
    private void showNotRankData() {
        rankListView.setVisibility(View.GONE);
        fltNotRank.setVisibility(View.VISIBLE);
        setAvatarImg();
    }

    /**
     * 设置暂无排行头像
     */
    protected void setAvatarImg() {
        String url = "";
        RoomInfo roomInfo = LiveFeatureSdk.getRoomInfoLiveData().getValue();
        if (roomInfo != null) {
            url = roomInfo.anchorAvatarUrl;
        }
        if (url != null && !url.equals("") && fltNotRank.getVisibility() == View.VISIBLE) {
            ImageLoadManager.getInstance().with(getContext()).url(url).into(ivAvatar);
        }
    }

    /**
     * Does nothing when the host activity is invalid. Otherwise it opens the user card, tagged
     * with the "from_game_rank" source.
     */
    protected void showUserCard(long uid, boolean isGuard) {
        if (CommonViewUtil.isInvalidActivity(getActivity())) {
            return;
        }
        LiveFeatureSdk.showUserCard(getActivity(), uid, "from_game_rank", isGuard);
    }

    /**
     * Both bars are hidden first, so at most one is ever visible. Device type 3 shows neither, a
     * logged-out user sees the login prompt, and a logged-in user sees the rank bar.
     */
    protected void updateBottomTip() {
        layNoLoginTip.setVisibility(View.GONE);
        layBottomTip.setVisibility(View.GONE);

        // Device type 3 shows no bottom tip
        if (NiMoAppApi.getDeviceType() == 3) {
            return;
        }
        if (!UserMgr.getInstance().isLogged()) {
            layNoLoginTip.setVisibility(View.VISIBLE);
            return;
        }

        // The user counts as unranked when there is no info, rankStatus is 1, or the score is 0.
        // For example, rank 7 with score 1234.7 shows "7" and "1234", because the cast to int
        // truncates; score 0 shows "--" with the Go button and tip.
        boolean notRank = mUserRankInfo == null || mUserRankInfo.rankStatus == 1 || mUserRankInfo.score == 0.0;

        String rank = "--";
        if (!notRank && mUserRankInfo != null) {
            rank = "" + mUserRankInfo.rank;
            int diamond = (int) mUserRankInfo.score;
            // When the user is unranked, tvDiamond keeps its old text but is hidden below.
            tvDiamond.setText("" + diamond);
        }

        updateAvatar(UserMgr.getInstance().getUserInfo());
        updateUserName();

        tvRank.setText(rank);
        layBottomTip.setVisibility(View.VISIBLE);

        if (notRank) {
            tvDiamond.setVisibility(View.GONE);
            tvGo.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvDiamond.setVisibility(View.VISIBLE);
            tvGo.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }
        updateMysterySwitchIcon();
    }

    /**
     * The switch is shown only when the mystery feature is present, reports isMystery, and the
     * user is logged in. The icon then reflects whether mystery mode is currently open.
     */
    private void updateMysterySwitchIcon() {
        IMysteryApi mysteryApi = FeatureManager.getFeature(IMysteryApi.class);
        if (mysteryApi != null && mysteryApi.isMystery() && UserMgr.getInstance().isLogged()) {
            ivMysterySwitch.setVisibility(View.VISIBLE);

            if (mysteryApi.isMysteryOpen()) {
                ivMysterySwitch.setImageResource(R.drawable.icon_mystery_switch_opened);
            } else {
                ivMysterySwitch.setImageResource(R.drawable.icon_mystery_switch_open);
            }
        } else {
            ivMysterySwitch.setVisibility(View.GONE);
        }
    }

    /**
     * With mystery open, the masked name is shown. Otherwise " s" is appended to the nickname, and
     * the range name.length()-1 to name.length() covers only that trailing "s"; for "Ann" that is
     * 4 to 5 of "Ann s". The range is passed to getImageText together with the sex drawable and
     * the dp12 dimension resource id.
     */
    private void updateUserName() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String name = userInfo.nickName + " s";
        IMysteryApi mysteryApi = FeatureManager.getFeature(IMysteryApi.class);
        if (mysteryApi != null && mysteryApi.isMysteryOpen()) {
            tvName.setText(mysteryApi.mysteryName());
        } else {
            int dp12 = R.dimen.dp12;
            tvName.setText(TextHelper.getImageText(name, getSexResId(userInfo.sex),
                    dp12, dp12, name.length() - 1, name.length()));
        }
    }

    /**
     * Update avatar info.
     */
    private void updateAvatar(UserInfo userInfo) {
        if (userInfo == null || mTipAvatarView == null) {
            return;
        }
        IMysteryApi mysteryApi = FeatureManager.getFeature(IMysteryApi.class);
        if (mysteryApi != null && mysteryApi.isMysteryOpen()) {
            mTipAvatarView.setMysteryAvatar(mysteryApi.mysteryAvatarUrl(false));
            mTipAvatarView.setBorderWidth(ResourceUtils.getDimenInt(R.dimen.dp2));
        } else {
            mTipAvatarView.setAvatar(userInfo.avatarUrl, userInfo.dynamicAvatarBoxUrl);
            mTipAvatarView.setBorderWidth(ResourceUtils.getDimenInt(R.dimen.dp0));
        }
    }

    /**
     * Maps sex 1 to the male icon and 2 to the female icon. Any other value, including 0 or
     * negatives, gets the "other" icon.
     */
    public static int getSexResId(int sex) {
        int sexResId = R.drawable.ic_user_info_other;
        if (sex == 1) {
            sexResId = R.drawable.ic_male;
        } else if (sex == 2) {
            sexResId = R.drawable.ic_female;
        }
        return sexResId;
    }

    /**
     * Implements {@link ICurrentRankChangeListener}
     */
    @Override
    public void onChange(@NonNull CurrentLiveRankRsp currentLiveRankRsp) {
        if (!isAdded())
            return;

        mLivingRankViewModel.transformCurrentBean(currentLiveRankRsp);
    }

}
