/*
 * Shows a user information card as a dialog fragment. It is built from a UserCardBuilder and
 * requests the clicked user's card data and badge wall entry in onCreate. It then inflates and
 * sizes the layout in onCreateView, and fills the top, details and bottom sections when the card
 * response arrives through the view model observers. The response decides between an error state,
 * a mystery-user panel and the full card; the full card path also drives the VIP background, the
 * guardian avatar, an optional entry MP4 and the garage section. Follow, unfollow, mute and admin
 * actions go through the view model or the OnForbidClick listener, and follow and unfollow results
 * return through the same observers to update mRelationship and the bottom layout. Show and
 * dismiss are mirrored to UserCardEventManager's card event, and turning the device to landscape
 * closes the card.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.JustifyContent;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.callback.Callback2UserCard;
import com.dallevex.nimo.callback.IUserCardDialog;
import com.dallevex.nimo.callback.UserCardCallback;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.card_api.UserCardEventManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.commons.base.NimoBaseDialogFragment;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.commons.ui.loading.TransparentLoadingViewHelperController;
import com.dallevex.nimo.component.rank_api.IMysteryApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;
import com.dallevex.nimo.minebase.bean.DecorationLightUpRecord;
import com.dallevex.nimo.minebase.bean.FollowRequestView;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.bean.GiftLightUpRecord;
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp;
import com.dallevex.nimo.minebase.common.GuardianReport;
import com.dallevex.nimo.minebase.service.ApiConstant;
import com.dallevex.nimo.minebase.service.BadgeWallViewModel;
import com.dallevex.nimo.utils.JsUrlBuilder;
import com.dallevex.nimo.minebase.widget.view.UserCardHelper;
import com.dallevex.nimo.user_card.mvvm.UserInfoViewModel;
import com.dallevex.nimo.userinfo.MysteryUserInfoLayout;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.view.UserCardExtendView;
import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.calnorel.wup.userinfocard.EnterEffectWallOverview;

import huya.com.image.manager.ImageLoadManager;

import java.util.List;

/**
 * 用户信息卡对应UI
 */
public class UserCardDialog extends NimoBaseDialogFragment implements IUserCardDialog {
    public static final String TAG = "UserCardDialog";

    private static final String KEY_ANCHOR_ID = "anchorId";
    private static final String KEY_CURRENT_USER_ID = "currentUdbId";
    private static final String KEY_NEED_GIFT = "needGift";
    private static final String KEY_ROOM_MANAGER = "roomManager";
    private static final String KEY_FROM = "from";
    private static final String KEY_TO_FULL_FAMILY = "fullFamily";
    private static final String KEY_IS_MYSTERY = "KEY_IS_MYSTERY";

    /**
     * Bottom strip that, in landscape, is stretched to the full screen width and given the
     * landscape background.
     */
    protected View vBottomMargin;
    protected long mCurrentRoomId;//当前房间udb
    protected long mClickedUdbId;//被点击的UDBID
    protected long mAnchorId;//主播ID
    protected int isAnchor;
    protected boolean isMeManager;
    protected String mFrom = "";
    /**
     * Set from the builder, then overwritten in setDialogWH from the activity's current
     * orientation; showMysteryUI reads the overwritten value.
     */
    protected boolean isLand;
    private View mRootView;

    protected UserCardNewBottomLayout mBottomLayout;
    protected UserCardTopLayout mTopLayout;
    protected UserCardDetailsLayout mDetailsLayout;
    private ConstraintLayout mDialogLayoutRoot;
    protected ConstraintLayout clUserInfoLayout;
    protected MysteryUserInfoLayout mysteryUserInfoLayout;
    protected UserCardDataReport dataReport;
    private FrameLayout mp4ContainerLayout;
    private View viewBg;
    private ImageView ivVipBg;
    private GuardianAvatar guardianAvatar;
    /**
     * One helper instance classifies the card type and subtype and picks the detail tips; the same
     * instance is handed to the top and bottom layouts.
     */
    private UserCardHelper userCardHelper = new UserCardHelper();

