/*
 * Shows a paged list of gemstone journal entries for the business id passed in the launching
 * intent, plus a one-off account notice dialog. onCreate wires the list and status view, then
 * starts the notice request and the first page request. Refresh, retry and the filter dialog all
 * reset pageIndex and lastDealTime and reload with replacement, while scrolling to the end
 * increments pageIndex and appends. Each response goes through handleDetailsResult, which picks
 * the status layout, toggles load-more by page size and records the last row's deal time for the
 * next request. pageIndex, lastDealTime and filterDays are shared state, read each time a request
 * is built.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.adapter.commission.GemstoneDetailsAdapter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.commission.AccountNoticeTypeData;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeDetailsDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.AccountNoticeResponse;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.ErrorHandler;
import com.dallevex.nimogameassist.dialog.AccountNoticeDialog;
import com.dallevex.nimogameassist.dialog.AccountNoticeDialog2;
import com.dallevex.nimogameassist.dialog.AccountNoticeType2Dialog;
import com.dallevex.nimogameassist.dialog.AccountNoticeType3Dialog;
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

import commission.CommissionApi;

import io.reactivex.functions.Consumer;

public class GemstoneAccountDetailActivity extends BaseAppCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    private SnapPlayRecyclerView recyclerView;
    private ImageView backButton;
    private ImageView filterButton;
    private DataStatusManager statusManager;
    protected GemstoneDetailsAdapter adapter;
    /**
     * Page number sent with each request; set to 0 on every reload, incremented by onLoadMore and
     * decremented again when that appended load fails.
     */
    protected int pageIndex;
    private boolean loadingMore = true;
    private CommonLoaderMoreView loadMoreView;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    /**
     * Deal time of the last row in the most recent non-empty page, sent with the next request;
     * empty before the first page and after any reset or empty page.
     */
    private String lastDealTime = "";
    /**
     * Replaced in initData by the KEY_BUSINESS_ID intent extra and sent with every details
     * request.
     */
    private String businessId = "";

    /**
     * Turns one response into UI state; a missing data object or list shows layout 1 with the
     * commission no-data text and leaves the adapter, load-more flag and lastDealTime untouched.
     */
    private void handleDetailsResult(boolean isAppend, ChargeDetailsDataBean chargeDetailsDataBean) {
        // Runs first so the footer spinner and the pull-to-refresh indicator stop whatever the
        // outcome.
        hideLoading();
        if (chargeDetailsDataBean == null || chargeDetailsDataBean.getData() == null
                || chargeDetailsDataBean.getData().getJournalList() == null) {
            statusManager.setNoDataText(getResources().getString(R.string.br_account_commission_no_data))
                .showLayout(1);
            return;
        }
        // An empty first page shows the gemstone no-data text, while an empty appended page keeps
        // layout 0 and the rows already shown.
        if (!isAppend && chargeDetailsDataBean.getData().getJournalList().size() ==0) {
            statusManager.setNoDataText(getResources().getString(R.string.br_account_gemstone_no_data))
                    .showLayout(1);
        } else {
            statusManager.showLayout(0);
        }
        // A page shorter than the 20 rows requested in createDetailsObservable is taken as the
        // last one: 7 rows turns load-more off, 20 rows leaves it on for another page.
        if (chargeDetailsDataBean.getData().getJournalList().size()<20){
            recyclerView.setLoadMoreEnabled(false);
        }else{
            recyclerView.setLoadMoreEnabled(true);
        }
        if (chargeDetailsDataBean.getData().getJournalList().size() > 0) {
            // The last row's deal time is kept so it is sent with the next page request.
            lastDealTime = chargeDetailsDataBean.getData().getJournalList()
                    .get(chargeDetailsDataBean.getData().getJournalList().size() - 1).getDealTime();
            if (!isAppend) {
                // A reload replaces all rows; an append adds the new rows after the existing ones.
                adapter.setData(chargeDetailsDataBean.getData().getJournalList());
            } else {
                adapter.append(chargeDetailsDataBean.getData().getJournalList());
            }
        } else {
            // An empty page clears the value, so a later request sends an empty deal time just as
            // after a reset.
            lastDealTime = "";
        }

        LogUtils.d("jdoe chargeDetailsDataBean dealTime : " + lastDealTime);
    }

    /**
     * Callers must update pageIndex and lastDealTime before calling, since the request is built
     * here.
     */
    private void loadDetails(final boolean isAppend){
        addDisposable(createDetailsObservable()
                .subscribe(new Consumer<ChargeDetailsDataBean>() {
                               @Override
                               public void accept(ChargeDetailsDataBean chargeDetailsDataBean) throws Exception {
                                   // isAppend is captured from the call, so the handler knows
                                   // whether this response replaces or extends the list.
                                   handleDetailsResult(isAppend,chargeDetailsDataBean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure both loading indicators stop before the error is
                                // reported.
                                hideLoading();
                                ErrorHandler.handleError(throwable);
                                if (isAppend) {
                                    // Undoes the increment made by onLoadMore so the next scroll
                                    // asks for the same page again, e.g. 2 becomes 3 and falls
                                    // back to 2; lastDealTime was not changed, so the retry
                                    // matches the failed request.
                                    pageIndex--;
                                } else {
                                    // A failed reload shows layout 2, whose retry click runs
                                    // onRetryClick set up in initData.
                                    statusManager.showLayout(2);
                                }
                            }

                        }));
    }

    /**
     * Reads businessId, pageIndex, filterDays and lastDealTime at call time and asks for 20 rows
     * per page; the same 20 is the threshold used in handleDetailsResult.
     */
    private Observable<ChargeDetailsDataBean> createDetailsObservable() {
        return com.dallevex.nimogameassist.commission.CommissionApi.getChargeGemstoneDetails(NLoginApi.getUserInfo2(), businessId, pageIndex, 20, filterDays, lastDealTime);
    }

    // Filter range in months (1, 3 or 6)
    private  int filterDays = 1;

    /**
     * Fetches the account notice for the fixed id "1004" and shows at most one dialog; a null
     * response, data or notice shows nothing, and errors go to ErrorHandler only, leaving the
     * details list unaffected.
     */
    private void loadAccountNotice() {
        addDisposable(CommissionApi.getAccountNotice2(NLoginApi.getUserInfo2(), "1004")
                .subscribe(new Consumer<AccountNoticeResponse>() {
                    @Override
                    public void accept(AccountNoticeResponse accountNoticeResponse) throws Exception {
                        LogUtils.d(accountNoticeResponse);
                        if (accountNoticeResponse == null) return;
                        if (accountNoticeResponse.getData() == null || accountNoticeResponse.getData().getNotice() == null) {
                            return;
                        }
                        AccountNoticeResponse.DataBean.NoticeBean noticeBean = accountNoticeResponse.getData().getNotice();
                        // The four branches cover every combination of hasIcon equal to 1 or not
                        // with an empty or non-empty jump page, so exactly one dialog class is
                        // picked: icon with link, icon only, link only, or neither.
                        if (noticeBean.getHasIcon() == 1 && !TextUtils.isEmpty(noticeBean.getJumpPage())) {
                            showNoticeDialog(AccountNoticeType3Dialog.class, noticeBean);

                        } else if (noticeBean.getHasIcon() == 1 && TextUtils.isEmpty(noticeBean.getJumpPage())) {
                            showNoticeDialog(AccountNoticeDialog.class, noticeBean);

                        } else if (noticeBean.getHasIcon() !=  1 && !TextUtils.isEmpty(noticeBean.getJumpPage())) {
                            showNoticeDialog(AccountNoticeType2Dialog.class, noticeBean);
                        } else if (noticeBean.getHasIcon() !=  1 && TextUtils.isEmpty(noticeBean.getJumpPage())) {
                            showNoticeDialog(AccountNoticeDialog2.class, noticeBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handleError(throwable);
                    }
                }));

    }

    /**
     * Shared by the success and failure paths to hide the load-more footer and end
     * pull-to-refresh.
     */
    private void hideLoading() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        recyclerView.setRefreshing(false);
    }

    /**
     * Lists three range options from string resources; the chosen position decides the range
     * value.
     */
    private void showFilterDialog() {
        final CommonBottomDialog dialog = new CommonBottomDialog(this);
        dialog.setTitle("");
        dialog.setItems(Arrays.asList(getResources().getString(R.string.br_date_filter_text_array),
                getResources().getString(R.string.br_date_filter_text_array1),
                getResources().getString(R.string.br_date_filter_text_array2)));
        dialog.setClickListener(new CommonBottomDialog.BottomDialogClickListener() {

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

            @Override
            public void onItemClick(int position) {
                // Position 1 maps to 3, position 2 to 6, and any other position, including 0, to
                // 1, each with its own report event.
                if (position == 1) {
                    NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"gemdetail_filter_3month_click","");
                    filterDays = 3;
                } else if (position == 2) {
                    NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"gemdetail_filter_6month_click","");
                    filterDays = 6;
                } else {
                    NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"gemdetail_filter_1month_click","");
                    filterDays = 1;
                }
                // A new range invalidates the list, so paging and the deal time restart and the
                // first page replaces the rows before the dialog closes.
                pageIndex = 0;
                lastDealTime = "";
                loadDetails(false);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a dialog of the given class with the notice icon and text; cancel and OK only dismiss
     * it.
     */
    private void showNoticeDialog(Class clz, AccountNoticeResponse.DataBean.NoticeBean noticeBean) {
        DialogBuilder.create(GemstoneAccountDetailActivity.this)
                .setDialogClass(clz)
                .setData(new AccountNoticeTypeData(noticeBean.getIcon(), noticeBean.getLangValue(), new AccountNoticeTypeData.NoticeOnClickListener() {
                    @Override
                    public void onCancelClick(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onOkClick(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void seeDetailClick(BaseDialog baseDialog) {
                        // The detail link opens only when a jump page is present and the web view
                        // service is registered; otherwise the click does nothing.
                        if (TextUtils.isEmpty(noticeBean.getJumpPage())) return;
                        CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                        if (commonWebViewApi != null) {
                            commonWebViewApi.startNormalTextWebViewActivity(GemstoneAccountDetailActivity.this,
                                    noticeBean.getTitle(), noticeBean.getJumpPage());
                        }
                    }
                })).show();
    }

    /**
     * Creates the status manager over the gemstone_data view and reads the business id; must run
     * before the first loadDetails, since result handling uses statusManager and the request uses
     * businessId.
     */
    private void initData() {
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int newStatus) {
                LogUtils.d("jdoe CommissionActivity iDataStatusChangeListener status : " + newStatus);
            }

            @Override
            public void onRetryClick(View retryView) {
                LogUtils.d("jdoe CommissionActivity iDataStatusChangeListener onNetWorkErrorRetry");
                // Retry restarts from the first page with an empty deal time, like pull-to-refresh
                // but without the refresh indicator.
                pageIndex = 0;
                lastDealTime = "";
                loadDetails(false);
            }
        };

        statusManager = new DataStatusManager(findViewById(R.id.gemstone_data), statusListener);
        // Layout 3 is the starting state until the first response or failure switches it.
        statusManager.showLayout(3);



        businessId = getIntent().getStringExtra("KEY_BUSINESS_ID");
    }

    /**
     * Finds the list and header buttons, attaches the adapter, divider and both listeners, and
     * fetches the footer view that hideLoading and onLoadMore update.
     */
    private void initView() {
        recyclerView = findViewById(R.id.gemstone_details_list);
        backButton = findViewById(R.id.gemstone_details_back);
        filterButton = findViewById(R.id.gemstone_details_mouth);

        adapter = new GemstoneDetailsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The footer belongs to the list view; the cast to CommonLoaderMoreView lets its status be
        // set.
        loadMoreView = (CommonLoaderMoreView) recyclerView.getLoadMoreFooterView();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setRecycleViewAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"gemdetail_filter_click","");
                showFilterDialog();
            }
        });

        NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"gemdetail_shown","");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_acount_detail);
        // View setup comes before initData and both loads, since the response handlers touch
        // recyclerView, loadMoreView, adapter and statusManager.
        initView();
        initData();
        // The notice and the first details page are requested independently, so either may finish
        // first.
        loadAccountNotice();
        loadDetails(false);
    }

    @Override
    public void onFirstPositionTop(int dy) {

    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting; the failure path in loadDetails rolls this
        // back.
        pageIndex++;
        loadingMore = false;
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        loadDetails(true);
    }

    @Override
    public void onRefresh() {
        // Resets paging and the deal time and shows the refresh indicator; hideLoading clears it
        // when the reload ends.
        pageIndex = 0;
        recyclerView.setRefreshing(true);
        loadingMore = false;
        lastDealTime = "";
        loadDetails(false);
    }

    @Override
    public void onScroll(int dx, int dy, boolean isUserTouchDraw) {

    }
}
