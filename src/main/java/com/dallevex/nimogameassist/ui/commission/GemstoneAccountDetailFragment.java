/*
 * Shows the same gemstone journal list as the activity, hosted as a fragment without back or
 * filter buttons, so filterDays stays at 1 and every request uses the fixed id "1004" instead of
 * an intent extra. onCreateView inflates the layout and wires the list, and onViewCreated then
 * builds the status manager and starts the notice and first-page requests. Refresh and retry
 * reload from page 0 with an empty deal time, load-more increments the page and appends, and every
 * response passes through handleDetailsResult, which sets the status layout, the load-more flag
 * and the deal time sent with the next request.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.adapter.commission.GemstoneDetailsAdapter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseFragment;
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
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import io.reactivex.Observable;

import commission.CommissionApi;

import io.reactivex.functions.Consumer;

public class GemstoneAccountDetailFragment
        extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener {
    private SnapPlayRecyclerView recyclerView;
    /**
     * The gemstone_data view found in initView; initData wraps it in the status manager, so
     * initView must have run first.
     */
    private View dataView;
    private DataStatusManager statusManager;
    protected GemstoneDetailsAdapter adapter;
    /**
     * Page number for the next request; reset to 0 on reload, incremented by onLoadMore and
     * decremented if that append fails.
     */
    protected int pageIndex;
    private boolean loadingMore = true;
    private CommonLoaderMoreView loadMoreView;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    /**
     * Deal time of the last row received, sent with the following request; empty at start, after a
     * reset and after an empty page.
     */
    private String lastDealTime = "";

    /**
     * Maps a response to UI state; a missing data object or list shows layout 1 with the
     * commission no-data text and changes nothing else.
     */
    private void handleDetailsResult(boolean isAppend, ChargeDetailsDataBean chargeDetailsDataBean) {
        hideLoading();
        if (chargeDetailsDataBean == null || chargeDetailsDataBean.getData() == null
                || chargeDetailsDataBean.getData().getJournalList() == null) {
            statusManager.setNoDataText(getResources().getString(R.string.br_account_commission_no_data))
                    .showLayout(1);
            return;
        }
        // Only an empty first page shows the gemstone no-data text; an empty appended page keeps
        // layout 0 and the rows already shown.
        if (!isAppend && chargeDetailsDataBean.getData().getJournalList().size() ==0) {
            statusManager.setNoDataText(getResources().getString(R.string.br_account_gemstone_no_data))
                    .showLayout(1);
        } else {
            statusManager.showLayout(0);
        }
        // Fewer rows than the 20 requested means no further page: 12 rows turns load-more off, 20
        // keeps it on.
        if (chargeDetailsDataBean.getData().getJournalList().size()<20){
            recyclerView.setLoadMoreEnabled(false);
        }else{
            recyclerView.setLoadMoreEnabled(true);
        }
        if (chargeDetailsDataBean.getData().getJournalList().size() > 0) {
            // The last row's deal time feeds the next request; with a full page of 20 this is the
            // twentieth row's value.
            lastDealTime = chargeDetailsDataBean.getData().getJournalList()
                    .get(chargeDetailsDataBean.getData().getJournalList().size() - 1).getDealTime();
            if (!isAppend) {
                adapter.setData(chargeDetailsDataBean.getData().getJournalList());
            } else {
                adapter.append(chargeDetailsDataBean.getData().getJournalList());
            }
        } else {
            // An empty page clears the deal time, matching the reset state.
            lastDealTime = "";
        }

        LogUtils.d("jdoe chargeDetailsDataBean dealTime : " + lastDealTime);
    }

    /**
     * Subscribes to a request built from the current fields, so the caller sets pageIndex and
     * lastDealTime first.
     */
    private void loadDetails(final boolean isAppend){
        addDisposable(createDetailsObservable()
                .subscribe(new Consumer<ChargeDetailsDataBean>() {
                               @Override
                               public void accept(ChargeDetailsDataBean chargeDetailsDataBean) throws Exception {
                                   handleDetailsResult(isAppend,chargeDetailsDataBean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoading();
                                ErrorHandler.handleError(throwable);
                                if (isAppend) {
                                    // Rolls back onLoadMore's increment so the next attempt asks
                                    // for the same page; a failed reload instead shows layout 2
                                    // with its retry.
                                    pageIndex--;
                                } else {
                                    statusManager.showLayout(2);
                                }
                            }

                        }));
    }

    private Observable<ChargeDetailsDataBean> createDetailsObservable() {
        // Uses id "1004", page size 20 matching the check in handleDetailsResult, and the current
        // filterDays and lastDealTime.
        return com.dallevex.nimogameassist.commission.CommissionApi.getChargeGemstoneDetails(NLoginApi.getUserInfo2(), "1004", pageIndex, 20, filterDays, lastDealTime);
    }

    // Filter range in months
    private  int filterDays = 1;

    /**
     * Fetches the notice for id "1004" and shows at most one dialog; a null response, data or
     * notice shows none, and errors only reach ErrorHandler.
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
                        // hasIcon equal to 1 or not, crossed with an empty or present jump page,
                        // gives four cases, and each picks one dialog class.
                        if (noticeBean.getHasIcon() ==  1 && !TextUtils.isEmpty(noticeBean.getJumpPage())) {
                            showNoticeDialog(AccountNoticeType3Dialog.class, noticeBean);

                        } else if (noticeBean.getHasIcon() ==  1 && TextUtils.isEmpty(noticeBean.getJumpPage())) {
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
     * Stops both loading indicators on every outcome of a details request.
     */
    private void hideLoading() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        recyclerView.setRefreshing(false);
    }

    private void showNoticeDialog(Class clz, AccountNoticeResponse.DataBean.NoticeBean noticeBean) {
        // getContext() supplies the host for the dialog and later for the web page; cancel and OK
        // just dismiss.
        DialogBuilder.create(getContext())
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
                        // Opens the jump page in a web view only if it is set and the web view
                        // service is registered.
                        if (TextUtils.isEmpty(noticeBean.getJumpPage())) return;
                        CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
                        if (commonWebViewApi != null) {
                            commonWebViewApi.startNormalTextWebViewActivity(getContext(),
                                    noticeBean.getTitle(), noticeBean.getJumpPage());
                        }
                    }
                })).show();
    }

    /**
     * Builds the status manager over dataView and shows layout 3 until the first response arrives.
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
                // Retry resets paging and the deal time so the first page replaces the list.
                pageIndex = 0;
                lastDealTime = "";
                loadDetails(false);
            }
        };

        statusManager = new DataStatusManager(dataView, statusListener);
        statusManager.showLayout(3);


    }

    /**
     * Wires the list with adapter, layout manager, divider, refresh and load-more listeners, and
     * keeps the footer used by hideLoading and onLoadMore.
     */
    private void initView(View parent) {

        recyclerView = parent.findViewById(R.id.gemstone_details_list);
        dataView = parent.findViewById(R.id.gemstone_data);

        adapter = new GemstoneDetailsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreView = (CommonLoaderMoreView) recyclerView.getLoadMoreFooterView();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setRecycleViewAdapter(adapter);

        NIMOBaseApi.getNReportApi().reportNormalEvent(0L,"gemdetail_shown","");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the container adds the returned view itself.
        View view = inflater.inflate(R.layout.br_activity_acount_detail_view, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onFirstPositionTop(int dy) {

    }

    @Override
    public void onLoadMore() {
        // Advances the page before the append request; a failure in loadDetails undoes it.
        pageIndex++;
        loadingMore = false;
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        loadDetails(true);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 0 with an empty deal time and shows the refresh indicator until
        // hideLoading clears it.
        pageIndex = 0;
        recyclerView.setRefreshing(true);
        loadingMore = false;
        lastDealTime = "";
        loadDetails(false);
    }

    @Override
    public void onScroll(int dx, int dy, boolean isUserTouchDraw) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so dataView and the list exist when the status manager is built
        // and the loads start.
        initData();
        loadAccountNotice();
        loadDetails(false);
    }
}
