/*
 * Shows the logged-in user's backpack gifts in a grid fed by the activity-scoped PackageViewModel.
 * initViewsAndEvents requests the list and observes it, and setData swaps between the grid and a
 * tip text when the list is empty. Logged-out users see the tip; tapping it launches login, and
 * the login result leads to a reload. A GiftPackageCountDowner ticks item availability while the
 * root view is visible and stops when it is hidden or destroyed. A visibility request made before
 * the view exists is kept in defaultVisibility.
 */
package com.dallevex.nimo.gift.giftFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.base.BaseFragment;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.gift.GiftPackageCountDowner;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.viewmodel.PackageViewModel;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PackageFragment extends BaseFragment implements FragmentLifecycle {
    private PkgGiftListAdapter adapter;
    private PackageViewModel viewModel;
    private int mRoomType;
    private boolean isLand;
    private GiftPackageCountDowner mGiftPackageCountDowner;
    RecyclerView recyclerView;
    /**
     * Request code given to launchLogin and matched in onActivityResult.
     */
    int REQUEST_CODE_LOGIN_PACKAGE = 0x00000fb5;
    FrameLayout rootView;
    TextView tvTips;
    /**
     * Last list given to setData; it is passed to the counter whenever the counter is started or
     * stopped.
     */
    private List<PackageBean.DataBean.PackageGiftInfosViewsBean> dataList;
    /**
     * Set through setHasNew and consumed once by onResumeFragment.
     */
    private boolean hasNew;
    private boolean defaultVisibility;

    /**
     * Room template type and orientation travel in the arguments and are read in
     * initViewsAndEvents.
     */
    public static PackageFragment newInstance(int templateType, boolean isLand) {
        PackageFragment fragment = new PackageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("templateType", templateType);
        bundle.putBoolean("full_live_enter", isLand);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_package_dialog;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing templateType key gives -1.
            mRoomType = arguments.getInt("templateType", -1);
            isLand = arguments.getBoolean("full_live_enter", false);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), isLand ? 3 : 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PkgGiftListAdapter(getContext(), isLand, mRoomType);
        recyclerView.setAdapter(adapter);
        viewModel = ViewModelProviders.of(getActivity()).get(PackageViewModel.class);
        if (isLand) {
            tvTips.setTextColor(ResourceUtils.getColor(R.color.color_ffffffff));
        }
        // Logged-out users get the tip instead of the grid; setData reverses this only for a
        // non-empty list.
        if (!UserMgr.getInstance().isLogged()) {
            tvTips.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        if (viewModel != null) {
            // Requests the list before observing. A value the LiveData already holds is delivered
            // once the view lifecycle is active, so setData may run before a new load finishes.
            viewModel.getPersonalPackageList();
            viewModel.getPackageBeanMutableLiveData().observe(getViewLifecycleOwner(), beans -> setData(beans));
        }
        // The counter is created after the observer. If setData runs before this line,
        // loopGiftCountDown does nothing because the counter is still null.
        mGiftPackageCountDowner = new GiftPackageCountDowner();
        mGiftPackageCountDowner.setGiftCountDownListener((giftId, sec) -> {
            if (adapter != null) {
                adapter.refreshGiftAvailableTime(giftId, sec);
            }
        });
    }


    /**
     * Starts only with a non-empty list and stops regardless of the list. Before
     * initViewsAndEvents creates the counter, every call does nothing.
     */
    public void loopGiftCountDown(boolean loop, List<PackageBean.DataBean.PackageGiftInfosViewsBean> providerBeans) {
        if (mGiftPackageCountDowner != null) {
            if (loop) {
                if (providerBeans != null && providerBeans.size() > 0) {
                    mGiftPackageCountDowner.begin(providerBeans);
                }
            } else {
                mGiftPackageCountDowner.stop();
            }
        }
    }

    /**
     * Any result of the login request, including a cancel, triggers refreshListData, which reloads
     * only if the user is now logged in.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN_PACKAGE) {
            refreshListData();
        }
    }

    /**
     * The page starts INVISIBLE unless setRootViewVisibility(true) ran before the view existed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view.findViewById(R.id.gift_root);
        tvTips = view.findViewById(R.id.tv_tips);
        recyclerView = view.findViewById(R.id.gift_list);
        tvTips.setOnClickListener(v -> onViewClicked());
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
     * Stops the counter before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        loopGiftCountDown(false, dataList);
        super.onDestroyView();
    }

    @Override
    protected void onEventComing(EventCenter obj) {

    }

    /**
     * Showing restarts the counter with the last list; hiding stops it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loopGiftCountDown(!hidden, dataList);
    }

    /**
     * Reloads at most once per setHasNew(true); the flag is cleared after the reload request.
     */
    @Override
    public void onResumeFragment() {
        if (hasNew) {
            refreshListData();
            hasNew = false;
        }
    }

    /**
     * Acts only for logged-out users: shows a toast and launches login with an empty bundle under
     * REQUEST_CODE_LOGIN_PACKAGE.
     */
    public void onViewClicked() {
        if (!UserMgr.getInstance().isLogged()) {
            ToastUtil.showShort(R.string.login_first);
            Bundle bundle = new Bundle();
            GiftManager.Companion.getInstance().launchLogin(this, REQUEST_CODE_LOGIN_PACKAGE, bundle);
        }
    }

    /**
     * When logged in, asks the ViewModel to reload, and the result reaches setData through the
     * observer. When logged out, it only shows the tip and leaves the grid as it is.
     */
    public void refreshListData() {
        if (UserMgr.getInstance().isLogged()) {
            if (viewModel != null) {
                viewModel.getPersonalPackageList();
            }
        } else {
            if (tvTips != null) {
                tvTips.setVisibility(View.VISIBLE);
            }
        }
    }

    public void select() {
        refreshListData();
    }

    /**
     * Uses recyclerView, adapter and tvTips without null checks, so it must run after the view and
     * adapter are built. A null or empty list hides the grid, gives the adapter a new empty list
     * and shows the tip.
     */
    public void setData(List<PackageBean.DataBean.PackageGiftInfosViewsBean> beans) {
        dataList = beans;
        if (beans != null && beans.size() > 0) {
            // Selects the first bean only when nothing is selected yet, so an existing choice
            // survives reloads.
            if (PackageViewModel.getModel().getSelectItem() == null) {
                PackageViewModel.getModel().updateSelectItem(beans.get(0));
            }
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setGiftData(beans);
            tvTips.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            adapter.setGiftData(new ArrayList<>());
            tvTips.setVisibility(View.VISIBLE);
        }
        // The counter starts only while the root view is visible, so an update to a hidden page
        // leaves it off.
        if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
            loopGiftCountDown(true, dataList);
        }
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    /**
     * Before the view exists, the request is only remembered. Showing reloads the list and passes
     * the current selection back to updateSelectItem; hiding stops the counter. The counter starts
     * again from setData once a list arrives while visible.
     */
    @Override
    public void setRootViewVisibility(boolean visible) {
        if (rootView != null) {
            rootView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (visible) {
                refreshListData();
                if (PackageViewModel.getModel().getSelectItem() != null) {
                    PackageViewModel.getModel().updateSelectItem(PackageViewModel.getModel().getSelectItem());
                }
            } else {
                loopGiftCountDown(false, dataList);
            }
        } else {
            defaultVisibility = visible;
        }
    }
}
