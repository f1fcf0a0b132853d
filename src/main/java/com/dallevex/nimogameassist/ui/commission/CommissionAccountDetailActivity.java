/*
 * Commission detail page: a paged list of commission rows headed by a bonus summary, with a 1/3/6
 * month filter, pull-to-refresh, load-more, and an optional server-driven notice dialog. A
 * first-page load chains the bonus request into the details request, and a bonus failure still
 * falls through to details. Load-more fetches only details and appends them. pageIndex and
 * filterMonths are read when fetchDetails is called, so every caller sets them first.
 * bonusAndDetails persists across loads. onCreate must call initData before any load, because
 * loads use dataStatusManager.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.adapter.commission.CommissionDetailsAdapter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;
import com.dallevex.nimogameassist.bean.commission.commission.AccountNoticeResponse;
import com.dallevex.nimogameassist.bean.commission.commission.BonusAndDetailsBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBonusResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionDetailsDataBean;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.ErrorHandler;
import com.dallevex.nimogameassist.dialog.AccountNoticeDialog;
import com.dallevex.nimogameassist.dialog.AccountNoticeType2Dialog;
import com.dallevex.nimogameassist.dialog.AccountNoticeType3Dialog;
import com.dallevex.nimogameassist.dialog.AccountNoticeDialog2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.CommonBottomDialog;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import commission.CommissionApi;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 佣金明细页面
 *
 */
public class CommissionAccountDetailActivity extends BaseAppCompatActivity implements OnRefreshListener, OnLoadMoreListener {

    private ImageView backButton;


    /**
     * 佣金明细RecyclerViewList
     */
    private SnapPlayRecyclerView detailsList;


    /**
     * 底部加载更多
     */
    private CommonLoaderMoreView loadMoreView;

    /**
     * 佣金明细适配器
     */
    protected CommissionDetailsAdapter detailsAdapter;

    /**
     * 佣金页面状态管理器
     */
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    /**
     * 明细翻页
     */
    protected int pageIndex;

    /**
     * 明细一页的数量
     */
    public static int pageSize = 10;

    /**
     * 日期筛选：筛选的月数 1、3、6
     */
    protected int filterMonths = 1;

    /**
     * 下拉刷新和加载更多时置为false
     */
    private boolean needReload = true;


    /**
     * 筛选器按钮
     */
    private ImageView filterButton;





