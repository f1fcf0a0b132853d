/*
 * Lays out models in three grids, female, male and animal, each under a title block that is hidden
 * when its list is empty, and leaves the data source and the last selected item to subclasses. The
 * constructor calls the overridable init, which inflates the layout, registers with ArkUtils,
 * builds the views and adapters, restores the selection and then installs the listeners. setData
 * splits one list by category into the three adapters. On detach the adapters are destroyed and
 * the view is unregistered. A later attach reverses both and restores the selection.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtuallivebus.impl.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SellaTiaNewBaseContainer extends FrameLayout {
    private static final String TAG = "SellaTiaNewBaseCont";
    protected NestedScrollView nestedScrollView;
    protected LinearLayout llViewFemale, llViewMale, llViewAnimale;
    protected RecyclerView mFemaleRecyclerView, mMaleRecyclerView, mAnimaleRecyclerView;
    protected SellaTiaAdapter adapterFemale, adapterMale, adapterAnimal;
    protected List<ModelItem> listFemale = new ArrayList<>();
    protected List<ModelItem> listMale = new ArrayList<>();
    protected List<ModelItem> listAnimal = new ArrayList<>();

    /**
     * Set only through setIsPortScreen. It picks the column count but takes effect only when
     * layout managers are next created.
     */
    private boolean isLandScreen = false;//是否横屏
    /**
     * True between a detach and the next attach, so the resume work in onAttachedToWindow does not
     * run on the first attach.
     */
    private boolean mDetached = false;

    protected abstract List<ModelItem> getData();

    protected abstract ModelItem getLastSelectedItem();

    protected void initListener() {
    }

    public SellaTiaNewBaseContainer(Context context) {
        super(context);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.virtual_model_new, this);
        ArkUtils.register(this);
        initView();
        createAdapter();
        onSellaTiaSelectedNotice(null);
        initListener();
    }

    /**
     * 点击模型时执行模型自带的点击事件，在此统一处理。
     */
    private void initItemListener(SellaTiaAdapter adapter){
        // A click calls the item's own onClickListener with the root view. Items without one do
        // nothing.
        adapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<ModelItem>(){
            @Override
            public void onItemClick(ModelItem item, int position) {
                if (item != null && item.onClickListener != null){
                    item.onClickListener.onClick(getRootView());
                }
            }
        });
    }

    protected void initView() {
        mFemaleRecyclerView = findViewById(R.id.mFemaleRecyclerView);
        mMaleRecyclerView = findViewById(R.id.mMaleRecyclerView);
        mAnimaleRecyclerView = findViewById(R.id.mAnimaleRecyclerView);

        llViewFemale = findViewById(R.id.llViewFemale);
        llViewMale = findViewById(R.id.llViewMale);
        llViewAnimale = findViewById(R.id.llViewAnimale);

        nestedScrollView = findViewById(R.id.nestedScrollView);

        //列表不获取焦点
        mFemaleRecyclerView.setFocusable(false);
        mMaleRecyclerView.setFocusable(false);
        mAnimaleRecyclerView.setFocusable(false);
    }

    /**
     * Each grid gets a new layout manager, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    protected void createAdapter() {
        adapterFemale = new SellaTiaAdapter();
        adapterFemale.setDatas(listFemale);
        mFemaleRecyclerView.setAdapter(adapterFemale);
        RecyclerView.LayoutManager layoutManager = getRecyclerViewLayoutManager();
        mFemaleRecyclerView.setLayoutManager(layoutManager);
        initItemListener(adapterFemale);

        adapterMale = new SellaTiaAdapter();
        adapterMale.setDatas(listMale);
        mMaleRecyclerView.setAdapter(adapterMale);
        mMaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        initItemListener(adapterMale);

        adapterAnimal = new SellaTiaAdapter();
        adapterAnimal.setDatas(listAnimal);
        mAnimaleRecyclerView.setAdapter(adapterAnimal);
        mAnimaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        initItemListener(adapterAnimal);
    }

    protected RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
        RecyclerView.LayoutManager layoutManager;
        if (!isLandScreen) {
            // Portrait uses 4 columns and landscape uses 3. After setIsPortScreen(false), later
            // calls return a 3-column grid.
            layoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            layoutManager = new GridLayoutManager(getContext(), 3);
        }
        return layoutManager;
    }


    /**
     * All three lists are cleared first, so null or empty input empties every grid. Each item goes
     * to the first category it matches, in the order female, male, animal, and items matching none
     * are dropped. For example, 5 items with 2 female, 2 male and 1 unmatched give grids of 2, 2
     * and 0, and the animal title is hidden. The same list objects are handed back to the adapters
     * each time.
     */
    public void setData(List<ModelItem> list) {
        listFemale.clear();
        listMale.clear();
        listAnimal.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ModelItem modelItem = list.get(i);
                if (modelItem.isFemale()) {
                    listFemale.add(modelItem);
                } else if (modelItem.isMale()) {
                    listMale.add(modelItem);
                } else if (modelItem.isAnimal()) {
                    listAnimal.add(modelItem);
                }
            }
            L.info(TAG, "list.size=%s, listFemale.size=%s, listMale.size=%s, listAnimal.size=%s", list.size(), listFemale.size(), listMale.size(), listAnimal.size());
        }
        adapterFemale.setDatas(listFemale);
        adapterMale.setDatas(listMale);
        adapterAnimal.setDatas(listAnimal);

        setTitleViewVisibility(listFemale, llViewFemale);
        setTitleViewVisibility(listMale, llViewMale);
        setTitleViewVisibility(listAnimal, llViewAnimale);

        int listFemaleSize = listFemale == null ? -1 : listFemale.size();
        int listMaleSize = listMale == null ? -1 : listMale.size();
        int listAnimalSize = listAnimal == null ? -1 : listAnimal.size();
        L.info(TAG, "listFemaleSize=" + listFemaleSize + "--listMaleSize=" + listMaleSize + "--listAnimalSize=" + listAnimalSize);
    }

    protected void setTitleViewVisibility(List list, View view) {
        if (list != null && !list.isEmpty()) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after an earlier detach, undoing onDetachedFromWindow, and then restores the
        // selection through the hook.
        if (mDetached) {
            mDetached = false;
            ArkUtils.register(this);
            adapterFemale.onResume();
            adapterMale.onResume();
            adapterAnimal.onResume();
            onSellaTiaSelectedNotice(null);
        }
        // The 2D selection mode is set on every attach, the first one included.
        if (adapterFemale != null) {
            adapterFemale.setVirtual2DItemSelect(true);
        }
        if (adapterMale != null) {
            adapterMale.setVirtual2DItemSelect(true);
        }
        if (adapterAnimal != null) {
            adapterAnimal.setVirtual2DItemSelect(true);
        }
    }

    /**
     * Errors from adapter teardown are swallowed so that unregistering still runs. Registration
     * and the adapters are restored when the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (adapterFemale != null) {
                adapterFemale.onDestroy();
            }
            if (adapterMale != null) {
                adapterMale.onDestroy();
            }
            if (adapterAnimal != null) {
                adapterAnimal.onDestroy();
            }
        } catch (Exception e) {
        }
        try {
            ArkUtils.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even when teardown or unregistering failed, so the next attach always re-registers.
        mDetached = true;
    }

    /**
     * 【模型库】模型数据选择通知
     */
    public void onSellaTiaSelectedNotice(SellaTiaSelectedNotice dress) {

    }

    /**
     * Stores the inverse flag only. Call initViewStatus afterwards to rebuild the grids with the
     * new column count.
     */
    public void setIsPortScreen(boolean screen) {
        this.isLandScreen = !screen;
    }

    /**
     * Reloads the data and replaces each grid's layout manager, which is how a column change is
     * applied.
     */
    public void initViewStatus() {
        setData(getData());
        mFemaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        mMaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        mAnimaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
    }

    /**
     * A grid is skipped rather than deferred while its RecyclerView computes layout, so that list
     * keeps its previous selection.
     */
    public void setItemSelected(ModelItem modelItem) {
        if (adapterFemale != null && !mFemaleRecyclerView.isComputingLayout()) {
            adapterFemale.setItemSelected(modelItem);
        }
        if (adapterMale != null && !mMaleRecyclerView.isComputingLayout()) {
            adapterMale.setItemSelected(modelItem);
        }
        if (adapterAnimal != null && !mAnimaleRecyclerView.isComputingLayout()) {
            adapterAnimal.setItemSelected(modelItem);
        }
    }

    /**
     * The same listener instance goes to all three adapters. Before createAdapter has run, nothing
     * is set.
     */
    public void setListener(VirtualAdapterListener listener) {
        if (adapterFemale != null){
            adapterFemale.setListener(listener);
        }
        if (adapterMale != null){
            adapterMale.setListener(listener);
        }
        if (adapterAnimal != null){
            adapterAnimal.setListener(listener);
        }
    }
}
