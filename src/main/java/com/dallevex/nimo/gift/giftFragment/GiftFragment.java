/*
 * Shows one page of gifts in a grid of three columns in landscape and four otherwise, backed by
 * GiftListAdapter and the raw list handed in through setData. Sort order, orientation and jump
 * index come from the arguments built by newInstance. setTabInfo can set channel type and exchange
 * rate before or after the adapter exists. While the page is shown, a GiftCountDowner runs over
 * the visible grid range and writes remaining seconds back into matching GiftItems and the
 * adapter. A visibility request made before the view exists is kept in defaultVisibility and
 * applied in onCreateView.
 */
package com.dallevex.nimo.gift.giftFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.base.BaseFragment;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.gift.GiftCountDowner;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.SortType;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.gift.viewmodel.PackageViewModel;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftTab;

import java.util.List;

public class GiftFragment extends BaseFragment implements FragmentLifecycle {
    private static final String TAG = "GiftFragment";
    /**
     * Raw gift list shared by the adapter, the count-down runnable and its listener; set only by
     * setData and may still be null when the view is built.
     */
    List list;
    long roomType;
    private int exchangeRate;
    /**
     * Jump index from the arguments; a nonzero value lets setCurrentPos scroll even when no jump
     * is pending.
     */
    private int index;
    private boolean isLand;
    private int channelType;
    /**
     * Pending scroll target: 0 until setSelectGiftId sets it, and -1 once setCurrentPos has
     * scrolled.
     */
    private int jumpGiftIndex;
    private GiftCountDowner giftCountDowner = new GiftCountDowner();
    GiftListAdapter adapter;
    RecyclerView recyclerView;
    RelativeLayout rootView;
    private SortType sortType = SortType.NORMAL;
    /**
     * Restarts the counter over the visible range only, e.g. first 0 and last 7 on a four-column
     * grid showing two rows. A -1 from either lookup, as when nothing is laid out, skips the
     * start.
     */
    private final Runnable countDownRunnable = () -> {
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                    giftCountDowner.begin(list, firstVisiblePosition, lastVisiblePosition);
                }
            }
        }
    };

    /**
     * Removing the runnable before posting keeps at most one start queued, so repeated true calls
     * within 500 ms collapse into one start. false cancels any queued start and stops the counter.
     */
    private void loopGiftCountDown(boolean loop) {
        if (loop) {
            giftCountDowner.removeCallbacks(countDownRunnable);
            giftCountDowner.postDelayed(countDownRunnable, 500);
        } else {
            giftCountDowner.removeCallbacks(countDownRunnable);
            giftCountDowner.stop();
        }
    }

    /**
     * A null sortType is stored as NORMAL's value, so the sort key is always present in the
     * arguments.
     */
    public static GiftFragment newInstance(boolean isLand, int index, SortType sortType) {
        GiftFragment fragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("full_live_enter", isLand);
        bundle.putInt("jump_gift_index", index);
        if (sortType != null) {
            bundle.putInt("sortType", sortType.getValue());
        } else {
            bundle.putInt("sortType", SortType.NORMAL.getValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Remembers a visibility request made before the view exists; read by onCreateView.
     */
    private boolean defaultVisibility;

    @Override
    public void onResumeFragment() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_gift_dialog;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The stored sort value maps to PRICE_DESC or PRICE_ASC when it equals theirs, and to NORMAL
     * otherwise, unknown values included.
     */
    @Override
    protected void initViewsAndEvents() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("jump_gift_index", 0);
            isLand = arguments.getBoolean("full_live_enter", false);
            int sortTypeValue = arguments.getInt("sortType", sortType.getValue());
            if (sortTypeValue == SortType.PRICE_DESC.getValue()) {
                sortType = SortType.PRICE_DESC;
            } else if (sortTypeValue == SortType.PRICE_ASC.getValue()) {
                sortType = SortType.PRICE_ASC;
            } else {
                sortType = SortType.NORMAL;
            }
        }
        // Room template type from GiftManager, narrowed to int for the adapter and for
        // GiftSelected.
        roomType = GiftManager.Companion.getInstance().getRoomInfo().templateType;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), isLand ? 3 : 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (CommonUtil.isLayoutRTL(getContext())) {
            recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        adapter = new GiftListAdapter(isLand, getContext(), (int) roomType);
        // setTabInfo may already have set channel type and exchange rate before the adapter
        // existed; they are pushed into the new adapter here.
        adapter.setChannelType(channelType);
        adapter.setExchangeRate(exchangeRate);
        recyclerView.setAdapter(adapter);
        adapter.setGiftData(list);
        adapter.sortList(sortType, false);
        // Writes remainSec into every list entry with that gift id, not only the first. The
        // adapter refresh runs even when the list is null.
        giftCountDowner.setGiftCountDownListener((giftId, remainSec) -> {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    GiftItem giftItem = (GiftItem) list.get(i);
                    if (giftItem != null && giftItem.iGiftId == giftId) {
                        giftItem.lAvailableRemainSec = remainSec;
                    }
                }
            }
            adapter.refreshGiftAvailableTime(giftId, remainSec);
        });
        // Replays a jump stored by setSelectGiftId before the view was built; with index 0 and no
        // pending jump, nothing scrolls.
        setCurrentPos(jumpGiftIndex);

        // The ViewModel is activity-scoped, so fragments of the same activity get the same
        // instance. Any emission only redraws this grid, and the emitted list is ignored.
        ViewModelProviders.of(getActivity()).get(PackageViewModel.class).getPackageBeanMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                refreshUi();
            }
        });
    }

    /**
     * Views are looked up after the base class inflates the layout. The page starts INVISIBLE
     * unless setRootViewVisibility(true) ran earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view.findViewById(R.id.gift_root);
        recyclerView = view.findViewById(R.id.gift_list);
        if (!defaultVisibility) {
            view.setVisibility(View.INVISIBLE);
            defaultVisibility = false;
        }
        return view;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(int currentNetworkType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    /**
     * Cancels any queued start, stops the counter and releases it as the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loopGiftCountDown(false);
        giftCountDowner.release();
    }

    @Override
    protected void onEventComing(EventCenter obj) {

    }

    /**
     * When shown, the adapter first checks whether gifts need refreshing. The count-down runs only
     * while the page is not hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (adapter != null) {
                adapter.checkGiftNeedRefresh();
                LogUtil.d(TAG, "onHiddenChanged " + this);
            }
        }
        loopGiftCountDown(!hidden);
    }

    public void refreshUi() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls only when pos is below the item count and either the arguments gave a nonzero index
     * or a jump is pending. It then sets jumpGiftIndex to -1 so the jump is not repeated. E.g.
     * index 0, jumpGiftIndex 5 and 12 items scroll to position 5, while index 0 with jumpGiftIndex
     * 0 does nothing.
     */
    public void setCurrentPos(int pos) {
        if (recyclerView != null) {
            if (adapter != null && adapter.getItemCount() > pos) {
                if (index != 0 || jumpGiftIndex > 0) {
                    recyclerView.scrollToPosition(pos);
                    jumpGiftIndex = -1;
                }
            }
        }
    }

    /**
     * Keeps the reference; if the adapter does not exist yet, initViewsAndEvents passes the list
     * on when it builds one.
     */
    public void setData(List<GiftItem> list) {
        this.list = list;
        if (adapter != null) {
            adapter.setGiftData(list);
        }
    }

    /**
     * Before the view exists, the request is only remembered for onCreateView. When showing, the
     * selection is refreshed and the grid redrawn.
     */
    @Override
    public void setRootViewVisibility(boolean show) {
        if (rootView != null) {
            rootView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (show) {
                refreshSelect();
                refreshUi();
                LogUtil.d(TAG, "setRootViewVisibility " + this);
            }
        } else {
            defaultVisibility = show;
        }
    }

    private void refreshSelect() {
        if (adapter != null) {
            adapter.refreshSelect();
        }
    }

    /**
     * Marks the gift selected only if GiftManager finds the id, but stores the jump index either
     * way, so initViewsAndEvents can replay the scroll if the view is not built yet.
     */
    public void setSelectGiftId(int giftId, int jumpGiftIndex) {
        GiftItem giftItem = GiftManager.Companion.getInstance().getGiftById(giftId);
        if (giftItem != null) {
            GiftSelected.getInstance().setSelectedGift(giftItem, (int) roomType, channelType);
        }
        this.jumpGiftIndex = jumpGiftIndex;
        setCurrentPos(jumpGiftIndex);
    }

    /**
     * Tab type 2 with DIAMOND_TO_GOLDBEAN sets channel 3, and tab type 4 with DIAMOND_TO_FCOIN
     * sets channel 6; both parse the rate, e.g. "100" gives 100. Other tabs keep the previous
     * values. A non-numeric rate throws NumberFormatException, and tab must not be null.
     */
    public void setTabInfo(GiftTab tab) {
        if (tab.getITabType() == 2
                && tab.mExtraData != null) {
            if (tab.mExtraData.containsKey("DIAMOND_TO_GOLDBEAN")) {
                channelType = 3;
                exchangeRate = Integer.valueOf(tab.mExtraData.get("DIAMOND_TO_GOLDBEAN"));
            }
        } else if (tab.getITabType() == 4) {
            if (tab.mExtraData != null && tab.mExtraData.containsKey("DIAMOND_TO_FCOIN")) {
                channelType = 6;
                exchangeRate = Integer.valueOf(tab.mExtraData.get("DIAMOND_TO_FCOIN"));
            }
        }
        if (adapter != null) {
            adapter.setExchangeRate(exchangeRate);
            adapter.setChannelType(channelType);
        }
    }

    /**
     * Ties the count-down loop to the visibility hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loopGiftCountDown(isVisibleToUser);
    }

    /**
     * Re-sorts through the adapter, passing true unlike the initial sort, and scrolls back to the
     * top so the new first item shows.
     */
    public void sortData(SortType sortType) {
        this.sortType = sortType;
        if (adapter != null) {
            adapter.sortList(sortType, true);
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
