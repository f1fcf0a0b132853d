/*
 * Builds the bottom action bar of the user card dialog: the at, chat and follow buttons, plus a
 * gift icon, with a follower count. The constructor inflates the layout into this view, and
 * init(UserCardDialog) stores the dialog and wires the click handlers. The dialog is the shared
 * state every method reads through mContext, so init must run before refreshUI, any click or any
 * follow update. refreshUI decides whether the bar shows at all. updateFollowStateUI writes the
 * relationship back into the dialog and its data report, then redraws the follow button.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.user_card.extend.UserCardView;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.userinfocard.ClickedUserInfo;

public class UserCardBottomLayout extends LinearLayout implements UserCardView {
    public UserCardDialog mContext;
    public TextView tvAt,tvChat,tvFollow,tvFollowCount;
    public LinearLayout llFollow, llRoot;
    public ImageView imgFollow, imgGift;
    public View rootView;

    public UserCardBottomLayout(Context context) {
        this(context,null);
    }

    public UserCardBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UserCardBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns this, so rootView is this view and hiding it hides the whole bar.
        rootView = LinearLayout.inflate(context, R.layout.layout_user_info_bottom_sdk, this);
        llRoot = rootView.findViewById(R.id.ll_root);
        tvAt = rootView.findViewById(R.id.tv_at);
        tvChat = rootView.findViewById(R.id.tv_chat);
        tvFollow = rootView.findViewById(R.id.tv_follow);
        tvFollowCount = rootView.findViewById(R.id.tv_follow_count);
        llFollow = rootView.findViewById(R.id.ll_follow);
        imgFollow = rootView.findViewById(R.id.img_follow);
        imgGift = rootView.findViewById(R.id.img_gift);
    }

    /**
     * Starts the bar INVISIBLE, so it keeps its space but shows nothing until refreshUI sets the
     * final visibility.
     */
    @Override
    public void init(UserCardDialog context) {
        llRoot.setVisibility(View.INVISIBLE);
        this.mContext = context;
        // Placeholder count; refreshUI overwrites it with the clicked user's follower count when
        // the bar is visible.
        tvFollowCount.setText(" (0)");
        // Exactly one of the gift icon and the at button is visible, depending on the dialog's
        // needShowGift flag.
        if (mContext.needShowGift) {
            imgGift.setVisibility(View.VISIBLE);
            tvAt.setVisibility(View.GONE);
        } else {
            imgGift.setVisibility(View.GONE);
            tvAt.setVisibility(View.VISIBLE);
        }

        imgGift.setOnClickListener((v)-> {
        });
        tvAt.setOnClickListener((v)-> {
            ClickedUserInfo targetUserInfo = context.mClickedUserInfo;
            // A null target or an empty nickname ignores the click and leaves the dialog open.
            if (targetUserInfo != null && !TextUtils.isEmpty(targetUserInfo.sNickName)){
                // equals is called on mFrom, so mFrom must be non-null here; clicks from
                // "im_group" skip the at report but still dismiss.
                if(!mContext.mFrom.equals("im_group")){
                    mContext.dataReport.atClickReport();
                }
                mContext.dismissAllowingStateLoss();
            }
        });
        tvChat.setOnClickListener((v)-> jump2MessageSessionActivity());
        llFollow.setOnClickListener((v)-> mContext.doFollowAnchor());
    }

    public void jump2MessageSessionActivity() {
        // Returns before reporting when checkIsLogged(false) fails or the dialog fragment is not
        // added, because getActivity below needs an attached fragment.
        if (!mContext.checkIsLogged(false) || !mContext.isAdded()) {
            return;
        }

        mContext.dataReport.chatClickReport();

        FragmentActivity currentActivity = mContext.getActivity();
        // Dismisses only when the clicked user is known and the activity is still usable.
        if (mContext.mClickedUserInfo != null && !CommonViewUtil.isInvalidActivity(currentActivity)) {
            mContext.dismissAllowingStateLoss();
        }
    }

    /**
     * When logged in, the bar is hidden if the viewer's udbUserId equals the clicked user's id, so
     * a user never sees follow or chat on their own card. When not logged in, it always shows.
     */
    @Override
    public void refreshUI() {
        boolean isLogged = mContext.checkIsLogged(true);
        if (!isLogged) {
            llRoot.setVisibility(View.VISIBLE);
        } else {
            llRoot.setVisibility(UserMgr.getInstance().getUserInfo().udbUserId == mContext.mClickedUdbId ? View.GONE : View.VISIBLE);
        }
        // Follow state and count are only refreshed when the bar is visible, and then
        // mClickedUserInfo must be non-null.
        if (llRoot.getVisibility() == View.VISIBLE) {
            updateFollowStateUI(mContext.mRelationship);
            setFollowCount(mContext.mClickedUserInfo.iFollowers);
        }
        
        // An extend view on the dialog hides the whole bar, overriding the visibility chosen
        // above.
        if (null != mContext.extendView) {
            rootView.setVisibility(GONE);
        }
    }

    public  void setFollowCount(int count) {
        // The count passes through convert4K7M13B and is wrapped with a leading space and
        // parentheses, the same shape as the " (0)" placeholder.
        tvFollowCount.setText(" (" + NumberConvertUtil.convert4K7M13B(count) + ")");
    }
    
    /**
     * Not following: unselected, with the follow icon, the "follow" text and the count all shown.
     */
    public void setUnFollowStatus() {
        llFollow.setSelected(false);
        imgFollow.setVisibility(View.VISIBLE);
        tvFollowCount.setVisibility(View.VISIBLE);
        tvFollow.setVisibility(View.VISIBLE);
        tvFollow.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.follow));
        imgFollow.setImageResource(R.drawable.ic_follow_user_info);
    }

    /**
     * Following: selected, showing only the "has follow" text.
     */
    private void setFollowedStatus() {
        llFollow.setSelected(true);
        imgFollow.setVisibility(View.GONE);
        tvFollowCount.setVisibility(View.GONE);
        tvFollow.setVisibility(View.VISIBLE);
        tvFollow.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.has_follow));
    }

    /**
     * Mutual follow: selected, showing only the both-follow icon, with the text and count hidden.
     */
    private void setBothFollowStatus() {
        llFollow.setSelected(true);
        imgFollow.setVisibility(View.GONE);
        tvFollowCount.setVisibility(View.GONE);
        tvFollow.setVisibility(View.GONE);
        imgFollow.setVisibility(View.VISIBLE);
        imgFollow.setImageResource(R.drawable.ic_user_both_follow);
    }
    
    public void showUnFollowDialog() {
        // requireActivity throws if the dialog is not attached to an activity.
        CommonTextDialog dialog = new CommonTextDialog(mContext.requireActivity());
        // The positive button ("never mind") only closes the dialog. The negative button
        // ("unfollow") closes it and then calls doUnFollow.
        dialog.setPositiveButtonText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.never_mind)).setNegativeButtonText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.unfollow))
                .setMessage(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.unfollow_dialog))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View v) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View v) {
                        dialog.dismissDialog();
                        mContext.doUnFollow();
                    }
                }).show();
    }
    
    /**
     * Stores relationship in the dialog first, even for unknown values. Then 0 maps to not
     * following, 1 to following and 2 to mutual, each with a follow report. Any other value
     * returns before setRelationship and leaves the button as it was.
     */
    public void updateFollowStateUI(int relationship) {
        mContext.mRelationship = relationship;
        if (relationship == 0) {
            setUnFollowStatus();
            mContext.dataReport.userCardFollowDataReport(false);
        } else if (relationship == 1) {
            setFollowedStatus();
            mContext.dataReport.userCardFollowDataReport(true);
        } else if (relationship == 2) {
            setBothFollowStatus();
            mContext.dataReport.userCardFollowDataReport(true);
        } else {
            return;
        }
        mContext.dataReport.setRelationship(relationship);
    }


}