    // roomManager 房间管理状态
    protected boolean isRoomManager;
    protected boolean canAt;
    //普通类型用户卡
    protected Callback2UserCard mCallback2UserCard;
    protected UserInfoViewModel mViewModel;
    private BadgeWallViewModel badgeWallViewModel;
    protected String reportFrom;
    protected ClickedUserInfo mClickedUserInfo;
    protected List<CradPrivilegeInfo> mDetailList;
    protected List<GiftLightUpRecord> mGiftWallList;
    protected List<DecorationLightUpRecord> mMedalList;
    /**
     * Follow relationship with the clicked user: 0 means not followed, and 1 or 2 are treated as
     * followed by doFollowAnchor. It is set from the card response, from a follow result and, on
     * unfollow, back to 0.
     */
    protected int mRelationship;
    /**
     * Taken from the clicked user's lNimoId and passed to doFollow as the room id.
     */
    protected long mClickedRoomId;
    /**
     * Both ban flags come from response fields that count as set only when equal to 1: isChatBan
     * from the chat ban field, isBlock from the voice ban field.
     */
    protected boolean isChatBan;
    protected boolean isBlock;
    protected OnForbidClick mOnForbidClick;
    protected int mLightGiftCount;
    /**
     * Last card response as received, stored before validation, so it can hold a null or failed
     * response.
     */
    protected GetUserInfoCardRsp rsp;
    protected String reportType;
    protected boolean bFromShowPK = false;
    private boolean bFromMyFan = false;
    private boolean bFromGameRank = false;
    private boolean bFromLivingShowRoom = false;
    protected boolean isToFullFamily;
    protected boolean needShowGift = false;
    protected int giftLightedCount = 0, giftAvailableTotalCount = 0;
    protected int mLightMedalCount;
    protected int medalLightedCount = 0;
    protected int roomType;
    protected UserCardExtendView extendView = null;
    /**
     * Applied to the dialog window in initView only when non-zero; 0 keeps the window's default
     * type.
     */
    private int mWindowType = 0;
    /**
     * Background image URL from the response; when empty, refreshVipBackground clears the image.
     */
    private String sVipBackground = "";
    /**
     * When true, the card response may switch the card to the mystery panel; the flag is also sent
     * with the card info request.
     */
    private boolean isFromMystery = false;

    /**
     * No-argument constructor for system recreation of the fragment; every field then keeps its
     * default, for example a clicked user id of 0.
     */
    public UserCardDialog() {
    }


    /**
     * Runs from onCreate, so both requests start before any view exists; their results are
     * observed in initListener. Both view models are scoped to this fragment, so each card
     * instance has its own.
     */
    private void initData() {
        // 获取用户信息
        mViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        mViewModel.getUserCardInfo(mClickedUdbId, mCurrentRoomId, isFromMystery);

        badgeWallViewModel = ViewModelProviders.of(this).get(BadgeWallViewModel.class);
        badgeWallViewModel.getBadgeWallEntry(mClickedUdbId);
    }

