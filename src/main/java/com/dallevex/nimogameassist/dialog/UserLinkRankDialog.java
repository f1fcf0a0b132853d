/*
 * Bottom-anchored, full-width dialog that lists PK fans for one user in a RecyclerView. initView
 * sets up the window, the adapter and a DataStatusManager, then loads the list once. getList shows
 * the loading state, requests PKFanListRsp through OpenLiveApi, and switches to the content, empty
 * or network-error layout by result. The retry action on that status view calls getList again.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.UserLinkRankingAdapter;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.calnorel.wup.pkbase.PKFanListRsp;

import io.reactivex.functions.Consumer;

public class UserLinkRankDialog extends BaseDialog {

    private RecyclerView recyclerView;
    private UserLinkRankingAdapter userLinkRankingAdapter;
    /**
     * The user whose fan list is fetched; it is fixed at construction and reused by every retry.
     */
    private long udbUserId;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener iDataStatusChangeListener;

    public UserLinkRankDialog(Context context, DialogBuild.DialogInfo dialogInfo,long udbUserId) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.udbUserId = udbUserId;
    }

    @Override
    protected void initView() {
        super.initView();

        // Same window setup as the question dialog: no title, bottom-centred, no decor padding and
        // full width, all done before setContentView.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_user_link_rank_dialog);

        recyclerView = (RecyclerView) findViewById(R.id.user_link_ranking_recycler);
        userLinkRankingAdapter = new UserLinkRankingAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(userLinkRankingAdapter);

        iDataStatusChangeListener = new DataStatusManager.IDataStatusChangeListener() {

            @Override
            public void onRetryClick(View v) {
                getList();
            }

            @Override
            public void onStatusChanged(int from) {

            }
        };
        // Retry calls getList, so each retry shows loading again and registers a new subscription
        // with addDisposable.
        dataStatusManager = new DataStatusManager(findViewById(R.id.user_link_ranking_data), iDataStatusChangeListener);
        initData();
    }

    private void initData() {
        getList();
    }

    private void getList() {
        // 3: loading, 0: content, 1: empty, 2: network error
        dataStatusManager.showLayout(3);
        addDisposable(OpenLiveApi.getPKFanList(udbUserId).subscribe(new Consumer<PKFanListRsp>() {
            @Override
            public void accept(PKFanListRsp pkFanListRsp) throws Exception {
                // Content is shown before the checks. A null response or fan list keeps the
                // content layout with whatever the adapter already held. An empty list switches to
                // the empty layout (state 1) but is still passed to the adapter, so with 0 fans
                // the adapter gets an empty list.
                dataStatusManager.showLayout(0);
                if (pkFanListRsp == null || pkFanListRsp.getVFans() == null) {
                    return;
                } else if (pkFanListRsp.getVFans().size() == 0) {
                    dataStatusManager.showLayout(1);
                }
                userLinkRankingAdapter.setPkFanDataList(pkFanListRsp.getVFans());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Any request failure shows the network-error layout (state 2), from which retry
                // calls getList.
                dataStatusManager.showLayout(2);
            }
        }));
    }

}
