/*
 * Lists the signed-in anchor's fans page by page and lets the user follow or unfollow each fan
 * from the list. Loading uses a cursor pair, fansCursor and posType, which every response
 * replaces. Refresh and retry reset the pair to 0 and "" to start over, and load-more sends the
 * stored pair to get the next page. Fan ids already shown are kept in seenFanIds, and each page is
 * filtered against them before the adapter gets it, so paging never shows a fan twice. FansAdapter
 * calls back through IFansListener for follow and unfollow; unfollow asks for confirmation first,
 * and both update the row from the server result.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.anchor.fans.FansAdapter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException;
import stats.util.DeviceInfo2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.relation.NsRelationApi;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.calnorel.wup.nimo_buss.FollowFanInfo;
import com.calnorel.wup.nimo_buss.GetAnchorFanListRsp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.functions.Consumer;

public class FansActivity extends BaseAppCompatActivity implements OnLoadMoreListener, OnRefreshListener {

    private ImageView backView;
    /**
     * The recycler view handles pull-to-refresh and the load-more footer, and calls this activity
     * back for both.
     */
    private SnapPlayRecyclerView fansRecyclerView;
    private List<FollowFanInfo> fanList = new ArrayList<>();
    private FansAdapter fansAdapter;
    private TextView fanCountView;
    private String fanCountText;
    private long lastLoadTime;
    private CommonLoaderMoreView loadMoreView;
    /**
     * Position to request next; 0 starts from the first page, and a value of -1 from the server
     * turns load-more off.
     */
    private long fansCursor;
    /**
     * Number of fans asked for in each request.
     */
    private static int PAGE_SIZE = 10;
    /**
     * Paging token sent with fansCursor and replaced from each response; "" goes with a restart
     * from 0.
     */
    private String posType = "";
    private FansAdapter.IFansListener fansListener;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;
    /**
     * Switches the fans_data area between the states passed to showLayout; its retry callback
     * reloads from the start.
     */
    private DataStatusManager dataStatusManager;

    private void initData() {

    }

    /**
     * Fan ids already shown since the last refresh; onRefresh clears it, and removeDuplicateFans
     * adds to it.
     */
    private HashSet<Long> seenFanIds = new HashSet<>();

    private void initView() {
        backView = findViewById(R.id.fans_back);
        fansRecyclerView = findViewById(R.id.fans_recycleview);
        fanCountView = findViewById(R.id.fan_number);


        fansAdapter = new FansAdapter(FansActivity.this);
        fansRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        fansRecyclerView.addItemDecoration(itemDecoration);
        fansRecyclerView.setOnRefreshListener(this);
        fansRecyclerView.setOnLoadMoreListener(this);
        fansRecyclerView.setRecycleViewAdapter(fansAdapter);
        loadMoreView = (CommonLoaderMoreView) fansRecyclerView.getLoadMoreFooterView();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int newStatus) {
            }

            @Override
            public void onRetryClick(View v) {
                // Retry restarts paging from the beginning, the same way a refresh does, but
                // without the refresh spinner.
                fansCursor = 0;
                posType = "";
                loadFans(false);
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.fans_data), dataStatusListener);

        fansListener = new FansAdapter.IFansListener() {
            @Override
            public void onFollowClick(LinearLayout ll, TextView tvView, FollowFanInfo info) {
                followFan(ll, tvView, info);
                NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserUdbId(),
                        "me_myfans_follow", "", "result", "follow");
            }

            @Override
            public void onUnfollowClick(final LinearLayout ll, final TextView tvView, final FollowFanInfo info) {
                // The dialog is kept in unfollowGuideDialog so that unfollowFan can close it once
                // the request ends.
                unfollowGuideDialog = (TwoButtonMsgDialog2) DialogBuilder.create(FansActivity.this)
                        .setDialogClass(TwoButtonMsgDialog2.class)
                        .setMessage(getResources().getString(R.string.br_app_usercard_followguide))
                        .setTitle(getResources().getString(R.string.br_app_usercard_followyes))
                        .setPositiveText(getResources().getString(R.string.br_app_usercard_followno))
                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                            // The negative button performs the unfollow; the positive button only
                            // closes the dialog.
                            @Override
                            public void onDialogClick(BaseDialog dialog, View view) {
                                unfollowFan(ll, tvView, info);
                                NIMOBaseApi.getNReportApi().reportPropertyEvent(NLoginApi.getUserUdbId(),
                                        "me_myfans_follow", "", "result", "unfollow");
                            }
                        })
                        .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        };
        fansAdapter.setListener(fansListener);
    }

    /**
     * Filters the list in place and returns the same object. Entries whose fanId is already in
     * seenFanIds are removed, and the ids of the others are recorded. A null list is returned
     * unchanged.
     */
    private List<FollowFanInfo> removeDuplicateFans(List<FollowFanInfo> fansList) {
        List<FollowFanInfo> result = fansList;
        if (fansList == null) {
            return fansList;
        }
        try {
            // Walking backwards means that removing an entry never shifts an index the loop has
            // not visited yet. Example: with seenFanIds holding 7, the page [3, 7, 3] becomes [3],
            // and the kept 3 is the later one.
            for (int i = fansList.size() - 1; i >= 0; i--) {
                FollowFanInfo fan = fansList.get(i);
                // A null entry stops filtering, and the entries before it are returned unchecked.
                if (fan == null) {
                    return result;
                }
                if (addFanIdIfAbsent(fan.fanId)) {
                    fansList.remove(fan);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true when the id was already recorded, so the caller drops the entry. A new id is
     * recorded and returns false. With no set, nothing counts as a duplicate.
     */
    private boolean addFanIdIfAbsent(long fanId) {
        if (seenFanIds == null) {
            return false;
        }
        if (seenFanIds.contains(fanId)) {
            return true;
        }
        seenFanIds.add(fanId);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_fans);
        initView();
        initData();
        // Shows state 3 until the first response arrives.
        dataStatusManager.showLayout(3);
        loadFans(false);
    }

    @Override
    public void onFirstPositionTop(int first) {

    }

    @Override
    public void onScroll(int dx, int dy, boolean stateIdle) {

    }

    @Override
    public void onLoadMore() {
        // The footer shows loading, and the success and error paths both set it back to GONE.
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        loadFans(true);
    }

    /**
     * isLoadMore chooses between appending the page and replacing the adapter's list, and it
     * decides whether an empty page counts as "no fans". The request always uses the current
     * cursor pair.
     */
    private void loadFans(final boolean isLoadMore) {
        if (!isLoadMore) lastLoadTime = System.currentTimeMillis();

        addDisposable(NsRelationApi.getAnchorFanList(fansCursor, posType, PAGE_SIZE)
                .subscribe(new Consumer<GetAnchorFanListRsp>() {
                    @Override
                    public void accept(GetAnchorFanListRsp rsp) throws Exception {
                        // The next cursor is stored before the list is handled, so the next
                        // load-more continues from this response.
                        posType = rsp.posType;
                        fansCursor = rsp.pos;
                        // Clears both the footer and the refresh spinner, whichever one started
                        // this load.
                        resetLoadingState();
                        List<FollowFanInfo> fansList = removeDuplicateFans(rsp.fansList);
                        fanCountText = rsp.fanCount + "";
                        fanCountView.setText(fanCountText + " " + getResources().getString(R.string.br_my_followers_number));

                        // Only an empty first page shows status 1 with the no-fans text; an empty
                        // later page leaves the content showing.
                        if (!isLoadMore && fansList.size() == 0) {
                            dataStatusManager
                                    .setNoDataText(getResources().getString(R.string.br_fans_no_fans))
                                    .showLayout(1);
                        } else {
                            dataStatusManager
                                    .showLayout(0);
                        }
                        // A cursor of -1 disables load-more, and any other value turns it back on.
                        if (fansCursor == -1) {
                            fansRecyclerView.setLoadMoreEnabled(false);
                        } else {
                            fansRecyclerView.setLoadMoreEnabled(true);
                        }
                        // An empty page, for example one where every fan was a duplicate, leaves
                        // the adapter unchanged, even on a refresh.
                        if (fansList.size() > 0) {
                            if (!isLoadMore) {
                                fansAdapter.replaceFans(fansList);
                            } else {
                                fansAdapter.append(fansList);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        resetLoadingState();
                        // Errors only hide the footer and the spinner; the cursor keeps its old
                        // value, so a later load-more repeats the same request.
                        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
                        LogUtils.d("huehn FansActivity getFansList throwable : " + throwable);
                        // The error toast is shown only when DeviceInfo2.getNetworkType returns 0.
                        if (DeviceInfo2.getNetworkType(App.get()) == 0) {
                            BaseApi.getApi(IToastApi.class).show(getResources().getString(R.string.br_fan_list_error), 0);
                        }
                    }
                }));
    }

    private void resetLoadingState() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        fansRecyclerView.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging from 0 and clears the seen ids, so fans shown before can appear
        // again in the new first page.
        fansCursor = 0;
        posType = "";
        fansRecyclerView.setRefreshing(true);
        if (seenFanIds != null) {
            seenFanIds.clear();
        }
        loadFans(false);

    }

    /**
     * Shows the shared loading dialog, asks the server to follow the fan's id, and updates the row
     * with the relationship returned by the server.
     */
    private void followFan(final LinearLayout ll, final TextView tvView, final FollowFanInfo info) {
        LoadingDialogHelper.showDefaultLoading(this);
        addDisposable(FollowRelationApi.followAnchorV3(NLoginApi.getUserUdbId(), info.fanId).subscribe(new Consumer<FollowAnchorV3Rsp>() {
            @Override
            public void accept(FollowAnchorV3Rsp rsp) throws Exception {
                LoadingDialogHelper.dismissLoading();
                if (followLoadingDialog != null && followLoadingDialog.isShowing()) {
                    followLoadingDialog.dismiss();
                }

                // A response missing its data or result changes nothing on the row; only the
                // loading dialog is closed.
                if (rsp == null) {
                    return;
                }
                if (rsp.getData() == null) {
                    return;
                }
                if (rsp.getData().getResult() == null) {
                    return;
                }
                NLog.info("FansActivity", "follow response:" + rsp.getCode());
                if (rsp.getCode() == 200) { // code==200是关注成功，其他为关注失败
                    fansAdapter.updateFollowStatus(ll, tvView, info, rsp.getData().getResult().getRelationship());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info("FansActivity", "follow error:" + throwable.getMessage());
                LoadingDialogHelper.dismissLoading();
                if (followLoadingDialog != null && followLoadingDialog.isShowing()) {
                    followLoadingDialog.dismiss();
                }
                if (throwable instanceof CustomServiceException) {
                    CustomServiceException customServiceException = (CustomServiceException) throwable;
                    // The toast is shown only for service code 16020, with the "upto limited"
                    // message; other errors just close the loading dialog.
                    if (customServiceException.code == 16020) {
                        BaseApi.getApi(IToastApi.class).show(App.get().getString(R.string.br_follow_upto_limited), 0);
                    }
                }
            }
        }));
    }


    /**
     * Unfollows the fan's id. On success it closes the confirm dialog and sets the row to
     * relationship 1 without reading a value from the response.
     */
    private void unfollowFan(final LinearLayout ll, final TextView tvView, final FollowFanInfo info) {
        LoadingDialogHelper.showDefaultLoading(this);
        addDisposable(FollowRelationApi.unfollowAnchor(NLoginApi.getUserInfo2(), NLoginApi.getUserUdbId(), info.fanId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object voidResponse) throws Exception {
                LoadingDialogHelper.dismissLoading();
                if (unfollowGuideDialog != null && unfollowGuideDialog.isShowing()) {
                    unfollowGuideDialog.dismiss();
                }

                fansAdapter.updateFollowStatus(ll, tvView, info, 1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info("FansActivity", "unFollow error:" + throwable.getMessage());
                LoadingDialogHelper.dismissLoading();
                // On failure the confirm dialog is closed as well, and the row keeps its current
                // follow state.
                if (unfollowGuideDialog != null && unfollowGuideDialog.isShowing()) {
                    unfollowGuideDialog.dismiss();
                }
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Checked and dismissed in followFan's callbacks; it is not assigned anywhere in this class.
     */
    private TwoButtonMsgDialog2 followLoadingDialog;
    private TwoButtonMsgDialog2 unfollowGuideDialog;
}
