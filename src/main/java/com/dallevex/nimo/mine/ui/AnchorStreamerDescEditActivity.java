/*
 * Activity where the signed-in user edits their bio text. On start the editor is filled from the
 * cached UserInfo bio, with a single space read back as empty. A TextWatcher keeps the text within
 * a line limit by restoring the last accepted text. loadData fetches anchor info through the
 * presenter, and the submit button needs that info before it can send the text through editBio.
 * onEditBio handles the result: on success it updates the cached UserInfo, posts
 * AnchorDescChangeEvent and closes; one specific code shows a dialog; other failures show a toast.
 * A preview toggle mirrors the text into PersonalBioPreview.
 */
package com.dallevex.nimo.mine.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.ui.dialog.base.BaseDialog;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.mine.ui.personal.event.AnchorDescChangeEvent;
import com.dallevex.nimo.mine.ui.personal.view.PersonalBioPreview;
import com.dallevex.nimo.mine.ui.presenter.AnchorSocialPresenterImpl;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import java.util.List;

import nightshift.NightShiftViewInflater;

/**
 * 主播信息desc编辑界面
 * */
public class AnchorStreamerDescEditActivity extends BaseActivity<IAnchorSocialView,AnchorSocialPresenterImpl> implements IAnchorSocialView,View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Set only by onGetAnchorInfoSuccess with non-null data. Until then, submit clicks do nothing.
     */
    private LiveRoomRecordResponse.DataBean mAnchorInfo;

    LinearLayout mLnRoot;

    EditText mEtDesc;

    TextView mTvLength;

    TextView previewText;

    TextView submitText;

    PersonalBioPreview personalBioPreview;

    View desLine;

    ScrollView scrollView;

    private boolean canChangeDes = false;

    /**预览状态**/
    private boolean isPreview = false;

    /**
     * Raw editor text captured on submit, before the empty-to-space conversion that is applied to
     * currentDes.
     */
    private String des = "";

    /**最后一次未超出行数的描述内容，超出行数时用于恢复，提交时使用**/
    private String currentDes = "";

    /**
     * Counts consecutive restores in afterTextChanged. It goes back to 0 after an accepted edit,
     * or once it passes 5.
     */
    private int resetTimes = 0;

    /**
     * Line cap the watcher checks against. It starts at 15 and may be raised once after start so
     * that an existing longer bio is not rejected.
     */
    private int maxLine = 15;

    @Override
    public AnchorSocialPresenterImpl createPresenter() {
        return new AnchorSocialPresenterImpl();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_anchor_desc_edit;}


    @Override
    protected void findView() {
        super.findView();
        mLnRoot = findViewById(R.id.ln_root);
        mEtDesc = findViewById(R.id.et_desc);
        mTvLength = findViewById(R.id.tv_text_length);
        previewText = findViewById(R.id.preview_text);
        submitText = findViewById(R.id.submit_text);
        personalBioPreview = findViewById(R.id.personal_bio_view);
        desLine = findViewById(R.id.des_line);
        scrollView = findViewById(R.id.scroll_view);
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.mine_toolbar_personal;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    protected void initViewsAndEvents() {
        ivBack = mToolbar.findViewById(R.id.iv_toolbar_back);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.common_bg_dark));
        ivBack.setOnClickListener(this);
        tvTitle = mToolbar.findViewById(R.id.tv_toolbar_title);
        tvTitle.setText(ResourceUtils.getString(R.string.user_profile_bioedit));
        // Both calls use the starting value of 15, so the editor is 15 lines tall. Raising maxLine
        // later only changes the watcher threshold, not the view height.
        mEtDesc.setMaxLines(maxLine);
        mEtDesc.setLines(maxLine);

        //进来初始值为自己的des
        if (UserMgr.getInstance().getUserInfo() != null) {
            currentDes = UserMgr.getInstance().getUserInfo().bio;

            // 单个空格表示空简介
            if(currentDes != null && currentDes.length() == 1 && currentDes.equals(" ")){
                currentDes = "";
            }

            // The TextWatcher is attached further down, so this initial text skips the line check
            // and does not update the length label.
            mEtDesc.setText(currentDes == null ? "" : currentDes);
            if (currentDes != null) {
                mEtDesc.setSelection(currentDes.length());
            }

            previewText.setTextColor(ResourceUtils.getColor(R.color.color_622df7));

            // Runs after 100 ms so the EditText has had time to lay out its text and report a real
            // line count. For example, a loaded bio spanning 18 lines sets maxLine to 18, so later
            // edits are measured against 18 instead of being reverted.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the check when CommonViewUtil reports the activity as invalid, since
                    // the callback can run after leaving the screen.
                    if (!CommonViewUtil.isInvalidActivity(AnchorStreamerDescEditActivity.this) && mEtDesc != null){
                        int curLine = mEtDesc.getLineCount();
                        if (curLine > 15){
                            maxLine = curLine;
                        }
                    }
                }
            },100);
        }

        previewText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        //描述修改
        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                if (mEtDesc == null) return;

                // The line count of the changed text decides whether the edit is kept or undone.
                int curLine = mEtDesc.getLineCount();
                if (currentDes == null) currentDes = "";

                // Over the limit, the edit is undone. For example, with maxLine 15, a paste that
                // makes 16 lines puts currentDes, the last accepted text, back in the editor.
                if (curLine > maxLine) {

                    resetTimes++;

                    //多次恢复仍超出行数时清空内容
                    if (resetTimes > 5) {
                        resetTimes = 0;
                        currentDes = "";
                    }

                    //修改的文字超过了最大行数，都恢复原来文字
                    mEtDesc.setText(currentDes);
                    // Puts the cursor at the end of the restored text.
                    mEtDesc.setSelection(currentDes.length());
                    // Skips the length label and preview updates for the rejected text. The nested
                    // call from setText has already done them for the restored text.
                    return;
                }

                // An accepted edit becomes the new restore point and clears the restore count.
                resetTimes = 0;
                currentDes = editable != null ? editable.toString() : "";

                // Shows the character count against 300; for example, 42 characters shows
                // "42/300".
                mTvLength.setText(editable != null ? editable.length() + "/300" : "0/300");

                if (editable != null && editable.toString() != null) {
                    // Reapplies the submit button style, then mirrors the text into the preview
                    // only when preview mode is on.
                    updateConfirmView(true);

                    updateTextView(isPreview, editable.toString());

                } else {
                    updateConfirmView(false);
                    updateTextView(isPreview, "");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }
        });

        if(submitText != null) {
            // The submit background drawable is chosen by night mode, in the same way as in
            // updateConfirmView.
            boolean isNightModel = NightShiftViewInflater.getInstance().isNightModeOn();

            submitText.setBackground(ResourceUtils.getDrawable(isNightModel
                    ?R.drawable.bg_6c4qff_dp4:R.drawable.bg_622df7_dp3));
        }
    }

    @Override
    protected void loadData() {
        // The reply lands in onGetAnchorInfoSuccess or onGetAnchorInfoFail. The anchorId and id it
        // supplies are required by editBio on submit.
        presenter.getAnchorInfo(UserMgr.getInstance().getUserUdbId(), LanguageUtil.getAppLanguageId());
    }

    /**更新确认按钮*/
    private void updateConfirmView(boolean b) {
        // Marks the bio as changeable and reapplies the submit background for the current
        // night-mode state.
        if (previewText == null || submitText == null) return;
        canChangeDes = true;

        boolean isNightModel = NightShiftViewInflater.getInstance().isNightModeOn();

        submitText.setBackground(ResourceUtils.getDrawable(
                isNightModel? R.drawable.bg_6c4qff_dp4: R.drawable.bg_622df7_dp3));

    }

    /**文本预览功能*/
    private void updateTextView(boolean isPreview, String text) {
        // With preview off, the scroll view, the bio preview and the divider are hidden and the
        // text is ignored. With preview on, all three are shown and the text is placed in the
        // preview's expand text view.
        if (scrollView == null || personalBioPreview == null || personalBioPreview.getExpandTextView() == null) return;

        if (!isPreview) {
            personalBioPreview.setVisibility(View.GONE);
            desLine.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            return;
        }

        scrollView.setVisibility(View.VISIBLE);
        personalBioPreview.setVisibility(View.VISIBLE);
        desLine.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            // Empty text hides the inner text view, so the preview shows no blank line.
            personalBioPreview.getExpandTextView().setVisibility(View.GONE);
        } else {
            personalBioPreview.getExpandTextView().setVisibility(View.VISIBLE);
            personalBioPreview.getExpandTextView().setText(text);
        }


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

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    public void onStreamerDescEditSuccess() {

    }

    @Override
    public void onStreamerDescEditFail(int errCode) {

    }

    @Override
    public void onEditBio(UserViewTaf userViewTaf, int errCode) {
        LogUtil.d("AnchorStreamerDescEditActivity", "jdoe AnchorStreamerDescEditActivity : onEditBio : return");

        // Success needs both a non-null response and errCode 0. The cached UserInfo takes the bio
        // returned by the server, not the local editor text. The change event then lets listeners
        // refresh before the screen closes.
        if (userViewTaf != null && errCode == 0) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.user_profile_toast_modified));
            UserInfo userInfo = UserMgr.getInstance().getUserInfo();
            if (userInfo != null) {
                userInfo.bio = userViewTaf.bio;
                UserMgr.getInstance().updateUserInfo(userInfo);
            }

            /** 发送信息描述变更事件*/
            EventBusManager.post(new AnchorDescChangeEvent(userViewTaf.bio));

            finish();

        }else if(errCode == 10408) {
            // The reply can arrive after the activity has ended, so the dialog is shown only while
            // the activity is still valid.
            if (!CommonViewUtil.isInvalidActivity(this)) {

                BaseDialog commonDialog = new CommonTextDialog(this).setNegativeButtonVisibility(false)
                        .setTitle(ResourceUtils.getString(R.string.personal_bio_word1))
                        .setPositiveButtonText(ResourceUtils.getString(R.string.userlevel_reward_4))
                        .setMessage(getResources().getString(R.string.personal_bio_word2))
                        .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                            @Override
                            public void onNegativeButtonClick(BaseCommonDialog dialog, View v) {
                                dialog.dismissDialog();
                            }

                            @Override
                            public void onPositiveButtonClick(BaseCommonDialog dialog, View v) {
                                dialog.dismissDialog();
                            }
                        });
                commonDialog.setCancelableOutside(true);
                commonDialog.show();
            }
        }else {
            // Any other non-success result shows a generic failure toast and leaves the screen
            // open.
            ToastUtil.showShort(R.string.user_profile_toast_modifyfailed);
        }

        LogUtil.i("AnchorStreamerDescEditActivity","AnchorStreamerDescEditActivity : onEditBio code : " + errCode);

    }

    @Override
    public void onBindThirdAccountSuccess(AnchorThirdAccountListDataBean.ThirdAccountData threeAccountData) {

    }

    @Override
    public void onBindThirdAccountFail(int errCode) {

    }

    @Override
    public void onUnBindThirdAccountSuccess(int type) {

    }

    @Override
    public void onUnBindThirdAccountFail(int errCode) {

    }

    @Override
    public void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> list) {

    }

    @Override
    public void onGetThirdAccountListFail(int errCode) {

    }

    @Override
    public void onSetThirdAccountDisplaySwitchSuccess(int type) {

    }

    @Override
    public void onSetThirdAccountDisplaySwitchFail(int errCode) {

    }


    @Override
    public void onGetAnchorInfoSuccess(LiveRoomRecordResponse.DataBean dataBean) {
        // A null reply keeps any earlier anchor info.
        if(dataBean != null){
            mAnchorInfo = dataBean;
        }
    }

    /**
     * A failed fetch leaves mAnchorInfo as it was; if it was never set, submit stays inert.
     */
    @Override
    public void onGetAnchorInfoFail(int errCode) {

    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by comparing the clicked view with each stored view.
        if (v == ivBack) {
            finish();
            return;
        }

        if (v == submitText) {

            //空描述以单个空格提交
            if (mAnchorInfo != null && mEtDesc != null && mEtDesc.getText() != null) {
                des = mEtDesc.getText().toString();
                currentDes = mEtDesc.getText().toString();
                // An empty bio is sent as " ", which initViewsAndEvents reads back as empty. For
                // example, clearing the editor and submitting sends " ", and the next visit shows
                // an empty editor.
                if (TextUtils.isEmpty(currentDes)) {
                    currentDes = " ";
                }
                presenter.editBio(mAnchorInfo.anchorId, mAnchorInfo.id, currentDes);
            }

            return;
        }

        if (v == previewText) {
            // Each click flips preview mode. The label turns the light text color while preview is
            // on and back to purple while it is off.
            isPreview = !isPreview;
            previewText.setTextColor(ResourceUtils.getColor(isPreview ? R.color.common_text_lighttext : R.color.color_622df7));
            if (isPreview && mEtDesc != null && mEtDesc.getText() != null) {
                updateTextView(isPreview, mEtDesc.getText().toString());

            } else if (!isPreview) {
                // Turning preview off only hides the preview views; the text passed in is not
                // used.
                updateTextView(isPreview, "");
            }

        }
    }
}
