/*
 * Shows a group chat's members, minus the signed-in user, in a vertical checklist, and mirrors
 * each pick into a horizontal strip of selected members above a commit button. Ticks and unticks
 * come from the adapter's selection listener into mSelectedList. That list drives the strip and
 * the button's color and count. Pressing commit snapshots the selection into pendingDeleteList and
 * sends its uids to the presenter. When the response has code 0, that snapshot becomes deleteList
 * and the screen closes. The caller starts this screen with launchForResult and reads the removed
 * members from the result that finish builds.
 */
package com.dallevex.nimo.im.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.adapter.MessageGroupBottomAdapter;
import com.dallevex.nimo.im.adapter.MessageGroupMemberRemoveAdapter;
import com.dallevex.nimo.im.impl.MessageGroupMemberRemovePresenterImpl;
import com.dallevex.nimo.im.view.IMessageGroupMemberRemoveView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp;

import java.util.ArrayList;

public class MessageGroupMemberRemoveActivity extends BaseDisplayActivity<IMessageGroupMemberRemoveView,
        MessageGroupMemberRemovePresenterImpl> implements IMessageGroupMemberRemoveView, View.OnClickListener {

    protected RecyclerView mRecyclerView;
    protected RecyclerView mRecyclerViewBottom;
    protected TextView tv_commit;

    /**
     * Group session id sent with the removal request, read from the "msgSessionLId" extra.
     */
    private long mSessionId;
    /**
     * Members shown in the checklist: the passed-in list with the current user's entry taken out
     * in getBundleExtras.
     */
    private ArrayList<MsgGroupMemberInfo> mMemberList;
    /**
     * Members currently ticked, in tick order; handed to the bottom adapter again after every
     * change.
     */
    private ArrayList<MsgGroupMemberInfo> mSelectedList = new ArrayList<>();
    /**
     * Copy of mSelectedList taken when the commit is pressed, so toggles made after a commit do
     * not change what is reported back. It is set only once the server confirms the removal.
     */
    private ArrayList<MsgGroupMemberInfo> deleteList = new ArrayList<>();
    /**
     * Members sent with the latest commit. It is rebuilt on every commit press, so after two taps
     * a success response publishes the list from the latest tap.
     */
    private ArrayList<MsgGroupMemberInfo> pendingDeleteList = new ArrayList<>();
    private MessageGroupMemberRemoveAdapter mAdapter;
    private MessageGroupBottomAdapter mAdapterBottom;

    /**
     * Keys put here must match those read in getBundleExtras. requestCode comes back to the caller
     * together with the "memberListDelete" list set in finish.
     */
    public static void launchForResult(Activity activity,long msgSessionLId, ArrayList<MsgGroupMemberInfo> memberList, int displayType, int requestCode) {
        Intent intent = new Intent(activity, MessageGroupMemberRemoveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("display_type", displayType);
        bundle.putLong("msgSessionLId", msgSessionLId);
        bundle.putParcelableArrayList("memberList", memberList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void findView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerViewBottom = findViewById(R.id.recyclerview_bottom);
        tv_commit = findViewById(R.id.tv_commit);
    }

    @Override
    public void finish() {
        // Every exit, including the back button, returns RESULT_OK with "memberListDelete". That
        // list stays empty unless a commit succeeded.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("memberListDelete", deleteList);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSessionId = extras.getLong("msgSessionLId");
        mMemberList = extras.getParcelableArrayList("memberList");
        // Drops the signed-in user from the list, matched by uid, so they cannot select
        // themselves.
        long udbId = UserMgr.getInstance().getUserUdbId();
        for (MsgGroupMemberInfo groupMemberInfo : mMemberList){
            if (groupMemberInfo.getLUid() == udbId){
                // The break right after the removal is required: continuing an enhanced for loop
                // over a list that was just changed throws ConcurrentModificationException. Only
                // the first matching entry is removed.
                mMemberList.remove(groupMemberInfo);
                break;
            }
        }
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_group_member_remove;
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_toolbar_group_info;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // 初始化toolbar
        if (mToolbar != null) {
            TextView textView = mToolbar.findViewById(R.id.title_text_view);
            textView.setText(R.string.common_message_remove_member);
            View ivBack = mToolbar.findViewById(R.id.back_btn);
            ivBack.setOnClickListener(this);
        }
        // The member checklist scrolls vertically and the selected strip horizontally.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageGroupMemberRemoveAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mMemberList);
        mRecyclerViewBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapterBottom = new MessageGroupBottomAdapter(this);
        mRecyclerViewBottom.setAdapter(mAdapterBottom);

        // 选择事件监听
        mAdapter.setItemSelectedListener(new MessageGroupMemberRemoveAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MsgGroupMemberInfo memberInfo,boolean isSelect) {
                // Unticking removes the first element equal to memberInfo, so the adapter must
                // report the same or an equal object it reported on selection.
                if (isSelect) {
                    mSelectedList.add(memberInfo);
                }else {
                    mSelectedList.remove(memberInfo);
                }
                mAdapterBottom.setData(mSelectedList);
                // An empty selection shows a gray button with the bare finish label. Otherwise the
                // button turns purple and the label gets the count: three selected gives the
                // finish text followed by "(3)".
                if (mSelectedList.isEmpty()) {
                    tv_commit.setBackgroundResource(R.drawable.bg_common_button_gray);
                    tv_commit.setText(R.string.btn_finish);
                } else {
                    // Scrolls the strip to its last entry so the newest pick is visible.
                    mRecyclerViewBottom.scrollToPosition(mSelectedList.size() - 1);
                    tv_commit.setBackgroundResource(R.drawable.common_button_purple);
                    tv_commit.setText(getString(R.string.btn_finish) + "(" + mSelectedList.size() + ")");
                }
            }
        });
        tv_commit.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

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
    public MessageGroupMemberRemovePresenterImpl createPresenter() {
        return new MessageGroupMemberRemovePresenterImpl();
    }

    /**
     * 移除成员回调
     */
    @Override
    public void msgGroupMemberRemoveSuccess(RemoveMsgGroupMemberRsp rsp) {
        // A null response does nothing and leaves the screen open; code 0 means success.
        if (rsp != null){
            if (rsp.getICode() == 0) {
                // The snapshot is published only now, so finish reports members the server
                // accepted. On failure deleteList keeps its earlier value.
                deleteList = pendingDeleteList;
                finish();
            }else if(!TextUtils.isEmpty(rsp.getSErrMsg())){
                ToastUtil.showShort(rsp.getSErrMsg());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.tv_commit) {
            // Commit does nothing while the selection is empty or no presenter is attached.
            if (!mSelectedList.isEmpty() && presenter != null) {
                // A fresh list rather than a reference to mSelectedList, so ticks made after
                // pressing do not change what is published on success.
                pendingDeleteList = new ArrayList<>();
                ArrayList<Long> uidList = new ArrayList<>();
                for (MsgGroupMemberInfo memberInfo : mSelectedList) {
                    pendingDeleteList.add(memberInfo);
                    uidList.add(memberInfo.getLUid());
                }
                // The request carries the uids in tick order.
                presenter.removeMsgGroupMember(mSessionId, uidList);
            }
        }
    }
}
