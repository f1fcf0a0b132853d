/*
 * Lets the user change their nickname. The current name comes in the launch extras under "name"
 * and is shown in an EditText. The finish button checks the text and sends it to the presenter as
 * an UpdateNicknameRequest. The presenter answers through the IPersonalInfoView callbacks. On
 * success the cached UserInfo in UserMgr takes the new name and the screen finishes with
 * RESULT_OK; on failure a message chosen from the result code is shown. A clear-text icon is
 * visible only while the field has focus and holds text, and several callbacks of the view
 * interface are left empty here.
 */
package com.dallevex.nimo.personalinfo.ui;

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
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.personal.info.impl.R;
import com.dallevex.nimo.personalinfo.impl.PersonalInfoPresenterImpl;
import com.dallevex.nimo.personalinfo.jce.UserPageUserInfoRsp;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.List;

public class NickNameEditActivity extends BaseActivity<IPersonalInfoView, PersonalInfoPresenterImpl> implements IPersonalInfoView, View.OnClickListener{
    EditText mEtNickname;
    ImageView mIvClearText;
    TextView mBtnFinish;
    LinearLayout mLnRoot;
    /**
     * Read from the extras, so it is null when the "name" key is absent; initViewsAndEvents checks
     * it with isEmpty before reading its length.
     */
    private String oldName;
    /**
     * Kept as a field so onUpdateNicknameSuccess, which runs after the request, writes into the
     * cache the same trimmed value that was sent.
     */
    private String newName;

    @Override
    protected void findView() {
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_nickname_edit;
    }

    @Override
    protected View getLoadingTargetView() {
        // The root layout is the area the base class uses as its loading target.
        return mLnRoot;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        setToolBarTitle(R.string.nickname_edit);
        mIvClearText.setOnClickListener(this);
        mBtnFinish.setOnClickListener(this);
        // Listening on the root layout lets a tap outside the field hide the keyboard; see the
        // ln_root branch in onClick.
        mLnRoot.setOnClickListener(this);
        mEtNickname.setText(oldName);
        // Moves the cursor to the end only for names of 1 to 30 characters; for example "Alice"
        // puts it after the 'e', while a 31-character name keeps the default cursor position.
        if(!CommonUtil.isEmpty(oldName)) {
            if (oldName.length() > 0 && oldName.length() <= 30) {
                mEtNickname.setSelection(oldName.length());
            }
        }
        // When the field gains focus the clear icon shows only if there is text. When it loses
        // focus the icon is always hidden.
        mEtNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(mEtNickname.getText().length()>0){
                        mIvClearText.setVisibility(View.VISIBLE);
                    }else {
                        mIvClearText.setVisibility(View.GONE);
                    }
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
                // Applies the same focus-and-text rule after every edit, so emptying the field,
                // including through the clear icon, hides the icon.
                mIvClearText.setVisibility(mEtNickname.hasFocus() && s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public PersonalInfoPresenterImpl createPresenter() {
        return new PersonalInfoPresenterImpl();
    }


    @Override
    public void onGetItemListSuccess(List<ItemDataBean> itemBeanList) {

    }

    @Override
    public void onGetWhiteListCountry(List<String> WhiteList) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_toolbar_back) {
            finish();
        } else if (i == R.id.btn_finish) {
            // Tests the raw text before trimming: " Bob" is rejected here, but "Bob " passes and
            // is sent as "Bob" after the trim below.
            if (mEtNickname.getText().toString().startsWith(" ")) {
                ToastUtil.showShort(R.string.nickname_not_empty_begin);  //昵称首字符不可以为空
                return;
            }
            // Rejects an empty field. Because the leading-space case has already returned, any
            // text that reaches this point is non-empty and does not begin with a space.
            if (mEtNickname.getText().length() <= 0) {
                ToastUtil.showShort(R.string.nickname_can_not_null); // 昵称不能为空
                return;
            }
            newName = mEtNickname.getText().toString().trim();
            UpdateNicknameRequest request = new UpdateNicknameRequest();
            request.setUserId(UserMgr.getInstance().getUserId());
            request.setNickname(newName);
            // The result comes back through onUpdateNicknameSuccess or onUpdateNicknameFail.
            presenter.updateNickName(request);
        } else if (i == R.id.iv_clear_text) {
            // Setting empty text fires afterTextChanged, which hides the clear icon.
            mEtNickname.setText("");
        } else if (i == R.id.ln_root) {
            // The keyboard is hidden only when the nickname field has focus; other taps on the
            // root do nothing.
            if (mEtNickname.isFocused()) {
                showSoftKeyBoard(mEtNickname,false);
            }
        }
    }

