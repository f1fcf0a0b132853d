/*
 * Dialog panel that lists gesture groups with their magic items, shown as a bottom sheet or as a
 * right-hand side panel. onActivityCreated sets the window animation, obtains
 * GestureMagicViewModel bound to this lifecycle, builds the views, then observes the selected item
 * and the group list. Selections and download requests from GestureAdapter go to the view model,
 * and its LiveData updates redraw one item and the tip text. MagicManager decides the layout:
 * isMagicsCategory picks the layout and width, and isMagicEnabled picks side panel or bottom
 * sheet. The panel dismisses itself on pause or on a configuration change, and onDestroyView
 * notifies the dismiss listener.
 */
package com.dallevex.live.gesturemagic.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.gesture.api.IGestureDismissListener;
import com.dallevex.live.gesture.style.GestureStyleBean;
import com.dallevex.live.gesturemagic.bean.GestureGroup;
import com.dallevex.live.gesturemagic.bean.MagicItem;
import com.dallevex.live.gesturemagic.view.adapter.GestureAdapter;
import com.dallevex.live.gesturemagic.viewmodel.GestureMagicViewModel;
import com.dallevex.live.pgesture.style.GestureStyleFactory;
import com.dallevex.live.sub.gesturemagic.R;
import com.dallevex.live.ui.utils.ThemeUtil;
import com.dallevex.live.utils.DensityUtil;

import app.magic.MagicManager;

import java.util.List;

/**
 * description: 手势魔法面板
 */
public class GestureMagicFragment extends DialogFragment implements View.OnClickListener, GestureAdapter.MagicItemSelectedListener {
    public static final String TAG = "GestureMagicFragment";

    /**
     * Side-panel widths in dp, converted to pixels in onStart; MAGICS_WIDTH applies in the magics
     * category.
     */
    private static final int LIVE_WIDTH = 330;

    private static final int MAGICS_WIDTH = 280;

