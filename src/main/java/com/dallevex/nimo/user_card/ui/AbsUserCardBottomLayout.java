/*
 * Abstract bottom bar of the user card dialog, holding the follow controls. The constructor
 * inflates the subclass layout, then calls initView before any dialog is attached. init(dialog)
 * must run next: it stores the dialog in mContext, which refreshUI, showUnFollowDialog and
 * updateFollowStateUI all read. Subclasses draw the three follow states and the follower count,
 * and the base class picks the state from the relationship code.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp;
import com.dallevex.nimo.minebase.widget.view.UserCardHelper;
import com.dallevex.nimo.user_card.extend.UserCardView;
import com.dallevex.nimo.utils.ResourceUtils;

public abstract class AbsUserCardBottomLayout extends LinearLayout implements UserCardView {

    @Nullable
    public View mRoot;
    public UserCardDialog mContext;
    public View rootView;
    protected boolean isAtEnable;
    protected boolean isFromIm = false;

    public AbsUserCardBottomLayout(Context context) {
        this(context, null);
    }

    public AbsUserCardBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsUserCardBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the subclass layout with this view as its parent.
        rootView = inflate(context, getLayoutId(), this);

        // Stays null when the layout has no ll_root view, and refreshUI then does nothing.
        mRoot = rootView.findViewById(R.id.ll_root);

        // Runs before init(dialog), so overrides must not touch mContext here.
        initView();
    }

    /**
     * Stores the dialog first, because the subclass init() and every later refresh read mContext.
     */
    @Override
    public void init(UserCardDialog dialog) {
        mContext = dialog;

        init();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void init();

    public void initView() {

    }

    /**
     * While logged out the bar always shows. While logged in it is hidden when the clicked user is
     * the current user. The follow state and follower count are only pushed while the bar is
     * visible.
     */
    @Override
    public void refreshUI() {
        if(mRoot == null) {
            return;
        }
        if (!mContext.checkIsLogged(true)) {
            mRoot.setVisibility(VISIBLE);
        } else  {
            mRoot.setVisibility(UserMgr.getInstance().getUserInfo().udbUserId.longValue() == mContext.mClickedUdbId ? GONE : VISIBLE);
        }
        if (mRoot.getVisibility() == VISIBLE) {
            updateFollowStateUI(mContext.mRelationship);
            setFollowCount(mContext.mClickedUserInfo.iFollowers);
        }
    }

    public abstract void updateData(UserCardHelper helper, UserCardHelper.UserCardType dialogRefer, UserCardHelper.UserCardSubType subType, GetUserInfoCardRsp struct);

    public void setAtEnable(boolean atEnable) {
        isAtEnable = atEnable;
    }

    protected abstract void setBothFollowStatus();
    public abstract void setUnFollowStatus();
    protected abstract void setFollowedStatus();

    public abstract void setFollowCount(int followCount);

    /**
     * The negative button performs the unfollow: it closes the dialog, reports the source via
     * fromLivingShow, then calls doUnFollow. The positive button only closes the dialog.
     */
    public void showUnFollowDialog() {
        CommonTextDialog dialog = new CommonTextDialog(mContext.requireActivity());
        dialog.setPositiveButtonText(ResourceUtils.getString(mContext.requireActivity(), R.string.never_mind))
                .setNegativeButtonText(ResourceUtils.getString(mContext.requireActivity(), R.string.unfollow))
                .setMessage(ResourceUtils.getString(mContext.requireActivity(), R.string.unfollow_dialog))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                        mContext.fromLivingShow(mContext.mFrom);
                        mContext.doUnFollow();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                        dialog.dismissDialog();
                    }
                })
                .show();

    }

    /**
     * Codes: 0 not followed, 1 followed, 2 both follow. Any other code is still saved to
     * mContext.mRelationship, but it draws nothing and reports nothing.
     */
    public void updateFollowStateUI(int relationship) {
        mContext.mRelationship = relationship;
        if (relationship == 0) {
            setUnFollowStatus();
            this.mContext.dataReport.userCardFollowDataReport(false);
        } else if (relationship == 1) {
            setFollowedStatus();
            this.mContext.dataReport.userCardFollowDataReport(true);
        } else if (relationship == 2) {
            setBothFollowStatus();
            this.mContext.dataReport.userCardFollowDataReport(true);
        } else {
            return;
        }
        this.mContext.dataReport.setRelationship(relationship);
    }
}
