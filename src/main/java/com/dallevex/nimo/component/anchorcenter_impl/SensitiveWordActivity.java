/*
 * This screen lets the user list, add and remove sensitive words through SensitiveWordPresenter.
 * The presenter answers through the ISensitiveView callbacks: getList, addWordSuccess,
 * removeWordSuccess, ActionError and getListError. loadData shows a loading view and requests the
 * list, and that view is hidden again by getList or getListError. Every list update goes through
 * refreshList into the adapter, then changeStatus rebuilds the hint under the input from the
 * adapter's item count and the input length. The input's focusable flag is shared state. It is
 * turned off before the code clears the text, so the text watcher skips changeStatus, and a touch
 * on the input turns it back on.
 */
package com.dallevex.nimo.component.anchorcenter_impl;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.base.BaseFragment;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.component.anchorcenter_impl.adapter.SensitiveWordAdapter;
import com.dallevex.nimo.component.anchorcenter_impl.presenter.SensitiveWordPresenter;
import com.dallevex.nimo.component.anchorcenter_impl.view.ISensitiveView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import huya.com.network.api.ErrorCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置敏感词页面
 */

public class SensitiveWordActivity extends BaseActivity<ISensitiveView, SensitiveWordPresenter> implements ISensitiveView {

    /**
     * The input length at which changeStatus shows the limit error. Only an exact match triggers
     * it: 100 characters shows the error, 99 does not.
     */
    private static final int LIMIT_COUNT = 100;
    TextView tvAdd;
    EditText etInput;
    TextView tvHint;
    Barrier barrier;
    View viewDecoration;
    FrameLayout fltHolder;
    SnapPlayRecyclerView rcvList;
    ConstraintLayout root;
    /**
     * Holds the displayed word list, and its item count decides whether the empty-list notes hint
     * appears.
     */
    SensitiveWordAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sensitive_word;
    }

    @Override
    protected View getLoadingTargetView() {
        return fltHolder;
    }

    @Override
    protected int getToolbarId() {
        return R.id.common_toolbar;
    }

    @Override
    protected void initViewsAndEvents() {
        setToolBarTitle(R.string.me_sensitive_words);

        mAdapter = new SensitiveWordAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvList.setLayoutManager(mLayoutManager);
        rcvList.setRecycleViewAdapter(mAdapter);
        // Tapping a row's action button hides the keyboard, then asks the user to confirm deleting
        // that word.
        mAdapter.setActionButtonListener(new SensitiveWordAdapter.ActionButtonListener() {
            @Override
            public void onAction(String word) {
                showSoftKeyBoard(etInput,false);
                showDelDialog(word);
            }
        });

        CommonUtil.setTextViewRTL(etInput);
        // The barrier follows whichever of the input and the hint extends further, so it moves as
        // the hint is shown or hidden.
        barrier.setReferencedIds(new int[]{R.id.et_input, R.id.tv_hint});
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is recomputed only while the input is focusable. getList, ActionError
                // and clearFocusOnEditText turn focusability off, so clearing the text there does
                // not trigger it.
                if (etInput.isFocusable()) {
                    changeStatus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //点击EditText响应事件
        etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts, the click is reported, and setFocusableInTouchMode(true)
                // makes the input focusable again after it was cleared elsewhere. Then the
                // keyboard opens and the hint is refreshed. Returning false lets the EditText
                // still handle the touch itself.
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    DataReportManager.getInstance().reportEvent(AnchorCenterConstance.EVENT_ID_SENSITIVE_INPUT_CLICK, null);
                    etInput.setFocusableInTouchMode(true);
                    showSoftKeyBoard(etInput, true);
                    changeStatus();
                }
                return false;
            }
        });

        rcvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger on the list drops input focus and hides the keyboard. Returning
                // false keeps the list's own scrolling and clicks working.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        clearFocusOnEditText();
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Also stops onTextChanged from calling changeStatus until the input is touched again.
     */
    private void clearFocusOnEditText() {
        etInput.setFocusable(false);
        showSoftKeyBoard(etInput, false);
    }

    @Override
    public SensitiveWordPresenter createPresenter() {
        return new SensitiveWordPresenter();
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void loadData() {
        // The loading view is hidden in getList on success or in getListError on failure.
        showLoading("");
        presenter.getWordList();
    }

    /**
     * Wires the add button, and is called from findView once tvAdd and etInput are bound. A
     * whitespace-only entry such as "  " trims to empty, so it is reported with result "-1" and no
     * request is sent.
     */
    public void onViewClicked() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String word = etInput.getText().toString().trim();
                inputClickDataTrack(word);
                if (word.length() == 0){
                    return;
                }
                showSoftKeyBoard(etInput,false);
                presenter.addWord(word);
            }
        });
    }

    @Override
    public void addWordSuccess(ArrayList<String> bannedWords) {
        getList(bannedWords);
    }

    @Override
    public void removeWordSuccess(ArrayList<String> bannedWords) {
        // Leaves any text in the input as it is and only refreshes the list and the hint.
        refreshList(bannedWords);
    }


    @Override
    public void getList(ArrayList<String> bannedWords) {
        hideLoading();
        etInput.setFocusable(false);
        etInput.setText("");
        tvHint.setVisibility(View.GONE);
        refreshList(bannedWords);
    }

    @Override
    public void findView() {
        tvAdd = findViewById(R.id.tv_add);
        etInput = findViewById(R.id.et_input);
        tvHint = findViewById(R.id.tv_hint);
        barrier = findViewById(R.id.barrier);
        viewDecoration = findViewById(R.id.view_decoration);
        fltHolder = findViewById(R.id.flt_holder);
        rcvList = findViewById(R.id.rcv_list);
        root = findViewById(R.id.root);
        onViewClicked();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the keyboard after the default back handling, using the same input field.
        showSoftKeyBoard(etInput, false);
    }

    /**
     * Always enables the add button first. It shows the notes hint for an empty list and hides the
     * hint otherwise. The limit check comes last, so with 0 words and 100 typed characters the
     * error text, color and icon replace the notes hint. The length counts untrimmed text.
     */
    private void changeStatus() {
        int currentSize = currentListSize();
        int length = etInput.getText().toString().length();
        tvAdd.setEnabled(true);
        if (currentSize == 0) {
            emptyHint();
        } else {
            tvHint.setVisibility(View.GONE);
        }
        if (length == LIMIT_COUNT) {
            errorHint(ResourceUtils.getString(R.string.sensitive_30_upper_limit));
        }
    }


    private void emptyHint() {
        tvHint.setVisibility(View.VISIBLE);
        // Removes any icon left by errorHint, because both share the same TextView.
        tvHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvHint.setText(ResourceUtils.getString(R.string.sensitive_notes));
        tvHint.setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
    }

    private void errorHint(String hint) {
        tvHint.setVisibility(View.VISIBLE);
        tvHint.setText(hint);
        tvHint.setTextColor(ResourceUtils.getColor(R.color.color_f95848));
        // Puts the warning icon in the left compound-drawable slot, with red text.
        tvHint.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_cannt_add_remind), null, null, null);
    }

    public void refreshList(ArrayList<String> mList) {
        // A null list is ignored, leaving the adapter and the hint untouched.
        if (mList != null) {
            mAdapter.setData(mList);
            changeStatus();
        }
    }


    private int currentListSize() {
        // Before initViewsAndEvents creates the adapter, the count is treated as 0.
        if (mAdapter != null) {
            return mAdapter.getItemCount();
        }
        return 0;
    }

    private void showDelDialog(String word) {
        CommonTextDialog dialog = new CommonTextDialog(this);
        dialog.setPositiveButtonText(ResourceUtils.getString(R.string.confirm))
                .setNegativeButtonText(ResourceUtils.getString(R.string.cancel))
                .setMessage(ResourceUtils.getString(R.string.sensitive_delete_sure))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View v) {
                        delDialogDataTrack(false);
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View v) {
                        delDialogDataTrack(true);
                        dialog.dismissDialog();
                        changeStatus();
                        presenter.removeWord(word);
                    }
                }).show();
    }

    @Override
    public void ActionError(int error) {
        // The code 1200 is logged as a duplicate. It clears the input with focus off, so no hint
        // is recomputed and no toast is shown. The code 9 shows the upper-limit text in the hint,
        // and any other code is shown as a toast through ErrorCode.
        if (error == 1200) {
            etInput.setFocusable(false);
            etInput.setText("");
            LogUtil.d("ActionError", "" + error + "==>duplicate");
        } else {
            if (error ==9){
                errorHint(ResourceUtils.getString(R.string.sensitive_upper_limit));
            }else {
                ToastUtil.showShort(ErrorCode.getErrorMessage(error));
            }
        }
    }

    @Override
    public void getListError(String errInfo) {
        hideLoading();
        showNetError();
    }

    /**
     * 控制键盘显示状态
     *
     * @param view
     * @param show
     */
    private void showSoftKeyBoard(EditText view, boolean show) {
        // A null view is ignored, so no keyboard change happens.
        if (view == null) return;

        InputMethodManager imm = (InputMethodManager) NiMoAppApi.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the input's window token. Showing first requests focus, then calls both
        // toggleSoftInput and showSoftInput with SHOW_FORCED.
        if (!show) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            view.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED); //显示软键盘
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 敏感词添加-点击打点
     */
    private void inputClickDataTrack(String word) {
        Map<String, String> param = new HashMap<>();
        // Sends "-1" instead of an empty string, together with the current user's UDB id as text.
        param.put(AnchorCenterConstance.EVENT_PARAM_KEY_RESULT, word.length() == 0 ? "-1" : word);
        param.put(AnchorCenterConstance.EVENT_PARAM_KEY_UID, String.valueOf(UserMgr.getInstance().getUserUdbId()));
        DataReportManager.getInstance().reportEvent(AnchorCenterConstance.EVENT_ID_SENSITIVE_ADD_CLICK, param);
    }

    /**
     * 删除敏感词 弹层点击打点
     */
    private void delDialogDataTrack(boolean result) {
        Map<String, String> param = new HashMap<>();
        // "Yes" means the user confirmed the deletion and "No" means they cancelled.
        param.put(AnchorCenterConstance.EVENT_PARAM_KEY_RESULT,result?"Yes":"No");
        DataReportManager.getInstance().reportEvent(AnchorCenterConstance.EVENT_ID_SENSITIVE_DELCONFIRM_CLICK,param);
    }

    /**
     * Network changes are not handled here, and the word list is requested only from loadData.
     */
    @Override
    protected void onNetworkConnected(int networkType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Events from EventCenter are ignored by this screen.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public BaseFragment getFragment() {
        return super.getFragment();
    }
}
