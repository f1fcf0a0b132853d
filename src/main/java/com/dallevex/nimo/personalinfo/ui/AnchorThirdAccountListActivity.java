/*
 * Lists the streamer's linked social accounts and sends each row either to a detail screen or into
 * a new bind. loadData asks the presenter for the list. onGetThirdAccountListSuccess stores the
 * entry for each account type in insData, twitterData or facebookData, marks loading done and
 * redraws. A row click does nothing until loading is done. After that, a stored entry opens
 * AnchorThirdAccountDetailActivity under request code 2016; without one, the login SDK is prepared
 * and the presenter starts a bind. A bind success stores the entry and opens its detail screen,
 * and the detail screen's result updates or clears the entry on return.
 */
package com.dallevex.nimo.personalinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.views.widget.AnchorItemCellView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.personal.info.impl.R;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.personalinfo.impl.AnchorSocialPresenterImpl;
import com.dallevex.nimo.personalinfo.jce.UserViewTaf;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.List;

public class AnchorThirdAccountListActivity extends BaseActivity<IAnchorSocialView, AnchorSocialPresenterImpl> implements IAnchorSocialView, View.OnClickListener {
    LinearLayout mLnRoot;
    AnchorItemCellView mItemViewIns;
    AnchorItemCellView mItemViewTwitter;
    AnchorItemCellView mItemViewFacebook;

    /**
     * Gates every row click; it becomes true on list success, or on a list failure only when the
     * error code is 200.
     */
    private boolean loadServerDataFinish = false;

    /**
     * A null entry means that platform is not linked: refreshUI draws it gray with no nickname,
     * and a click on it starts a bind.
     */
    private AnchorThirdAccountListDataBean.ThirdAccountData insData;
    private AnchorThirdAccountListDataBean.ThirdAccountData twitterData;
    private AnchorThirdAccountListDataBean.ThirdAccountData facebookData;

    @Override
    protected void findView() {
        mLnRoot = (LinearLayout) findViewById(R.id.ln_root);
        mItemViewIns = (AnchorItemCellView) findViewById(R.id.item_ins);
        mItemViewTwitter = (AnchorItemCellView) findViewById(R.id.item_twitter);
        mItemViewFacebook = (AnchorItemCellView) findViewById(R.id.item_facebook);
        mItemViewIns.setOnClickListener(this);
        mItemViewTwitter.setOnClickListener(this);
        mItemViewFacebook.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        presenter.getThirdAccountList();
    }

