/*
 * Shows the detail part of a user card inside a scroll view: name, sex and country icons, bio, a
 * row of privilege items, an SVIP entry and a medal area, and opens web pages or dialogs when
 * those items are tapped. The constructor inflates the layout and creates the privilege child
 * views in code. init must then receive the owning UserCardDialog, which wires the click handlers
 * and the union observer, before refreshUI runs, since refreshUI reads the clicked user, privilege
 * list and gift wall from that dialog. refreshUI places each privilege item by its iType, sizes it
 * for the row, then fills the header text and icons. updateRsp stores switch flags, and the
 * wealth-hiding flag it sets only affects rows built by a later refreshUI.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.bean.WarpResponse;
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp;
import com.dallevex.nimo.utils.JsUrlBuilder;
import com.dallevex.nimo.minebase.widget.view.UserCardHorizontalScrollView;
import com.dallevex.nimo.minebase.widget.view.UserSVipLayout;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.user_card.extend.UserCardView;
import com.dallevex.nimo.usercard.ui.UserCardDetailTipsLayout;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.view.UserCardExtendView;
import com.dallevex.nimo.vipstyle.impl.SVipModelImpl;
import com.dallevex.nimo.vipstyle.model.ISVipModel;
import com.calnorel.wup.svipservant.GetSVipInfoRsp;
import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.calnorel.wup.userinfocard.EnterEffectWallOverview;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements UserCardView through init and refreshUI; updateRsp, updateDetailMedal and
 * updateGarage take further data from outside.
 */
public class UserCardDetailsLayout extends ScrollView implements UserCardView {

    /**
     * Flags handed to addSecondaryDialog by the click handlers, one per kind of secondary page.
     */
    private final static int TAG_ROYAL = 1; //皇室
    private final static int TAG_STREAMER_LEVEL = 2; //主播等级
    private final static int TAG_FANS = 3; //粉丝
    private final static int TAG_WEALTH = 4; //财富值
    private final static int TAG_FAMILY = 5; //家族

    public View rootView;
    public TextView tvName;
    public LinearLayout llRoot;
    public TextView tvAnnouncement;
    public ImageView imgSex;
    public ImageView imgCountry;
    public UserCardHorizontalScrollView svIconText;
    public LinearLayout llScroll;
    public UserCardDetailTipsLayout userCardDetailTipsLayout;
    public LinearLayout llAnnouncement; //签名

    public FrameLayout svipContainerLayout; //SVIP
    public DetailsMedalLayout detailsMedal;

    /**
     * Created in code by the constructor; userSVipLayout goes into svipContainerLayout and each
     * DetailsChildLayout into llScroll, both only from addDetailsChild.
     */
    public UserSVipLayout userSVipLayout;
    public DetailsChildLayout userLevelLayout;
    public DetailsChildLayout detailsRoyal;  //皇室
    public DetailsChildLayout detailsFans;
    public DetailsChildLayout detailsStreamerLevel;  
    public DetailsChildLayout detailsWealthValue;
    public DetailsChildLayout detailsFamily;

    /**
     * Privilege entries of the clicked user, taken from the dialog in refreshUI and never null
     * after that; addDetailsChild scans it to shift indexes past the SVIP entry.
     */
    private List<CradPrivilegeInfo> mDetailList;
    /**
     * Null until refreshUI copies it from the dialog, so jumpUnionBadgeInfo and showStreamLevel
     * return early before then.
     */
    private ClickedUserInfo mClickedUserInfo;

    /**
     * Owning dialog, set in init and read by refreshUI and the click handlers, so init must run
     * first.
     */
    private UserCardDialog mContext;

    /**
     * Owner ids of the last fan-club or fan-badge entry seen by addDetailsChild.
     */
    private long mFanAnchorId;
    private long mFanRoomId;

    private ISVipModel mSVipModel;
    /**
     * Holds the SVIP info fetches started from the SVIP click; disposed in onDetachedFromWindow.
     */
    private CompositeDisposable mSubscriptions;

    /**
     * Set only by updateRsp, and only ever to true, from the FOLLOWERS_DETAIL and FOLLOWING_DETAIL
     * switches.
     */
    private boolean isFollowerOpen = false;
    private boolean isFollowingOpen = false;

