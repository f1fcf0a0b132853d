/*
 * Shows the anchor's ext list in a fixed-height dialog, filled by a MyExtListContainer that loads
 * its own data when the views are built. A tap in the container goes to an HYLExtListPresenter,
 * which calls back into hide or showPanel through IHYExtList.IView. showPanel passes the chosen
 * MiniAppInfo to the panel manager and then hides this dialog, so setPanelManager must be called
 * before a tap or the open is silently dropped. Resume and pause reach the presenter once it
 * exists.
 */
package com.dallevex.anchor.miniapp.extlist;

import dimens.DensityUtil2;

import android.app.FragmentManager;
import android.widget.TextView;

import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.base.BasePresenter;
import com.dallevex.anchor.miniapp.base.CommonDialogFragment;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.utils.HYLUtils;
import com.dallevex.anchor.miniapp.view.HYLMiniAppPanelManager;

/**
 * 我的应用
 *
 */
public class HYLExtListDialog extends CommonDialogFragment implements IHYExtList.IView {


    public static final String TAG = "HYLExtListDialog";

    /**
     * Reuses a fragment already registered under TAG in the given manager, otherwise creates a new
     * one; it is not added to the manager here.
     */
    public static HYLExtListDialog getInstance(FragmentManager fm) {
        HYLExtListDialog fragment = (HYLExtListDialog) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new HYLExtListDialog();
        }
        return fragment;
    }

    private HYLMiniAppPanelManager mPanelManager;
    private MyExtListContainer mListMainContainer;
    private TextView mTitleTv;
    private IHYExtList.IPresenter mPresenter;

    @Override
    protected int getWindowHeight() {
        // Fixed height: 329 dp converted to pixels with the activity's density.
        return DensityUtil2.dp2px(getActivity(), 329.0F);
    }

    @Override
    protected int getWindowWidth() {
        return HYLUtils.getDisplaySize().y;
    }

    @Override
    protected void initViews() {
        mTitleTv = (TextView) findViewById(R.id.hyext_list_title);
        mTitleTv.setText(HYLMiniAppProxy.getMiniAppUI().getHYLExtMsg().extListTitleMsg);
        mListMainContainer = (MyExtListContainer) findViewById(R.id.hyext_list_main_container);
        mListMainContainer.setListener(new MyExtListContainer.Listener() {
            @Override
            public void onOpenHyExt(ExtMain extMain) {
                // A tap that arrives before onCreatePresenter has run is ignored.
                if (mPresenter == null) {
                    return;
                }
                mPresenter.handleExtOpen(extMain);
            }
        });
        // Called after the listener is set, so items shown from this load can already forward
        // taps.
        mListMainContainer.requestData();
    }

    @Override
    protected int landLayout() {
        return R.layout.hyl_ext_list;
    }

    @Override
    protected void onCreatePresenter() {
        mPresenter = new HYLExtListPresenter(this);
        ((BasePresenter) mPresenter).onCreate();
    }

    @Override
    protected void onDestroyPresenter() {
        if (mPresenter != null) {
            ((BasePresenter) mPresenter).onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            ((BasePresenter) mPresenter).onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            ((BasePresenter) mPresenter).onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            ((BasePresenter) mPresenter).onDestroy();
        }
    }

    @Override
    protected int portLayout() {
        return R.layout.hyl_ext_list;
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    public void setPanelManager(HYLMiniAppPanelManager panelManager) {
        this.mPanelManager = panelManager;
    }

    @Override
    public void showPanel(MiniAppInfo miniAppInfo) {
        if (mPanelManager == null) return;
        // Stops when the fragment is no longer attached, so no panel is opened from a detached
        // dialog.
        if (getFragmentManager() == null) {
            return;
        }
        mPanelManager.showReactRNDialog(getActivity().getFragmentManager(), miniAppInfo, null);
        // The panel is requested first and the dialog hidden afterwards.
        hide();
    }
}