    @Override
    public AnchorSocialPresenterImpl createPresenter() {
        return new AnchorSocialPresenterImpl();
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
    protected void initViewsAndEvents() {
        setToolBarTitle(R.string.page_title_connect_account);
        mItemViewTwitter.setRTLDirection();
        mItemViewIns.setRTLDirection();
        mItemViewFacebook.setRTLDirection();
        // Runs before the list arrives, so each row first shows as not linked because the three
        // entries are still null.
        refreshUI();
    }

    @Override
    public void onEditBio(UserViewTaf data, int authenticationErrorCode) {
        // do nothing
    }

    @Override
    public void onStreamerDescEditSuccess() {

    }

    @Override
    public void onStreamerDescEditFail(int errorCode) {

    }

    @Override
    public void onGetAnchorInfoSuccess(LiveRoomRecordResponse.DataBean dataBean) {

    }

    @Override
    public void onGetAnchorInfoFail(int errorCode) {

    }

    @Override
    public void onBindThirdAccountSuccess(AnchorThirdAccountListDataBean.ThirdAccountData accountData) {
        // A null result is ignored, with no toast, redraw or navigation.
        if(accountData != null){
            // account types: 6 = Instagram, 1 = Twitter, 2 = Facebook
            if(accountData.getAccountType() == 6){
                insData = accountData;
            }else if(accountData.getAccountType() == 1){
                twitterData = accountData;
            }else if(accountData.getAccountType() == 2){
                facebookData = accountData;
            }
            ToastUtil.showShort(R.string.connect_account_success);
            refreshUI();
            // The display flag counts as shown only when it equals 1, so any other value opens the
            // detail screen with the switch off.
            navToAccountDetail(accountData.getAccountType(), accountData.getDisplay() == 1,
                    accountData.getNickname(),accountData.getDirectUrl(),accountData.getAvatarUrl());
        }
    }

    @Override
    public void onBindThirdAccountFail(int errorCode) {
        ToastUtil.showShort(R.string.connect_account_failed);
    }

    @Override
    public void onUnBindThirdAccountSuccess(int accountType) {
        // do nothing
    }

    @Override
    public void onUnBindThirdAccountFail(int errorCode) {
        // do nothing
    }

    @Override
    public void onSetThirdAccountDisplaySwitchSuccess(int accountType) {
        // do nothing
    }

    @Override
    public void onSetThirdAccountDisplaySwitchFail(int errorCode) {
        // do nothing
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2016 is the request code that navToAccountDetail uses. A disconnected result drops the
        // stored entry first, so the null check after it skips copying the display flag and
        // nickname. For example, a result with account type 1 and is_disconnected true sets
        // twitterData to null, and the Twitter row turns gray with empty text.
        if(requestCode == 2016){
            if(resultCode == RESULT_OK){
                if(data != null){
                    int accountType = data.getIntExtra("account_type", 0);
                    if(accountType == 6){
                        if(data.getBooleanExtra("is_disconnected", false)){
                            insData = null;
                        }
                        if(insData != null){
                            insData.setDisplay(data.getBooleanExtra("is_display_in_profile", false) ? 1 : 0);
                            insData.setNickname(data.getStringExtra("account_nickname"));
                        }
                    }else if(accountType == 1){
                        if(data.getBooleanExtra("is_disconnected", false)){
                            twitterData = null;
                        }
                        if(twitterData != null){
                            twitterData.setDisplay(data.getBooleanExtra("is_display_in_profile", false) ? 1 : 0);
                            twitterData.setNickname(data.getStringExtra("account_nickname"));
                        }
                    }else if(accountType == 2){
                        if(data.getBooleanExtra("is_disconnected", false)){
                            facebookData = null;
                        }
                        if(facebookData != null){
                            facebookData.setDisplay(data.getBooleanExtra("is_display_in_profile", false) ? 1 : 0);
                            facebookData.setNickname(data.getStringExtra("account_nickname"));
                        }
                    }
                    // Redraws for any returned type, including one that matched no branch.
                    refreshUI();
                }
            }
        }
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }



    @Override
    public void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> accountDataList) {
        loadServerDataFinish = true;
        if(accountDataList != null && accountDataList.size() > 0){
            // Entries are matched by account type alone, so a later entry of the same type
            // replaces an earlier one and types other than 6, 1 and 2 are skipped.
            for(int i = 0; i < accountDataList.size(); i ++){
                AnchorThirdAccountListDataBean.ThirdAccountData accountData = accountDataList.get(i);
                if(accountData.getAccountType() == 6){
                    insData = accountData;
                }else if(accountData.getAccountType() == 1){
                    twitterData = accountData;
                }else if(accountData.getAccountType() == 2){
                    facebookData = accountData;
                }
            }
        }
        refreshUI();
    }

    /**
     * A linked entry gets the colored icon and its nickname; otherwise the gray icon and empty
     * text. Only the Instagram and Twitter rows are redrawn, and each call sets the Instagram and
     * Facebook rows to GONE, which leaves the Twitter row as the only visible one.
     */
    private void refreshUI(){

        if(insData != null){
            mItemViewIns.setLeftDrawable(R.drawable.ic_share_ins);
            mItemViewIns.setRightText(insData.getNickname());
        }else{
            mItemViewIns.setLeftDrawable(R.drawable.ic_share_ins_gray);
            mItemViewIns.setRightText("");
        }
        if(twitterData != null){
            mItemViewTwitter.setLeftDrawable(R.drawable.ic_share_twitter);
            mItemViewTwitter.setRightText(twitterData.getNickname());
        }else{
            mItemViewTwitter.setLeftDrawable(R.drawable.ic_share_twitter_gray);
            mItemViewTwitter.setRightText("");
        }
        mItemViewIns.setVisibility(View.GONE);
        mItemViewFacebook.setVisibility(View.GONE);
    }

