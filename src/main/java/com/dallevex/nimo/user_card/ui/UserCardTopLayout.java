/*
 * Builds the top strip of a user info card: avatar, official or certification badge, report icon
 * and a "more" icon, all hosted by the owning UserCardDialog. init wires the clicks and must run
 * before refreshUI, which reads the dialog's clicked user, anchor id and extra view to set icon
 * visibility. Tapping "more" shows a bottom-sheet Dialog built once on first use, then closes the
 * card. Each time it opens, its rows are chosen in one of two ways. If updateData has supplied a
 * helper, type and sub-type, the helper's list of sub-type keys decides them; otherwise fallback
 * rules based on room type and local flags decide them.
 */
package com.dallevex.nimo.user_card.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.callback.Callback2UserCard;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.widget.view.UserCardHelper;
import com.dallevex.nimo.user_card.extend.UserCardView;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.userinfocard.ClickedUserInfo;

import java.util.ArrayList;

public class UserCardTopLayout extends FrameLayout implements UserCardView {
    public AvatarView avatar;
    public ImageView imgCertification;
    public ImageView imgReport;
    public ImageView imgOfficial;
    public ConstraintLayout clRoot;
    /**
     * The owning card dialog rather than an Android Context; it supplies the clicked user, anchor
     * id, room type, the action callback and the data reporter.
     */
    private UserCardDialog mContext;
    private ClickedUserInfo mClickedUserInfo;
    private boolean isFollow = false;
    private View rootView;
    public ImageView imgMore;
    /**
     * Only setImgMoreVisible reads this copy, to compare room business types; the row actions in
     * the more dialog go through mContext.mCallback2UserCard instead.
     */
    private Callback2UserCard callback2UserCard;
    public Dialog dialogMore;
    public View vDialog;
    public TextView tvBlock;
    public TextView tvAddAdmin;
    public TextView tvMute;
    public TextView tvCancel;
    public TextView tvDialogAt;
    public TextView tvDialogChat;
    public ImageView imgRoyalDecoration;

    /**
     * Sub-type keys compared with the strings in the helper's list to pick which more-dialog rows
     * to show.
     */
    public static final String AT = "at";
    public static final String CHAT = "chat";
    public static final String CLOSE_MIC = "close_mic";
    public static final String NO_LINK = "no_link";
    public static final String NO_TALK = "no_talk";
    public static final String SET_MANAGER = "set_manager";

    public static final int TYPE_BLOCK = 1;
    public static final int TYPE_MUTE = 0;
    /**
     * Set together by updateData; the helper path in getMoreDialog is taken only when the helper,
     * type and sub-type are all non-null.
     */
    private UserCardHelper userCardHelper;
    private UserCardHelper.UserCardType userCardType;
    private UserCardHelper.UserCardSubType userCardSubType;
    private GetUserInfoCardRsp getUserInfoCardRsp;
    /**
     * Both flags start false and nothing in this class changes them, so the fallback path in
     * dialogUiChange hides the mute and add-admin rows.
     */
    private boolean showMuteView = false;
    private boolean showAddAdminView = false;


