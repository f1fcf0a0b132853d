/*
 * Screen for creating a message group, editing its name and description, or viewing them
 * read-only, depending on the integer type passed in the extras. The extras fill the mode, group
 * ID, name and description before the views are set up, and the text fields start from the passed
 * values. Tapping commit checks the input and asks the presenter to either create or update the
 * group. The presenter calls back with the server response: a successful create opens the new
 * group's session screen, a successful update returns RESULT_OK, and a failure shows the server's
 * error message.
 */
package com.dallevex.nimo.im.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.impl.MessageGroupCreatePresenterImpl;
import com.dallevex.nimo.im.view.IMessageGroupCreateView;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp;

/**
 * 群聊--创建/修改 群
 */
public class MessageGroupCreateActivity extends BaseDisplayActivity<IMessageGroupCreateView, MessageGroupCreatePresenterImpl>
        implements IMessageGroupCreateView, View.OnClickListener {

    /**
     * The two wrapper layouts switch to their selected state while the matching EditText has
     * focus, which highlights the field.
     */
    protected LinearLayout ll_group_name;
    protected LinearLayout ll_group_desc;
    protected EditText et_group_name;
    protected EditText et_group_desc;
    protected TextView tv_group_name_count;
    protected TextView tv_group_desc_count;
    protected TextView tv_commit;

    /**
     * 群聊类型
     * 0 = 创建群
     * 1 = 修改群组信息
     * 其他 = 查看群组信息
     */
    private int mType;
    /**
     * 群组ID
     */
    private long mSessionId;
    /**
     * 群名称
     */
    private String mGroupName;
    /**
     * 群简介
     */
    private String mGroupDesc;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_group_create;
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_toolbar_group_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing type falls back to 0, so the screen opens in create mode unless a caller
        // passes another value.
        mType = extras.getInt("msgGroupType", 0);
        mSessionId = extras.getLong("msgSessionLId", 0);
        // The "" fallbacks keep the name and description non-null, which lets initViewsAndEvents
        // call length() on them without a check.
        mGroupName = extras.getString("msgGroupName", "");
        mGroupDesc = extras.getString("msgGroupDesc", "");
    }

    @Override
    protected void findView() {
        ll_group_name = findViewById(R.id.ll_group_name);
        ll_group_desc = findViewById(R.id.ll_group_desc);
        et_group_name = findViewById(R.id.et_group_name);
        et_group_desc = findViewById(R.id.et_group_desc);
        tv_group_name_count = findViewById(R.id.tv_group_name_count);
        tv_group_desc_count = findViewById(R.id.tv_group_desc_count);
        tv_commit = findViewById(R.id.tv_commit);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViewsAndEvents() {
        ViewGroup mToolbar = this.mToolbar;
        if (mToolbar != null) {
            TextView title = mToolbar.findViewById(R.id.title_text_view);
            // Type 0 shows the new-group title and type 1 the group-info title. Any other value is
            // read-only: the commit button is hidden and both fields are made non-focusable.
            if (mType==0) {
                title.setText(R.string.common_message_newgroupchat);
            }else if (mType==1) {
                title.setText(R.string.common_message_groupinfo);
            } else {
                title.setText(R.string.common_message_groupinfo);
                tv_commit.setVisibility(View.GONE);
                et_group_name.setFocusable(false);
                et_group_desc.setFocusable(false);
            }
            mToolbar.findViewById(R.id.back_btn).setOnClickListener(this);
        }

        tv_commit.setOnClickListener(this);
        // The initial text is set before the watcher is attached, so the watcher does not run for
        // it. The counter below is therefore filled by hand, e.g. a name "Team" shows "4/30".
        et_group_name.setText(mGroupName);
        et_group_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ll_group_name.setSelected(hasFocus);
            }
        });
        et_group_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only reports the length against 30 and does not enforce it; typing
                // 12 characters shows "12/30".
                tv_group_name_count.setText(String.format("%s/30", s.toString().length()));
            }
        });
        tv_group_name_count.setText(String.format("%s/30", mGroupName.length()));

        et_group_desc.setText(mGroupDesc);
        et_group_desc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ll_group_desc.setSelected(hasFocus);
            }
        });
        et_group_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the description against 200; a 45-character text shows
                // "45/200".
                tv_group_desc_count.setText(String.format("%s/200", s.toString().length()));
            }
        });
        tv_group_desc_count.setText(String.format("%s/200", mGroupDesc.length()));
    }

    @Override
    public MessageGroupCreatePresenterImpl createPresenter() {
        return new MessageGroupCreatePresenterImpl();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.tv_commit) {
            // The name is trimmed first, so a name of only spaces counts as empty, shows a toast
            // and sends no request.
            String newName = et_group_name.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                ToastUtil.showShort(R.string.groupchat_notice_nogroupname);
                return;
            }
            String newDesc = et_group_desc.getText().toString().trim();
            // An empty description is allowed and is replaced by a default string resource before
            // it is sent.
            if (TextUtils.isEmpty(newDesc)) {
                newDesc = getString(R.string.groupchat_groupdescription_default);
            }
            // Only type 0 creates a group. Every other type updates the group with mSessionId,
            // which is 0 when no session ID was passed.
            if (mType==0) {
                presenter.createMsgGroup(newName, newDesc);
            } else {
                presenter.updateMsgGroupInfo(mSessionId, newName, newDesc);
            }
        }
    }

    @Override
    public void createMsgGroupSuccess(CreateMsgGroupRsp rsp) {
        // A null response is ignored with no feedback. An iCode of 0 means success, and any other
        // code is treated as a failure.
        if (rsp != null) {
            if (rsp.getICode() == 0) {
                // 创建成功
                Bundle b = new Bundle();
                b.putInt("display_type", getDisplayType());
                // The new group's ID goes under the same "msgSessionLId" key this screen reads.
                // The "from" tag marks that the session screen was opened after a create, and
                // finish() removes this screen from the back stack.
                b.putLong("msgSessionLId", rsp.getLMsgGroupId());
                b.putString("from", "create_group");
                PageFly.flyTo(this, "com.dallevex.nimo.im.ui.MessageSessionActivity", b);
                finish();
            } else {
                // A failure with an empty error message shows nothing to the user.
                if (!TextUtils.isEmpty(rsp.getSErrMsg())) {
                    ToastUtil.showShort(rsp.getSErrMsg());
                }
            }
        }
    }

    @Override
    public void updateMsgGroupInfoSuccess(UpdateMsgGroupInfoRsp rsp) {
        if (rsp != null) {
            if (rsp.getICode() == 0) {
                ToastUtil.showShort(R.string.done);
                // RESULT_OK tells the calling screen that the group info changed, so it can reload
                // it.
                setResult(RESULT_OK);
                finish();
            } else {
                if (!TextUtils.isEmpty(rsp.getSErrMsg())) {
                    ToastUtil.showShort(rsp.getSErrMsg());
                }
            }
        }
    }
}