    /**
     * Wires every observer and click handler. It needs the view models from initData and the views
     * from initView, so it must run after both.
     */
    private void initListener() {
        if (mCallback2UserCard != null) {
            LogUtil.i(TAG, "UserCardDialog : initListener mCallback2UserCard anchorId: " + mCallback2UserCard.getAnchorId());
            // Installs a callback on mCallback2UserCard in which only dismiss has an effect,
            // closing this card through safeDismiss; the other methods have empty bodies or return
            // fixed values.
            mCallback2UserCard.setCallback(new UserCardCallback() {
                @Override
                public void dialogAt(long lInviteUId, long lShowUId) {

                }

                @Override
                public void dialogChat(long lInviteUId, long lShowUId) {

                }

                @Override
                public void invited(long lInviteUId, long lShowUId) {

                }

                @Override
                public void block(long lInviteUId, long lShowUId) {

                }

                @Override
                public void mute(long lInviteUId, long lShowUId) {

                }

                @Override
                public void addAdmin(long lInviteUId, long lShowUId) {

                }

                @Override
                public void follow(long lInviteUId, long lShowUId) {

                }

                @Override
                public void unFollow(long lInviteUId, long lShowUId) {

                }

                @Override
                public boolean getIsManager() {
                    return false;
                }

                @Override
                public boolean getIsBlanNow() {
                    return false;
                }

                @Override
                public void kick(long lInviteUId, long lShowUId) {

                }

                @Override
                public void dismiss() {
                    safeDismiss();
                }

                @Override
                public int getGameRoomBusinessType() {
                    return 0;
                }

                @Override
                public int getShowRoomBusinessType() {
                    return 0;
                }

                @Override
                public int getRoomBusinessType() {
                    return 0;
                }

                @Override
                public long getAnchorId() {
                    return 0;
                }

                @Override
                public int getLinkType() {
                    return 0;
                }

                @Override
                public void updateFollowType(long udbId, int followType) {

                }

                @Override
                public void updateManagerType(long udbId, boolean isManager) {

                }

                @Override
                public void updateBanType(long udbId, boolean isBan) {

                }

                @NonNull
                @Override
                public View getMp4View(@Nullable String mp4Url) {
                    return null;
                }

                @Override
                public void playMp4(@NonNull  View mp4View, @Nullable String mp4Url) {

                }
            });
            LogUtil.i(TAG, "UserCardDialog : initListener mCallback2UserCard anchorId: " + mCallback2UserCard.getAnchorId());
        }
        // A tap that reaches the root view closes the card.
        mRootView.setOnClickListener(view -> safeDismiss());

        // Follow results: a null value is treated as failure, any other value as success carrying
        // the new relationship.
        mViewModel.observeFollowReq.observe(this, new Observer<FollowRequestView>() {
            @Override
            public void onChanged(FollowRequestView requestView) {
                if (requestView == null) {
                    onFollowFailed();
                } else {
                    onFollowSuccess(requestView);
                }
            }
        });
        // Unfollow results: null shows a failure toast; any non-null value resets the relationship
        // to 0 and puts the bottom follow button in the not-followed state.
        mViewModel.observeUnFollowReq.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o == null) {
                    ToastUtil.showShort(R.string.unfollow_failed);
                } else {
                    mRelationship = 0;
                    mBottomLayout.updateFollowStateUI(0);
                }
            }
        });
        // Badge wall data is applied only when both the response and the details layout exist, so
        // a failed request leaves the medal section unchanged.
        badgeWallViewModel.getObserveBadgeWallResult().observe(this, new Observer<GetBadgeWallEntryRsp>() {
            @Override
            public void onChanged(GetBadgeWallEntryRsp badgeWallEntryRsp) {
                if (badgeWallEntryRsp != null && mDetailsLayout != null) {
                    mDetailsLayout.updateDetailMedal(badgeWallEntryRsp);
                }
            }
        });

        // Opens the guard ranking page for the clicked user; the URL carries the guarded uid, fill
        // mode 1 and the usercard page source. The jump happens only if the common feature and its
        // H5 jumper both exist, but the click is reported either way.
        guardianAvatar.setOnClickListener(view -> {
                    String guardRankUrl = new JsUrlBuilder().initUrl(ApiConstant.GUARD_RANK_URL)
                        .theme().lang()
                        .addParams("_guardedUid", "" + mClickedUdbId)
                        .addParams("_fillMode", "1")
                        .addParams("_pageFrom", "usercard")
                        .build();

                    CommonFeatureApi commonFeatureApi = (CommonFeatureApi) FeatureManager.getFeature(CommonFeatureApi.class);
                    if (commonFeatureApi != null) {
                        IJumpH5 jumpH5 = commonFeatureApi.getJumpH5();
                        if (jumpH5 != null) {
                            jumpH5.jumpH5(guardRankUrl, "");
                        }
                    }
                    GuardianReport.INSTANCE.reportClick(mClickedUdbId, "usercard");
                });
        mViewModel.observeUserCardInfo.observe(this, new Observer<GetUserInfoCardRsp>() {
            @Override
            public void onChanged(GetUserInfoCardRsp userCardRsp) {
                // Loading is hidden first so the overlay goes away on failure too. The response
                // then takes one of three paths: error, mystery panel, or the full card fill
                // below.
                hideLoading();
                rsp = userCardRsp;
                // A null response, a missing clicked-user object or any non-zero iCode counts as
                // an error: the exception view is shown, the info layout is made visible and
                // nothing else is filled.
                if (userCardRsp == null || userCardRsp.tClickedInfo == null || userCardRsp.iCode != 0) {
                    showException("");
                    clUserInfoLayout.setVisibility(View.VISIBLE);
                    return;
                }

                // 检测是否显示神秘人详情
                if (isFromMystery) {
                    // On the viewer's own card the mystery state comes from the local mystery
                    // feature; on another user's card it comes from iIsMysteryMan == 1. For
                    // example, another user whose response has iIsMysteryMan 1 gets only the
                    // mystery panel and the rest of this handler is skipped.
                    boolean updatedIsMysteryManFromRsp = userCardRsp.iIsMysteryMan == 1;
                    boolean userCardBelongWho = userCardRsp.tClickedInfo.lUDBId == UserMgr.getInstance().getUserUdbId();//查看自己用户卡还是其他人的用户卡
                    boolean isMysteryOpen = userCardBelongWho ?
                            ((IMysteryApi) FeatureManager.getFeature(IMysteryApi.class)).isMysteryOpen()
                            : updatedIsMysteryManFromRsp;

                    if (isMysteryOpen) {
                        showMysteryUI(userCardRsp.tClickedInfo.sNickName, userCardRsp.sMysteryManBgUrl);
                        return;
                    }
                }
                // Normal path: the response is copied into fields that the follow, mute and admin
                // actions read later.
                clUserInfoLayout.setVisibility(View.VISIBLE);
                mClickedUserInfo = userCardRsp.tClickedInfo;
                mDetailList = userCardRsp.vPrivilegeInfo;
                mGiftWallList = userCardRsp.vGiftLightUpRecord;
                mMedalList = userCardRsp.vDecorationLightUpRecord;
                mRelationship = userCardRsp.iRelationShip;
                mLightGiftCount = userCardRsp.iTotalGiftCount;
                mLightMedalCount = userCardRsp.iTotalDecorationCount;
                // giftLightedCount holds the same iTotalGiftCount value as mLightGiftCount, and
                // medalLightedCount the same value as mLightMedalCount.
                giftLightedCount = userCardRsp.iTotalGiftCount;
                giftAvailableTotalCount = userCardRsp.iAvailableTotalGiftCount;
                medalLightedCount = userCardRsp.iTotalDecorationCount;
                mClickedRoomId = mClickedUserInfo.lNimoId;
                isChatBan = userCardRsp.iIsChatBannedInRoom == 1;
                isBlock = userCardRsp.iIsVoiceBannedInRoom == 1;
                sVipBackground = userCardRsp.sBackgroundUrl;
                final long clickedUid = userCardRsp.tClickedInfo.lUDBId;
                // True when the card was opened from the "im" or "im_group" source; handed to the
                // bottom layout.
                final boolean isAbleIM = "im".equals(mFrom) || "im_group".equals(mFrom);
                // The top, details and bottom sections are filled only when a Callback2UserCard
                // was supplied; without it the code goes straight to the VIP background and the
                // steps after it.
                if (mCallback2UserCard != null) {
                    // The anchor id from the builder is replaced by the callback's value before
                    // the card is classified.
                    mAnchorId = mCallback2UserCard.getAnchorId();
                    // The card type depends on the anchor, the clicked user and the viewer. The
                    // subtype also depends on whether the room business type equals the show room
                    // type or the game room type.
                    UserCardHelper.UserCardType userCardType = userCardHelper.getUserCardType(mAnchorId, clickedUid, UserMgr.getInstance().getUserUdbId());
                    UserCardHelper.UserCardSubType userCardSubType = userCardHelper.getUserCardSubType(userCardType, mAnchorId
                            , mClickedUdbId, UserMgr.getInstance().getUserUdbId(),
                            mCallback2UserCard.getRoomBusinessType() == mCallback2UserCard.getShowRoomBusinessType(),
                            mCallback2UserCard.getRoomBusinessType() == mCallback2UserCard.getGameRoomBusinessType(), true, false);
                    if (mTopLayout != null) {
                        // Any non-zero relationship counts as followed for the top section.
                        mTopLayout.setFollow(mRelationship != 0);
                        mTopLayout.updateData(userCardHelper, userCardType, userCardSubType, userCardRsp);
                        mTopLayout.updateCallback2UserCard(mCallback2UserCard);
                        mTopLayout.refreshUI();
                    }
                    if (mDetailsLayout != null && mDetailsLayout.getUserCardDetailTipsLayout() != null) {
                        mDetailsLayout.updateRsp(userCardRsp);
                        userCardHelper.selectDetailsTipsUi(userCardType,
                                userCardSubType,
                                mDetailsLayout.getUserCardDetailTipsLayout(),
                                userCardRsp);

                        // Tips are sorted first. Justification is chosen in a posted runnable
                        // because flex lines exist only after the flexbox has been laid out.
                        mDetailsLayout.getUserCardDetailTipsLayout().updateUiSort();
                        mDetailsLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                List<FlexLine> flexLines = mDetailsLayout.getUserCardDetailTipsLayout().getFlexLines();
                                if (flexLines != null && !flexLines.isEmpty()) {
                                    // A single line of tips is centred, and two or more lines
                                    // start at the leading edge. For example, three short tips
                                    // that fit in one row are centred, while tips wrapping into
                                    // two rows align to the start. A null or empty line list
                                    // leaves the justification unchanged.
                                    int justifyContent = flexLines.size() == 1 ? JustifyContent.CENTER : JustifyContent.FLEX_START;
                                    mDetailsLayout.getUserCardDetailTipsLayout().setJustifyContent(justifyContent);
                                }
                            }
                        });

                        mDetailsLayout.refreshUI();
                    }
                    if (mBottomLayout != null) {
                        // The IM flag and this dialog are handed to the bottom layout before its
                        // data and refresh calls.
                        mBottomLayout.isFromIm = isAbleIM;
                        mBottomLayout.updateUserDialog(UserCardDialog.this);
                        mBottomLayout.updateData(userCardHelper, userCardType, userCardSubType, userCardRsp);
                        mBottomLayout.refreshUI();
                    }
                }
                refreshVipBackground();
                if (extendView != null) {
                    extendView.refreshUi(userCardRsp);
                }
                // The optional entry effect MP4 view is requested from the callback and attached
                // at full size to the container. Playback is posted so it runs after the view has
                // been added. Any exception in this block is printed and the steps after it still
                // run.
                final String mp4Url = userCardRsp.sUserEnterMP4Url;
                try {
                    if (!TextUtils.isEmpty(mp4Url)) {
                        final View mp4View = mCallback2UserCard.getMp4View(mp4Url);
                        if (mp4View instanceof View && mp4ContainerLayout != null) {
                            mp4ContainerLayout.addView(mp4View, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            mp4ContainerLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCallback2UserCard.playMp4(mp4View, mp4Url);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updateGuardianAvatar(userCardRsp);


                // The garage section is updated only when the response has an effect wall overview
                // and the details layout exists.
                EnterEffectWallOverview enterEffectWallOverview = userCardRsp.tEffectWallOverview;
                if (enterEffectWallOverview != null && mDetailsLayout != null) {
                    mDetailsLayout.updateGarage(enterEffectWallOverview);
                }
            }
        });
    }

    /**
     * Binds the section views, applies the optional window type and sizes the dialog. It must run
     * before initListener, which uses guardianAvatar and the root view.
     */
    private void initView() {
        if (mWindowType != 0 && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setType(mWindowType);
        }

        mBottomLayout = mRootView.findViewById(R.id.layout_bottom);
        mBottomLayout.init(this);
        mTopLayout = mRootView.findViewById(R.id.layout_top);
        mTopLayout.init(this);
        mDetailsLayout = mRootView.findViewById(R.id.layout_details);
        mDetailsLayout.init(this);
        mDialogLayoutRoot = mRootView.findViewById(R.id.ll_root);

        vBottomMargin = mRootView.findViewById(R.id.view_bottom_margin);
        clUserInfoLayout = mRootView.findViewById(R.id.cl_user_info);
        mysteryUserInfoLayout = mRootView.findViewById(R.id.layout_mystery_info);
        // Tapping the mystery panel opens the mystery info page with theme and language parameters
        // when the common feature is available.
        mysteryUserInfoLayout.setOnClickListener(() -> {
            String mysteryUrl = new JsUrlBuilder().initUrl(ApiConstant.MYSTERY_PAGE_URL)
                    .theme().lang().build();
            CommonFeatureApi commonFeatureApi = (CommonFeatureApi) FeatureManager.getFeature(CommonFeatureApi.class);
            if (commonFeatureApi != null) {
                commonFeatureApi.getJumpH5().jumpH5(mysteryUrl, "");
            }
        });

        mp4ContainerLayout = mRootView.findViewById(R.id.mp4_layout);
        viewBg = mRootView.findViewById(R.id.view_bg);
        ivVipBg = mRootView.findViewById(R.id.iv_vip_bg);
        // Outline clipping exists only from Lollipop on; on older versions the VIP image keeps
        // square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivVipBg.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect();
                    view.getDrawingRect(rect);
                    // 底部多出一个圆角半径，只保留顶部圆角
                    rect.bottom += ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(), R.dimen.dp12);
                    // With a 12dp radius and a view 200dp tall, the rounded rect spans 212dp, so
                    // its lower corners fall outside the view and the clip leaves the bottom edge
                    // square.
                    outline.setRoundRect(rect, ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(), R.dimen.dp12));
                }
            });
            ivVipBg.setClipToOutline(true);
        }
        guardianAvatar = mRootView.findViewById(R.id.view_guaidian_avatar);
        // An extension view from the builder is initialised and placed in the details layout
        // before sizing; each card response refreshes it later.
        if (extendView != null) {
            extendView.init();
            mDetailsLayout.addExtendView(extendView);
        }
        setDialogWH();
    }

    /**
     * Reloads the VIP background from sVipBackground; an empty URL clears the image so no earlier
     * background remains.
     */
    private void refreshVipBackground() {
        if (!TextUtils.isEmpty(sVipBackground)) {
            ImageLoadManager.getInstance().with(getContext())
                    .url(sVipBackground)
                    .into(ivVipBg);
        } else {
            ivVipBg.setImageBitmap(null);
        }
    }

    /**
     * 设置背景图
     *
     * @param isLand 是否横屏
     */
    private void setDialogBackground(boolean isLand) {
        // Landscape also gives the bottom strip its own background; the main background is the
        // vertical one in both orientations.
        if (isLand) {
            vBottomMargin.setBackgroundResource(R.drawable.bg_user_info_land_sdk);
        }
        viewBg.setBackgroundResource(R.drawable.bg_user_info_vertical_sdk);
    }

    /**
     * 设置横竖屏宽高
     */
    private void setDialogWH() {
        // Orientation is read from the activity on each call, replacing the builder's value. The
        // window is sized only when the dialog and its window exist.
        isLand = requireActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Decor padding is removed so the card's width is not reduced by the window's inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        if (isLand) {
            lp.gravity = Gravity.CENTER;
            // Landscape: the card is centred, as wide as the screen and full height, and the
            // details section is 45% of that width tall; a 2000 px wide screen gives a 900 px
            // details section.
            int realLandScapWidth = DensityUtil.getScreenWidth(ComponentFeatureManager.getContext());
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = realLandScapWidth;
            ((ConstraintLayout.LayoutParams) vBottomMargin.getLayoutParams()).width = realLandScapWidth;
            ((ConstraintLayout.LayoutParams) mDetailsLayout.getLayoutParams()).height = (int) (realLandScapWidth * 0.45f);
            setDialogBackground(true);
        } else {
            // Portrait: the card sits at the bottom, full width, and only as tall as its content.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            setDialogBackground(false);
        }
        dialogWindow.setAttributes(lp);
    }

    /**
     * 显示神秘人具体信息
     *
     * @param nickName 神秘人昵称
     * @param bgUrl    神秘人背景图
     */
    private void showMysteryUI(String nickName, String bgUrl) {
        // Without a context nothing changes. The window and panel are resized only when the dialog
        // window exists, but the panel is shown regardless.
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // In landscape the window gets the same centred full-screen size as in setDialogWH; in
            // portrait the window is left as it is.
            if (isLand) {
                lp.gravity = Gravity.CENTER;
                int realLandScapWidth = DensityUtil.getScreenWidth(context);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = realLandScapWidth;
                setDialogBackground(true);
            }
            dialogWindow.setAttributes(lp);

            ViewGroup.LayoutParams mysteryLayoutParams = mysteryUserInfoLayout.getLayoutParams();
            // Panel size in dp: 300 by 300 in landscape, and full width by 300 in portrait. At a
            // density of 3 the height is 900 px.
            final int baseline = 300;
            if (isLand) {
                mysteryLayoutParams.width = DensityUtil.dip2px(context, baseline);
                mysteryLayoutParams.height = DensityUtil.dip2px(context, baseline);
            } else {
                mysteryLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mysteryLayoutParams.height = DensityUtil.dip2px(context, baseline);
            }
            mysteryUserInfoLayout.setLayoutParams(mysteryLayoutParams);
        }

        // The normal info layout is hidden so only the mystery panel remains.
        clUserInfoLayout.setVisibility(View.GONE);
        mysteryUserInfoLayout.setVisibility(View.VISIBLE);
        mysteryUserInfoLayout.setNickName(nickName);
        // The panel's landscape flag comes from the context here, not from the isLand field.
        mysteryUserInfoLayout.isLand(CommonUtil.isLandscape(context));
        mysteryUserInfoLayout.setMysteryBg(bgUrl, R.drawable.bg_usercard_mystery);
    }

    /**
     * Hides the guardian avatar when there is no avatar URL. Otherwise it loads the avatar,
     * reports an exposure for the clicked user and shows it, so exposures are reported only for a
     * visible avatar.
     */
    private void updateGuardianAvatar(GetUserInfoCardRsp userCardRsp) {
        if (TextUtils.isEmpty(userCardRsp.sGuardianAvatarUrl)) {
            guardianAvatar.setVisibility(View.GONE);
        } else {
            guardianAvatar.updateGuardianAvatar(userCardRsp.sGuardianAvatarUrl);
            GuardianReport.INSTANCE.reportExposure(mClickedUdbId, "usercard");
            guardianAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void autoAddFollowCount(boolean isOneself) {
        // Passes isOneself to the bottom layout's follow count update when the bottom layout
        // exists.
        if (getmBottomLayout() != null) {
            getmBottomLayout().setFollowCountFromClick(isOneself);
        }
    }

    /**
     * Called for a null follow result; with no body, a failed follow leaves mRelationship and the
     * UI unchanged.
     */
    public void onFollowFailed() {

    }

    /**
     * Reports the success, stores the relationship from the result, updates the bottom follow
     * button and shows a success toast.
     */
    public void onFollowSuccess(final FollowRequestView followRequestView) {
        // 关注成功上报
        dataReport.followSuccessReport();
        mRelationship = followRequestView.getRelationship();
        mBottomLayout.updateFollowStateUI(followRequestView.getRelationship());
        ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.streamer_profile_follow_success));
    }

    public boolean checkIsLogged(boolean needLogin) {
        UserMgr.getInstance().isLogged();
        return true;
    }

    /**
     * 执行取消关注主播操作
     */
    public void doUnFollow() {
        // Asks the view model to unfollow the clicked user for the logged-in user; the outcome
        // arrives through observeUnFollowReq.
        mViewModel.doUnFollow(mClickedUdbId, UserMgr.getInstance().getUserInfo().udbUserId, "UserCardDialog");
    }

    /**
     * 执行关注主播操作
     */
    public void doFollowAnchor() {
        // Ignored while the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        // Relationship 0 starts a follow request and a tracking report, and 1 or 2 opens the
        // unfollow confirmation instead. Any other value does nothing, but the click is still
        // reported.
        if (mRelationship == 0) {
            mViewModel.doFollow(mClickedUdbId, UserMgr.getInstance().getUserInfo().udbUserId, mClickedRoomId, "UserCardDialog");
            dataReport.dataTrackReport();
        } else if (mRelationship == 1 || mRelationship == 2) {
            mBottomLayout.showUnFollowDialog();
        }
        dataReport.followClickReport();
    }

    /**
     * 执行禁言用户操作
     */
    public void clickMute() {
        // The forbid listener is called and the card closed only when a listener is set and user
        // info has loaded; the mute click is reported in every case.
        if (mOnForbidClick != null && mClickedUserInfo != null) {
            mOnForbidClick.showForbidClick(mClickedUserInfo.lUDBId);
            dismiss();
        }
        dataReport.muteClickReport();

    }

    /**
     * 执行设置移除管理员操作
     */
    public void clickAddOrRemoveAdmin() {
        if (mOnForbidClick != null && mClickedUserInfo != null) {
            // isAdd is the inverse of the current manager flag: if isRoomManager is true, false is
            // sent, otherwise true.
            mOnForbidClick.roomManagerStatus(!isRoomManager, mClickedUserInfo.lUDBId, mClickedUserInfo.sNickName);
            dismiss();
        }
    }

    /**
     * @return 被点击的用户是否为主播
     */
    public boolean isAnchor() {
        // False until a card response has supplied clicked-user info.
        return null != mClickedUserInfo && mClickedUserInfo.iIsAnchor == 1;
    }

    /**
     * @return 该用户卡是否在前台展示
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public boolean fromLivingShow(String from) {
        return true;
    }

    //-------------------------------------Override---------------------------------------------------

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The loading overlay covers mDialogLayoutRoot, which initView has already found, and
        // stays until the first card response reaches the observer.
        TransparentLoadingViewHelperController loadHelper = new TransparentLoadingViewHelperController(getLoadingTargetView());
        setVaryViewHelperController(loadHelper);
        showLoading("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setScreenVertical() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Turning to landscape closes the card; the state-loss variant does not throw if the
        // fragment's state has already been saved.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 切换为满屏
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomAnimationDialogStyle_sdk);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The card event dismiss fires on destroy too, so it is sent even when the card is torn
        // down without dismiss or safeDismiss.
        UserCardEventManager.getInstance().getUserCardEvent().dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before listeners, and dataReport is created last. Observers registered
        // with this fragment as lifecycle owner receive values only once it is started, after this
        // method returns.
        mRootView = inflater.inflate(R.layout.dialog_user_info_sdk, container, false);
        initView();
        initListener();
        dataReport = new UserCardDataReport(this);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // EventBus registration here is paired with unregistration in onDestroyView, and the card
        // event show fires once the view exists.
        EventBusManager.register(this);
        UserCardEventManager.getInstance().getUserCardEvent().show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusManager.unregister(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If a fragment is already added under the tag, that fragment is shown and this instance
        // is not added. commitAllowingStateLoss lets the call go through after state has been
        // saved.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.show(prev);
        } else {
            ft.add(this, tag);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Both dismiss paths also signal the card event dismiss, which onDestroy signals again.
        super.dismiss();
        UserCardEventManager.getInstance().getUserCardEvent().dismiss();
    }

    @Override
    public void updateFollowType(long udbId, int followType) {
        if (getmBottomLayout() != null) {
            // Follow type 1 or 2 shows the followed state and any other value the not-followed
            // state; mRelationship is not changed here.
            getmBottomLayout().updateFollowUi(followType == 1 || followType == 2);
        }
    }

    @Override
    public void updateManagerType(long udbId, boolean isManager) {
        if (getmBottomLayout() != null) {
            getmBottomLayout().updateManagerType(udbId, isManager);
        }
    }

    @Override
    public void updateBanType(long udbId, boolean isBan) {
        if (getmBottomLayout() != null) {
            getmBottomLayout().updateBanType(udbId, isBan);
        }
    }

    public void setOnForbidClick(OnForbidClick onForbidClick) {
        mOnForbidClick = onForbidClick;
    }

    @Override
    protected View getLoadingTargetView() {
        return mDialogLayoutRoot;
    }

    public void safeDismiss() {
        // Does nothing while the fragment is not attached; otherwise it closes with state loss
        // allowed and signals the card event dismiss.
        if (isAdded()) {
            dismissAllowingStateLoss();
            UserCardEventManager.getInstance().getUserCardEvent().dismiss();
        }
    }

    public UserCardExtendView getExtendView() {
        return extendView;
    }

    public UserCardNewBottomLayout getmBottomLayout() {
        return mBottomLayout;
    }

    public UserCardTopLayout getmTopLayout() {
        return mTopLayout;
    }

    /**
     * Copies the builder's settings. A null or empty from value becomes an empty string, and
     * isLand is later replaced in setDialogWH.
     */
    public UserCardDialog(UserCardBuilder builder) {
        mCurrentRoomId = builder.getRoomId();
        mClickedUdbId = builder.getCardUid();
        mAnchorId = builder.getAnchorId();
        mFrom = builder.getFrom();
        isRoomManager = builder.isRoomManager();
        canAt = builder.isCanAt();
        extendView = builder.getExtendView();
        mCallback2UserCard = builder.getCallback2UserCard();
        mWindowType = builder.getDialogWindowType();
        isLand = builder.isLand();
        if (TextUtils.isEmpty(mFrom)) {
            mFrom = "";
        }
        isFromMystery = builder.isMystery();// 初始化设置是否从神秘人打开
    }

    /**
     * 与管理员、封禁相关接口
     */
    public interface OnForbidClick {

        void showForbidClick(long clickUid);

        void roomManagerStatus(boolean isAdd, long clickUid, String nick);
    }
}
