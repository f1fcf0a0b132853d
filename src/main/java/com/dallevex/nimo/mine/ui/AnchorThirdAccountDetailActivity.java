/*
 * Shows one linked social account of a streamer and lets the user flip two switches: show it in
 * the profile, and unlink it. The launching page passes the platform type, display flag, nickname,
 * link and avatar in the extras. Each switch change disables that switch and sends a presenter
 * request. The presenter's success or failure callback re-enables the switch, and on failure flips
 * it back. The local flags hold the last state the server confirmed, and pressing back hands them
 * to the caller as an OK result.
 */
package com.dallevex.nimo.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.mine.ui.presenter.AnchorSocialPresenterImpl;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ToastUtil;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import java.util.List;

/**
 * Description : 主播第三方账号详情
 */
public class AnchorThirdAccountDetailActivity extends BaseActivity<IAnchorSocialView, AnchorSocialPresenterImpl>
        implements IAnchorSocialView {

    ImageView mIvPlatform;
    TextView mTvPlatformName;
    ItemCellView mItemDisplay, mItemDisconnect;
    LinearLayout mLnRoot;
    /**
     * Platform code from the extras. 6, 1 and 2 get the Instagram, Twitter and Facebook title and
     * icon; any other value leaves both unset. It is 0 when the extra is absent.
     */
    private int accountType;
    /**
     * These are the values returned on back. isDisConnected follows the disconnect switch, where
     * on means unlinked.
     */
    private boolean isDisplayInProfile, isDisConnected = false;
    /**
     * accountNickname is replaced after a successful rebind, so back hands the caller the new
     * name.
     */
    private String accountNickname, avatarUrl, directUrl;

    private IPersonal personalApi;

    /**
     * Kept in fields so the fail callbacks can detach and reattach the same listener around a
     * switch flip made in code.
     */
    private CompoundButton.OnCheckedChangeListener mOnDisplayChangeListener;
    private CompoundButton.OnCheckedChangeListener mOnDisConnectChangeListener;

    @Override
    protected void findView() {
        mLnRoot = findViewById(R.id.ln_root);
        mIvPlatform = findViewById(R.id.iv_platform_icon);
        mTvPlatformName = findViewById(R.id.tv_platform_name);
        mItemDisplay = findViewById(R.id.item_display_switch);
        mItemDisconnect = findViewById(R.id.item_disconnect_switch);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Missing keys fall back to 0, false and empty strings. A null bundle leaves the field
     * defaults in place.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {
            accountType = extras.getInt("account_type", 0);
            isDisplayInProfile = extras.getBoolean("is_display_in_profile", false);
            accountNickname = extras.getString("account_nickname", "");
            directUrl = extras.getString("account_url", "");
            avatarUrl = extras.getString("avatar_url", "");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_anchor_third_account_connect;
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
     * Both switch states are set before any listener is attached, so the initial values from the
     * extras send no request.
     */
    @Override
    protected void initViewsAndEvents() {
        if (accountType == 6) { // ins
            setToolBarTitle("Instagram");
            mIvPlatform.setImageResource(R.drawable.ic_share_ins);
        } else if (accountType == 1) { // twitter
            setToolBarTitle("Twitter");
            mIvPlatform.setImageResource(R.drawable.ic_share_twitter);
        } else if (accountType == 2) { // facebook
            setToolBarTitle("Facebook");
            mIvPlatform.setImageResource(R.drawable.ic_share_facebook);
        }
        // An empty nickname keeps whatever text the layout already shows.
        if (!CommonUtil.isEmpty(accountNickname)) {
            mTvPlatformName.setText(accountNickname);
        }
        mItemDisplay.setRightSwitchState(isDisplayInProfile);
        // The disconnect switch always starts off, because the page only opens for an account that
        // is linked.
        mItemDisconnect.setRightSwitchState(false);

        mOnDisplayChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p, boolean isChecked) {
                // Stays disabled until a display callback re-enables it, which blocks a second
                // toggle while a request is pending.
                mItemDisplay.setRightSwitchEnable(false);
                // Shown is sent as 1 and hidden as 0. The list page reads the same encoding back
                // through getDisplay().
                presenter.setThirdAccountDisplaySwitch(accountType, isChecked ? 1 : 0);
            }
        };
        mOnDisConnectChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p, boolean isChecked) {
                // Turning the switch on unlinks the account; turning it off again links the same
                // platform anew.
                if (isChecked) {  // 断绑
                    mItemDisconnect.setRightSwitchEnable(false);
                    presenter.unBindThirdAccount(accountType);
                } else { // 绑定
                    mItemDisconnect.setRightSwitchEnable(false);
                    // Twitter initializes third-party login with 2 and Instagram with 3, then the
                    // presenter runs the platform login and bind. The list page uses the same
                    // pairs.
                    if (accountType == 1) {
                        personalApi.thirdLoginUtilInit(AnchorThirdAccountDetailActivity.this, 2);
                        presenter.callThirdPlatformAndBind(accountType);
                    } else if (accountType == 6) {
                        personalApi.thirdLoginUtilInit(AnchorThirdAccountDetailActivity.this, 3);
                        presenter.callThirdPlatformAndBind(accountType);
                    }
                }
            }
        };

        mItemDisplay.setRightSwitchOnCheckedListener(mOnDisplayChangeListener);
        mItemDisconnect.setRightSwitchOnCheckedListener(mOnDisConnectChangeListener);
    }


    /**
     * Every result goes to the personal feature so that a third-party login started from this page
     * can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        personalApi.onActivityResultForThirdLogin(requestCode, resultCode, data);
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // personalApi must be set here, before any switch listener or onActivityResult uses it.
        personalApi = FeatureManager.getFeature(IPersonal.class);
    }

    /**
     * Back is the only path here that sets a result. The list page reads these keys under request
     * code 2016. For example, after a successful unlink is_disconnected is true, and the list
     * drops its cached entry for that platform.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("is_disconnected", isDisConnected);
        intent.putExtra("account_type", accountType);
        intent.putExtra("is_display_in_profile", isDisplayInProfile);
        intent.putExtra("account_nickname", accountNickname);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> datasBeanList) {

    }

    @Override
    public void onGetThirdAccountListFail(int errorCode) {

    }

    @Override
    public void onGetAnchorInfoSuccess(LiveRoomRecordResponse.DataBean anchorInfoData) {

    }

    @Override
    public void onGetAnchorInfoFail(int errorCode) {

    }

    @Override
    public void onBindThirdAccountSuccess(AnchorThirdAccountListDataBean.ThirdAccountData accountData) {
        // The rebind succeeded, so the account counts as linked again. The nickname from the
        // server replaces both the label and the value returned on back.
        isDisConnected = false;
        ToastUtil.showShort(R.string.connect_account_success);
        mItemDisconnect.setRightSwitchEnable(true);
        accountNickname = accountData.getNickname();
        mTvPlatformName.setText(accountData.getNickname());
    }

    @Override
    public void onBindThirdAccountFail(int errorCode) {
        ToastUtil.showShort(R.string.connect_account_failed);

        // The listener is detached so that flipping the switch back does not start another bind or
        // unbind request. Example: the user turns the switch off to rebind, the bind fails, the
        // switch returns to on and isDisConnected becomes true again.
        mItemDisconnect.setRightSwitchOnCheckedListener(null);
        mItemDisconnect.setRightSwitchState(!mItemDisconnect.getRightSwitchState());
        mItemDisconnect.setRightSwitchOnCheckedListener(mOnDisConnectChangeListener);

        isDisConnected = mItemDisconnect.getRightSwitchState();
        mItemDisconnect.setRightSwitchEnable(true);
    }

    @Override
    public void onUnBindThirdAccountSuccess(int accountType) {
        // The switch is on at this point, so the page now reports the account as disconnected.
        isDisConnected = mItemDisconnect.getRightSwitchState();
        ToastUtil.showShort(R.string.disconnect_account_success);
        mItemDisconnect.setRightSwitchEnable(true);

    }

    @Override
    public void onUnBindThirdAccountFail(int errorCode) {

        // Error code 10016 gets its own notice; any other code gets the generic disconnect failure
        // message.
        if (errorCode == 10016) {
            ToastUtil.showShort(R.string.connect_account_failed_notice);
        } else {
            ToastUtil.showShort(R.string.disconnect_account_failed);
        }

        // Same silent flip-back as a failed bind. A failed unlink returns the switch to off and
        // isDisConnected to false.
        mItemDisconnect.setRightSwitchOnCheckedListener(null);
        mItemDisconnect.setRightSwitchState(!mItemDisconnect.getRightSwitchState());
        mItemDisconnect.setRightSwitchOnCheckedListener(mOnDisConnectChangeListener);

        isDisConnected = mItemDisconnect.getRightSwitchState();
        mItemDisconnect.setRightSwitchEnable(true);
    }

    @Override
    public void onSetThirdAccountDisplaySwitchSuccess(int accountType) {
        // The switch already holds the value the request sent, so that value becomes the confirmed
        // display state.
        isDisplayInProfile =   mItemDisplay.getRightSwitchState();
        ToastUtil.showShort(R.string.operation_succeeded);
        mItemDisplay.setRightSwitchEnable(true);
    }

    @Override
    public void onSetThirdAccountDisplaySwitchFail(int errorCode) {
        ToastUtil.showShort(R.string.operation_failed);

        // Flips the display switch back without sending a new request, so isDisplayInProfile keeps
        // the last state the server accepted.
        mItemDisplay.setRightSwitchOnCheckedListener(null);
        mItemDisplay.setRightSwitchState(!mItemDisplay.getRightSwitchState());
        mItemDisplay.setRightSwitchOnCheckedListener(mOnDisplayChangeListener);

        isDisplayInProfile = mItemDisplay.getRightSwitchState();
        mItemDisplay.setRightSwitchEnable(true);
    }

    @Override
    public void onEditBio(UserViewTaf userViewTaf, int requestCode) {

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
