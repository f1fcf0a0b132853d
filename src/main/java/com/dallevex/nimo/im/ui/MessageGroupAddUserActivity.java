/*
 * Lets the user choose followed users and invite them into a message group. Pages of the follow
 * list come from ImSettingViewModel, and users already in the group (passed in as memberList) are
 * dropped from each page before it is shown. Selections collect in mSelectedList, which feeds a
 * horizontal bottom list and the commit button label. On commit the presenter sends their
 * udbUserIds with mSessionId, and a zero result code ends the screen with RESULT_OK. Paging state
 * lives in mPageIndex and the load-more footer status, which together decide whether a request may
 * go out and whether a response is page 1.
 */
package com.dallevex.nimo.im.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.widget.CommonLoaderMoreView;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener;
import com.dallevex.nimo.commons.views.widget.OnRefreshListener;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.adapter.MessageGroupAddUserAdapter;
import com.dallevex.nimo.im.adapter.MessageGroupAddUserBottomAdapter;
import com.dallevex.nimo.im.impl.MessageGroupAddUserPresenterImpl;
import com.dallevex.nimo.im.view.IMessageGroupAddUserView;
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;
import com.calnorel.wup.nimo_buss.FollowInfo;
import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 添加群成员
 */

public class MessageGroupAddUserActivity extends BaseDisplayActivity<IMessageGroupAddUserView, MessageGroupAddUserPresenterImpl> implements IMessageGroupAddUserView, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    /**
     * Shown in place of the list when a response reports a total count below 1.
     */
    protected View llt_empty;
    protected SnapPlayRecyclerView mRecyclerView;
    protected RecyclerView mRecyclerViewBottom;
    protected TextView tv_commit;
    private MessageGroupAddUserAdapter mAdapter;
    private MessageGroupAddUserBottomAdapter mAdapterBottom;
    private CommonLoaderMoreView mCommonLoaderMoreView;
    private long mSessionId;
    /**
     * Selected users in the order they were picked; this order sets both the bottom list and the
     * id list sent on commit.
     */
    private ArrayList<FollowInfo> mSelectedList = new ArrayList<>();
    /**
     * Current group members, used only to filter them out of each follow page.
     */
    private ArrayList<MsgGroupMemberInfo> mMemberList;

    /**
     * Next page to request: 1 after a refresh, increased after each page that has more to come,
     * and -1 once the last page or a null response arrives, which stops load-more.
     */
    private int mPageIndex = 1;
    /**
     * Set when a refresh is asked for while a load-more request is still running. The refresh is
     * sent once that response arrives, and the response itself is dropped.
     */
    private boolean mRefreshPending;
    private ImSettingViewModel imSettingViewModel;

    /**
     * Group members travel as a parcelable list so this screen can hide people already in the
     * group.
     */
    public static void launchForResult(Activity activity, long sessionId, ArrayList<MsgGroupMemberInfo> memberList, int displayType, int requestCode) {
        final Intent intent = new Intent(activity, MessageGroupAddUserActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("display_type", displayType);
        bundle.putLong("msgSessionLId", sessionId);
        bundle.putParcelableArrayList("memberList", memberList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_toolbar_group_info;
    }

    @Override
    public MessageGroupAddUserPresenterImpl createPresenter() {
        return new MessageGroupAddUserPresenterImpl();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_group_add_user;
    }

    @Override
    protected void findView() {
        llt_empty = findViewById(R.id.llt_empty);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerViewBottom = findViewById(R.id.recyclerview_bottom);
        tv_commit = findViewById(R.id.tv_commit);
    }

    @Override
    protected void initViewsAndEvents() {
        if (mToolbar != null) {
            TextView tvTitle = mToolbar.findViewById(R.id.title_text_view);
            tvTitle.setText(R.string.common_message_invite_member);
            View iv_back = mToolbar.findViewById(R.id.back_btn);
            iv_back.setOnClickListener(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageGroupAddUserAdapter(this);
        mRecyclerView.setRecycleViewAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setOnRefreshListener(this);
        mCommonLoaderMoreView = (CommonLoaderMoreView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerViewBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapterBottom = new MessageGroupAddUserBottomAdapter(MessageGroupAddUserActivity.this);
        mRecyclerViewBottom.setAdapter(mAdapterBottom);
        // Adds or removes the tapped user, then redraws the bottom list and the commit button from
        // the whole selection.
        mAdapter.setItemSelectedListener(new MessageGroupAddUserAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(FollowInfo itemData, boolean isSelected) {
                if (isSelected) {
                    mSelectedList.add(itemData);
                } else {
                    mSelectedList.remove(itemData);
                }
                mAdapterBottom.setData(mSelectedList);
                // With nothing selected the button turns gray and shows no count; otherwise it
                // shows the count, for example "(3)" for three picks, and the bottom list scrolls
                // to the newest pick.
                if (mSelectedList.isEmpty()) {
                    tv_commit.setBackgroundResource(R.drawable.bg_common_button_gray);
                    tv_commit.setText(R.string.btn_finish);
                } else {
                    mRecyclerViewBottom.scrollToPosition(mSelectedList.size() - 1);
                    tv_commit.setBackgroundResource(R.drawable.common_button_purple);
                    tv_commit.setText(getString(R.string.btn_finish) + "(" + mSelectedList.size() + ")");
                }
            }
        });
        tv_commit.setOnClickListener(this);

        imSettingViewModel = ViewModelProviders.of(this).get(ImSettingViewModel.class);
        imSettingViewModel.followListWithFriendRsp.observe(this, new Observer<FollowListWithFriendRsp>() {
            @Override
            public void onChanged(FollowListWithFriendRsp followListWithFriendRsp) {
                // Hides the footer for every response, including null, which releases the
                // LOADING guard in onLoadMore. The refresh spinner ends unless a pending refresh
                // is sent now.
                if (mRefreshPending) {
                    mRefreshPending = false;
                    mCommonLoaderMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
                    onRefresh();
                    return;
                }
                mRecyclerView.setRefreshing(false);
                mCommonLoaderMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
                if (followListWithFriendRsp != null) {
                    if (followListWithFriendRsp.totalCount < 1) {
                        llt_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        llt_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // 遍历出成员
                        for (Iterator<FollowInfo> iterator = followListWithFriendRsp.followInfos.iterator(); iterator.hasNext(); ) {
                            FollowInfo item = iterator.next();
                            for (MsgGroupMemberInfo item2 : mMemberList) {
                                if (item2.getLUid() == item.udbUserId) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        // Page 1 replaces the adapter data, and any later page is appended.
                        if (mPageIndex == 1) {
                            mAdapter.setData(followListWithFriendRsp.followInfos);
                        } else {
                            mAdapter.append(followListWithFriendRsp.followInfos);
                        }
                        // For example, with a page count of 3, page 1 moves mPageIndex to 2 and
                        // page 2 moves it to 3. Page 3 fails the check, so mPageIndex becomes -1
                        // and load-more is switched off.
                        if (followListWithFriendRsp.pageControlView != null && mPageIndex < followListWithFriendRsp.pageControlView.getPageCount()) {
                            mPageIndex += 1;
                        } else {
                            mPageIndex = -1;
                            mRecyclerView.setLoadMoreEnabled(false);
                        }
                    }
                } else {
                    // A null response is treated as the end of the list, so no further pages are
                    // requested until a refresh.
                    mRecyclerView.setLoadMoreEnabled(false);
                    mPageIndex = -1;
                }
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Reads the extras written by launchForResult.
        mSessionId = extras.getLong("msgSessionLId");
        mMemberList = extras.getParcelableArrayList("memberList");
    }

    /**
     * The first page load goes through onRefresh, so it resets paging the same way a
     * pull-to-refresh does.
     */
    @Override
    protected void loadData() {
        onRefresh();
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

    /**
     * A zero code closes the screen with RESULT_OK for the caller; any other code stays on the
     * screen and shows the server message only when it is not empty. A null response is ignored.
     */
    @Override
    public void msgGroupInviteUserSuccess(InviteUserJoinMsgGroupRsp rsp) {
        if (rsp != null) {
            if (rsp.getICode() == 0) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else {
                if (!TextUtils.isEmpty(rsp.getSErrMsg())) {
                    ToastUtil.showShort(rsp.getSErrMsg());
                }
            }
        }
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
    public void onFirstPositionTop(int visibleItemCount) {

    }

    @Override
    public void onScroll(int dx, int dy, boolean isDown) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            // Backing out reports RESULT_CANCELED so the caller can tell it apart from a finished
            // invite.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } else if (id == R.id.tv_commit) {
            // With an empty selection or no presenter the tap does nothing, which fits the gray
            // button shown for an empty selection.
            if (mSelectedList.isEmpty() || presenter == null) {
                return;
            }
            // Only user ids are sent, taken from udbUserId in selection order.
            ArrayList<Long> selectedListIds = new ArrayList<>();
            for (FollowInfo item : mSelectedList) {
                selectedListIds.add(item.udbUserId);
            }
            presenter.addUserToMsgGroup(mSessionId, selectedListIds);
        }
    }

    @Override
    public void onLoadMore() {
        // -1 means the last page already arrived, or the list ended on a null response.
        if (mPageIndex == -1)
            return;
        // The LOADING status works as the in-flight guard, so repeated scroll triggers send at
        // most one request until the observer sets the footer to GONE.
        if (mCommonLoaderMoreView.getStatus() != CommonLoaderMoreView.Status.LOADING) {
            mCommonLoaderMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
            imSettingViewModel.followListWithFriend(mPageIndex);
        }
    }

    @Override
    public void onRefresh() {
        // Waits for a running load-more response first, so it cannot be taken for page 1.
        if (mCommonLoaderMoreView.getStatus() == CommonLoaderMoreView.Status.LOADING) {
            mRefreshPending = true;
            return;
        }
        // Paging restarts at page 1 with load-more enabled again, so a list that ended on -1 can
        // page once more.
        mPageIndex = 1;
        mRecyclerView.setLoadMoreEnabled(true);
        imSettingViewModel.followListWithFriend(mPageIndex);
    }

}