    private RecyclerView mRecyclerView;
    private LinearLayout mLlEmptyTips;
    private TextView mTvTip;
    private TextView mTvCancelAll;
    private GestureAdapter mAdapter;
    private GestureMagicViewModel viewModel;
    private ImageView mIvEmpty;
    /**
     * 魔法资源以及魔法显示样式
     */
    private GestureStyleBean mGestureStyleBean = GestureStyleFactory.Companion.getInstance().getGestureStyleBean();
    private IGestureDismissListener listener;
    private View mView;

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 高度（px）
     */
    public static int getScreenHeight(Context context) {
        // Gives the default display's height in pixels; onStart uses it to size the list in the
        // side panel.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Looks views up inside the view inflated by onCreateView, and returns null until that view
     * exists.
     */
    private View findViewById(int id) {
        if (mView == null) {
            return null;
        }
        return mView.findViewById(id);
    }

    private void initData() {
        viewModel.requestAndGetGroupData().observe(this, new Observer<List<GestureGroup>>() {
            @Override
            public void onChanged(@Nullable List<GestureGroup> gestureGroups) {

                // Ignores updates that arrive before initView or with a null list. An empty list
                // leaves the empty-tips view visible, because it is only hidden when at least one
                // group arrives.
                if (null == mAdapter || null == gestureGroups){
                    return;
                }
                if (gestureGroups.size() > 0){
                    mLlEmptyTips.setVisibility(View.GONE);
                }
                mAdapter.setDatas(gestureGroups);
                updateTipsContent();
            }
        });
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new GestureAdapter();
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mTvTip = (TextView) findViewById(R.id.tv_tip);

        mTvCancelAll = (TextView) findViewById(R.id.tv_cancel_all);

        mLlEmptyTips = (LinearLayout) findViewById(R.id.ll_empty_tips);

        mIvEmpty = (ImageView) findViewById(R.id.hyzs_iv_gesture_empty);

        if (mTvCancelAll != null) {
            mTvCancelAll.setOnClickListener(this);
        }

        // In this branch mTvTip, mTvCancelAll and mIvEmpty are used without null checks, so the
        // inflated layout must contain them.
        if (mGestureStyleBean != null) {
            mTvTip.setTextColor(mGestureStyleBean.getGestureLeftTips().getTextColor());
            // A text size of 0 keeps the size from the layout.
            if(mGestureStyleBean.getGestureLeftTips().getTextSize() != 0){
                mTvTip.setTextSize(mGestureStyleBean.getGestureLeftTips().getTextSize());
            }
            mTvCancelAll.setText(mGestureStyleBean.getGestureRightTips().getTextContext());
            mTvCancelAll.setTextColor(mGestureStyleBean.getGestureRightTips().getTextColor());
            if(mGestureStyleBean.getGestureRightTips().getTextSize() != 0){
                mTvCancelAll.setTextSize(mGestureStyleBean.getGestureRightTips().getTextSize());
            }
            mIvEmpty.setImageResource(mGestureStyleBean.getGestureIcEmpty());
        }

        if (mLlEmptyTips != null) {
            // Starts visible; initData hides it once a non-empty group list arrives.
            mLlEmptyTips.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns MagicManager's isMagicEnabled flag; true chooses the right-hand panel and its slide
     * animation in onActivityCreated and onStart.
     */
    private boolean isLandscape() {
        return MagicManager.getInstance().isMagicEnabled();
    }

    private void subscribe() {
        viewModel.getLDMagicItem().observe(this, new Observer<MagicItem>() {
            @Override
            public void onChanged(@Nullable MagicItem magicItem) {
                if (null == magicItem) {
                    return;
                }
                notifyMagicItemChange(magicItem);
                updateTipsContent();
            }
        });
    }

    private void updateTipsContent() {

        final boolean isMagics = MagicManager.getInstance().isMagicsCategory();
        if (isMagics) {
            // 魔法控件下不更新这里的提示
            return;
        }

        if (mTvTip == null || mTvCancelAll == null) {
            return;
        }

        boolean hasItemSelected = viewModel.hasItemSelected();

        // With a style bean the left tip text stays fixed whatever is selected; only without one
        // does it switch between the selected and not-selected strings. Cancel-all is shown only
        // while something is selected.
        if (mGestureStyleBean != null){
            mTvTip.setText(mGestureStyleBean.getGestureLeftTips().getTextContext());
        }
        else{
            mTvTip.setText(hasItemSelected ? R.string.hyzs_gm_tip_select : R.string.hyzs_gm_tip_no_select);
        }
        mTvCancelAll.setVisibility(hasItemSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * Compares every item of every group by reference. For each match it refreshes only that
     * position in the group row's inner adapter, and only when the row is currently bound, since
     * findViewHolderForAdapterPosition returns null for unbound rows.
     */
    public void notifyMagicItemChange(MagicItem magicItem) {
        if (null == mAdapter) {
            return;
        }
        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
            GestureGroup group = (GestureGroup) mAdapter.getDataList().get(i);
            List groupMagics = group.getMagicBeans();
            for (int j = 0; j < groupMagics.size(); j++) {
                if (groupMagics.get(j) == magicItem) {
                    GestureAdapter.GestureViewHolder holder = (GestureAdapter.GestureViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        holder.getAdapter().notifyItemChanged(j);
                    }
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Right-slide animation for the side panel, bottom-slide for the sheet.
            int animationStyle = isLandscape() ? R.style.hyzs_anim_right_slide_inout : R.style.hyzs_anim_bottom_slide_inout;
            getDialog().getWindow().getAttributes().windowAnimations = animationStyle;
        }

        viewModel = ViewModelProviders.of(this).get(GestureMagicViewModel.class);
        // Registering the view model as a lifecycle observer lets it follow this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel); // 监听生命周期
        // initView must run before subscribe and initData, because their observers use mAdapter
        // and the tip views it creates.
        initView();
        subscribe();
        initData();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // mTvCancelAll is the only view that has this fragment set as its click listener.
        if (id == mTvCancelAll.getId()) {
            viewModel.cancelAll();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as rotation, closes the panel instead of laying it out
        // again.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The magics category gets its own layout; both layouts are read through the same view ids
        // in initView.
        int layoutId = !MagicManager.getInstance().isMagicsCategory() ? R.layout.hyzs_fragment_gesture_magic : R.layout.magics_fragment_gesture_magic;
        mView = inflater.inflate(layoutId, container, false);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever the view is torn down, so dismissal from onPause, a configuration change
        // or the cancel path all reach the listener.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onMagicItemSelected(MagicItem item) {
        viewModel.onMagicItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the host closes a visible panel, so it does not stay open after the app goes to
        // the background.
        if (!isHidden()){
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            if (isLandscape()) {

                // Example: the magics category gives a 280 dp wide panel and otherwise 330 dp,
                // full height and pinned to the right edge.
                int width = MagicManager.getInstance().isMagicsCategory() ? MAGICS_WIDTH : LIVE_WIDTH;

                getDialog().getWindow().setLayout(
                        DensityUtil2.dip2px(width),
                        ViewGroup.LayoutParams.MATCH_PARENT);
                getDialog().getWindow().setGravity(Gravity.RIGHT);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ThemeUtil.setStatusBarVisibility(getDialog().getWindow(), false);
                int screenHeight = getScreenHeight(getActivity());
                // List height is the screen height minus 50 dp. For example, a 1080 px screen at
                // density 3 gives 1080 - 150 = 930 px, and the height is applied only when
                // positive.
                int recyclerHeight = screenHeight - DensityUtil.dip2px(getActivity(), 50);
                if (recyclerHeight > 0) {
                    mRecyclerView.getLayoutParams().height = recyclerHeight;
                    mRecyclerView.requestLayout();
                }
            }
            else {
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                getDialog().getWindow().setGravity(Gravity.BOTTOM);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

    }

    public void setDismissListener(IGestureDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Calling show on a panel that is already added closes it instead, so repeated calls
        // toggle it. commitAllowingStateLoss lets the add go through even after the host's state
        // is saved.
        if (this.isAdded()) {
            dismissAllowingStateLoss();
        }
        else {
            if (manager != null) {
                FragmentTransaction ft = manager.beginTransaction();
                if (ft != null) {
                    ft.add(this, tag).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void startDownloadMagic(MagicItem magicItem) {
        // Forwards the adapter's download request for an item to the view model.
        viewModel.startDownloadMagic(magicItem);
    }
}
