/*
 * Shows a grid of selectable games and starts loading the game list from the network as soon as it
 * is constructed, using one request and config source when showId is empty and another when it is
 * set. The constructor binds the views and fires the request. setup, called afterwards, installs
 * the callback, the grid layout and the adapter, and restores the previously chosen game. Each
 * response goes through updateGameLists, which adds an "Other Game" entry, stores the lists and
 * calls refreshGameList; that method hands the lists plus a saved history list to GameTypeAdapter
 * and picks a default selection. Selections reach the host through ChannelGameCallBack, and
 * dispose cancels pending requests.
 */
package com.dallevex.nimogameassist.ui.galnenex;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.bean.response.ShowTypeListRsp;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.calnorel.wup.nimo_buss.GameEntity;
import com.calnorel.wup.nimobase.LiveCategoryListRsp;

import app.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class GameSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * The SHOW_* values are the states accepted by setListState; only SHOW_GAME_LIST makes the
     * grid visible.
     */
    private static final int SHOW_GAME_LIST = 1;
    private static final int SHOW_LOAD_ING = 0;
    private static final int SHOW_LOAD_FAIL = 2;
    private static final int SHOW_EMPTY = 3;
    /**
     * Guards refreshGameList so the list fields and the adapter are updated as one step.
     */
    private Object lock = new Object();
    protected CompositeDisposable disposables;
    private ChannelGameCallBack callback;
    private RecyclerView recyclerView;
    private GameTypeAdapter adapter;
    private View rootView;
    private List<String> appInfoList = null;
    /**
     * Written only through the getter path; filterGameList and mergeGameList read it, so it is
     * null unless set elsewhere.
     */
    private List<GameListSettingRsp.GameList.GameDetailListBean> allGameList = null;
    /**
     * Each of the three lists below is replaced wholesale by updateGameLists and then rewritten by
     * mergeGameList, so callers of the getters may see a different list instance after each
     * refresh.
     */
    private List<GameListSettingRsp.GameList.GameDetailListBean> mobileGameList;
    private List<GameListSettingRsp.GameList.GameDetailListBean> newMGameList;
    private List<GameListSettingRsp.GameList.GameDetailListBean> otherMGameList;
    /**
     * The game to select by default; it comes from setup or setCheckInfo, or else from the first
     * non-empty list in refreshGameList.
     */
    private GameListSettingRsp.GameList.GameDetailListBean checkedBean;
    /**
     * The id-1000 "Other Game" bean; once found or created it is reused on every later
     * updateGameLists call.
     */
    private GameListSettingRsp.GameList.GameDetailListBean otherGameBean;
    private ImageView moreView;
    private String showId;

    /**
     * Construction already triggers loadGameList through bindViews, before setup has supplied a
     * callback.
     */
    public GameSelectView(Context context, View rootView, String showId) {
        super(context);
        this.showId = showId;
        bindViews(rootView);
    }

    /**
     * Returns a new list and never the input, so callers may modify the result; null inputs give
     * an empty list.
     */
    private List<GameListSettingRsp.GameList.GameDetailListBean> filterGameList(List<String> installInfoList, List<GameListSettingRsp.GameList.GameDetailListBean> allGameList) {
        List<GameListSettingRsp.GameList.GameDetailListBean> gameInstallList = new ArrayList<>();
        if (installInfoList == null || allGameList == null) {
            return gameInstallList;
        }
        List<String> infoList = new ArrayList<>(installInfoList);
        // No installed-package matching is performed, so the result stays empty.
        for (GameListSettingRsp.GameList.GameDetailListBean info : allGameList) {
        }
        return gameInstallList;
    }

    /**
     * Returns gameList itself when either list is null or empty; otherwise it returns a new list
     * holding the same beans in the same order as gameList.
     */
    private List<GameListSettingRsp.GameList.GameDetailListBean> mergeGameList(List<String> installInfoList, List<GameListSettingRsp.GameList.GameDetailListBean> gameList) {
        if (installInfoList == null || gameList == null || installInfoList.size() == 0 || gameList.size() == 0) {
            return gameList;
        }
        List<String> infoList = new ArrayList<>(installInfoList);
        List<GameListSettingRsp.GameList.GameDetailListBean> uninstall = new ArrayList<>();
        List<GameListSettingRsp.GameList.GameDetailListBean> gameInstallList = filterGameList(infoList, allGameList);
        for (GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean : gameList) {
            uninstall.add(gameDetailListBean);
        }
        List<GameListSettingRsp.GameList.GameDetailListBean> result = new ArrayList<>();
        result.addAll(uninstall);
        return result;
    }

    private void bindViews(View rootView) {
        // In the layout editor no request is started and the views stay unbound.
        if (isInEditMode()) {
            return;
        }
        this.rootView = rootView;
        // Both views are looked up in the passed rootView, not in this LinearLayout, so the
        // caller's layout must contain these ids.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        moreView = (ImageView) rootView.findViewById(R.id.iv_more);
        loadGameList();
    }

    /**
     * If setup has not yet created the adapter this returns at once, so a response that arrives
     * before setup is stored in the fields but not shown.
     */
    private void refreshGameList() {
        synchronized (lock) {
            if (adapter == null) {
                return;
            }
            List<GameListSettingRsp.GameList.GameDetailListBean> newInstallList = filterGameList(appInfoList, allGameList);
            List<GameListSettingRsp.GameList.GameDetailListBean> needToOldList = new ArrayList<>();
            // Keeps only beans from the filtered list that are in none of the three current lists,
            // so the same game is never added twice.
            for (GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean : newInstallList) {
                if (mobileGameList != null && mobileGameList.contains(gameDetailListBean)) {
                    continue;
                }
                if (newMGameList != null && newMGameList.contains(gameDetailListBean)) {
                    continue;
                }
                if (otherMGameList != null && otherMGameList.contains(gameDetailListBean)) {
                    continue;
                }
                needToOldList.add(gameDetailListBean);
            }
            // needToOldList is dropped when mobileGameList is null, because there is no list to
            // append it to.
            if (mobileGameList != null) {
                mobileGameList.addAll(needToOldList);
            }

            mobileGameList = mergeGameList(appInfoList, mobileGameList);
            newMGameList = mergeGameList(appInfoList, newMGameList);
            otherMGameList = mergeGameList(appInfoList, otherMGameList);

            List<GameListSettingRsp.GameList.GameDetailListBean> historyGameList;
            // The history section comes from the stored channel history when showId is empty,
            // otherwise from the show-time config model.
            if (TextUtils.isEmpty(showId)) {
                historyGameList = LiveConfigProperties.getChannelHistory(0L);
            } else {
                ShowTimeConfigProperty.ConfigModel model = ShowTimeConfigProperty.getInstance().getConfigModel();
                historyGameList = model.getGameList().getGameDetailList();
            }
            adapter.setGameLists(mobileGameList, newMGameList, otherMGameList, historyGameList);
            // A selection already restored by setup wins; otherwise the first game of the first
            // non-empty list is used, for example mobileGameList empty and newMGameList [A, B]
            // gives A.
            if (checkedBean == null) {
                if (mobileGameList != null && mobileGameList.size() > 0) {
                    checkedBean = mobileGameList.get(0);
                } else if (newMGameList != null && newMGameList.size() > 0) {
                    checkedBean = newMGameList.get(0);
                } else if (otherMGameList != null && otherMGameList.size() > 0) {
                    checkedBean = otherMGameList.get(0);
                }
            }
            // setSelectedGame with isOuter set to true also notifies the listener, so the host
            // learns of this default pick as if it were a click.
            if (adapter.getSelectedGame() == null) {
                adapter.setSelectedGame(checkedBean, true);
            }
            // An empty adapter is shown with the load-fail state, which keeps the grid hidden.
            if (adapter.getItemCount() > 0) {
                setListState(SHOW_GAME_LIST);
            } else {
                setListState(SHOW_LOAD_FAIL);
            }
        }
    }

    /**
     * Built locally when no id-1000 entry came from the server; the id must match the 1000 that
     * updateGameLists searches for.
     */
    private GameListSettingRsp.GameList.GameDetailListBean getLocalOtherGame() {
        GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean = new GameListSettingRsp.GameList.GameDetailListBean();
        gameDetailListBean.setId(1000);
        gameDetailListBean.setName("Other Game");
        gameDetailListBean.setPkgUrl("");
        return gameDetailListBean;
    }

    private void loadGameList() {
        // On the request started from the constructor, callback is still null, so onLoadStart is
        // not delivered for that first load.
        if (callback != null) {
            callback.onLoadStart();
        }
        if (TextUtils.isEmpty(showId)) {
            addDisposable(GalneNexRequests.getLiveCategoryList()
                    .subscribe(new Consumer<LiveCategoryListRsp>() {
                        @Override
                        public void accept(LiveCategoryListRsp rsp) throws Exception {
                            // The response counts as usable only when it is non-null and FP.empty
                            // reports its game list as non-empty; otherwise the view is updated
                            // with no lists.
                            boolean ret = rsp != null && !FP.empty(rsp.gameDetailList);
                            if (ret) {
                                List<GameListSettingRsp.GameList.GameDetailListBean> gameDetailListBeanList = new ArrayList<>();
                                // Each GameEntity is copied field by field into a
                                // GameDetailListBean so the rest of the view works with one bean
                                // type.
                                for (GameEntity entity : rsp.gameDetailList) {
                                    GameListSettingRsp.GameList.GameDetailListBean bean = new GameListSettingRsp.GameList.GameDetailListBean();
                                    bean.setAppLogo(entity.appLogo);
                                    bean.setId(entity.id);
                                    bean.setName(entity.name);
                                    bean.setMobileGamesIcon(entity.getMobileGamesIcon());
                                    bean.setCreatedTime(entity.createTime);
                                    bean.setUpdatedTime(entity.updateTime);
                                    gameDetailListBeanList.add(bean);
                                }
                                // The converted list is passed in the first slot, which
                                // updateGameLists stores as mobileGameList.
                                updateGameLists(gameDetailListBeanList, null, null);
                            } else {
                                updateGameLists(null, null, null);
                            }
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            updateGameLists(null, null, null);
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    }));
        } else {
            // With a show id the show-type list is requested instead; its response already holds
            // GameDetailListBean objects.
            addDisposable(GalneNexRequests.getShowTypeList()
                    .subscribe(new Consumer<ShowTypeListRsp>() {
                        @Override
                        public void accept(ShowTypeListRsp rsp) throws Exception {
                            // RxJava 2 routes an exception thrown in this consumer, such as a null
                            // part of the response, to the error consumer below.
                            updateGameLists(rsp.getData().getResult().getGameDetailList(), null, null);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            updateGameLists(null, null, null);
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    }));
        }
    }

    /**
     * Hides the grid first, so every state except SHOW_GAME_LIST leaves it hidden.
     */
    private void setListState(int pageIndex) {
        this.recyclerView.setVisibility(GONE);

        switch (pageIndex) {
            case SHOW_LOAD_ING:
                break;
            case SHOW_GAME_LIST:
                this.recyclerView.setVisibility(VISIBLE);
                break;
            case SHOW_LOAD_FAIL:

                break;
            case SHOW_EMPTY:
                break;
        }
    }

    /**
     * Recreates the container when it is null or was disposed by dispose, so requests started
     * after dispose are still tracked.
     */
    public void addDisposable(Disposable disposable) {
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public List<GameListSettingRsp.GameList.GameDetailListBean> getmAllGameList() {
        return allGameList;
    }

    public List<String> getmAppInfoList() {
        return appInfoList;
    }

    public List<GameListSettingRsp.GameList.GameDetailListBean> getmMobileGameList() {
        return mobileGameList;
    }

    public List<GameListSettingRsp.GameList.GameDetailListBean> getmNewMGameList() {
        return newMGameList;
    }

    public List<GameListSettingRsp.GameList.GameDetailListBean> getmOtherMGameList() {
        return otherMGameList;
    }

    /**
     * Must run before the first response arrives for the games to appear, since refreshGameList
     * needs the adapter created here.
     */
    public void setup(ChannelGameCallBack callback) {
        if (TextUtils.isEmpty(showId)) {
            // The last channel choice is turned into a bean holding only id, name and package;
            // setSelectedGame later swaps it for the matching row bean by id.
            LiveConfigProperties.LabelData lastChannelLabelData = LiveConfigProperties.getLastChannelLabelData();
            if (lastChannelLabelData != null) {
                GameListSettingRsp.GameList.GameDetailListBean checkInfo = new GameListSettingRsp.GameList.GameDetailListBean();
                checkInfo.setId(lastChannelLabelData.getGameId());
                checkInfo.setName(lastChannelLabelData.getGameName());
                checkInfo.setPkgUrl(lastChannelLabelData.getPackageName());
                setCheckInfo(checkInfo);
            }
        } else {
            ShowTimeConfigProperty.ConfigModel model = ShowTimeConfigProperty.getInstance().getConfigModel();
            GameListSettingRsp.GameList.GameDetailListBean checkInfo = new GameListSettingRsp.GameList.GameDetailListBean();
            // Without a live config nothing is restored, and refreshGameList falls back to the
            // first game in the lists.
            if (model != null && model.getLiveConfig() != null) {
                checkInfo.setId(model.getLiveConfig().getGameId());
                checkInfo.setName(model.getLiveConfig().getGameName());
                checkInfo.setPkgUrl(model.getLiveConfig().getPackageName());
                setCheckInfo(checkInfo);
            }
        }

        // Stored after setCheckInfo; on the first call the adapter does not exist yet, so
        // setCheckInfo only records checkedBean.
        this.callback = callback;
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the more icon finishes the host activity supplied by the callback.
                if (GameSelectView.this.callback != null) {
                    GameSelectView.this.callback.getActivity().finish();
                }
            }
        });
        // A vertical grid of 4 columns: game cells (view type 1) take one column, and any other
        // row fills all 4, so a header followed by 5 games lays out as the header, then 4 games,
        // then 1 game.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = recyclerView.getAdapter().getItemViewType(position);
                if (type == 1) {
                    return 1;
                }
                return layoutManager.getSpanCount();
            }
        });
        // The adapter is created only once, so calling setup again reuses it and its current
        // selection.
        if (adapter == null) {
            // A game chosen in the adapter is passed on to the host through onGameSelected.
            adapter = new GameTypeAdapter(new GameTypeAdapter.onItemCheck() {
                @Override
                public void onItemChecked(int index, GameListSettingRsp.GameList.GameDetailListBean item, boolean scrollFlag) {
                    if (GameSelectView.this.callback != null) {
                        GameSelectView.this.callback.onGameSelected(item);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // The grid stays hidden until refreshGameList switches to the list state.
        setListState(SHOW_LOAD_ING);
    }

    public void dispose() {
        // Disposes the container and then drops it, so the next addDisposable builds a new one.
        RxUtils.disposeQuietly(disposables);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * The first list becomes mobileGameList, the second newMGameList and the third otherMGameList.
     */
    public void updateGameLists(List<GameListSettingRsp.GameList.GameDetailListBean> historyGameList,
                                List<GameListSettingRsp.GameList.GameDetailListBean> pcGameList,
                                List<GameListSettingRsp.GameList.GameDetailListBean> cloudGameList) {
        // With all three lists null only the view state may change: it becomes empty if no adapter
        // exists, and is left as is once setup has run.
        if (historyGameList == null && pcGameList == null && cloudGameList == null) {
            if (adapter == null) {
                setListState(SHOW_EMPTY);
            }
            return;
        }
        if (cloudGameList == null) {
            cloudGameList = new ArrayList<>();
        }
        // Looks for a server-supplied id-1000 entry; if checkedBean has that id it is replaced by
        // this instance so the adapter can match it by identity.
        for (GameListSettingRsp.GameList.GameDetailListBean bean : cloudGameList) {
            if (bean != null && bean.getId() == 1000) {
                otherGameBean = bean;

                if (checkedBean != null && checkedBean.getId() == bean.getId()) {
                    checkedBean = bean;
                }
                break;
            }
        }
        // Only the first call with no such entry creates the local placeholder; later calls reuse
        // it.
        if(otherGameBean == null) {
            otherGameBean = getLocalOtherGame();
        }
        // contains relies on the bean's equals; the placeholder is appended at the end of the
        // third list.
        if (!cloudGameList.contains(otherGameBean)) {
            cloudGameList.add(otherGameBean);
        }
        mobileGameList = historyGameList;
        newMGameList = pcGameList;
        otherMGameList = cloudGameList;
        refreshGameList();
    }

    /**
     * Selects without notifying the callback, because selectGame passes isOuter as false.
     */
    public void selectGame(GameListSettingRsp.GameList.GameDetailListBean gameBean) {
        if (adapter != null) {
            adapter.selectGame(gameBean);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Recorded so refreshGameList can use it as the default when the adapter has no selection yet.
     */
    public void setCheckInfo(GameListSettingRsp.GameList.GameDetailListBean checkInfo) {
        this.checkedBean = checkInfo;
        if (adapter != null) {
            adapter.setSelectedGame(checkInfo, true);
        }
    }

    /**
     * onGameSelected fires for clicks and for default selections; getActivity must not return null
     * when the more icon is tapped.
     */
    public interface ChannelGameCallBack {

        void onLoadStart();

        void onSuccess();

        void onFail();

        void onGameSelected(GameListSettingRsp.GameList.GameDetailListBean detailListBean);

        Activity getActivity();
    }
}
