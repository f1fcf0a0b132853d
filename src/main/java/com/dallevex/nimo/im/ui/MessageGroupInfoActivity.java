/*
 * Shows a group chat's settings screen: name, description, member grid, mute switch,
 * join-permission row, share row and a quit action. Group info either arrives in the launch bundle
 * or is fetched by the presenter, while the member list is always fetched. Results come back
 * through the IMessageGroupInfoView callbacks, which fill the views and decide row visibility from
 * ownership and the auth bits. Edit, delete and join-setting screens are started for a result, and
 * onActivityResult merges their changes into the cached response. Each accepted group-info change
 * is re-posted as a MsgGroupInfoEvent on the event bus.
 */
package com.dallevex.nimo.im.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.utils.CommonExtensionsKt;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.adapter.MessageGroupInfoAdapter;
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.info.ImShareInfo;
import com.dallevex.nimo.im.config.ImConfig;
import com.dallevex.nimo.im.event.MsgGroupInfoEvent;
import com.dallevex.nimo.im.impl.MessageGroupInfoPresenterImpl;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager;
import com.dallevex.nimo.im.reporter.SessionReporter;
import com.dallevex.nimo.im.view.IMessageGroupInfoView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListRsp;
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;
import com.calnorel.wup.msgcenterstruct.MsgSession;

import java.util.ArrayList;

public class MessageGroupInfoActivity extends BaseDisplayActivity<IMessageGroupInfoView, MessageGroupInfoPresenterImpl> implements IMessageGroupInfoView, View.OnClickListener {

    protected RecyclerView mRecyclerView;
    protected TextView tv_group_name;
    protected TextView tv_group_desc;
    protected LinearLayout ll_group_name;
    protected LinearLayout ll_group_desc;
    protected ItemCellView mNotificationSwitch;
    protected LinearLayout ll_group_join;
    protected LinearLayout ll_group_share;
    protected TextView tv_view_all;
    protected TextView tv_quit;
    private MessageGroupInfoAdapter mAdapter;
    private TextView tvTitle;
    private long mSessionId;
    /**
     * Mute flag for this session: 1 when muted, 0 otherwise, kept in step with the switch.
     */
    private int mIMuteSession = 0;
    /**
     * Stays null until the member-list callback succeeds.
     */
    private ArrayList<MsgGroupMemberInfo> mMemberList;
    /**
     * Comes from the launch bundle or from the latest successful group-info callback; the edit
     * results below update its fields in place.
     */
    private GetMsgGroupInfoRsp mGroupInfoRsp;
    protected TextView tv_group_join_type;

    private MsgSession mMsgSession;

    /**
     * Distinct request codes let onActivityResult tell which child screen is returning.
     */
    public static final int REQUEST_CODE_EDIT_GROUP_INFO = 2018;
    public static final int REQUEST_CODE_EDIT_MEMBER_DELETE = 2019;
    public static final int REQUEST_CODE_EDIT_MEMBER_ADD = 2020;
    public static final int REQUEST_CODE_EDIT_GROUP_JOIN_TYPE = 2021;

    /**
     * A custom result code, separate from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
     * can tell that the user left the group.
     */
    public static final int RESULT_CODE_QUIT_GROUP = 2050;

    /**
     * The bundle keys written here must match the ones read back in getBundleExtras.
     * msgGroupInfoRsp may be null, and then loadData fetches the info.
     */
    public static void launchForResult(Activity activity, MsgSession msgSession, GetMsgGroupInfoRsp msgGroupInfoRsp, int displayType, int requestCode){
        Intent intent = new Intent(activity, MessageGroupInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("display_type", displayType);
        bundle.putParcelable("msgSession", msgSession);
        bundle.putParcelable("msgSessionGroupInfo", msgGroupInfoRsp);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_toolbar_group_info;
    }

    @Override
    protected boolean addFragmentToBack() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mMsgSession = (MsgSession) extras.getParcelable("msgSession");
        mGroupInfoRsp = (GetMsgGroupInfoRsp) extras.getParcelable("msgSessionGroupInfo");

        // A missing session falls back to id 0 and unmuted, so later presenter calls still get a
        // value.
        mSessionId = mMsgSession != null ? mMsgSession.lId : 0;
        mIMuteSession = mMsgSession != null ? mMsgSession.iMuteSession : 0;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_group_info;
    }