    public UserCardTopLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserCardTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public UserCardTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this FrameLayout and
        // returns this, so the lookups below search this view.
        rootView = FrameLayout.inflate(context, R.layout.layout_user_info_top_sdk, this);
        clRoot = rootView.findViewById(R.id.cl_root);
        avatar = rootView.findViewById(R.id.iv_avatar);
        imgRoyalDecoration = rootView.findViewById(R.id.img_royal_decoration);
        imgCertification = rootView.findViewById(R.id.img_certification);
        imgOfficial = rootView.findViewById(R.id.img_official);
        imgReport = rootView.findViewById(R.id.img_report);
        imgMore = rootView.findViewById(R.id.img_more);

    }

    @Override
    public void init(UserCardDialog dialog) {
        this.mContext = dialog;
        imgReport.setOnClickListener(v -> {

        });
        imgMore.setOnClickListener(v -> {
            // The more dialog is created from the activity, not from the card, so it can be shown
            // just before the card itself is dismissed below.
            getMoreDialog().show();
            dialog.dataReport.moreClickReport();
            dialog.dismissAllowingStateLoss();
        });
        avatar.setOnClickListener(v -> {
            clickHomeJump();
            dialog.dataReport.avatarClickReport();
        });
    }

    @Override
    public void refreshUI() {

        // With no clicked user, only the extra-view check below runs and the avatar and badges
        // keep their current state.
        if (mContext.mClickedUserInfo != null) {
            this.mClickedUserInfo = mContext.mClickedUserInfo;
            avatar.setAvatar(mClickedUserInfo.sAvatarUrl,mClickedUserInfo.sDynamicAvatarBoxUrl);
            String type;
            // Whichever branch runs, setImgMoreVisible recomputes its own inputs, so the arguments
            // passed here do not decide the icon's visibility.
            if (this.mClickedUserInfo.lUDBId == mContext.mAnchorId) {
                setImgMoreVisible(false,false);
                type = "anchor been clicked";
            } else {
                setImgMoreVisible(true,true);
                type = "isAnchor";
            }
            LogUtil.e(getClass().getSimpleName(),"type: " + type + " from refreshUI xzl.");
            imgReport.setVisibility(VISIBLE);

            // An official account shows only the official badge; the certification badge is set
            // only for non-official users, where iAuthenticated == 1 shows it.
            if (this.mClickedUserInfo.iIsOfficial==1){
                imgOfficial.setVisibility(View.VISIBLE);
            } else {
                imgOfficial.setVisibility(View.GONE);
                imgCertification.setVisibility(this.mClickedUserInfo.iAuthenticated == 1 ? View.VISIBLE : View.GONE);
            }
        }

        // Runs after the visibility set above, so a card with an extra view always ends with the
        // report icon hidden.
        if (mContext.extendView != null) {
            imgReport.setVisibility(View.GONE);
        }
    }


    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void updateCallback2UserCard(Callback2UserCard callback2UserCard) {
        this.callback2UserCard = callback2UserCard;
    }


    private Dialog getMoreDialog() {
        // The window, views and click listeners are built only on the first call; later calls
        // reuse them and only refresh which rows are visible.
        if (dialogMore == null) {
            dialogMore = new Dialog(mContext.requireActivity(), R.style.BottomAnimationDialogStyle_sdk);
            dialogMore.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogMore.setCanceledOnTouchOutside(true);
            // Inflated with a null parent, so the view gets its layout parameters from
            // setContentView and the window attributes set just below.
            vDialog = LayoutInflater.from(mContext.requireActivity()).inflate(R.layout.dialog_user_info_more_sdk, null, false);
            dialogMore.setContentView(vDialog);

            Window window = dialogMore.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                }
            }
            tvBlock = vDialog.findViewById(R.id.tv_block);
            tvAddAdmin = vDialog.findViewById(R.id.tv_add_admin);
            tvCancel = vDialog.findViewById(R.id.tv_cancel);
            tvMute = vDialog.findViewById(R.id.tv_mute);
            tvDialogAt = vDialog.findViewById(R.id.tv_at);
            tvDialogChat = vDialog.findViewById(R.id.tv_chat);

            setMoreDialogListener();
        }

        // Every call re-evaluates row visibility, so calling updateData between openings changes
        // which rows the next opening shows.
        if (userCardHelper != null && userCardType != null && userCardSubType != null) {
            //设置选中的item
            userCardHelper.selectTopLayoutUi(userCardType, userCardSubType, getUserInfoCardRsp, list -> {
                // An empty or null list only logs and leaves the rows as they were, unlike the
                // fallback path, which hides rows.
                if ((list != null && !list.isEmpty())) {
                    String joinedItems = "";
                    for (int i = 0; i < list.size(); i++) {
                        // Builds a log line with a trailing separator, e.g. ["at", "chat"] gives
                        // "at, chat, ".
                        joinedItems += list.get(i) + ", ";
                    }
                    LogUtil.i("UserCardTopLayout", "UserCardTopLayout : getMoreDialog data: " + joinedItems);
                    dialogUiChange(false, list);
                } else {
                    LogUtil.i("UserCardTopLayout", "UserCardTopLayout : getMoreDialog data empty userCardType: " + (userCardType) + ", userCardSubType: " + (userCardSubType));
                }
                // The callback returns null; handling the list is its only effect here.
                return null;
            });
        } else {
            //禁麦，禁言，加管理，使用原来的逻辑
            dialogUiChange(true, null);
        }

        return dialogMore;
    }


    /**
     * The at and chat rows leave the more dialog open after calling back, while mute, block and
     * add-admin dismiss it even when the null checks skip the callback.
     */
    private void setMoreDialogListener() {
        tvDialogAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null && mContext.mCallback2UserCard != null && mClickedUserInfo != null) {
                    mContext.mCallback2UserCard.dialogAt(mClickedUserInfo.lUDBId, mClickedUserInfo.lNimoId);

                }
            }
        });

        tvDialogChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null && mContext.mCallback2UserCard != null && mClickedUserInfo != null) {
                    mContext.mCallback2UserCard.dialogChat(mClickedUserInfo.lUDBId, mClickedUserInfo.lNimoId);

                }
            }
        });
        tvMute.setOnClickListener(v -> {
            if (mContext != null && mContext.mCallback2UserCard != null && mClickedUserInfo != null) {
                mContext.mCallback2UserCard.mute(mClickedUserInfo.lUDBId, mClickedUserInfo.lNimoId);
            }
            dialogMore.dismiss();
        });

        tvBlock.setOnClickListener(v -> {
            if (mContext != null && mContext.mCallback2UserCard != null && mClickedUserInfo != null) {
                mContext.mCallback2UserCard.block(mClickedUserInfo.lUDBId, mClickedUserInfo.lNimoId);
            }
            dialogMore.dismiss();
        });

        tvAddAdmin.setOnClickListener(v -> {
            if (mContext != null && mContext.mCallback2UserCard != null && mClickedUserInfo != null) {
                mContext.mCallback2UserCard.addAdmin(mClickedUserInfo.lUDBId, mClickedUserInfo.lNimoId);
            }
            dialogMore.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            dialogMore.dismiss();

        });

    }

    public void setImgMoreVisible(boolean isLogged, boolean isAnchorHimSelf) {
        // Both inputs are recomputed here. Logged in means checkIsLogged(true) on the dialog, and
        // the user is the anchor himself when the logged-in UDB id equals the dialog's clicked UDB
        // id. Without a dialog, the user counts as not logged in.
        isLogged = this.mContext != null ? this.mContext.checkIsLogged(true) : false;
        isAnchorHimSelf = isLogged && UserMgr.getInstance().getUserUdbId() == this.mContext.mClickedUdbId;
        LogUtil.i("UserCardTopLayout", "UserCardTopLayout : setImgMoreVisible：" + ", businessType: " + (this.callback2UserCard != null ? this.callback2UserCard.getRoomBusinessType() : "info is null, isAnchorHimSelf: " + (isAnchorHimSelf)));

        // In the game room business type the more icon is always hidden; elsewhere it is hidden
        // only when the viewer is the clicked user.
        if (this.callback2UserCard.getRoomBusinessType() == this.callback2UserCard.getGameRoomBusinessType()) {
            imgMore.setVisibility(GONE);
        } else {
            if (isAnchorHimSelf) {
                imgMore.setVisibility(GONE);
            } else {
                imgMore.setVisibility(VISIBLE);
            }
        }
    }

    public void setRoyalDecoration(int royalLevel) {
        imgRoyalDecoration.setVisibility(VISIBLE);
        // The drawable is found by name, e.g. royalLevel 3 looks up "ic_user_card_royal_3" in the
        // app package; getIdentifier returns 0 when no such drawable exists.
        imgRoyalDecoration.setImageResource(ComponentFeatureManager.getContext().getResources().getIdentifier("ic_user_card_royal_" + royalLevel, "drawable", ComponentFeatureManager.getContext().getPackageName()));

        int color_border;
        int color_border_dash;
        // Levels 1 to 5 each map to a pair of color resources; the ids, not resolved colors, go to
        // setBorderAndGap along with the dp3 border and dp1 gap dimension ids.
        switch (royalLevel) {
            case 1:
                color_border = R.color.color_f4995f;
                color_border_dash = R.color.color_a64e3d;
                break;
            case 2:
                color_border = R.color.color_dbeef8;
                color_border_dash = R.color.color_437cb6;
                break;
            case 3:
                color_border = R.color.color_fc4626;
                color_border_dash = R.color.color_9b0d10;
                break;
            case 4:
                color_border = R.color.color_f9d952;
                color_border_dash = R.color.color_dd5311;
                break;
            case 5:
                color_border = R.color.color_ffd978;
                color_border_dash = R.color.color_c35a1d;
                break;
            default:
                // other levels leave the avatar border unchanged
                return;
        }
        int size_border = R.dimen.dp3;
        int size_gap = R.dimen.dp1;
        avatar.setBorderAndGap(color_border, color_border_dash, size_border, size_gap);
    }

    /**
     * 点击 跳转主页 关闭当前 Dialog 上报
     */
    public void clickHomeJump() {
        // The card is dismissed and the home click is reported on every avatar tap; the personal
        // page opens only when the dialog reports isAnchor().
        mContext.dismissAllowingStateLoss();
        if (mContext.isAnchor()) {
            jump2Personal();
        }
        mContext.dataReport.homeClickReport();
    }


    private void jump2Personal() {
        // Does nothing when no user has been loaded by refreshUI, when the activity is invalid, or
        // when no personal feature is registered.
        if (this.mClickedUserInfo == null || CommonViewUtil.isInvalidActivity(mContext.getActivity())) {
            return;
        }
        PersonalFeatrueApi feature = FeatureManager.getFeature(PersonalFeatrueApi.class);
        if (null != feature) {
            Context context = mContext.requireContext();
            // The clicked user's Nimo id is passed in both the first and third positions, with the
            // UDB id between them.
            feature.lunchPersonalActivity(context, this.mClickedUserInfo.lNimoId, this.mClickedUserInfo.lUDBId, this.mClickedUserInfo.lNimoId, null);
        }
    }


    /**
     * Only stores the values; they take effect the next time getMoreDialog runs.
     */
    public void updateData(UserCardHelper userHelper, UserCardHelper.UserCardType userCardType, UserCardHelper.UserCardSubType userCardSubType, GetUserInfoCardRsp getUserInfoCardRsp) {
        this.userCardHelper = userHelper;
        this.userCardType = userCardType;
        this.userCardSubType = userCardSubType;
        this.getUserInfoCardRsp = getUserInfoCardRsp;
    }

    private void dialogUiChange(boolean isNormal, ArrayList<String> subTypes) {
        // The fallback is used when asked for directly or when the helper gave no sub-types, and
        // unlike the list path it sets each of these rows to visible or gone.
        if (isNormal || subTypes == null || subTypes.isEmpty()) {
            LogUtil.i("UserCardTopLayout", "UserCardTopLayout : getMoreDialog userHelper: " + (userCardHelper) + ", userCardType: " + (userCardType) + ", userCardSubType" + (userCardSubType) + ", list:" + (subTypes == null ? "null" : subTypes.size()));
            // 封禁
            boolean showBlock = mContext.roomType == 3;
            // Block shows only when the dialog's roomType is 3. The at and chat rows are not
            // touched on this path and keep their current visibility.
            tvBlock.setVisibility(showBlock ? View.VISIBLE : View.GONE);
            // 禁言
            tvMute.setVisibility(showMuteView ? VISIBLE : GONE);
            // 设置管理员
            tvAddAdmin.setVisibility(showAddAdminView ? VISIBLE : GONE);
            // The label depends on getIsManager(): true picks the usercard_notadmin string and
            // false picks usercard_beadmin.
            tvAddAdmin.setText(mContext.mCallback2UserCard.getIsManager() ? ResourceUtils.getString(getContext(), R.string.usercard_notadmin) : ResourceUtils.getString(getContext(), R.string.usercard_beadmin));
            return;
        }

        // This path only turns rows visible; a row absent from the list keeps whatever visibility
        // the layout or an earlier opening left it with, and an unknown key is skipped.
        for (int i = 0; i < subTypes.size(); i++) {
            String subType = subTypes.get(i);
            if (AT.equals(subType)) {
                // 提醒
                tvDialogAt.setVisibility(VISIBLE);
            } else if (CHAT.equals(subType)) {
                // 私聊
                tvDialogChat.setVisibility(VISIBLE);
            } else if (SET_MANAGER.equals(subType)) {
                // 设置管理员
                tvAddAdmin.setVisibility(VISIBLE);
                // Same label rule as the fallback path: the current manager state picks between
                // the notadmin and beadmin strings.
                tvAddAdmin.setText(mContext.mCallback2UserCard.getIsManager() ? ResourceUtils.getString(getContext(), R.string.usercard_notadmin) : ResourceUtils.getString(getContext(), R.string.usercard_beadmin));
            } else if (CLOSE_MIC.equals(subType)) {
                // 禁麦
            } else if (NO_LINK.equals(subType)) {
                // 封禁
                tvBlock.setVisibility(VISIBLE);
            } else if (NO_TALK.equals(subType)) {
                // 禁言
                tvMute.setVisibility(VISIBLE);
                // The mute label is replaced only when getIsBlanNow() is true; otherwise it keeps
                // the text it already has.
                if (mContext.mCallback2UserCard.getIsBlanNow()) {
                    tvMute.setText(ResourceUtils.getString(getContext(), R.string.main_forbid_allow_talking_1));
                }
            }
        }

    }
}