    /**
     * Set to true by updateRsp from the UserHiddenWealthValue switch and reset to false by
     * addDetailsChild when the logged-in user views their own card; read when the wealth row is
     * filled.
     */
    private boolean isHideWealth = false;
    /**
     * Last response given to updateRsp, stored before any of its checks, so it may be null.
     */
    private GetUserInfoCardRsp getUserInfoCardRsp;

    /**
     * Both shorter constructors chain to the three-argument one, which does all the setup.
     */
    public UserCardDetailsLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserCardDetailsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCardDetailsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates straight into this ScrollView; every findViewById below then reads from the
        // inflated tree, so those ids must exist in that layout.
        rootView = inflate(context, R.layout.laytout_user_info_details_sdk, this);
        tvName = rootView.findViewById(R.id.tv_nick_name);
        llRoot = rootView.findViewById(R.id.lay_root);
        tvAnnouncement = rootView.findViewById(R.id.tv_announcement);
        imgSex = rootView.findViewById(R.id.img_sex);
        imgCountry = rootView.findViewById(R.id.img_country);
        svIconText = rootView.findViewById(R.id.sv_icon_text);
        llScroll = rootView.findViewById(R.id.ll_scroll);
        userCardDetailTipsLayout = rootView.findViewById(R.id.user_card_detail_tips_layout);
        llAnnouncement = rootView.findViewById(R.id.ll_announcement);
        svipContainerLayout = rootView.findViewById(R.id.svip_layout);
        detailsMedal = rootView.findViewById(R.id.layout_medal);
        // These views are not part of the inflated layout; they stay detached until
        // addDetailsChild adds the ones whose iType appears in the privilege list.
        userSVipLayout = new UserSVipLayout(getContext());
        userLevelLayout = new DetailsChildLayout(context);
        detailsRoyal = new DetailsChildLayout(context);
        detailsFans = new DetailsChildLayout(context);
        detailsStreamerLevel = new DetailsChildLayout(context);
        detailsWealthValue = new DetailsChildLayout(context);
        detailsFamily = new DetailsChildLayout(context);
        mSVipModel = new SVipModelImpl();
        mSubscriptions = new CompositeDisposable();
    }

    /**
     * Appends an extra view at the end of llRoot; null is ignored.
     */
    public void addExtendView(UserCardExtendView view) {
        if (view != null) {
            llRoot.addView(view);
        }
    }

    public UserCardDetailTipsLayout getUserCardDetailTipsLayout() {
        return userCardDetailTipsLayout;
    }

    @Override
    public void init(UserCardDialog context) {
        // Stored first because every listener below reads mContext when it fires.
        mContext = context;
        detailsMedal.init(context);

        userCardDetailTipsLayout.updateListener(new UserCardDetailTipsLayout.IOnClickListener() {
            @Override
            public void onFollowerClick() {
            }

            @Override
            public void onFollowingClick() {
                if (mContext == null) {
                    return;
                }
                if (getUserInfoCardRsp != null){
                    ClickedUserInfo clickedInfo = getUserInfoCardRsp.tClickedInfo;
                }
            }

            // Opens the viewer level web page only while the dialog is attached to an activity.
            @Override
            public void onUserLevelClick() {
                if (mContext.getActivity() != null) {
                    navToPersonalDetailActivity();
                }
            }

            // Asks the view model for the clicked user's union data by lUDBId; the reply arrives
            // through the observeAnchorUnion observer registered below, not as a return value.
            @Override
            public void onClanClick() {
                //家族
                mContext.mViewModel.getAnchorLUnionData(mClickedUserInfo.lUDBId);
            }

            // The activity and user checks live in jumpUnionBadgeInfo.
            @Override
            public void onUnionBadgeClick() {
                jumpUnionBadgeInfo();
            }
        });


        // Bound to the dialog as lifecycle owner, so LiveData stops delivering once it is
        // destroyed. The null checks and the code check filter the reply in turn: only a response
        // whose inner code is 200 and whose data has a non-zero guild id reaches jumpUnionInfo.
        mContext.mViewModel.observeAnchorUnion.observe(mContext, new Observer<WarpResponse<AnchorUnionResponse>>() {
            @Override
            public void onChanged(WarpResponse<AnchorUnionResponse> anchorUnionResponseWarpResponse) {

                if (anchorUnionResponseWarpResponse == null) {
                    return;
                }

                if (anchorUnionResponseWarpResponse.data == null) {
                    return;
                }

                if (anchorUnionResponseWarpResponse.data.code != 200) {
                    return;
                }

                //没有数据
                if (anchorUnionResponseWarpResponse.data.getData() == null || anchorUnionResponseWarpResponse.data.getData().getGuildId() == 0) {
                    return;
                }
                jumpUnionInfo(anchorUnionResponseWarpResponse.data.getData());

            }
        });

        //主播等级
        detailsStreamerLevel.rootView.setOnClickListener(v -> {
            // Does nothing unless the dialog's checkIsLogged(false) passes; the level click is
            // reported after showStreamLevel returns.
            if (!mContext.checkIsLogged(false)) {
                return;
            }
            showStreamLevel();
            mContext.dataReport.levelClickReport();
        });
        //SVip等级
        userSVipLayout.setOnClickListener(v -> {
            LogUtil.w("SVIP", "click svip 跳转链接");
            // The jump URL is read from the shared NobleVipStyleUtil cache under key 5. With a
            // cached link the page opens at once; otherwise SVIP info is fetched, the returned
            // link is cached under the same key for later clicks and then opened. A fetch error is
            // only logged, and a blank link from the server opens nothing.
            if (mContext.getActivity() != null) {
                String jumpUrl = NobleVipStyleUtil.getSVipJumpUrl().get(5);
                LogUtil.w("SVIP", "svip 跳转链接:" + jumpUrl);
                if (!TextUtils.isEmpty(jumpUrl)) {
                    CommonFeatureApi facade = (CommonFeatureApi)
                            FeatureManager.getFeature(CommonFeatureApi.class);
                    if (facade != null && facade.getJumpH5() != null) {
                        facade.getJumpH5().jumpH5(jumpUrl, "");
                    }
                } else {
                    LogUtil.w("SVIP", "svip 跳转链接缓存失败，重新尝试获取");
                    // Tracked in mSubscriptions so the callback is cancelled if the view detaches
                    // before the reply.
                    mSubscriptions.add(mSVipModel.getSVipInfo().subscribe(new Consumer<GetSVipInfoRsp>() {
                        @Override
                        public void accept(GetSVipInfoRsp rsp) throws Exception {
                            if (!TextUtils.isEmpty(rsp.sJumpLink)) {
                                NobleVipStyleUtil.getSVipJumpUrl().put(5, rsp.sJumpLink);
                                CommonFeatureApi facade = (CommonFeatureApi)
                                        FeatureManager.getFeature(CommonFeatureApi.class);
                                if (facade != null && facade.getJumpH5() != null) {
                                    facade.getJumpH5().jumpH5(rsp.sJumpLink, "");
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtil.d("streamer app cache SVIP_JUMP_URL failed:" + throwable);
                        }
                    }));
                }
            }
            // The click is reported whether or not a page was opened, even when the dialog has no
            // activity.
            Map<String, String> properties = new HashMap<>();
            properties.put("scene", "usercard");
            DataReportManager.getInstance().reportEvent("click/svip_entrance", properties);
        });
        //皇室等级
        detailsRoyal.rootView.setOnClickListener(v -> {
            // Royal and streamer level pages need a login check; the fans row only needs an
            // activity and the wealth row has neither check.
            if (!mContext.checkIsLogged(false)) {
                return;
            }
            String url = "https://m.liveapp.example/fragments/royal";
            addSecondaryDialog(TAG_ROYAL, url);
            mContext.dataReport.royalClickReport();

        });
        //粉丝点击
        detailsFans.rootView.setOnClickListener(v -> {
            if (mContext.getActivity() == null) {
                return;
            }
            // The fans page is requested with an empty URL.
            addSecondaryDialog(TAG_FANS, "");
            mContext.dataReport.fansClickReport();

        });
        //财富值点击
        detailsWealthValue.rootView.setOnClickListener(v -> {
            String url = "https://m.liveapp.example/fragments/wealth/";
            addSecondaryDialog(TAG_WEALTH, url);
        });
        //家族点击
        detailsFamily.rootView.setOnClickListener(v -> {

            // Without extra data no page opens, but the family click is still reported below.
            if (detailsFamily.getInfo().mExtraData != null) {
                String url = new JsUrlBuilder()
                        .initUrl("https://m.liveapp.example/fam/home")
                        .lang()
                        .theme()
                        .addParams("_familyId", detailsFamily.getInfo().mExtraData.get("FAMILY_ID"))
                        .addParams("_from", "person")
                        .build();
                // isToFullFamily picks a full-screen H5 page over a secondary dialog for the same
                // URL.
                if (mContext.isToFullFamily) {
                    //家族跳全屏，不复用家族h5
                    CommonFeatureApi facade = (CommonFeatureApi)
                            FeatureManager.getFeature(CommonFeatureApi.class);
                    if (facade != null && facade.getJumpH5() != null) {
                        facade.getJumpH5().jumpH5(url, "");
                    }
                } else {
                    addSecondaryDialog(TAG_FAMILY, url);
                }
            }
            mContext.dataReport.clickUserCardFamily();

        });
    }

    /**
     * Shows the union badge dialog built from the clicked user's clan decoration icon, level name
     * and name; returns early when the activity is invalid, refreshUI has not yet set the user, or
     * the dialog reports it cannot run fragment actions.
     */
    public void jumpUnionBadgeInfo() {

        if (CommonViewUtil.isInvalidActivity(mContext.getActivity())) {
            return;
        }

        if (mClickedUserInfo == null) {
            return;
        }

        UnionBadgeDetailDialog unionBadgeDetailDialog = UnionBadgeDetailDialog.newInstance(mClickedUserInfo.getSClanDecorationIconUrl(),
                mClickedUserInfo.getSClanDecorationLevelName(), mClickedUserInfo.getSClanDecorationName());
        if (!unionBadgeDetailDialog.shouldExecuteFragmentActions(mContext.getActivity())) {
            return;
        }
        // Tagged with the dialog class name in the activity's fragment manager.
        unionBadgeDetailDialog.show(mContext.getActivity().getSupportFragmentManager(), UnionBadgeDetailDialog.class.getName());
    }

    private void jumpUnionInfo(AnchorUnionResponse.UnionAnchor unionAnchor) {
    }

    /**
     * Returns with no change when the dialog's activity is invalid; otherwise calls the dialog's
     * setScreenVertical first.
     */
    private void addSecondaryDialog(int flag, String url) {
        if (CommonViewUtil.isInvalidActivity(mContext.getActivity())) {
            return;
        }

        mContext.setScreenVertical();

        FragmentManager fm = mContext.requireActivity().getSupportFragmentManager();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any SVIP fetch still running, so its callback cannot cache a link or open a page
        // after the view is gone.
        mSubscriptions.dispose();
    }

    @Override
    public void refreshUI() {

        // This returns when the clicked user is missing. A missing privilege list is read as an
        // empty one, so the rest of the card is still refreshed.
        if (mContext.mClickedUserInfo == null) {
            return;
        }
        // Copied into fields because addDetailsChild, setDetails and the click handlers read these
        // fields, not the dialog's.
        mClickedUserInfo = mContext.mClickedUserInfo;
        mDetailList = mContext.mDetailList != null ? mContext.mDetailList : new ArrayList<CradPrivilegeInfo>();

        boolean isSVip = false;
        // isSVip must be known before any child is laid out, because it changes the count used
        // for every child's width, including children that come before the SVIP item in
        // the list.
        for (CradPrivilegeInfo privilegeInfo : mDetailList) {
            // iType 8 is the entry addDetailsChild places in svipContainerLayout.
            if (privilegeInfo.iType == 8) {
                isSVip = true;
                break;
            }
        }

        for (int i = 0; i < mDetailList.size(); i++) {
            CradPrivilegeInfo info = mDetailList.get(i);
            if (info != null) {
                // Passes the full list size; addDetailsChild subtracts the SVIP entry itself. Null
                // entries are skipped but keep their index.
                addDetailsChild(i, mDetailList.size(), isSVip, info);
            }
        }
        // Runs after the loop and needs mClickedUserInfo set above.
        setDetails();

        detailsMedal.refreshUI(mContext.mGiftWallList);
        if (detailsMedal == null) {
            return;
        }
        if (detailsMedal.clGift == null) {
            return;
        }

        if (mClickedUserInfo == null) {
            return;
        }
        // The gift part of the medal area is shown only when the clicked user's lUDBId equals the
        // dialog's mAnchorId; every other card hides it.
        if (mContext != null && mContext.mAnchorId == mClickedUserInfo.lUDBId) {
            detailsMedal.clGift.setVisibility(View.VISIBLE);
        } else {
            detailsMedal.clGift.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the view matching the entry's iType, then sizes it and appends it to llScroll. Types
     * 1, 4, 5, 6 and 7 each map to one view, 2 and 3 share detailsFans, 8 goes to the SVIP
     * container, and any other type leaves detailsChildLayout null so nothing is added to the row.
     */
    private void addDetailsChild(int index, int listSize, boolean isSVip, CradPrivilegeInfo privilegeInfo) {
        DetailsChildLayout detailsChildLayout = null;
        switch (privilegeInfo.iType) {
            case 1: {
                detailsChildLayout = detailsRoyal;
                detailsChildLayout.setRoyalDetails(privilegeInfo);
                // Also passes the royal value, cast to int, to the dialog's top layout for its
                // decoration.
                mContext.mTopLayout.setRoyalDecoration((int) privilegeInfo.lValue);
            }
            break;
            case 2:
            case 3: {
                detailsChildLayout = detailsFans;
                mFanAnchorId = privilegeInfo.lOwnerUDBId;
                mFanRoomId = privilegeInfo.lOwnerNimoId;
                if (privilegeInfo.iType == 2) {
                    detailsChildLayout.setFansClubDetails(privilegeInfo);
                } else {
                    detailsChildLayout.setFansBadgeDetails(privilegeInfo);
                }
                // Types 2 and 3 share one view. When both are in the list, the second entry's
                // setter still runs on that view, but the view is not added twice, because
                // ViewGroup.addView throws IllegalStateException for a child that already has a
                // parent. Example: [2, 3] adds detailsFans once at index 0 and then only updates
                // it.
                if (detailsChildLayout.getParent() != null) {
                    detailsChildLayout = null;
                }

            }
            break;
            case 4: {
                detailsChildLayout = detailsStreamerLevel;
                detailsChildLayout.setStreamerLevelDetails(privilegeInfo);
                setAnchorLevelView(privilegeInfo);
            }
            break;
            case 5: {
                detailsChildLayout = detailsWealthValue;
                // isLoggedAndIsSelf is true only when a user is logged in, their info is present
                // and its udbUserId equals the clicked user's lUDBId.
                boolean isLoggedAndIsSelf = false;
                if (UserMgr.getInstance().isLogged()) {
                    if (UserMgr.getInstance().getUserInfo() != null) {
                        if (mClickedUserInfo.lUDBId == UserMgr.getInstance().getUserInfo().udbUserId) {
                            isLoggedAndIsSelf = true;
                        }
                    }
                }

                // A user always sees their own wealth value; the reset stays in the field, so it
                // holds for later refreshes until updateRsp sets the flag again.
                if (isLoggedAndIsSelf) {
                    isHideWealth = false;
                }
                detailsChildLayout.setWealthDetails(privilegeInfo, isHideWealth);
            }
            break;
            case 6: {
                //家族
                detailsChildLayout = detailsFamily;
                detailsChildLayout.setFamilyDetails(privilegeInfo);
                mContext.dataReport.showUserCardFamily();
            }
            break;
            case 7: {
                detailsChildLayout = userLevelLayout;
                detailsChildLayout.setUserLevelDetails(privilegeInfo);

            }
            break;
            // detailsChildLayout stays null, so the SVIP entry skips the row sizing below; its
            // view is added to its own container and a show event is reported.
            case 8:
                userSVipLayout.setUserInfo(privilegeInfo);
                if (svipContainerLayout != null) {
                    svipContainerLayout.addView(userSVipLayout);
                    svipContainerLayout.setVisibility(View.VISIBLE);
                }
                Map<String, String> properties = new HashMap<>();
                properties.put("scene", "usercard");
                DataReportManager.getInstance().reportEvent("show/svip_entrance", properties);
                break;

        }
        if (detailsChildLayout != null) {
            // Row sizing. If an SVIP item is in the list, count drops by one, and index drops by one
            // for items after it, since that entry is not in the row. With 1 item the child takes
            // the full row width. With 2 or 3
            // items the width is split evenly, and every child but the last gives up the start
            // margin the next one adds. Example: width 600, 3 visible items, margin 16: the first
            // two get 184 and the last gets 200. With 4 or more items the children keep
            // WRAP_CONTENT and scrolling is left as it is.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // dp8 in pixels, truncated to int; used both to shrink non-last children and as the
            // start margin of every child after the first.
            int margin = (int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp8);
            // the SVIP entry is shown in its own container, not in the scroll row
            if (isSVip) {
                listSize = listSize - 1;
                // Only entries before this one are scanned, and the loop stops at the first SVIP
                // match, so the index moves down by one at most. Example: list [4, 8, 5] gives
                // listSize 2; the type 5 entry at index 2 becomes index 1, the last slot, and
                // keeps the full share.
                for (int j = 0; j < index; j++) {
                    if (mDetailList.get(j) != null && mDetailList.get(j).iType == 8) {
                        index = index - 1;
                        break;
                    }
                }
            }
            if (listSize == 1) {
                int width = svIconText.getWidth();
                // getWidth is 0 before the row has been laid out, so the child then falls back to
                // MATCH_PARENT.
                width = width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                layoutParams.width = width;
                detailsChildLayout.setRootViewWidth(width);
                svIconText.setScroll(false);
            } else if (listSize == 2 || listSize == 3) {
                int w = (svIconText.getWidth() / listSize);
                w = index < (listSize - 1) ? (w - margin) : w;
                // A width not yet measured gives 0 or, after the margin is taken off, a negative
                // number; both fall back to WRAP_CONTENT. Example: width 0, two items, margin 16:
                // the first child gets -16 and so WRAP_CONTENT.
                w = w <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : w;
                layoutParams.width = w;
                detailsChildLayout.setRootViewWidth(w);
                svIconText.setScroll(false);
            }
            llScroll.addView(detailsChildLayout, layoutParams);
            // The margin is set on the same params object after adding, so only children after the
            // first get it; setLayoutParams below applies the change.
            if (llScroll.getChildCount() > 1) {
                layoutParams.setMarginStart(margin);
            }
            detailsChildLayout.setLayoutParams(layoutParams);
        }
    }

    private void setAnchorLevelView(CradPrivilegeInfo privilegeInfo) {
    }

    /**
     * Reads the operation switches from the response. Each flag becomes true only when its key is
     * present with value 1; nothing here sets a flag back to false. Returns early, keeping the
     * stored response, when init has not run or the response, its clicked info or its switch map
     * is null.
     */
    public void updateRsp(GetUserInfoCardRsp userInfoCardRsp) {
        getUserInfoCardRsp = userInfoCardRsp;
        if (mContext == null) {
            return;
        }
        if (userInfoCardRsp == null || userInfoCardRsp.tClickedInfo == null) {
            return;
        }
        if(userInfoCardRsp.mSwitchConfig == null){
            return;
        }
        Map<String, Integer> operateSwitch = userInfoCardRsp.mSwitchConfig;
        if (operateSwitch.containsKey("FOLLOWERS_DETAIL") && operateSwitch.get("FOLLOWERS_DETAIL") == 1) {
            isFollowerOpen = true;
        }
        if (operateSwitch.containsKey("FOLLOWING_DETAIL") && operateSwitch.get("FOLLOWING_DETAIL") == 1) {
            isFollowingOpen = true;
        }
        if (operateSwitch.containsKey("UserHiddenWealthValue") && operateSwitch.get("UserHiddenWealthValue") == 1) {
            isHideWealth = true;
        }

    }

    /**
     * Fills name, sex icon, country flag and bio from mClickedUserInfo, which must already be set;
     * refreshUI calls it after building the rows.
     */
    public void setDetails() {
        tvName.setText(mClickedUserInfo.sNickName);
        imgSex.setVisibility(View.VISIBLE);
        // iSex 1, 2 and 3 pick the male, female and other icons; any other value hides the icon.
        if (mClickedUserInfo.iSex == 1) {
            imgSex.setImageResource(R.drawable.ic_user_info_male);
        } else if (mClickedUserInfo.iSex == 2) {
            imgSex.setImageResource(R.drawable.ic_user_info_female);
        } else if (mClickedUserInfo.iSex == 3) {
            imgSex.setImageResource(R.drawable.ic_user_info_other);
        } else {
            imgSex.setVisibility(View.GONE);
        }
        int id = AreaCodeUtil.getFlagResIdByCountryCode(mClickedUserInfo.sCountryCode);
        // A resource id above 0 means a flag exists for the country code; otherwise the flag view
        // is hidden.
        if (id > 0) {
            imgCountry.setImageDrawable(ResourceUtils.getDrawable(ComponentFeatureManager.getContext(), id));
        } else {
            imgCountry.setVisibility(View.GONE);
        }

        // A bio that is empty or a single space hides the whole signature block.
        if (CommonUtil.isEmpty(mClickedUserInfo.sBio) || " ".equals(mClickedUserInfo.sBio)) {
            llAnnouncement.setVisibility(View.GONE);
        } else {
            llAnnouncement.setVisibility(View.VISIBLE);
            tvAnnouncement.setText(mClickedUserInfo.sBio);
        }
    }

    /**
     * Builds the anchor level page URL, with lNimoId in the path and lUDBId, avatar and nickname
     * as query values, and hands it to addSecondaryDialog.
     */
    private void showStreamLevel() {
        if (mClickedUserInfo == null) {
            return;
        }
        try {
            String uid = mClickedUserInfo.lUDBId + "";
            // Avatar and nickname are URL-encoded as UTF-8 so they can sit in a query value; every
            // Java platform supports UTF-8, so the catch below is not reached for this charset.
            String avater = URLEncoder.encode(mClickedUserInfo.sAvatarUrl, "utf-8");
            String sNickName = URLEncoder.encode(mClickedUserInfo.sNickName, "utf-8");
            String url = new JsUrlBuilder()
                    .initUrl("https://m.liveapp.example/fragments/anchor-level/" + mClickedUserInfo.lNimoId)
                    .lang()
                    .theme()
                    .addParams("lUid", uid)
                    .addParams("sAvatar", avater)
                    .addParams("sNickName", sNickName)
                    .build();

            addSecondaryDialog(TAG_STREAMER_LEVEL, url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces [lang] with the app language id, [theme] with 1, then each map key with its value,
     * all as literal text and for every occurrence. Example: the viewer level template with
     * {"[NiMoId]": "123"} gives .../viewer/123/level. A null or empty URL is returned unchanged.
     */
    public String transformWebUrlParams(String url, HashMap<String, String> params) {
        String result = url;
        if (url != null && !url.isEmpty()) {
            result = url.replace("[lang]", LanguageUtil.getAppLanguageId())
                    .replace("[theme]", "1");
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    result = result.replace(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /**
     * Opens the clicked user's viewer level page through the common feature's H5 jumper; nothing
     * happens when the user, the feature or its jumper is missing.
     */
    private void navToPersonalDetailActivity() {
        if (mClickedUserInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("[NiMoId]", String.valueOf(mClickedUserInfo.lNimoId));
            String url = transformWebUrlParams("https://m.liveapp.example/viewer/[NiMoId]/level", params);

            Bundle bundle = new Bundle();
            bundle.putString("url", url);


            CommonFeatureApi facade = (CommonFeatureApi)
                    FeatureManager.getFeature(CommonFeatureApi.class);
            if (facade != null) {
                IJumpH5 jumpH5 = facade.getJumpH5();
                if (jumpH5 != null) {
                    jumpH5.jumpH5(url, "");
                }
            }
        }
    }

    /**
     * Both this and updateGarage forward to the medal area, which the constructor looks up from
     * the inflated layout.
     */
    public void updateDetailMedal(GetBadgeWallEntryRsp res) {
        if (detailsMedal != null) {
            detailsMedal.updateBadgeWall(res);
        }
    }

    public void updateGarage(EnterEffectWallOverview enterEffectWardrobe) {
        if (detailsMedal != null) {
            detailsMedal.upGarageList(enterEffectWardrobe);
        }
    }


}
