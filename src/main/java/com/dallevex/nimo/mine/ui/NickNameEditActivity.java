/*
 * Screen for editing the current user's nickname. It takes the existing name from the "name"
 * extra, shows it in an edit field with a clear icon and checks the text when the finish button is
 * clicked. A valid name is trimmed and sent as an UpdateNicknameRequest through the presenter. The
 * presenter answers through the IPersonalInfoView callbacks, and only the nickname ones decide
 * this screen's outcome. newName is the state shared between the click and the success callback:
 * it is set before the request and copied into the cached UserInfo on success.
 */
package com.dallevex.nimo.mine.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.mine.ui.presenter.PersonalInfoPresenterImpl;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.personal.util.NickEditReport;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.List;

/**
 * 用户昵称编辑
 */
public class NickNameEditActivity extends BaseActivity<IPersonalInfoView, PersonalInfoPresenterImpl> implements IPersonalInfoView, View.OnClickListener {
    ImageView mIvClearText;
    EditText mEtNickname;
    TextView mBtnFinish;
    /**
     * Null when the launching intent has no "name" extra; setText(null) then shows an empty field.
     */
    private String oldName;
    LinearLayout mLnRoot;
    /**
     * Trimmed name from the last request sent. onUpdateNicknameSuccess reads it, so that callback
     * is only meaningful after a finish click.
     */
    private String newName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_nickname_edit;
    }

    @Override
    protected View getLoadingTargetView() {
        // mLnRoot is null until findView has run, so the base class must ask for this view only
        // after views are bound.
        return mLnRoot;
    }

    @Override
    protected void findView() {
        super.findView();
        mEtNickname = findViewById(R.id.et_nickname);
        mIvClearText = findViewById(R.id.iv_clear_text);
        mBtnFinish = findViewById(R.id.btn_finish);
        mLnRoot = findViewById(R.id.ln_root);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        oldName = extras.getString("name");
    }

    @Override
    protected void initViewsAndEvents() {
        setToolBarTitle(R.string.nickname_edit);
        mIvClearText.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        mLnRoot.setOnClickListener(this);
        mEtNickname.setText(oldName);
        // The cursor moves to the end only for names of 1 to 19 characters. A 20-character name
        // keeps the field's default cursor position.
        if (!CommonUtil.isEmpty(oldName) && oldName.length() > 0 && oldName.length() < 20) {
            mEtNickname.setSelection(oldName.length());
        }
        mEtNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and holds text; the text
                // watcher below keeps it so as the text changes.
                if (hasFocus && mEtNickname.getText().length() > 0) {
                    mIvClearText.setVisibility(View.VISIBLE);
                } else {
                    mIvClearText.setVisibility(View.GONE);
                }
            }
        });
        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvClearText.setVisibility(mEtNickname.hasFocus() && s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Sends the exposure report once each time the views are initialised.
        NickEditReport.INSTANCE.exposureNickName(1);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Closing here sets no result, so the caller does not receive RESULT_OK.
        if (resId == R.id.iv_toolbar_back) {
            finish();
        } else if (resId == R.id.btn_finish) {
            // The leading-space check runs before the empty check, so " Tom" and an all-space name
            // are both rejected here. Trailing spaces pass and are stripped at the trim below:
            // "Tom  " is sent as "Tom".
            if (mEtNickname.getText().toString().startsWith(" ")) {
                ToastUtil.showShort(R.string.nickname_not_empty_begin);
                return;
            }
            if (mEtNickname.getText().length() <= 0) {
                ToastUtil.showShort(R.string.nickname_can_not_null);
                return;
            }
            // The confirm click is reported only after both checks pass, so rejected attempts are
            // not counted.
            NickEditReport.INSTANCE.clickConfirmBtn(1, 0);
            newName = mEtNickname.getText().toString();
            newName = newName.trim();
            UpdateNicknameRequest req = new UpdateNicknameRequest();
            req.setUserId(UserMgr.getInstance().getUserId());
            req.setNickname(newName);
            // The result comes back through onUpdateNicknameSuccess or onUpdateNicknameFail. The
            // activity stays open until then.
            presenter.updateNickName(req);
        } else if (resId == R.id.iv_clear_text) {
            // Clearing the text fires afterTextChanged, which hides the clear icon because the
            // length is now 0.
            mEtNickname.setText("");
        } else if (resId == R.id.ln_root) {
            // A tap outside the field hides the keyboard only while the field has focus. The focus
            // itself is not cleared.
            if (mEtNickname.isFocused()) {
                showSoftKeyBoard(mEtNickname, false);
            }

        }
    }

    @Override
    public void onUpdateNicknameSuccess() {
        NickEditReport.INSTANCE.editNickNameSuccess(1);
        //保存昵称
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        // If there is no cached user info, the local copy is not updated, but the toast, the
        // result and finish still happen.
        if (userInfo != null) {
            userInfo.nickName = newName;
            userInfo.setIsDefaultNick(false);
            // The changed object goes back to UserMgr with the new name, and the default-nickname
            // flag is cleared.
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        ToastUtil.showShort(R.string.nickname_edit_success);
        // The result intent carries no data, so a caller that wants the new name must read it from
        // UserMgr.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateNicknameFail(int code, String nickname) {
        // Each listed server code gets its own message, and the screen stays open in every branch.
        // Any other code shows the generic failure text with the code appended: code 500 gives
        // "<edit_fail> 500".
        if (code == 10305) {//重新登录
            ToastUtil.showLong(R.string.nm_error_login_expired);
        } else if (code == 10475) {
            ToastUtil.showLong(R.string.gongping1_5);
        } else if (code == 10476) {
            ToastUtil.showLong(R.string.gongping1_4);
        } else if (code == 10477) {
            ToastUtil.showLong(R.string.nickname_edit_fail_duplicate);
        } else if (code == 10478) {
            ToastUtil.showLong(R.string.username_limitation_1);
        } else if (code == 10411) {
            //不可修改昵称
            new CommonTextDialog(this).setMessage(String.format(ResourceUtils.getString(R.string.nomodify_nickname_popup), nickname))
                    .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog mDialog, View v) {
                            // The negative button is hidden, so this positive button is the only
                            // way out. The nickname from the failure callback is put into the
                            // popup text with String.format.
                            mDialog.dismissDialog();
                        }

                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog mDialog, View v) {

                        }
                    }).setNegativeButtonVisibility(false).show();

        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.edit_fail) + " " + code);
        }
    }

    @Override
    public void onUpdateBirthdaySuccess() {

    }

    @Override
    public void onUpdateBirthdayFail(int code) {
        // Birthday failures are handled like sex failures: short toasts with no code shown, unlike
        // the nickname path.
        if (code == 10305) {//重新登录
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void onUpdateSexSuccess() {

    }

    @Override
    public void onUpdateSexFail(int code) {
        if (code == 10305) {//重新登录
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void onUpdateAvatarSuccess(String portraitUrl) {

    }

    @Override
    public void onUpdateAvatarFail(int code, String message) {

    }

    @Override
    public PersonalInfoPresenterImpl createPresenter() {
        // The base class calls this to get the presenter that the finish button uses.
        return new PersonalInfoPresenterImpl();
    }

    @Override
    public void onSocialLinksResult(boolean isSuccess, boolean haslinks, int maxdisplayCount) {

    }

    @Override
    public void GetUserInfoSuc(UserPageUserInfoRsp.DataBean.UserViewListBean userBean) {
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void loadData() {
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

    /**
     * When b is false, the keyboard is hidden using the field's window token. When b is true, the
     * field takes focus and the keyboard is toggled and then forced to show. This screen only
     * calls it with false. A null field is ignored.
     */
    private void showSoftKeyBoard(EditText mEtCode, boolean b) {
        if (mEtCode == null) {
            return;
        }
        // 显示或者隐藏键盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (!b) {
            inputManager.hideSoftInputFromWindow(mEtCode.getWindowToken(), 0);
        } else {
            mEtCode.requestFocus();
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            inputManager.showSoftInput(mEtCode, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void GetUserInfoSuc(String portraitId, String portraitStatus) {
    }

    @Override
    public void onGetItemListSuccess(List<ItemDataBean> pendantList) {

    }

    @Override
    public void onGetWhiteListCountry(List<String> list) {

    }
}