    private final BonusAndDetailsBean bonusAndDetails = new BonusAndDetailsBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_commission_account_detail);
        initView();
        initData();
        loadNotice();
        loadData(false);
    }

    private void initView() {
        detailsList = (SnapPlayRecyclerView) this.findViewById(R.id.commission_details_list);
        filterButton = (ImageView) this.findViewById(R.id.commission_details_mouth);
        backButton = (ImageView) this.findViewById(R.id.commission_details_back);
        detailsAdapter = new CommissionDetailsAdapter(this);
        detailsList.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider = new DividerItemDecoration(this, 1);
        detailsList.addItemDecoration(divider);
        detailsList.setOnRefreshListener(this);
        detailsList.setOnLoadMoreListener(this);
        detailsList.setRecycleViewAdapter(detailsAdapter);
        loadMoreView = (CommonLoaderMoreView) detailsList.getLoadMoreFooterView();



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"commissiondetail_filter_click","");
                showFilterDialog();
            }
        });
        //埋点
        NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"commissiondetail_shown","");
    }

    private void initData() {
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {

            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
                // Retry always restarts from the first page with the current month filter.
                pageIndex = 0;
                loadData(false);
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.commission_data), dataStatusListener);
        dataStatusManager.showLayout(3);
    }



    @Override
    public void onRefresh() {
        pageIndex = 0;
        detailsList.setRefreshing(true);
        needReload = false;
        loadData(false);

    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request, because fetchDetails reads pageIndex when it
        // builds the call.
        pageIndex++;
        needReload = false;
        loadData(true);
    }

    @Override
    public void onScroll(int firstVisibleItem, int visibleItemCount, boolean isSameRow) {

    }

    @Override
    public void onFirstPositionTop(int dis) {

    }

    /**
     * 弹窗选择筛选日期
     */
    private void showFilterDialog() {
        CommonBottomDialog dialog = new CommonBottomDialog(this);
        dialog.setTitle("");
        // The three strings map to the dialog indexes below: 1 selects 3 months, 2 selects 6
        // months, and 0 or any other index selects 1 month.
        List<String> filter = Arrays.asList(getResources().getString(R.string.br_date_filter_text_array), getResources().getString(R.string.br_date_filter_text_array1), getResources().getString(R.string.br_date_filter_text_array2));
        dialog.setItems(filter);
        dialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {
            @Override
            public void onItemClick(int index) {
                dialog.dismiss();
                if (index == 1) {
                    NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"commissiondetail_filter_3month_click","");
                    filterMonths = 3;

                } else  if (index == 2) {
                    NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"commissiondetail_filter_6month_click","");
                    filterMonths = 6;
                } else {
                    NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"commissiondetail_filter_1month_click","");
                    filterMonths = 1;
                }
                // Changing the filter restarts paging at page 0 and reloads the first page along
                // with the bonus.
                pageIndex = 0;
                dataStatusManager.showLayout(3);
                loadData(false);
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 请求接口展示
     *
     * @param loadMore 是否加载更多
     */
    private void loadData(boolean loadMore) {
        if (!loadMore) {
            UserInfo userInfo = NLoginApi.getUserInfo2();
            // Without user info, only the refresh spinner is stopped; the status layout keeps
            // whatever state it had, such as 3 after initData.
            if (userInfo == null) {
                detailsList.setRefreshing(false);
                return;
            }
            addDisposable(CommissionApi.getCommissionBonus2(userInfo).flatMap(new Function<CommissionBonusResponse, Observable<CommissionDetailsDataBean>>() {
                        @Override
                        public Observable<CommissionDetailsDataBean> apply(CommissionBonusResponse res) throws Exception {
                            // Bonus data is replaced only when the list is non-empty. Otherwise
                            // the bonus from an earlier load stays in the reused bonusAndDetails.
                            if (res != null && res.getData() != null && res.getData().getBonus() != null && res.getData().getBonus().size() > 0) {
                                bonusAndDetails.setBonusData(res.getData());
                            }
                            return fetchDetails();
                        }
                    }).onErrorResumeNext(new Function<Throwable, Observable<CommissionDetailsDataBean>>() {
                        @Override
                        public Observable<CommissionDetailsDataBean> apply(Throwable throwable) throws Exception {
                            ErrorHandler.handleError(throwable);
                            return fetchDetails();
                        }
                    })
                    .subscribe(new Consumer<CommissionDetailsDataBean>() {
                        @Override
                        public void accept(CommissionDetailsDataBean rsp) throws Exception {
                            // Only first-page loads store the detail data in bonusAndDetails;
                            // load-more responses are only appended to the adapter.
                            bonusAndDetails.setDetailData(rsp.getData());
                            showDetails(loadMore, rsp, bonusAndDetails);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoading();
                            dataStatusManager.showLayout(2);
                            ErrorHandler.handleError(throwable);
                        }
                    }));

        } else {
            // Load-more skips the bonus request and reuses the bonus already held in
            // bonusAndDetails.
            addDisposable(fetchDetails()
                    .subscribe(new Consumer<CommissionDetailsDataBean>() {
                        @Override
                        public void accept(CommissionDetailsDataBean rsp) throws Exception {
                            showDetails(loadMore, rsp, bonusAndDetails);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoading();
                            dataStatusManager.showLayout(2);
                            ErrorHandler.handleError(throwable);
                        }
                    }));
        }
    }

    /**
     * 获取佣金明细数据
     */
    private Observable<CommissionDetailsDataBean> fetchDetails() {
        return CommissionApi.getCommissionDetails(NLoginApi.getUserInfo2(),pageIndex, filterMonths);
    }


    /**
     * 隐藏loading
     */
    private void hideLoading() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        detailsList.setRefreshing(false);
    }


    /**
     * 展示明细数据
     *
     * @param loadMore     是否加载更多
     * @param rsp          服务端返回
     * @param bonusAndDetails 佣金收益和明细
     */
    private void showDetails(boolean loadMore, CommissionDetailsDataBean rsp, BonusAndDetailsBean bonusAndDetails) {
        // Runs for both first-page and load-more responses, so the refresh spinner and footer are
        // cleared in every success case.
        hideLoading();
        // A missing data or rows object shows the no-data state even during load-more.
        if (rsp == null || rsp.getData() == null || rsp.getData().getRows() == null) {
            dataStatusManager.setNoDataText(getResources().getString(R.string.br_account_commission_no_data)).showLayout(1);
            return;
        }

        pageSize = rsp.getData().getLimit();
        // An empty first page shows the no-data state. An empty load-more page keeps the existing
        // list visible with state 0.
        if (!loadMore && rsp.getData().getRows().size() == 0) {
            dataStatusManager.setNoDataText(getResources().getString(R.string.br_account_commission_no_data)).showLayout(1);
        } else {
            dataStatusManager.showLayout(0);
        }

        // A short page means there are no more rows. For example, with limit 10, a response of 7
        // rows disables load-more and one of 10 rows keeps it on.
        if (rsp.getData().getRows().size() < pageSize) {
            detailsList.setLoadMoreEnabled(false);
        } else {
            detailsList.setLoadMoreEnabled(true);
        }

        if (rsp.getData().getRows().size() > 0) {
            // The first page replaces the adapter content together with the bonus; later pages are
            // appended.
            if (!loadMore) {
                detailsAdapter.setData(rsp.getData().getRows(), bonusAndDetails);

            } else {
                detailsAdapter.append(rsp.getData().getRows());

            }
        }
    }

    /**
     * 获取是否有弹框类型的接口
     */
    private void loadNotice() {
        // Runs once in onCreate, independent of list loading. Failures go only to ErrorHandler and
        // show no dialog.
        addDisposable(CommissionApi.getAccountNotice2(NLoginApi.getUserInfo2(), "1000").subscribe(new Consumer<AccountNoticeResponse>() {
                    @Override
                    public void accept(AccountNoticeResponse rsp) throws Exception {
                        LogUtils.d(rsp);
                        if (rsp == null) {
                            return;
                        }
                        if (rsp.getData() != null && rsp.getData().getNotice() != null) {
                            AccountNoticeResponse.DataBean.NoticeBean notice = rsp.getData().getNotice();
                            // The dialog class depends on two tests: whether hasIcon is 1 and
                            // whether jumpPage is non-empty. Each of the four combinations picks
                            // one class; for example, hasIcon 1 with a jump page uses
                            // AccountNoticeType3Dialog.
                            if (notice.getHasIcon() == 1 && !TextUtils.isEmpty(notice.getJumpPage())) {
                                showNoticeDialog(AccountNoticeType3Dialog.class, notice);
                            } else if (notice.getHasIcon() == 1 && TextUtils.isEmpty(notice.getJumpPage())) {
                                showNoticeDialog(AccountNoticeDialog.class, notice);
                            } else if (notice.getHasIcon() != 1 && !TextUtils.isEmpty(notice.getJumpPage())) {
                                showNoticeDialog(AccountNoticeType2Dialog.class, notice);
                            } else if (notice.getHasIcon() != 1 && TextUtils.isEmpty(notice.getJumpPage())) {
                                showNoticeDialog(AccountNoticeDialog2.class, notice);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleError(throwable);

                    }
                })
        );
    }

    /**
     * 展示服务端得不同弹窗
     *
     * @param type   弹窗类型
     * @param notice 数据
     */
    private void showNoticeDialog(Class type, AccountNoticeResponse.DataBean.NoticeBean notice) {
        // Ok and cancel dismiss the dialog. The detail action opens the jump page in a text web
        // view only when the page is non-empty and the web view service is registered, and it
        // leaves the dialog open.
        DialogBuilder.create(this)
                .setDialogClass(type)
                .setData(new AccountNoticeTypeData(notice.getIcon(), notice.getLangValue(), new AccountNoticeTypeData.NoticeOnClickListener() {
                    @Override
                    public void onOkClick(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void seeDetailClick(BaseDialog dialog) {
                        if (!TextUtils.isEmpty(notice.getJumpPage())) {
                            CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                            if (commonWebViewApi != null) {
                                commonWebViewApi.startNormalTextWebViewActivity(CommissionAccountDetailActivity.this, notice.getTitle(), notice.getJumpPage());
                            }
                        }
                    }

                    @Override
                    public void onCancelClick(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                ).show();
    }

}
