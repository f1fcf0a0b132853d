/*
 * Guide page that loads the live game category list and shows it as a two-column selectable grid.
 * Setting the result listener hands it to the adapter and starts the first load. Each load
 * switches a DataStatusManager layout, rebuilds the games list from the response, selects and
 * reports the first game, and pushes the list to the adapter. The retry button reloads, and
 * detaching while a request is pending cancels it so that the next attach reloads.
 */
package com.dallevex.nimogameassist.view.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.calnorel.wup.nimo_buss.GameEntity;
import com.calnorel.wup.nimobase.LiveCategoryListRsp;

import guidemodel.SelectableGameItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GuideSelectGameListView extends RelativeLayout {

    private Context context;
    private RecyclerView recyclerView;
    private GuideSelectGameAdapter adapter;
    private IGuideSelectGameResult resultListener;

    private List<SelectableGameItem> games = new ArrayList<>();

    private DataStatusManager.IDataStatusChangeListener statusListener;
    private DataStatusManager statusManager;

    /**
     * Current category request, kept so that a new load or a detach can cancel the previous one.
     */
    private Disposable categoryDisposable;
    /**
     * Set only when a pending request was cancelled on detach, so that onAttachedToWindow knows to
     * reload.
     */
    private boolean reloadOnAttach;

    public GuideSelectGameListView(Context context) {
        super(context);
        init(context);
    }

    public GuideSelectGameListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GuideSelectGameListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        inflate(context, R.layout.guide_home_select_layout, this);

        recyclerView = findViewById(R.id.rv_new_guide_recycle);
        // The two spans here are what the even/odd column rule in GuideRecycleViewDecoration
        // relies on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        int leftOffset = getResources().getDimensionPixelSize(R.dimen.br_dp5);
        int bottomOffset = getResources().getDimensionPixelSize(R.dimen.br_dp8);
        // br_dp5 gives the left gap for second-column items and br_dp8 the gap below every item.
        recyclerView.addItemDecoration(new GuideRecycleViewDecoration(leftOffset, bottomOffset));
        adapter = new GuideSelectGameAdapter(context);
        recyclerView.setAdapter(adapter);

        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int currentStatus) {

            }

            @Override
            public void onRetryClick(View retryClickView) {
                // Retry from the status layout repeats the whole load, including the state switch
                // and the cancelling of any earlier request.
                getSelectGameData();
            }
        };

        statusManager = new DataStatusManager(findViewById(R.id.new_guide_status_layout), statusListener);
    }

    /**
     * 获取游戏列表
     */
    private void getSelectGameData() {
        // The status layout goes to state 3 while loading, to 0 on any response and to 2 on error.
        statusManager.showLayout(3);
        // Cancelling the previous subscription keeps an older, slower response from overwriting a
        // newer one.
        if (categoryDisposable != null) {
            categoryDisposable.dispose();
        }
        categoryDisposable = GalneNexRequests.getLiveCategoryList()
                .subscribe(new Consumer<LiveCategoryListRsp>() {
                    @Override
                    public void accept(LiveCategoryListRsp rsp) throws Exception {
                        statusManager.showLayout(0);
                        // A null or empty response leaves the previous games list and the adapter
                        // untouched, even though the status has already switched to 0.
                        if (rsp != null && !FP.isEmpty(rsp.gameDetailList) && games != null) {
                            games.clear();
                            // The first entry is read up front so it can be reported separately as
                            // the default selection.
                            GameEntity gameListBean = rsp.gameDetailList.get(0);
                            for (int i=0; i<rsp.gameDetailList.size();i++){
                                GameEntity entity = rsp.gameDetailList.get(i);
                                // Only the logo, id, name and both timestamps are copied from each
                                // GameEntity into the bean the adapter uses.
                                GameListSettingRsp.GameList.GameDetailListBean bean = new GameListSettingRsp.GameList.GameDetailListBean();
                                bean.setAppLogo(entity.appLogo);
                                bean.setId(entity.id);
                                bean.setName(entity.name);
                                bean.setCreatedTime(entity.createTime);
                                bean.setUpdatedTime(entity.updateTime);
                                // Position 0 starts selected, so a fresh list always begins with
                                // the first game chosen; for example, three games load as
                                // selected, unselected, unselected.
                                games.add(new SelectableGameItem(bean, bean.getId(), i == 0 ? true : false));
                                if(i==0){
                                    if(resultListener != null){
                                        // The listener receives its own bean built from the same
                                        // first entry, not the one stored in games. false marks it
                                        // as an automatic pick rather than a click.
                                        GameListSettingRsp.GameList.GameDetailListBean g = new GameListSettingRsp.GameList.GameDetailListBean();
                                        g.setAppLogo(gameListBean.appLogo);
                                        g.setId(gameListBean.id);
                                        g.setName(gameListBean.name);
                                        g.setCreatedTime(gameListBean.createTime);
                                        g.setUpdatedTime(gameListBean.updateTime);
                                        resultListener.onGameSelected(g,false);
                                    }
                                }
                            }

                            if (adapter != null) {
                                // setItems copies games into the adapter's own list, so later
                                // edits to games do not reach the adapter until the next load.
                                adapter.setItems(games);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        statusManager.showLayout(2);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Also starts loading, so the grid stays empty until a listener is set; calling it again
     * reloads.
     */
    public void setIGuideSelectGameResult(IGuideSelectGameResult resultListener){
        this.resultListener = resultListener;
        if (adapter != null) {
                adapter.setResultListener(resultListener);
        }
        getSelectGameData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads only after a detach cancelled a pending request, and clears the flag so a later
        // attach does not reload again.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            getSelectGameData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a subscription that is not yet disposed, such as a request still running, is
        // cancelled and flagged for reload.
        if (categoryDisposable != null && !categoryDisposable.isDisposed()) {
            categoryDisposable.dispose();
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

}
