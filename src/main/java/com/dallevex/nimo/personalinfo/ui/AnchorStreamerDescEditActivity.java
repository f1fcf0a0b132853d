/*
 * Screen where the signed-in user edits their bio text. On load it asks the presenter for the
 * anchor's live-room record and keeps it, because submit needs that record's anchorId and id. The
 * text box is prefilled from the cached UserInfo bio. A TextWatcher rejects edits that would
 * exceed ten displayed lines, updates the length counter and refreshes an optional preview pane.
 * Submit sends the text through presenter.editBio. On success, onEditBio writes the server's bio
 * into UserMgr, sets RESULT_OK and closes; on failure it only shows a toast.
 */
package com.dallevex.nimo.personalinfo.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import nightshift.NightShiftManager;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimo.personal.info.impl.R;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.personalinfo.impl.AnchorSocialPresenterImpl;
import com.dallevex.nimo.personalinfo.jce.UserViewTaf;
import com.dallevex.nimo.mine.ui.view.IAnchorSocialView;
import com.dallevex.nimo.personalinfo.view.PersonalBioPreview;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.List;

/**
 * @Description :  主播简介编辑
 */
public class AnchorStreamerDescEditActivity extends BaseActivity<IAnchorSocialView, AnchorSocialPresenterImpl>
        implements IAnchorSocialView, View.OnClickListener {

    EditText mEtDesc;
    LinearLayout mLnRoot;

    TextView mTvLength;

    TextView previewText;
    TextView submitText;
    PersonalBioPreview personalBioPreview;
    View desLine;
    ScrollView scrollView;

    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Null until onGetAnchorInfoSuccess delivers a non-null record; while it is null, tapping
     * submit sends nothing.
     */
    private LiveRoomRecordResponse.DataBean mAnchorInfo;
    private boolean canChangeDes = false;
    /**
     * Whether the preview pane is open; previewText toggles it, and the TextWatcher passes it on
     * so live edits reach the preview only while it is open.
     */
    private boolean isPreview = false;
    private String des = "";
    /**
     * Last accepted text. The TextWatcher restores it when an edit goes past ten lines, so it must
     * follow every accepted change. Submit turns an empty value into a single space before
     * sending.
     */
    private String currentDes = "";

    @Override
    public AnchorSocialPresenterImpl createPresenter() {
        return new AnchorSocialPresenterImpl();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_anchor_desc_edit;
    }

    @Override
    protected void findView() {
        mLnRoot = (LinearLayout) findViewById(R.id.ln_root);
        mEtDesc = (EditText) findViewById(R.id.et_desc);
        mTvLength = (TextView) findViewById(R.id.tv_text_length);
        previewText = (TextView) findViewById(R.id.preview_text);
        submitText = (TextView) findViewById(R.id.submit_text);
        personalBioPreview = (PersonalBioPreview) findViewById(R.id.personal_bio_view);
        desLine = findViewById(R.id.des_line);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
    }

    @Override
    protected View getLoadingTargetView() {
        return mLnRoot;
    }

    @Override
    protected void loadData() {
        // Looks up the record by the user's udb id and app language; onGetAnchorInfoSuccess stores
        // the result for submit.
        presenter.getAnchorInfo(UserMgr.getInstance().getUserUdbId(), LanguageUtil.getAppLanguageId());
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        ivBack = mToolbar.findViewById(R.id.iv_toolbar_back);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.common_bg_dark));
        ivBack.setOnClickListener(this);
        tvTitle = mToolbar.findViewById(R.id.tv_toolbar_title);
        tvTitle.setText(ResourceUtils.getString(this, R.string.user_profile_bioedit));
        // The box is prefilled only when a user is cached; otherwise it starts empty and
        // currentDes stays "".
        if (UserMgr.getInstance().getUserInfo() != null) {
            currentDes = UserMgr.getInstance().getUserInfo().bio;
            // An empty bio is submitted as a single space (see onClick), so a stored bio of
            // exactly " " is shown here as empty.
            if (currentDes != null && currentDes.length() == 1) {
                if (currentDes.equals(" ")) {
                    currentDes = "";
                }
            }
            // The watcher is attached further down, so this prefill doesn't run it, and the
            // counter and preview stay untouched until the first edit.
            mEtDesc.setText(currentDes != null ? currentDes : "");
            if (currentDes != null) {
                mEtDesc.setSelection(currentDes.length()); //将光标追踪到内容的最后
            }
            previewText.setTextColor(ResourceUtils.getColor(this, R.color.color_622df7));
        }
        previewText.setOnClickListener(this);
        submitText.setOnClickListener(this);

        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (mEtDesc == null) return;
                // getLineCount counts laid-out lines, wrapped ones included, so the ten-line limit
                // depends on the view's width as well as on newlines.
                int lineCount = mEtDesc.getLineCount();
                if (currentDes == null) {
                    currentDes = "";
                }
                // Example: text that fits in ten lines becomes eleven after a keystroke, so the
                // box reverts to the stored ten-line text with the cursor at the end. The setText
                // inside this callback runs this watcher again with the restored text.
                if (lineCount > 10) {
                    //当前输入的要超出10行限制，显示保存的原先的内容
                    mEtDesc.setText(currentDes);
                    mEtDesc.setSelection(currentDes.length()); //将光标追踪到内容的最后
                } else {
                    // Storing the text here lets the next over-limit edit roll back to this exact
                    // content.
                    currentDes = s != null ? s.toString() : "";
                    // The counter shows length out of 300; for example, 42 characters displays
                    // "42/300".
                    mTvLength.setText(s != null ? s.length() + "/300" : "0/300");
                    if (s != null && s.toString() != null) {
                        updateConfirmView(true);
                        updateTextView(isPreview, s.toString());
                    } else {
                        updateConfirmView(false);
                        updateTextView(isPreview, "");
                    }
                }
            }
        });
        // The submit background depends on night mode; updateConfirmView makes the same choice
        // again on each accepted edit.
        if (submitText != null) {
            boolean isNightModel = NightShiftManager.getInstance().isCurrentNightModel();
            submitText.setBackground(ResourceUtils.getDrawable(this, isNightModel ? R.drawable.bg_6c4qff_dp4 : R.drawable.bg_622df7_dp3));
        }

    }


    /**
     * Shows or hides the scroll view, the preview and the divider as one group. In an open
     * preview, empty text hides the expandable text view instead of showing a blank one. It
     * returns early if the scroll view, the preview or its text view is missing.
     */
    private void updateTextView(boolean isPreviewOpen, String desc) {
        if (scrollView == null || personalBioPreview == null || personalBioPreview.getExpandTextView() == null) {
            return;
        }
        if (!isPreviewOpen) {
            personalBioPreview.setVisibility(View.GONE);
            desLine.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            personalBioPreview.setVisibility(View.VISIBLE);
            desLine.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(desc)) {
                personalBioPreview.getExpandTextView().setVisibility(View.GONE);
            } else {
                personalBioPreview.getExpandTextView().setVisibility(View.VISIBLE);
                personalBioPreview.getExpandTextView().setText(desc);
            }
        }
    }

    /**
     * Sets canChangeDes and reapplies the day or night submit background; it returns early if
     * either button is missing.
     */
    private void updateConfirmView(boolean isOpen) {
        if (previewText == null || submitText == null) {
            return;
        }
        canChangeDes = true;
        boolean isNightModel = NightShiftManager.getInstance().isCurrentNightModel();
        submitText.setBackground(ResourceUtils.getDrawable(this, isNightModel ? R.drawable.bg_6c4qff_dp4 : R.drawable.bg_622df7_dp3));
    }


    @Override
    protected int getCustomToolBar() {
        return R.layout.mine_toolbar_personal;
    }

    @Override
    public void onClick(View v) {
        if (v == ivBack) {
            finish();
        } else if (v == submitText) {
            // Nothing is sent until the anchor record has arrived, because editBio takes anchorId
            // and id from it.
            if (mAnchorInfo != null && mEtDesc != null && mEtDesc.getText() != null) {
                des = mEtDesc.getText().toString();

                currentDes = mEtDesc.getText().toString();
                // Example: clearing the box and submitting sends " ", which initViewsAndEvents
                // turns back into an empty box on the next visit.
                if (TextUtils.isEmpty(currentDes)) {
                    currentDes = " ";
                }
                presenter.editBio(mAnchorInfo.anchorId, mAnchorInfo.id, currentDes);
            }
            // The result stays CANCELED when submit is tapped, until the server answers. The
            // result becomes OK and the screen closes only from onEditBio on success.
            setResult(RESULT_CANCELED);
        } else if (v == previewText) {
            // Toggling the preview recolors its button (lighter while open) and either fills the
            // pane with the current text or hides it.
            isPreview = !isPreview;
            previewText.setTextColor(ResourceUtils.getColor(this, isPreview ? R.color.common_text_lighttext : R.color.color_622df7));
            if (isPreview) {
                if (mEtDesc != null && mEtDesc.getText() != null) {
                    updateTextView(true, mEtDesc.getText().toString());
                }
            } else {
                updateTextView(false, "");
            }
        }
    }

    /**
     * The third-party account and streamer-description callbacks from IAnchorSocialView are left
     * empty; this screen acts only on anchor info and bio results.
     */
    @Override
    public void onBindThirdAccountSuccess(AnchorThirdAccountListDataBean.ThirdAccountData thirdAccount) {

    }

    @Override
    public void onBindThirdAccountFail(int errorCode) {

    }

    @Override
    public void onUnBindThirdAccountSuccess(int accouontType) {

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

    /**
     * Success needs both a non-null body and code 0. The cached UserInfo then takes the server's
     * bio, not the local text, and is saved through UserMgr before the screen closes with
     * RESULT_OK. Any other outcome only shows a toast and leaves the screen open, so the user can
     * submit again.
     */
    @Override
    public void onEditBio(UserViewTaf userViewTaf, int code) {
        LogUtil.d("AnchorStreamerDescEditActivity", "huehn AnchorStreamerDescEditActivity : onEditBio : return");
        if (userViewTaf != null && code == 0) {
            ToastUtil.showShort(ResourceUtils.getString(this, R.string.user_profile_toast_modified));
            UserInfo userInfo = UserMgr.getInstance().getUserInfo();
            if (userInfo != null) {
                userInfo.bio = userViewTaf.bio;
                UserMgr.getInstance().updateUserInfo(userInfo);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShort(R.string.user_profile_toast_modifyfailed);
        }

        LogUtil.i("AnchorStreamerDescEditActivity", "AnchorStreamerDescEditActivity : onEditBio code : " + code);
    }

    /**
     * A null record is ignored and any earlier one is kept; because the fail callback does
     * nothing, submit sends nothing until a record arrives.
     */
    @Override
    public void onGetAnchorInfoSuccess(LiveRoomRecordResponse.DataBean anchorInfo) {
        if (anchorInfo != null) {
            mAnchorInfo = anchorInfo;
        }
    }

    @Override
    public void onGetAnchorInfoFail(int errorCode) {

    }


    @Override
    public void onGetThirdAccountListSuccess(List<AnchorThirdAccountListDataBean.ThirdAccountData> thirdAccountDataList) {

    }


    @Override
    public void onGetThirdAccountListFail(int errorCde) {
    }


    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
