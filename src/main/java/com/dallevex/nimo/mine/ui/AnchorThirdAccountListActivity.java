/*
 * Lists a streamer's linked social accounts by platform and sends each row tap either to the
 * detail page or to a new link flow. loadData asks the presenter for the list. The success
 * callback sorts the entries into one cached object per platform and redraws the rows. Taps only
 * act after a load has finished, or after a load that failed with code 200. Linking an unlinked
 * platform goes through the personal feature's third-party login and the presenter, and on success
 * opens the detail page. That page's result, under request code 2016, updates or clears the cached
 * entry before the rows are redrawn.
 */
package com.dallevex.nimo.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimo.PersonalSdk;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.views.widget.AnchorItemCellView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.mine.ui.presenter.AnchorSocialPresenterImpl;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import java.util.List;

/**
 * Description :  第三方社交账号列表
 */
public class AnchorThirdAccountListActivity extends BaseActivity<IAnchorSocialView, AnchorSocialPresenterImpl>
        implements IAnchorSocialView {

    AnchorItemCellView mItemViewIns, mItemViewTwitter, mItemViewFacebook;
    LinearLayout mLnRoot;

    /**
     * Gates row taps. It stays false after a failed load unless the error code is 200, and until
     * then taps do nothing.
     */
    private boolean loadServerDataFinish = false;
    /**
     * One cached entry per platform, where null means not linked. These entries drive refreshUI
     * and decide whether a tap opens the detail page or starts a link.
     */
    private AnchorThirdAccountListDataBean.ThirdAccountData insData, twitterData, facebookData;

    private IPersonal personalApi;

    @Override
    protected void findView() {
        mLnRoot = findViewById(R.id.ln_root);
        mItemViewIns = findViewById(R.id.item_ins);
        mItemViewTwitter = findViewById(R.id.item_twitter);
        mItemViewFacebook = findViewById(R.id.item_facebook);

        mItemViewIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInsItemClick();
            }
        });
        mItemViewTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTwitterItemClick();
            }
        });
        mItemViewFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFacebookItemClick();
            }
        });
    }

    @Override
    protected void loadData() {
        presenter.getThirdAccountList();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_anchor_third_account_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    /**
     * refreshUI runs here before any data arrives, so every row starts in the unlinked look.
     */
    @Override
    protected void initViewsAndEvents() {
        setToolBarTitle(R.string.page_title_connect_account);
        mItemViewTwitter.setRTLDirection();
        mItemViewIns.setRTLDirection();
        mItemViewFacebook.setRTLDirection();

        refreshUI();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2016 is the request code navToAccountDetail uses. Every other code goes to the personal
        // feature, so a third-party login started from this page can finish.
        if (requestCode == 2016) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                int accountType = data.getIntExtra("account_type", 0);
                // Example: the detail page returns account_type 6 with is_disconnected true, so
                // insData is cleared and the Instagram row turns gray. If is_disconnected is
                // false, the cached entry takes the returned display flag as 1 or 0 and the
                // returned nickname.
                if (accountType == 6) {
                    boolean isDisconnected = data.getBooleanExtra("is_disconnected", false);
                    if (isDisconnected) {
                        insData = null;
                    }
                    if (insData != null) {
                        insData.setDisplay(data.getBooleanExtra("is_display_in_profile", false) ? 1 : 0);
                        insData.setNickname(data.getStringExtra("account_nickname"));
                    }
                } else if (accountType == 1) {
                    boolean isDisconnected = data.getBooleanExtra("is_disconnected", false);
                    if (isDisconnected) {
                        twitterData = null;
                    }
                    if (twitterData != null) {
                        twitterData.setDisplay(data.getBooleanExtra("is_display_in_profile", false) ? 1 : 0);
                        twitterData.setNickname(data.getStringExtra("account_nickname"));
                    }
                } else if (accountType == 2) {
                    boolean isDisconnected = data.getBooleanExtra("is_disconnected", false);
                    if (isDisconnected) {
                        facebookData = null;
                    }
                    if (facebookData != null) {
                        facebookData.setDisplay(data.getBooleanExtra("is_display_in_profile", false) ? 1 : 0);
                        facebookData.setNickname(data.getStringExtra("account_nickname"));
                    }
                }
                // Redraws only for an OK result that carries data. A cancelled return leaves the
                // cache untouched.
                refreshUI();
            }
        } else {
            personalApi.onActivityResultForThirdLogin(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalApi = FeatureManager.getFeature(IPersonal.class);
    }



    @Override
    public void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> datasBeanList) {
        // Loading counts as done even for a null or empty list, which leaves the cached entries as
        // they were. When a type appears twice the last entry wins, and types other than 6, 1 and
        // 2 are ignored.
        loadServerDataFinish = true;
        if (datasBeanList != null && datasBeanList.size() > 0) {
            for (int i = 0; i < datasBeanList.size(); i++) {
                AnchorThirdAccountListDataBean.ThirdAccountData data = datasBeanList.get(i);
                if (data.getAccountType() == 6) {
                    insData = data;
                } else if (data.getAccountType() == 1) {
                    twitterData = data;
                } else if (data.getAccountType() == 2) {
                    facebookData = data;
                }
            }
        }

        refreshUI();
    }

    @Override
    public void onGetAnchorInfoSuccess(LiveRoomRecordResponse.DataBean anchorInfoData) {

    }

    @Override
    public void onGetAnchorInfoFail(int errorCode) {

    }

    @Override
    public void onGetThirdAccountListFail(int errorCode) {
        // Only error code 200 unlocks the rows; any other failure keeps taps disabled.
        if (errorCode == 200) {
            loadServerDataFinish = true;
        }
    }

    /**
     * A linked platform gets its colored icon and nickname; an unlinked one gets the gray icon and
     * empty text. This method does not update the Facebook row's icon or text.
     */
    private void refreshUI() {
        if (insData != null) {
            mItemViewIns.setLeftDrawable(R.drawable.ic_share_ins);
            mItemViewIns.setRightText(insData.getNickname());
        } else {
            mItemViewIns.setLeftDrawable(R.drawable.ic_share_ins_gray);
            mItemViewIns.setRightText("");
        }

        if (twitterData != null) {
            mItemViewTwitter.setLeftDrawable(R.drawable.ic_share_twitter);
            mItemViewTwitter.setRightText(twitterData.getNickname());
        } else {
            mItemViewTwitter.setLeftDrawable(R.drawable.ic_share_twitter_gray);
            mItemViewTwitter.setRightText("");
        }
        // Both rows are hidden after being drawn, so of the three rows only Twitter stays visible.
        mItemViewIns.setVisibility(View.GONE);
        mItemViewFacebook.setVisibility(View.GONE);
    }

    /**
     * Does nothing until loadServerDataFinish is set. A linked account opens its detail page.
     * Otherwise login is initialized with 1 and the presenter binds type 2, and the result arrives
     * in onBindThirdAccountSuccess or onBindThirdAccountFail.
     */
    void onFacebookItemClick() {
        if (loadServerDataFinish) {
            if (facebookData != null) {
                navToAccountDetail(2, facebookData.getDisplay() == 1, facebookData.getNickname(), facebookData.getDirectUrl(), facebookData.getAvatarUrl());
            } else {
                personalApi.thirdLoginUtilInit(this, 1);
                presenter.callThirdPlatformAndBind(2);
            }
        }
    }

    /**
     * Same flow as the Facebook row, pairing login code 2 with account type 1.
     */
    void onTwitterItemClick() {
        if (loadServerDataFinish) {
            if (twitterData != null) {
                navToAccountDetail(1, twitterData.getDisplay() == 1, twitterData.getNickname(), twitterData.getDirectUrl(), twitterData.getAvatarUrl());
            } else {
                personalApi.thirdLoginUtilInit(this, 2);
                presenter.callThirdPlatformAndBind(1);
            }
        }
    }

    /**
     * Same flow again, pairing login code 3 with account type 6.
     */
    void onInsItemClick() {
        if (loadServerDataFinish) {
            if (insData != null) {
                navToAccountDetail(6, insData.getDisplay() == 1, insData.getNickname(), insData.getDirectUrl(), insData.getAvatarUrl());
            } else {
                personalApi.thirdLoginUtilInit(this, 3);
                presenter.callThirdPlatformAndBind(6);
            }
        }
    }

    /**
     * Puts in the bundle the keys the detail page's getBundleExtras reads, then starts that page
     * for result under 2016, which onActivityResult matches.
     */
    private void navToAccountDetail(int accountType, boolean isDisplay, String nickName, String url, String avatarUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("account_type", accountType);
        bundle.putBoolean("is_display_in_profile", isDisplay);
        bundle.putString("account_nickname", nickName);
        bundle.putString("account_url", url);
        bundle.putString("avatar_url", avatarUrl);
        PageFly.flyToForResult(
                AnchorThirdAccountListActivity.this,
                PersonalSdk.INSTANCE.getPages("ANCHOR_THIRD_DETAIL"),
                bundle,
                2016
        );
    }

    @Override
    public void onEditBio(UserViewTaf userViewTaf, int requestCode) {

    }

    @Override
    public void onBindThirdAccountSuccess(AnchorThirdAccountListDataBean.ThirdAccountData accountData) {
        // A null payload does nothing, not even a toast. Otherwise the new account is cached under
        // its type, the rows are redrawn and its detail page opens right away.
        if (accountData != null) {
            if (accountData.getAccountType() == 6) {
                insData = accountData;
            } else if (accountData.getAccountType() == 1) {
                twitterData = accountData;
            } else if (accountData.getAccountType() == 2) {
                facebookData = accountData;
            }
            ToastUtil.showShort(R.string.connect_account_success);
            refreshUI();

            navToAccountDetail(accountData.getAccountType(), accountData.getDisplay() == 1, accountData.getNickname(), accountData.getDirectUrl(), accountData.getAvatarUrl());
        }
    }

    @Override
    public void onBindThirdAccountFail(int errorCode) {
        // The cache is left as it was, so the tapped row stays unlinked.
        ToastUtil.showShort(R.string.connect_account_failed);
    }

    @Override
    public void onUnBindThirdAccountSuccess(int accountType) {

    }

    @Override
    public void onUnBindThirdAccountFail(int errorCode) {

    }

    @Override
    public void onSetThirdAccountDisplaySwitchSuccess(int accountType) {

    }

    @Override
    public void onSetThirdAccountDisplaySwitchFail(int errorCode) {

    }

    @Override
    public void onStreamerDescEditSuccess() {

    }

    @Override
    public void onStreamerDescEditFail(int errorCode) {

    }

    @Override
    public AnchorSocialPresenterImpl createPresenter() {
        return new AnchorSocialPresenterImpl();
    }

}