    @Override
    protected void findView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        ll_group_name = findViewById(R.id.ll_group_name);
        ll_group_desc = findViewById(R.id.ll_group_desc);
        mNotificationSwitch = findViewById(R.id.icv_mute_switch);
        ll_group_join = findViewById(R.id.ll_group_join);
        ll_group_share = findViewById(R.id.ll_group_share);
        tv_view_all = findViewById(R.id.tv_view_all);
        tv_group_name = findViewById(R.id.tv_group_name);
        tv_group_desc = findViewById(R.id.tv_group_desc);
        tv_group_join_type = findViewById(R.id.tv_group_join_type);
        tv_quit = findViewById(R.id.tv_quit);
    }

    @Override
    protected void initViewsAndEvents() {
        if(mToolbar != null ) {
            tvTitle = mToolbar.findViewById(R.id.title_text_view);
            tvTitle.setText(getResources().getString(R.string.common_message_groupinfo));
            mToolbar.findViewById(R.id.back_btn).setOnClickListener(this);
        }
        // Sets the switch state before attaching the listener, so the initial state does not
        // trigger a mute request or a report.
        mNotificationSwitch.rightSwitch.setChecked(mIMuteSession == 1);
        mNotificationSwitch.setRightSwitchOnCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new state first, so the manager call and the report both see the same
                // 0/1 value.
                mIMuteSession = isChecked ? 1 : 0;
                MsgCenterNotifyManager.getInstance().changeSessionMuteStatus(mSessionId, mIMuteSession);
                SessionReporter.clickMuteReport(mSessionId,mIMuteSession,"chat_detail");
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // A 5-column grid. The member screen builds the same adapter with Integer.MAX_VALUE where
        // this one passes 15.
        mAdapter = new MessageGroupInfoAdapter(this, mSessionId, 15, getDisplayType());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            // Reuses info handed over at launch instead of fetching it again. Feeding it through
            // the success callback applies the same view setup and event post as a fetched
            // response.
            if(mGroupInfoRsp != null){
                getMsgGroupInfoSuccess(mGroupInfoRsp);
            }else{
                presenter.getMsgGroupInfo(mSessionId);
            }

            // The member list is always requested, whichever way the info was obtained.
            presenter.getMsgGroupMemberList(mSessionId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the name or description is edited, the info is fetched again instead of being
        // patched locally.
        if(requestCode == REQUEST_CODE_EDIT_GROUP_INFO && resultCode == Activity.RESULT_OK){
            if (presenter != null) {
                presenter.getMsgGroupInfo(mSessionId);
            }
        }else if(requestCode == REQUEST_CODE_EDIT_MEMBER_DELETE && resultCode == Activity.RESULT_OK){
            if (data == null || !data.hasExtra("memberListDelete")){
                return;
            }

            ArrayList<MsgGroupMemberInfo> memberListDelete = data.getParcelableArrayListExtra("memberListDelete");

            if (memberListDelete == null){
                return;
            }

            // Drops each returned member from the cached list, then redraws the grid and the count
            // in the title. For example, 20 members minus 2 deleted gives a title ending in
            // "(18)".
            for (MsgGroupMemberInfo memberInfoDelete : memberListDelete) {
                mMemberList.remove(memberInfoDelete);
            }
            mAdapter.setData(mMemberList);
            tvTitle.setText(String.format(ResourceUtils.getString(this, R.string.common_message_groupinfo) + "(%s)", mMemberList.size()));

            // Without a cached response there is no count to update and nothing to broadcast.
            if (mGroupInfoRsp == null){
                return;
            }
            // Writes the new count into the shared response and posts it, so subscribers see the
            // smaller group.
            mGroupInfoRsp.iGroupMemberCount = mMemberList.size();
            EventCenter<GetMsgGroupInfoRsp> eventCenter = new MsgGroupInfoEvent();
            eventCenter.setData(mGroupInfoRsp);
            EventBusManager.post(eventCenter);
        }else if(requestCode == REQUEST_CODE_EDIT_GROUP_JOIN_TYPE && resultCode == Activity.RESULT_OK){
            if (data != null && data.hasExtra("groupJoinType")) {
                int joinType = data.getIntExtra("groupJoinType", 0);

                setJoinTypeText(joinType);

                if(mGroupInfoRsp != null){
                    // Keeps the cached value current, because the join-settings screen is launched
                    // with this same response object.
                    mGroupInfoRsp.iJoinType = joinType;
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if(id == R.id.back_btn){
            // Returns RESULT_CANCELED so the caller can tell this apart from the quit result.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }else if(id == R.id.tv_view_all){//查看所有群成员
            if(mGroupInfoRsp != null) {
                // Passes the list already loaded here, so the member screen does not fetch it
                // again. The owner flag defaults to false if the adapter is not built yet.
                MessageGroupMemberActivity.launch(this, mSessionId, mMemberList, mAdapter != null ? mAdapter.isGroupOwner() : false, mGroupInfoRsp.iAuthType, getDisplayType());
            }
        }else if(id == R.id.tv_quit){//退出群
            quitGroup();
        }else if(id == R.id.ll_group_name || id == R.id.ll_group_desc){//编辑群名称、群简介

            Bundle bundle = new Bundle();
            bundle.putInt("display_type", getDisplayType());
            bundle.putInt("msgGroupType", 2);
            bundle.putLong("msgSessionLId", mSessionId);
            if(mGroupInfoRsp != null){
                bundle.putString("msgGroupName", mGroupInfoRsp.getSTitle());
                bundle.putString("msgGroupDesc", mGroupInfoRsp.getSDescribe());
                // The default of 2 stays when no info is cached. Otherwise 1 is used only when the
                // group owner's uid equals the current user's id.
                bundle.putInt("msgGroupType", mGroupInfoRsp.getLGroupOwnerUid() != UserMgr.getInstance().getUserUdbId() ? 2 : 1);
            }
            // The create screen is opened by class name through the router and reused in edit
            // mode. A RESULT_OK return triggers a refetch in onActivityResult.
            PageFly.flyToForResult(this, "com.dallevex.nimo.im.ui.MessageGroupCreateActivity", bundle, REQUEST_CODE_EDIT_GROUP_INFO);

        }else if(id == R.id.ll_group_join) {//群加入设置
            // This row's click listener is attached only in getMsgGroupInfoSuccess, after
            // mGroupInfoRsp has been stored, so the response is non-null here.
            MessageGroupJoinSettingActivity.launchForResult(this, mGroupInfoRsp, getDisplayType(), REQUEST_CODE_EDIT_GROUP_JOIN_TYPE);
            SessionReporter.clickGroupJoinTypeSetting(mGroupInfoRsp.iJoinType, mGroupInfoRsp.lMsgGroupId);
        }else if(id == R.id.ll_group_share) {//群分享
            String text = "";
            String shareUrl = mGroupInfoRsp != null ? mGroupInfoRsp.getSShareInviteURL() : "";
            // Falls back to the configured join-URL template, filled in with the session id, when
            // the response has no invite URL or there is no response.
            if(TextUtils.isEmpty(shareUrl)){
                shareUrl = String.format(ImConfig.messageGroupJoinUrl.value, mSessionId);
            }

            text = mGroupInfoRsp != null ? mGroupInfoRsp.getSTitle() : "";

            // Puts the group title, or an empty string without info, into the localized share
            // prefix to build the shared text.
            text = getString(R.string.common_message_copyshareinkprefix, text);

            IImEvent iImEvent = ImManager.getInstance().getIImEvent();
            // Sharing is delegated to whatever IImEvent the ImManager holds. If none is
            // registered, the tap does nothing.
            if (iImEvent != null) {
                iImEvent.showShare(new ImShareInfo(this, text, shareUrl, 13));
            }
        }
    }

    /**
     * 退出群
     */
    private void quitGroup() {
        // Asks for confirmation first. Only the positive button sends the exit request, and
        // exitMsgGroupSuccess handles the outcome.
        new CommonTextDialog(this)
                .setPositiveButtonText(ResourceUtils.getString(this, R.string.groupchat_leavegroup))
                .setNegativeButtonText(ResourceUtils.getString(this, R.string.cancel))
                .setMessage(ResourceUtils.getString(this, R.string.groupchat_quit))
                .setDialogButtonClickListener(new BaseCommonDialog.DialogButtonClickListener() {
                    @Override
                    public void onNegativeButtonClick(BaseCommonDialog dialog, View v) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onPositiveButtonClick(BaseCommonDialog dialog, View v) {
                        if (presenter != null) {
                            // The dialog is dismissed whether or not a presenter exists.
                            presenter.exitMsgGroup(mSessionId);
                        }

                        dialog.dismissDialog();
                    }
                })
                .setCancelable(true)
                .show();
    }

    @Override
    public MessageGroupInfoPresenterImpl createPresenter() {
        return new MessageGroupInfoPresenterImpl();
    }

    @Override
    protected void onEventComing(EventCenter center) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(int type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void getMsgGroupInfoSuccess(GetMsgGroupInfoRsp getMsgGroupInfoRsp) {
        if (getMsgGroupInfoRsp != null) {
            if (getMsgGroupInfoRsp.getICode() == 0) {
                mGroupInfoRsp = getMsgGroupInfoRsp;

                // Bit value 8 set in iAuthType hides the share row, and a clear bit shows it.
                if((mGroupInfoRsp.iAuthType & 8) != 8){
                    ll_group_share.setVisibility(View.VISIBLE);
                }else{
                    ll_group_share.setVisibility(View.GONE);
                }

                tv_group_name.setText(mGroupInfoRsp.getSTitle());
                tv_group_desc.setText(mGroupInfoRsp.getSDescribe());

                // Clicks are debounced at 1000 ms and routed to onClick. The lambdas return null
                // because the listener is a Kotlin function that returns Unit. Because the
                // listeners are attached only here, these rows do nothing until info has loaded.
                CommonExtensionsKt.setOnDebounceClickListener(ll_group_name, 1000L, view -> {
                    onClick(view);
                    return null;
                });
                CommonExtensionsKt.setOnDebounceClickListener(ll_group_desc, 1000L, view -> {
                    onClick(view);
                    return null;
                });
                CommonExtensionsKt.setOnDebounceClickListener(ll_group_join, 1000L, view -> {
                    onClick(view);
                    return null;
                });

                CommonExtensionsKt.setOnDebounceClickListener(ll_group_share, 1000L, view -> {
                    onClick(view);
                    return null;
                });

                CommonExtensionsKt.setOnDebounceClickListener(tv_quit, 1000L, view -> {
                    onClick(view);
                    return null;
                });

                if(mAdapter != null){
                    // The adapter gets the same ownership check used below, together with the auth
                    // bits.
                    mAdapter.setGroupAuth(mGroupInfoRsp.getLGroupOwnerUid() == UserMgr.getInstance().getUserUdbId(), mGroupInfoRsp.iAuthType);
                }

                // For the owner, the join row shows only when bit 1 is clear, and quitting is
                // never offered. For other members, the join row is hidden and quit shows only
                // when bit 2 is clear.
                if(mGroupInfoRsp.getLGroupOwnerUid() == UserMgr.getInstance().getUserUdbId()) {
                    if((mGroupInfoRsp.iAuthType & 1) != 1) {
                        ll_group_join.setVisibility(View.VISIBLE);
                        setJoinTypeText(mGroupInfoRsp.iJoinType);
                    }else{
                        ll_group_join.setVisibility(View.GONE);
                    }
                    tv_quit.setVisibility(View.GONE);
                }else {
                    ll_group_join.setVisibility(View.GONE);
                    if((mGroupInfoRsp.iAuthType & 2) != 2) {
                        tv_quit.setVisibility(View.VISIBLE);
                    }else{
                        tv_quit.setVisibility(View.GONE);
                    }
                }

                // Broadcasts the accepted info, so other screens subscribed to MsgGroupInfoEvent
                // can update.
                EventCenter<GetMsgGroupInfoRsp> eventCenter = new MsgGroupInfoEvent();
                eventCenter.setData(mGroupInfoRsp);
                EventBusManager.post(eventCenter);
            } else{
                if (!TextUtils.isEmpty(getMsgGroupInfoRsp.getSErrMsg())) {
                    ToastUtil.showShort(getMsgGroupInfoRsp.getSErrMsg());
                }
            }
        }
    }

    /**
     * Maps 0, 1 and 2 to the everyone, my-follower and my-following permission strings. Any other
     * value leaves the text as it was.
     */
    private void setJoinTypeText(int joinType){
        switch (joinType){
            case 0:
                tv_group_join_type.setText(getResources().getString(R.string.groupchat_manage_join_permission_everyone));
                break;
            case 1:
                tv_group_join_type.setText(getResources().getString(R.string.groupchat_manage_join_permission_myfollower));
                break;
            case 2:
                tv_group_join_type.setText(getResources().getString(R.string.groupchat_manage_join_permission_myfollowing));
                break;
                default:
                    break;

        }
    }

    @Override
    public void exitMsgGroupSuccess(ExitMsgGroupRsp exitMsgGroupRsp) {
        if (exitMsgGroupRsp != null) {
            if (exitMsgGroupRsp.getICode() == 0) {
                // Returns the custom quit code to the caller before closing. A failure only shows
                // the server message and keeps the screen open.
                setResult(RESULT_CODE_QUIT_GROUP, new Intent());
                finish();
            } else {
                if (!TextUtils.isEmpty(exitMsgGroupRsp.getSErrMsg())) {
                    ToastUtil.showShort(exitMsgGroupRsp.getSErrMsg());
                }
            }
        }
    }

    @Override
    public void getMsgGroupMemberListSuccess(GetMsgGroupMemberInfoListRsp msgGroupMemberList) {
        if (msgGroupMemberList != null) {
            if (msgGroupMemberList.getICode() == 0) {
                // Replaces the cached list with the server's copy. The grid, title and view-all
                // link update only when both the adapter and the list are non-null.
                mMemberList = msgGroupMemberList.getVMemberList();

                if(mAdapter != null && mMemberList != null) {
                    mAdapter.setData(mMemberList);

                    // The "view all" link appears only for more than 13 members. For example, 14
                    // shows it and 13 hides it.
                    if(mMemberList.size() > 13){
                        tv_view_all.setVisibility(View.VISIBLE);
                        CommonExtensionsKt.setOnDebounceClickListener(tv_view_all, 1000L, view -> {
                            onClick(view);
                            return null;
                        });
                    }else{
                        tv_view_all.setVisibility(View.GONE);
                    }

                    tvTitle.setText(String.format(ResourceUtils.getString(this, R.string.common_message_groupinfo) + "(%s)", mMemberList.size()));
                    // The grid is made visible only after the first successful member load.
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(msgGroupMemberList.getSErrMsg())) {
                    ToastUtil.showShort(msgGroupMemberList.getSErrMsg());
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent refreshes only the member list. The group info and the session id from the
        // original launch stay as they were.
        if (presenter != null) {
            presenter.getMsgGroupMemberList(mSessionId);
        }
    }
}
