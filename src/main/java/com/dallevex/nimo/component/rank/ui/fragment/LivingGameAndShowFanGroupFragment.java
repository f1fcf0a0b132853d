/*
 * Shows the fan-group leaderboard of the current live room and switches between four panels: no
 * fan group created, an empty list for a viewer who has not joined, an empty list for a member,
 * and the filled list with an optional join banner. The room badge LiveData sets
 * currentRoomBadgeStatus (-1, 0 or 1), and every fetch requires status 0 or 1. Most fetches also
 * wait for mVisible, which becomes true when the message bus sends type 1. loadData asks the
 * presenter for ranks by mRoomId and mAnchorId, and the answer comes back through refreshRank or
 * refreshFail, which choose the panel by status. Rank changes pushed from RankFeatureSdk replace
 * the adapter data directly; the listener is added in initViewsAndEvents and removed in
 * onDestroyView.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.base.BaseFragment;
import com.dallevex.nimo.commons.views.widget.OnRefreshListener;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.adapter.GameAndShowVerticalFanRankAdapter;
import com.dallevex.nimo.component.rank.ui.presenter.LivingFanRankPresenterImpl;
import com.dallevex.nimo.component.rank.ui.view.ILivingFanRankView;
import com.dallevex.nimo.component.rank_api.RankFeatureSdk;
import com.dallevex.nimo.component.rank_api.listener.IFanRankChangeListener;
import com.dallevex.nimo.entity.transdown.RanksBean;
import com.dallevex.nimo.entity.transdown.TransDownFansRankChangeRsp;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.gift.api.GiftSdk;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.live_api.info.RoomInfo;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp;
import com.calnorel.wup.nimobase.GiftItem;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivingGameAndShowFanGroupFragment
        extends BaseFragment<ILivingFanRankView, LivingFanRankPresenterImpl> implements ILivingFanRankView, OnRefreshListener, View.OnClickListener, IFanRankChangeListener {

    private static final String TAG = "LivingGameAndShowFanRankVerticalDetailFragment";

    SnapPlayRecyclerView rankListView;
    View                 gameFanRankRoot;
    LinearLayout         lltNoFanGroup;         //未创建粉丝团
    RelativeLayout       fltNotFan;         //没有人加入粉丝团
    TextView             tvEmptyTip;       //提示文本
    TextView             tvJoinFans;      //加入粉丝团
    TextView             tvFanLink;       //粉丝规则
    ImageView            ivAvatar;        //头像
    TextView             tvFansDescription;  //粉丝团说明文字按钮
    private RoomInfo                        mRoom;
    private GameAndShowVerticalFanRankAdapter mAdapter;
    long                                    mRoomId;
    long                                    mAnchorId;
    /**
     * Set to true by the first message-bus event of type 1 and never reset in this class; it gates
     * onRefresh and the reload that the badge observer starts.
     */
    private boolean                            mVisible;
    //是否是游戏房间
    private boolean                            isGameRoom;

    //底部提示，未加入粉丝团时显示
    ShadowFrameLayout lltNotJoinGroup;
    TextView          tvSelfJoin;      //我要加入
    ImageView         ivRoyal;         //粉丝提示图标

    /**
     * Holds the last pushed change even when it belongs to another room, because onChange stores
     * it before checking the room id.
     */
    private TransDownFansRankChangeRsp rankChangeRsp;
    /**
     * Starting at -1 makes the fragment behave as if no fan group exists until badge data arrives,
     * so no fetch happens before that.
     */
    private int currentRoomBadgeStatus = -1;     //当前房间粉丝团状态：-1 未创建，0 未加入，1 已加入

    /**
     * Stays 0 until a badge response carries a non-empty id; it is used both to join and to look
     * up the gift name in the empty tip.
     */
    private int            ticketGiftId;
    private GiftItem       gift;

    public LivingGameAndShowFanGroupFragment() {
    }

    public static LivingGameAndShowFanGroupFragment newInstance() {
        return new LivingGameAndShowFanGroupFragment();
    }

    @Override
    protected void findView(View parentView) {
        super.findView(parentView);
        rankListView = parentView.findViewById(R.id.fan_rank_list_view);
        fltNotFan = parentView.findViewById(R.id.flt_not_fan);
        ivAvatar = parentView.findViewById(R.id.iv_avatar);
        tvEmptyTip = parentView.findViewById(R.id.tv_empty_tip);
        lltNoFanGroup = parentView.findViewById(R.id.llt_no_fan_group);
        tvJoinFans = parentView.findViewById(R.id.tv_join_fans);
        tvFanLink = parentView.findViewById(R.id.tv_fan_link);
        tvFansDescription = parentView.findViewById(R.id.tv_fans_description);
        gameFanRankRoot = parentView.findViewById(R.id.game_fan_rank_root);
        lltNotJoinGroup = parentView.findViewById(R.id.lay_bottom_tip);
        tvSelfJoin = parentView.findViewById(R.id.tv_self_join);
        ivRoyal = parentView.findViewById(R.id.iv_royal);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_fan_rank_layout;
    }

    @Override
    protected View getLoadingTargetView() {
        return gameFanRankRoot;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter center) {

    }


    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Initial ids only; the room-info observer below overwrites both whenever a non-null
        // RoomInfo arrives.
        mRoomId = LiveFeatureSdk.getRoomId();
        mAnchorId = LiveFeatureSdk.getAnchorId();
        View headView = getLayoutInflater().inflate(R.layout.living_fan_rank_head, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rankListView.setLayoutManager(layoutManager);
        mAdapter = new GameAndShowVerticalFanRankAdapter(getContext());
        rankListView.setRecycleViewAdapter(mAdapter);
        rankListView.addHeaderView(headView);
        ivRoyal.setImageResource(R.drawable.ic_fans_tip);
        ivRoyal.setVisibility(View.VISIBLE);
        tvSelfJoin.setOnClickListener(this);
        tvJoinFans.setOnClickListener(this);
        tvFanLink.setOnClickListener(this);
        tvFansDescription.setOnClickListener(this);
        rankListView.setRefreshEnabled(true);
        rankListView.setOnRefreshListener(this);
        lltNotJoinGroup.setOnClickListener(this);
        // The spinner starts at once and is stopped only in refreshRank or refreshFail.
        rankListView.setRefreshing(true);
        tvFansDescription.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvFansDescription.getPaint().setAntiAlias(true);
        RoomInfo info = (RoomInfo) LiveFeatureSdk.getRoomInfoLiveData().getValue();
        if (info != null) {
            mRoom = (RoomInfo) LiveFeatureSdk.getRoomInfoLiveData().getValue();
            isGameRoom = (mRoom.businessType == 1);
        }
        // All three observers use this fragment as lifecycle owner, so they stop with it; they are
        // skipped when the activity is already invalid.
        if (!CommonViewUtil.isInvalidActivity(getActivity())) {
            LiveFeatureSdk.getRoomInfoLiveData().observe(this, new Observer<RoomInfo>() {
                @Override
                public void onChanged(RoomInfo roomInfo) {
                    if (roomInfo == null)
                        return;
                    mRoom = roomInfo;
                    mRoomId = roomInfo.id;
                    mAnchorId = roomInfo.anchorId;
                    isGameRoom = (mRoom.businessType == 1);
                }
            });
            LiveFeatureSdk.getRoomBadgeLiveData().observe(this, new Observer<GetBadgeInfoListRsp>() {
                @Override
                public void onChanged(@Nullable GetBadgeInfoListRsp getBadgeInfoRsp) {
                    if (getBadgeInfoRsp != null) {
                        currentRoomBadgeStatus = getBadgeInfoRsp.currentRoomBadgeStatus;
                        // An empty id keeps the previous value; a non-numeric one would make
                        // parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(getBadgeInfoRsp.ticketGiftId)) {
                            ticketGiftId = Integer.parseInt(getBadgeInfoRsp.ticketGiftId);
                        }
                        LogUtil.d(TAG, "currentRoomBadgeStatus=%d", currentRoomBadgeStatus);
                        // Status -1 switches to the no-group panel without fetching, and status 1
                        // hides the join banner and reloads only if the page is already visible.
                        // Status 0 changes nothing here; its banner appears only once ranks
                        // arrive, in showNotEmptyFanRank.
                        if (currentRoomBadgeStatus == -1) {
                            showNoCreateFanGroup();
                        } else if (currentRoomBadgeStatus == 1) {
                            lltNotJoinGroup.setVisibility(View.GONE);
                            if (mVisible) {
                                loadData();
                            }
                        }
                    }
                }
            });
            NiMoMessageBus.get().with("messagebus_fans_rank_fragment", Integer.class).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer type) {
                    // Unboxing the Integer means a null message would throw NullPointerException.
                    // mVisible is set even when status is -1, so a later badge change to 1
                    // triggers the load.
                    if (type == 1) {
                        if (currentRoomBadgeStatus == 0 || currentRoomBadgeStatus == 1) {
                            if (currentRoomBadgeStatus == 0) {
                                dataShowFanListReport();
                            }
                            loadData();
                        }
                        mVisible = true;
                    }
                }
            });
        }
        mAdapter.setOnItemViewClickListener(new GameAndShowVerticalFanRankAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(RanksBean info, int position) {
                gameShowUserInfoDialog(info.getUdbUserId());
            }
        });
        // A room switch goes through onRefresh, so it still needs mVisible and status 0 or 1
        // before anything loads.
        LiveFeatureSdk.getRoomIdLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong != null) {
                    onRefresh();
                }
            }
        });

        RankFeatureSdk.INSTANCE.addFanRankListener(this);
    }

    @Override
    public void onChange(@NonNull TransDownFansRankChangeRsp rsp) {
        LogUtil.d("LivingGameAndShowFanRankVerticalDetailFragment", "onEventMainThread-TYPE_FAN_RANK-call");
        rankChangeRsp = rsp;
        if (rankChangeRsp.getRoomId() != mRoomId)
            return;
        if (rankChangeRsp.getRanks() == null || rankChangeRsp.getRanks().size() <= 0)
            return;
        if(mAdapter != null) {
            mAdapter.clear();
            mAdapter.setData(rankChangeRsp.getRanks());
        }
    }


    @Override
    public void onClick(View v) {
        if (v == tvSelfJoin) {
            dataReport(false);
            RankFeatureSdk.INSTANCE.showEnterFanGroupDialog(this, "fan_rank");
        } else if (v == tvJoinFans) {
            dataReport(true);
            RankFeatureSdk.INSTANCE.joinFans(getContext(), ticketGiftId, mAnchorId, "fan_rank");
        } else if (v == tvFanLink) {
            DataReportManager.getInstance().reportEvent("usr/click/fandetail/fanlistempty", null);
            if (CommonViewUtil.isInvalidActivity(getActivity())) {
                return;
            }
            RankFeatureSdk.INSTANCE.showFanGroupDescH5(getActivity());
        } else if (v == tvFansDescription) {
            DataReportManager.getInstance().reportEvent("usr/click/fandetail/nocreate", null);
            if (CommonViewUtil.isInvalidActivity(getActivity())) {
                return;
            }
            RankFeatureSdk.INSTANCE.showFanGroupDescH5(getActivity());
        }
    }

    private void setAvatarImg() {
        // Without a room or an avatar URL, ivAvatar keeps whatever it showed before.
        if (mRoom != null && !CommonUtil.isEmpty(mRoom.anchorAvatarUrl)) {
            ImageLoadManager.getInstance().with(getContext()).url(mRoom.anchorAvatarUrl).into(ivAvatar);
        }
    }

    /**
     * Status -1 panel; it also hides the join banner.
     */
    private void showNoCreateFanGroup() {
        rankListView.setVisibility(View.GONE);
        fltNotFan.setVisibility(View.GONE);
        lltNoFanGroup.setVisibility(View.VISIBLE);
        lltNotJoinGroup.setVisibility(View.GONE);
    }

    /**
     * Status 0 panel with no ranks; it shows both the join button and the rules link.
     */
    private void showEmptyFanRank() {
        rankListView.setVisibility(View.GONE);
        fltNotFan.setVisibility(View.VISIBLE);
        tvJoinFans.setVisibility(View.VISIBLE);
        tvFanLink.setVisibility(View.VISIBLE);
        lltNoFanGroup.setVisibility(View.GONE);
        lltNotJoinGroup.setVisibility(View.GONE);
        setAvatarImg();
        // When the gift is not found, tvEmptyTip keeps its earlier text.
        gift = GiftSdk.getGiftById(ticketGiftId);
        if (gift != null) {
            String tip = String.format(ResourceUtils.getString(R.string.leaderboard_fans_empty), gift.sGiftName);
            SpannableStringBuilder builder = new SpannableStringBuilder(tip);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.common_text_purple));
            // The span colours the first occurrence of the gift name, for example a tip "Send Rose
            // to join" with name "Rose" gives indexOf 5 and a span from 5 to 9. The formatted text
            // must contain the name, because indexOf returns -1 otherwise and setSpan rejects a
            // negative start.
            builder.setSpan(redSpan, tip.indexOf(gift.sGiftName), tip.indexOf(gift.sGiftName) +
                    gift.sGiftName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEmptyTip.setText(builder);
        }
    }

    /**
     * Member with no ranks: the join and rules buttons are hidden and a fixed tip is shown instead
     * of the gift-based one.
     */
    private void showEmptyFanRankButJoined() {
        rankListView.setVisibility(View.GONE);
        fltNotFan.setVisibility(View.VISIBLE);
        tvJoinFans.setVisibility(View.GONE);
        tvFanLink.setVisibility(View.GONE);
        lltNoFanGroup.setVisibility(View.GONE);
        lltNotJoinGroup.setVisibility(View.GONE);
        setAvatarImg();
        tvEmptyTip.setText(ResourceUtils.getString(R.string.fanlist_empty_tip2));
    }


    /**
     * The banner appears for status 0 unless getDeviceType() returns 3; for status -1 the banner
     * keeps its current visibility.
     */
    private void showNotEmptyFanRank() {
        rankListView.setVisibility(View.VISIBLE);
        fltNotFan.setVisibility(View.GONE);
        lltNoFanGroup.setVisibility(View.GONE);
        if (currentRoomBadgeStatus == 0 && NiMoAppApi.getDeviceType() != 3) {
            lltNotJoinGroup.setVisibility(View.VISIBLE);
        } else if (currentRoomBadgeStatus == 1) {
            lltNotJoinGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RankFeatureSdk.INSTANCE.removeFanRankListener(this);
    }

    @Override
    public void onRefresh() {
        // Called by pull-to-refresh and by room-id changes; it loads nothing until the page is
        // visible and the status is 0 or 1.
        if (mVisible) {
            if (currentRoomBadgeStatus == 0 || currentRoomBadgeStatus == 1) {
                loadData();
            }
        }
    }


    private void gameShowUserInfoDialog(long uid) {
        if (CommonViewUtil.isInvalidActivity(getActivity())) {
            return;
        }
        LiveFeatureSdk.showUserCard(getActivity(),uid, "from_game_rank", false);
    }

    @Override
    public void refreshFail(String message) {
        rankListView.setRefreshing(false);
        if (currentRoomBadgeStatus == 0) {
            showEmptyFanRank();
        } else if (currentRoomBadgeStatus == -1) {
            showNoCreateFanGroup();
        }
        toggleShowError(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry checks only the status, not mVisible.
                if (currentRoomBadgeStatus == 0 || currentRoomBadgeStatus == 1) {
                    loadData();
                }
            }
        });
    }


    @Override
    public void refreshRank(List<RanksBean> fanRanksList) {
        rankListView.setRefreshing(false);
        if (fanRanksList != null && fanRanksList.size() > 0) {
            showNotEmptyFanRank();
            if(mAdapter != null) {
                mAdapter.clear();
                mAdapter.setData(fanRanksList);
            }
        } else {
            if (currentRoomBadgeStatus == 0) {
                showEmptyFanRank();
            } else if (currentRoomBadgeStatus == -1) {
                showNoCreateFanGroup();
            } else if (currentRoomBadgeStatus == 1) {
                showEmptyFanRankButJoined();
            }
        }
    }


    private void loadData() {
        // Uses the current mRoomId and mAnchorId, which the room-info observer may have replaced
        // since initViewsAndEvents.
        presenter.getFanRankList(mRoomId, mAnchorId);
    }


    @Override
    public LivingFanRankPresenterImpl createPresenter() {
        return new LivingFanRankPresenterImpl();
    }

    private void dataShowFanListReport() {
        Map<String, String> map = new HashMap<>();
        map.put("screen", "notfull");
        DataReportManager.getInstance().reportEvent("sys/show/joinbutton/fanlist", map);
    }

    /**
     * true is passed by the join button in the empty panel and false by the banner button, and
     * each logs its own event name.
     */
    private void dataReport(boolean isShow) {
        Map<String, String> map = new HashMap<>();
        map.put("screen", "notfull");
        if (isShow) {
            DataReportManager.getInstance().reportEvent("usr/click/joinbutton/fanlistempty", map);
        } else {
            DataReportManager.getInstance().reportEvent("usr/click/joinbutton/fanlist", map);
        }
    }
}
