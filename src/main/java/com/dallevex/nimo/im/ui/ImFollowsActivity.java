/*
 * Shows the user's follow list as a paged list with pull-to-refresh and load-more. Each request
 * goes through ImSettingViewModel.followListWithFriend, and every response comes back through the
 * followListWithFriendRsp observer. The observer decides whether to replace or append items, and
 * moves mPageIndex on to the next page or stops paging. The load-more footer's LOADING status acts
 * as the in-flight flag that both onLoadMore and onRefresh check before sending. mRefreshPending
 * holds a refresh back until the running load-more response has arrived.
 */
package com.dallevex.nimo.im.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.nimo.common.widget.CommonLoaderMoreView;
import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener;
import com.dallevex.nimo.commons.views.widget.OnRefreshListener;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.adapter.ImFollowListAdapter;
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;

public class ImFollowsActivity extends BaseDisplayActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener{

    private static final String TAG = "ImFollowsActivity";

    private ImFollowListAdapter imFollowListAdapter ;

    /**
     * The 1-based page to request next, or -1 once no page is left, which makes onLoadMore return
     * at once.
     */
    private int mPageIndex = 1 ;

    /**
     * Set when a refresh is asked for while a load-more request is still running. The refresh is
     * sent once that response arrives, and the response itself is dropped.
     */
    private boolean mRefreshPending;

    private CommonLoaderMoreView mCommonLoaderMoreView;

    SnapPlayRecyclerView rcv_follows;
    FrameLayout flt_follows;
    LinearLayout llt_no_follows;
    ImSettingViewModel imSettingViewModel;

    @Override
    public void onFirstPositionTop(int firstPosition) {

    }

    @Override
    public void onScroll(int dx, int dy, boolean drag) {

    }

    @Override
    public void onLoadMore() {
        if ( this.mPageIndex == -1) {
            return;
        }

        // The footer status guards against sending the same page twice while its response is still
        // outstanding.
        if (mCommonLoaderMoreView.getStatus() != CommonLoaderMoreView.Status.LOADING) {
            setLoaderStatus(CommonLoaderMoreView.Status.LOADING) ;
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
        // Starting again from page 1 makes the observer call setItems, so the old list is replaced
        // instead of appended to. Load-more is turned back on because reaching the last page turns
        // it off.
        mPageIndex = 1 ;
        rcv_follows.setLoadMoreEnabled(true);
        imSettingViewModel.followListWithFriend(mPageIndex);
    }

    public void refreshHeaderStatus(Boolean bIsRefresh) {
        rcv_follows.setRefreshing(bIsRefresh);
    }

    public void setLoaderStatus(CommonLoaderMoreView.Status status) {
        mCommonLoaderMoreView.setStatus(status);
    }

    @Override
    protected void findView() {
        rcv_follows = findViewById(R.id.rcv_follows);
        flt_follows = findViewById(R.id.flt_follows);
        llt_no_follows = findViewById(R.id.llt_no_follows);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_im_follows;
    }

    @Override
    protected View getLoadingTargetView() {
        return flt_follows;
    }

    @Override
    protected void initViewsAndEvents() {
        // The ViewModel is scoped to this activity, so it is kept across configuration changes.
        imSettingViewModel = ViewModelProviders.of(this).get(ImSettingViewModel.class);
        initView();
        initListener();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {//返回按钮
            finish();
        }
    }

    private void initView() {
        if(mToolbar != null) {
            TextView title = mToolbar.findViewById(R.id.title_text_view);
            title.setText(R.string.common_message_chooseafriend);
            ImageView back = mToolbar.findViewById(R.id.back_btn);
            back.setOnClickListener(this);
        }

        rcv_follows.setLayoutManager(new LinearLayoutManager(this));
        imFollowListAdapter = new ImFollowListAdapter(this,getDisplayType());
        rcv_follows.setRecycleViewAdapter(imFollowListAdapter);
        // The footer is cast to CommonLoaderMoreView because its status is the in-flight flag for
        // load-more requests.
        mCommonLoaderMoreView = (CommonLoaderMoreView)rcv_follows.getLoadMoreFooterView();
        rcv_follows.setOnLoadMoreListener(this);
        rcv_follows.setOnRefreshListener(this);
        // The refresh spinner shows from the start and stays until the observer handles a
        // response.
        refreshHeaderStatus(true);
    }

    private void initListener(){
        imSettingViewModel.followListWithFriendRsp.observe(this, new Observer<FollowListWithFriendRsp>() {
            @Override
            public void onChanged(@Nullable FollowListWithFriendRsp followListWithFriendRsp) {
                LogUtil.d(TAG, "followListWithFriendRsp============");
                // Any response, including null, ends the load-more footer. The pull-to-refresh
                // spinner ends too, unless a pending refresh is sent now.
                if (mRefreshPending) {
                    mRefreshPending = false;
                    setLoaderStatus(CommonLoaderMoreView.Status.GONE);
                    onRefresh();
                    return;
                }
                setLoaderStatus(CommonLoaderMoreView.Status.GONE);
                refreshHeaderStatus(false);
                if (followListWithFriendRsp != null) {
                    int count = followListWithFriendRsp.getTotalCount();
                    // With no follows at all, the empty view is shown and the method returns. The
                    // adapter, mPageIndex and the load-more setting are left unchanged.
                    if(count< 1){
                        llt_no_follows.setVisibility(View.VISIBLE);
                        flt_follows.setVisibility(View.GONE);
                        return ;
                    }else{
                        llt_no_follows.setVisibility(View.GONE);
                        flt_follows.setVisibility(View.VISIBLE);
                    }
                    // mPageIndex still holds the page that was just requested, because it only
                    // advances below.
                    if(mPageIndex == 1){
                        imFollowListAdapter.setItems(followListWithFriendRsp.getFollowInfos(),followListWithFriendRsp.getTotalCount());
                    }else{
                        imFollowListAdapter.append(followListWithFriendRsp.getFollowInfos(),followListWithFriendRsp.getTotalCount());
                    }
                    // Example: with pageCount 3, page 1 moves mPageIndex to 2 and page 2 moves it
                    // to 3. Page 3 fails 3 < 3, so mPageIndex becomes -1 and load-more is turned
                    // off. A missing page control also ends paging.
                    if(followListWithFriendRsp.getPageControlView() != null && mPageIndex < followListWithFriendRsp.getPageControlView().getPageCount()){
                        mPageIndex++;
                    }else{
                        mPageIndex = -1 ;
                        rcv_follows.setLoadMoreEnabled(false);
                    }
                } else {
                    // A null response is treated as the end of the list.
                    rcv_follows.setLoadMoreEnabled(false);
                    mPageIndex = -1 ;
                }
            }
        });
    }
}
