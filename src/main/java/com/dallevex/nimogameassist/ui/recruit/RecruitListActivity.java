/*
 * Shows a paged recruit list with pull-to-refresh and load-more, plus an on/off indicator backed
 * by a stored preference. onCreate inflates the layout, wires the views, loads the first page and
 * asks the server for the newest recruit id, which it stores locally when it is larger than the
 * saved one. Paging state lives in offset: each successful response overwrites it with the
 * server's page offset, onRefresh resets it to zero, and onLoadMore uses lastOffset and
 * lastLoadTime to throttle repeated loads at an unchanged offset. Tapping the action text closes
 * the activity with result code 5102.
 */
package com.dallevex.nimogameassist.ui.recruit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.recruit.RecruitListAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitCenterListResponse;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitMaxIdResponse;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;

import app.rx.ViewClicks;

import app.prefs.PrefStore;

import io.reactivex.functions.Consumer;

import userapi.NimoUserApi;

public class RecruitListActivity extends BaseAppCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    private RecruitListAdapter adapter;
    private ImageView backButton, switchButton, switchOnIcon, switchOffIcon;
    private SnapPlayRecyclerView recyclerView;
    private RelativeLayout newTagLayout, contentLayout;
    private ScrollView emptyView;
    private CommonLoaderMoreView loadMoreView;
    private TextView actionText;
    private long lastMaxId = 0;

    private long pendingTimestamp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_recruit_list_activity);
        initView();
        initData();
        requestMaxId();
    }

    /**
     * Time of the last accepted load-more, in milliseconds, used by the throttle in onLoadMore.
     */
    private long lastLoadTime = 0;

    /**
     * Sent as the page start to getRecruitCenterList and replaced by the server's offset after
     * each successful response.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * The offset at the last accepted load-more. If it still equals offset, no new page has
     * arrived since that load.
     */
    private int lastOffset = 0;


    private void initData() {
        // The first load counts as a refresh, so its results replace the adapter contents instead
        // of being appended.
        loadRecruitList(false);
    }

    private void initView() {
        backButton = findViewById(R.id.bt_back);
        recyclerView = findViewById(R.id.rv_recruit_list);
        newTagLayout = findViewById(R.id.tag_only_show_new);
        switchButton = findViewById(R.id.bt_switch);
        switchOnIcon = findViewById(R.id.icon_switch_on);
        switchOffIcon = findViewById(R.id.icon_switch_off);
        contentLayout = findViewById(R.id.layout_content);
        emptyView = findViewById(R.id.layout_empty);
        actionText = findViewById(R.id.tv_action);
        adapter = new RecruitListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1, R.drawable.br_line_recruit);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setRecycleViewAdapter(adapter);
        // The footer is cast to CommonLoaderMoreView, and both hideLoading and onLoadMore rely on
        // that type.
        loadMoreView = (CommonLoaderMoreView) recyclerView.getLoadMoreFooterView();

        if (PrefStore.getDefault(this).getBoolean("recruit_switch", true)) {
            setSwitchOn();
        } else {
            setSwitchOff();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This runs after the recruit_switch check, so the recruit_show_new value decides which
        // indicator ends up shown.
        if (PrefStore.getDefault(this).getBoolean("recruit_show_new", true)) {
            setSwitchOn();
        } else {
            setSwitchOff();
        }

        ViewClicks.clicks(newTagLayout).subscribe(new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                // With no stored value the default is true, so the first tap turns the indicator
                // off. The negated value is written synchronously, so the next tap reads the new
                // state.
                boolean isOnlyShowNew = PrefStore.getDefault(RecruitListActivity.this).getBoolean("recruit_show_new", true);
                if (isOnlyShowNew) {
                    setSwitchOff();
                } else {
                    setSwitchOn();
                }
                PrefStore.getDefault(RecruitListActivity.this).putBooleanSync("recruit_show_new", !isOnlyShowNew);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        ViewClicks.clicks(actionText).subscribe(new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                setResult(5102);
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private void setSwitchOn() {
        switchButton.setBackground(getResources().getDrawable(R.drawable.br_circle_image_true));
        switchOnIcon.setVisibility(View.VISIBLE);
        switchOffIcon.setVisibility(View.GONE);
    }

    private void setSwitchOff() {
        switchButton.setBackground(getResources().getDrawable(R.drawable.br_circle_image_false));
        switchOnIcon.setVisibility(View.GONE);
        switchOffIcon.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CheckResult")
    private void loadRecruitList(boolean isLoadMore) {
        // hideLoading runs on success and on error alike, so both the refresh spinner and the
        // footer always stop.
        addDisposable(NimoUserApi.getRecruitCenterList(offset, pageSize)
                .subscribe(new Consumer<RecruitCenterListResponse>() {
                    @Override
                    public void accept(RecruitCenterListResponse recruitCenterListResponse) throws Exception {
                        hideLoading();
                        // If any link in this chain is null, the response is dropped without
                        // changing the list, but the loading indicators have already been cleared.
                        if (recruitCenterListResponse != null && recruitCenterListResponse.getData() != null && recruitCenterListResponse.getData().getResult() != null
                                && recruitCenterListResponse.getData().getResult().getRecruitCenterActivityList() != null && recruitCenterListResponse.getData().getResult().getPageInfo() != null) {

                            RecruitCenterListResponse.DataBean.ResultBean result = recruitCenterListResponse.getData().getResult();
                            RecruitCenterListResponse.DataBean.ResultBean.PageInfoBean pageInfoBean = recruitCenterListResponse.getData().getResult().getPageInfo();
                            // With offset 20 and totalCount 20, load-more is disabled and the
                            // adapter is told that the last page has been reached.
                            offset = pageInfoBean.getOffset();
                            if (offset == pageInfoBean.getTotalCount()) {
                                new StringBuilder().append("huhen recruit offset : ").append(offset)
                                        .append("     totalCount : ").append(pageInfoBean.getTotalCount());
                                recyclerView.setLoadMoreEnabled(false);
                            }

                            // An empty page after a refresh switches to the empty view. An empty
                            // page during load-more leaves the screen unchanged.
                            if (result.getRecruitCenterActivityList().size() > 0) {
                                contentLayout.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                if (!isLoadMore) {
                                    adapter.setResult(result, offset == pageInfoBean.getTotalCount());
                                } else {
                                    loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
                                    adapter.appendActivities(result.getRecruitCenterActivityList(), offset == pageInfoBean.getTotalCount());
                                }
                            } else if (!isLoadMore) {
                                contentLayout.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    private void hideLoading() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        recyclerView.setRefreshing(false);
    }

    @Override
    public void onFirstPositionTop(int firstVisibleItem) {

    }

    @Override
    public void onLoadMore() {
        // If offset has moved since the last accepted call, the load runs at once. At an unchanged
        // offset it runs only when more than 2 whole seconds have passed. Because of the integer
        // division, 2999 ms gives 2 and the load is rejected, while 3000 ms gives 3 and it is
        // accepted.
        if (offset != lastOffset) {
            lastLoadTime = System.currentTimeMillis();
            lastOffset = offset;
        } else {
            if ((System.currentTimeMillis() - lastLoadTime) / 1000 > 2) {
                lastLoadTime = System.currentTimeMillis();
            } else {
                return;
            }
        }
        CommonLoaderMoreView.Status status = loadMoreView.getStatus();
        // This check prevents a second request while one is still loading. lastLoadTime has
        // already been updated even when the load is skipped here.
        if (status == CommonLoaderMoreView.Status.LOADING) {
            return;
        }
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        loadRecruitList(true);
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page and turns load-more back on, because reaching the last
        // page had disabled it.
        offset = 0;
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshing(true);
        loadRecruitList(false);
    }

    @Override
    public void onScroll(int firstVisibleItem, int visibleItemCount, boolean isToBottom) {

    }

    @SuppressLint("CheckResult")
    private void requestMaxId() {
        addDisposable(NimoUserApi.getRecruitMaxId().subscribe(new Consumer<RecruitMaxIdResponse>() {
            @Override
            public void accept(RecruitMaxIdResponse recruitMaxIdResponse) throws Exception {
                if (recruitMaxIdResponse != null && recruitMaxIdResponse.getData() != null) {
                    long maxId = recruitMaxIdResponse.getData().getResult().getMaxId();
                    long localId = PrefStore.getDefault(RecruitListActivity.this).getLong("recruit_max_id", 0L);

                    // The stored id only ever increases: with 50 stored and 48 returned by the
                    // server, 50 is kept.
                    if (maxId > localId) {
                        PrefStore.getDefault(RecruitListActivity.this).putLongSync("recruit_max_id", maxId);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

}
