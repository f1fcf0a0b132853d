/*
 * Shows one linked social account and lets the streamer choose whether it appears on the profile,
 * and disconnect or reconnect it. getBundleExtras fills the fields from the launch extras.
 * initViewsAndEvents then draws them and attaches the two switch listeners. Each listener disables
 * its switch and calls the presenter, and the presenter's success or failure callback turns the
 * switch back on; a failure also flips the switch back. The confirmed state kept in the fields
 * goes back to the caller as the activity result when back is pressed.
 */
package com.dallevex.nimo.personalinfo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.personal.info.impl.R;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.personalinfo.impl.AnchorSocialPresenterImpl;
import com.dallevex.nimo.personalinfo.jce.UserViewTaf;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.List;

/**
 * Serves as the view for its own AnchorSocialPresenterImpl; only the bind, unbind and
 * display-switch callbacks act here, and the other view callbacks are empty.
 */
public class AnchorThirdAccountDetailActivity extends BaseActivity<IAnchorSocialView, AnchorSocialPresenterImpl> implements IAnchorSocialView {

    LinearLayout mLnRoot;
    ImageView mIvPlatform;
    TextView mTvPlatformName;
    ItemCellView mItemDisplay;
    ItemCellView mItemDisconnect;

    /**
     * Defaults to 0 when the extra is missing, and 0 matches none of the platform branches in
     * initViewsAndEvents or the disconnect listener.
     */
    private int accountType;
    private boolean isDisplayInProfile;
    private String accountNickname;
    /**
     * Mirrors the disconnect switch after each server reply; it starts false because
     * initViewsAndEvents always sets that switch off.
     */
    private boolean isDisConnected = false;
    private String directUrl;
    private String avatarUrl;



    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    public AnchorSocialPresenterImpl createPresenter() {
        return new AnchorSocialPresenterImpl();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras != null){
            // These keys match the ones navToAccountDetail in the list screen writes; a missing
            // key falls back to 0, false or an empty string.
            accountType = extras.getInt("account_type", 0);
            isDisplayInProfile = extras.getBoolean("is_display_in_profile", false);
            accountNickname = extras.getString("account_nickname", "");
            directUrl = extras.getString("account_url","");
            avatarUrl = extras.getString("avatar_url","");
        }
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_anchor_third_account_connect;
    }

    @Override
    protected void findView() {
        mLnRoot = (LinearLayout) findViewById(R.id.ln_root);
        mIvPlatform = (ImageView) findViewById(R.id.iv_platform_icon);
        mTvPlatformName = (TextView) findViewById(R.id.tv_platform_name);
        mItemDisplay = (ItemCellView) findViewById(R.id.item_display_switch);
        mItemDisconnect = (ItemCellView) findViewById(R.id.item_disconnect_switch);
    }

    @Override
    protected void initViewsAndEvents() {
        // account types: 6 = Instagram, 1 = Twitter, 2 = Facebook
        if(accountType == 6){
            setToolBarTitle("Instagram");
            mIvPlatform.setImageResource(R.drawable.ic_share_ins);
        }else if(accountType == 1){
            setToolBarTitle("Twitter");
            mIvPlatform.setImageResource(R.drawable.ic_share_twitter);
        }else if(accountType == 2){
            setToolBarTitle("Facebook");
            mIvPlatform.setImageResource(R.drawable.ic_share_facebook);
        }

        // An empty nickname leaves whatever text the layout gives the name view.
        if(!CommonUtil.isEmpty(accountNickname)){
            mTvPlatformName.setText(accountNickname);
        }
        mItemDisplay.setRightSwitchState(isDisplayInProfile);
        // The disconnect switch always opens off; turning it on asks the server to unbind the
        // account.
        mItemDisconnect.setRightSwitchState(false);

        // Listeners are attached only after the initial states are set, so setting those states
        // sends no request.
        mItemDisplay.setRightSwitchOnCheckedListener(mOnDisplayChangeListener);
        mItemDisconnect.setRightSwitchOnCheckedListener(mOnDisConnectChangeListener);

    }

    private CompoundButton.OnCheckedChangeListener mOnDisplayChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Disabling the switch blocks a second toggle until the presenter's success or failure
            // callback enables it again; the checked state is sent as 1 or 0.
            mItemDisplay.setRightSwitchEnable(false);
            presenter.setThirdAccountDisplaySwitch(accountType, b ? 1 : 0);
        }
    };

    private CompoundButton.OnCheckedChangeListener mOnDisConnectChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // On means disconnect. Off means reconnect, which prepares the login SDK and starts a
            // platform bind. Twitter prepares the SDK before binding, and Instagram binds first.
            if(b){
                mItemDisconnect.setRightSwitchEnable(false);
                presenter.unBindThirdAccount(accountType);
            }else {
                mItemDisconnect.setRightSwitchEnable(false);
                if(accountType == 1){
                    ILoginSdkApi loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
                    if(loginSdkApi  != null){
                        loginSdkApi.initThirdLoginByBusiness("steamer AnchorThirdAccountDetailActivity onInsItemClick",
                                AnchorThirdAccountDetailActivity.this, 2);}
                    presenter.callThirdPlatformAndBind(accountType);
                }else if(accountType == 6){
                    presenter.callThirdPlatformAndBind(accountType);
                    ILoginSdkApi loginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
                    if(loginSdkApi  != null){
                        loginSdkApi.initThirdLoginByBusiness("steamer AnchorThirdAccountDetailActivity onInsItemClick",
                                AnchorThirdAccountDetailActivity.this, 3);
                    }
                }
            }
        }
    };

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter<?> eventCenter) {

    }

    @Override
    public void onEditBio(UserViewTaf userViewTaf, int code) {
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
        // After a rebind the account counts as connected again, and the new nickname is stored so
        // onBackPressed returns it.
        isDisConnected = false;
        ToastUtil.showShort(R.string.connect_account_success);
        mItemDisconnect.setRightSwitchEnable(true);
        accountNickname = accountData.getNickname();
        mTvPlatformName.setText(accountData.getNickname());
    }

    @Override
    public void onBindThirdAccountFail(int errorCode) {
        ToastUtil.showShort(R.string.connect_account_failed);
        // The listener is removed while the switch is flipped back, so the revert does not fire
        // another bind or unbind. For example, if a reconnect (switch off) fails, the switch goes
        // back on and isDisConnected becomes true.
        mItemDisconnect.setRightSwitchOnCheckedListener(null);
        mItemDisconnect.setRightSwitchState(!mItemDisconnect.getRightSwitchState());
        mItemDisconnect.setRightSwitchOnCheckedListener(mOnDisConnectChangeListener);
        isDisConnected = mItemDisconnect.getRightSwitchState();
        mItemDisconnect.setRightSwitchEnable(true);
    }

    @Override
    public void onUnBindThirdAccountSuccess(int accountType) {
        // On success the switch position the user chose becomes the confirmed disconnect state.
        isDisConnected = mItemDisconnect.getRightSwitchState();
        ToastUtil.showShort(R.string.disconnect_account_success);
        mItemDisconnect.setRightSwitchEnable(true);
    }

    @Override
    public void onUnBindThirdAccountFail(int errorCode) {
        // Error code 10016 gets its own message; any other code shows the generic disconnect
        // failure.
        if(errorCode == 10016){
            ToastUtil.showShort(R.string.connect_account_failed_notice);
        }else{
            ToastUtil.showShort(R.string.disconnect_account_failed);
        }

        // Same revert as the bind failure: if the user turned the switch on and the unbind failed,
        // it returns to off and isDisConnected to false.
        mItemDisconnect.setRightSwitchOnCheckedListener(null);
        mItemDisconnect.setRightSwitchState(!mItemDisconnect.getRightSwitchState());
        mItemDisconnect.setRightSwitchOnCheckedListener(mOnDisConnectChangeListener);
        isDisConnected = mItemDisconnect.getRightSwitchState();
        mItemDisconnect.setRightSwitchEnable(true);
    }

    @Override
    public void onSetThirdAccountDisplaySwitchSuccess(int accountType) {
        // The switch already shows the requested value, so on success it is only copied into the
        // field that is returned.
        isDisplayInProfile = mItemDisplay.getRightSwitchState();
        ToastUtil.showShort(R.string.operation_succeeded);
        mItemDisplay.setRightSwitchEnable(true);
    }

    @Override
    public void onSetThirdAccountDisplaySwitchFail(int errorCode) {
        ToastUtil.showShort(R.string.operation_failed);
        // The listener is detached so flipping the switch back does not call
        // setThirdAccountDisplaySwitch again; the field then follows the restored position.
        mItemDisplay.setRightSwitchOnCheckedListener(null);
        mItemDisplay.setRightSwitchState(!mItemDisplay.getRightSwitchState());
        mItemDisplay.setRightSwitchOnCheckedListener(mOnDisplayChangeListener);
        isDisplayInProfile = mItemDisplay.getRightSwitchState();
        mItemDisplay.setRightSwitchEnable(true);
    }

    @Override
    public void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> accountDataList) {
        // do nothing
    }

    @Override
    public void onGetThirdAccountListFail(int errorCde) {
        // do nothing
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The list screen's onActivityResult reads these extras for request code 2016 and uses
        // them to update or clear its stored entry for this account type.
        Intent intent = new Intent();
        intent.putExtra("is_disconnected", isDisConnected);
        intent.putExtra("account_type", accountType);
        intent.putExtra("is_display_in_profile", isDisplayInProfile);
        intent.putExtra("account_nickname", accountNickname);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
