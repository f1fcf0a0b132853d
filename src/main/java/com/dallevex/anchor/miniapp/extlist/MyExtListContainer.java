/*
 * Builds and shows the anchor's ext grid in four columns. requestData shows a list built from
 * local stores at once, hides the empty view and asks MyExtListPresenter to fetch; when the fetch
 * ends, by success or error, handleMyExtListData rebuilds the list, sends a page-view report and
 * shows the empty view if nothing is left. The list merges running exts, recent exts and the
 * manager's list, dropping duplicates and hidden exts. A tap is resolved against the manager's
 * list by uuid and handed to the Listener set by the dialog.
 */
package com.dallevex.anchor.miniapp.extlist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.base.BasePresenter;
import com.dallevex.anchor.miniapp.base.HYLBaseViewContainer;
import com.dallevex.anchor.miniapp.business.HYLExtManager;
import com.dallevex.anchor.miniapp.business.HYLReactExtHelper;
import com.dallevex.anchor.miniapp.data.ExtItem;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.report.HYLReportUtil;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;
import com.dallevex.mtp.utils.FP;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 我的虎牙应用列表
 */
public class MyExtListContainer extends HYLBaseViewContainer implements IMyExtList.IView {

    private static final String TAG = "MyExtListContainer";

    private RecyclerView mRvList;
    private FrameLayout mEmptyFl;
    private Listener mListener;

    private MyExtListAdapter mAdapter;
    //所有应用列表
    private List<ExtItem> mAllExtList = new LinkedList<>();
    //已上报的应用列表
    private List<ExtItem> mReportedExtList = new LinkedList<>();
    //我的应用列表
    private List<ExtMain> mMyExtList = new LinkedList<>();
    private IMyExtList.IPresenter mPresenter;

    public MyExtListContainer(Context context) {
        super(context);
    }

    public MyExtListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExtListContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDestroy() {

    }

    /**
     * Adds an ext only if no equal ExtItem is present, and reports it only on its first add in
     * this container, since mAllExtList is rebuilt on every call.
     * extVersionDetail must be non-null.
     */
    private void createAndAddExtItem(ExtMain extMain) {
        if (mAllExtList == null) {
            return;
        }
        if (extMain == null) {
            return;
        }
        // hadInstall is always true here, so handleExtOpen's install check passes for every item
        // this container builds; contains relies on ExtItem's equals.
        ExtItem extItem = new ExtItem(extMain.extUuid, extMain.extName, extMain.extVersionType, extMain.extStatus, extMain.extVersionDetail.extIcon, true, extMain.extVersionId);
        if (!mAllExtList.contains(extItem)) {
            if (!mReportedExtList.contains(extItem)) {
                // The report uses the MiniAppInfo built with argument 1.
                HYLReportUtil.reportExtList(HYLReactExtHelper.createMiniAppInfo(extMain, 1), "zs_anchor_panel");
                mReportedExtList.add(extItem);
            }
            mAllExtList.add(extItem);
        }
    }

    /**
     * 获取数据
     */
    private List<ExtItem> getDatas() {
        if (mAllExtList == null) {
            return new ArrayList<>();
        }
        // Order sets display order: running exts first, then recent ones, then the rest of my
        // list. Earlier sources win on duplicates. mAllExtList is rebuilt on every call, so
        // removed or changed exts do not linger.
        mAllExtList = new LinkedList<>();
        // Recent and running lists come from HYLExtStore, my list from HYLExtManager; mMyExtList
        // is replaced too, so tap lookups and hide filtering use this snapshot.
        List<ExtMain> lastRunningExt = HYLExtStore.getInstance().getRecentExtList();
        mMyExtList = new LinkedList<>();
        mMyExtList.addAll(HYLExtManager.get().getExtList());
        List<ExtMain> mRunningExt = HYLExtStore.getInstance().getAllRunningExtList();
        if (!FP.empty(mRunningExt)) {
            for (ExtMain extMain : mRunningExt) {
                createAndAddExtItem(extMain);
            }
        }
        if (lastRunningExt != null && lastRunningExt.size() > 0) {
            for (ExtMain runningExt : lastRunningExt) {
                createAndAddExtItem(runningExt);
            }
        }
        for (ExtMain extMain : mMyExtList) {
            createAndAddExtItem(extMain);
        }
        // Filtering runs after the merge, so an ext hidden in my list is removed even if it came
        // in through the running or recent list, as long as that item equals the one rebuilt from
        // my list.
        removeExtNeedHide();
        return mAllExtList;
    }