    @Override
    public void onUpdateAvatarSuccess(String newAvatarUrl) {

    }

    @Override
    public void onUpdateAvatarFail(int code, String msg) {

    }

    @Override
    public void onUpdateNicknameSuccess() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        // If no user info is cached, the local cache stays unchanged, but success is still shown
        // and the screen still finishes.
        if (userInfo != null) {
            userInfo.nickName = newName;
            UserMgr.getInstance().updateUserInfo(userInfo);
        }
        ToastUtil.showShort(R.string.nickname_edit_success);// 编辑成功
        // RESULT_OK tells the launching screen that the nickname changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateNicknameFail(int code, String errorMsg) {
        // A fixed set of server codes each shows its own long toast. Code 10411 opens a dialog
        // instead. Any other code shows the edit_fail text followed by a space and the number, for
        // example "<edit_fail> 500".
        if(code == 10305) {
            ToastUtil.showLong(R.string.nm_error_login_expired);
        }else if(code == 10475){
            ToastUtil.showLong(R.string.gongping1_5);
        }else if(code == 10476){
            ToastUtil.showLong(R.string.gongping1_4);
        }else if(code == 10477){
            ToastUtil.showLong(R.string.nickname_edit_fail_duplicate);
        }else if(code == 10478){
            ToastUtil.showLong(R.string.username_limitation_1);
        }else if(code == 10411){
            final CommonTextDialog commonTextDialog = new CommonTextDialog(this);
            // The errorMsg from the server fills the format slot of nomodify_nickname_popup. The
            // dialog has only one button, because the negative button is hidden and the positive
            // one just dismisses it.
            commonTextDialog.setMessage(String.format(ResourceUtils.getString(this,R.string.nomodify_nickname_popup),errorMsg))
                    .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                            dialog.dismissDialog();
                        }

                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                        }
                    }).setNegativeButtonVisibility(false).show();
        }else {
            ToastUtil.showShort(ResourceUtils.getString(this,R.string.edit_fail) + " " + code);
        }
    }

    @Override
    public void onSocialLinksResult(boolean isError, boolean result, int code) {

    }


    @Override
    public void onUpdateSexSuccess() {

    }

    @Override
    public void onUpdateSexFail(int resultCode) {
        // Only code 10305 gets its own message; every other code shows the generic edit_fail text.
        if (resultCode == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        }else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void onUpdateBirthdaySuccess() {

    }

    @Override
    public void onUpdateBirthdayFail(int resultCode) {
        if (resultCode == 10305) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        }else {
            ToastUtil.showShort(R.string.edit_fail);
        }
    }

    @Override
    public void GetUserInfoSuc(String newAvatarUrl, String mAnchorCountryName) {

    }

    @Override
    public void GetUserInfoSuc(UserPageUserInfoRsp.DataBean.UserViewListBean usInfo) {

    }

    /**
     * A false flag hides the keyboard using the field's window token. A true flag first focuses
     * the field, then toggles the keyboard and force-shows it. This class calls it only with
     * false.
     */
    private void showSoftKeyBoard(EditText mEdt, boolean isShow) {
        if(mEdt == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (!isShow) {
            imm.hideSoftInputFromWindow(mEdt.getWindowToken(), 0);
        } else {
            mEdt.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm.showSoftInput(mEdt, InputMethodManager.SHOW_FORCED);
        }
    }
}