    @Override
    public void onGetThirdAccountListFail(int errorCde) {
        // Any other failure code leaves loadServerDataFinish false, so row clicks stay inert.
        if(errorCde == 200){
            loadServerDataFinish = true;
        }
    }

    @Override
    public void onClick(View view) {
        // Picks the handler from the clicked view's id; an id that matches no row is ignored.
        int id = view.getId();
        if(id == R.id.item_facebook){
            onFacebookItemClick();
        }else if(id == R.id.item_twitter){
            onTwitterItemClick();
        }else if(id == R.id.item_ins){
            onInsItemClick();
        }
    }

    /**
     * The three row handlers share one pattern: open the stored entry's detail screen, or prepare
     * the login SDK with a per-platform integer and ask the presenter to bind. The bind result
     * comes back through onBindThirdAccountSuccess or onBindThirdAccountFail.
     */
    void onInsItemClick() {
        if(loadServerDataFinish){
            if(insData != null){
                navToAccountDetail(6, insData.getDisplay() == 1,
                        insData.getNickname(),insData.getDirectUrl(),insData.getAvatarUrl());
            }else{
                ILoginSdkApi loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
                if(loginSdkApi  != null){
                    loginSdkApi.initThirdLoginByBusiness("steamer AnchorThirdAccountListActivity onInsItemClick",
                            AnchorThirdAccountListActivity.this, 3);
                }
                presenter.callThirdPlatformAndBind(6);
            }
        }
    }

    void onTwitterItemClick() {
        if(loadServerDataFinish){
            if(twitterData != null){
                navToAccountDetail(1, twitterData.getDisplay() == 1,
                        twitterData.getNickname(),twitterData.getDirectUrl(),twitterData.getAvatarUrl());
            }else{
                ILoginSdkApi loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
                if(loginSdkApi  != null){
                    loginSdkApi.initThirdLoginByBusiness("steamer AnchorThirdAccountListActivity onTwitterItemClick",
                            AnchorThirdAccountListActivity.this, 2);
                }

                presenter.callThirdPlatformAndBind(1);
            }
        }
    }

    void onFacebookItemClick() {
        if(loadServerDataFinish){
            if(facebookData != null){
                navToAccountDetail(2, facebookData.getDisplay() == 1,
                        facebookData.getNickname(),facebookData.getDirectUrl(),facebookData.getAvatarUrl());
            }else{
                ILoginSdkApi loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
                if(loginSdkApi  != null){
                    loginSdkApi.initThirdLoginByBusiness("steamer AnchorThirdAccountListActivity onFacebookItemClick",
                            AnchorThirdAccountListActivity.this, 1);
                }
                presenter.callThirdPlatformAndBind(2);
            }
        }
    }

    /**
     * The bundle keys mirror the ones getBundleExtras reads in the detail screen, and the result
     * comes back to onActivityResult under request code 2016.
     */
    private void navToAccountDetail(int accountType, boolean isDisplayInProfile,
                                    String accountNickname,String accountUrl,String avatarUrl){
        Bundle bundle = new Bundle();
        bundle.putInt("account_type", accountType);
        bundle.putBoolean("is_display_in_profile", isDisplayInProfile);
        bundle.putString("account_nickname", accountNickname);
        bundle.putString("account_url", accountUrl);
        bundle.putString("avatar_url", avatarUrl);
        Intent intent = new Intent(this, AnchorThirdAccountDetailActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2016);
    }
}