    private ExtMain getMyExtInfo(String extUuid) {
        // First match by uuid wins and null entries are skipped. Example: an ext shown only
        // because it is running, with no entry in my list, returns null here.
        for (ExtMain main : mMyExtList) {
            if (main == null) {
                continue;
            }
            if (TextUtils.equals(main.extUuid, extUuid)) {
                return main;
            }
        }
        return null;
    }

    private void handleExtOpen(ExtItem extItem) {
        if (mListener == null || mAdapter == null) {
            return;
        }
        if (!extItem.hadInstall) {
            //not install
            return;
        }
        //在当前我的应用列表中查找
        ExtMain myExtInfo = getMyExtInfo(extItem.extUuid);
        // Only exts present in my list can be opened; others log an error and nothing opens.
        if (myExtInfo != null) {
            mListener.onOpenHyExt(myExtInfo);
            // Rebinds every cell so the running ring and title color reflect the newly opened ext.
            mAdapter.notifyDataSetChanged();
        } else {
            HYLExtLogger.error(TAG, "handleExtOpen extMain is null");
        }

    }

    /**
     * 删除所有需要隐藏的虎牙应用
     */
    private void removeExtNeedHide() {
        for (ExtMain extMain : mMyExtList) {
            // Entries and their extVersionDetail must be non-null here, unlike getMyExtInfo, which
            // skips null entries.
            ExtItem extItem = new ExtItem(extMain.extUuid, extMain.extName, extMain.extVersionType, extMain.extStatus, extMain.extVersionDetail.extIcon, true, extMain.extVersionId);
            if (!HYLReactExtHelper.isExtNeedShow(extMain)) {
                mAllExtList.remove(extItem);
            }
        }
    }

    @Override
    public void handleMyExtListData() {
        List<ExtItem> datas = getDatas();
        //pageview/hyext/show/appanchor
        HYLMiniAppProxy.getReport().report("pageview/hyext/show/appanchor", "页面预览/虎牙小程序/显示/appanchor", null);
        // The adapter keeps this list itself; since getDatas assigns a new list on each call,
        // later rebuilds do not alter what is shown until setDatas is called again.
        mAdapter.setDatas(datas);
        // Only a finished fetch can show the empty view; requestData always hides it.
        mEmptyFl.setVisibility(FP.empty(datas) ? VISIBLE : GONE);
    }

    @Override
    protected void init() {
        // In the layout editor nothing is inflated, leaving the views null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.hyl_my_list_container, this, true);
        mEmptyFl = (FrameLayout) findViewById(R.id.hyl_list_error_container);
        HYLMiniAppProxy.getMiniAppUI().createErrorView(mEmptyFl);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new GridLayoutManager((getContext()), 4));
        // No item animator, so notifyDataSetChanged redraws cells without change animations.
        mRvList.setItemAnimator(null);
        mAdapter = new MyExtListAdapter();
        mRvList.setAdapter(mAdapter);
        mAdapter.setListener(new MyExtListAdapter.ItemListener() {
            @Override
            public void onItemClick(ExtItem extItem) {
                handleExtOpen(extItem);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBasePresenter != null) {
            mBasePresenter.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBasePresenter != null) {
            mBasePresenter.onResume();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // Local data is shown before the fetch so the grid is not blank while waiting.
        mAdapter.setDatas(getDatas());
        mEmptyFl.setVisibility(GONE);

        // mPresenter stays null until createPresenter has run; then only local data is shown.
        if (mPresenter != null) {
            mPresenter.getMyExtList();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The same object is returned to the base class and kept typed in mPresenter for
        // getMyExtList.
        MyExtListPresenter iPresenter = new MyExtListPresenter(this);
        mPresenter = iPresenter;
        return iPresenter;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onOpenHyExt(ExtMain extMain);
    }
}
