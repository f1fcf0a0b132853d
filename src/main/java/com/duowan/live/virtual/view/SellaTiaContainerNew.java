/*
 * Shows the 2D model picker: it keeps the inherited female, male and animal grids and adds a
 * fourth grid of random-image models and a "next" button, inflated from its own layout. The
 * category grids are filled by the base setData from VirtualViewModelDataUtils. The random grid is
 * filled from outside through setModelRandomData. Event-bus slots reload the lists, refresh rows
 * whose model finished downloading, and restore the last selection through
 * checkModelSelectByLastSelect. Clicks from every grid and from the button go to the one Listener
 * given to setViewListener.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.event.VirtualDressSaveEvent;
import com.duowan.live.virtual.event.Virtual3DLastSelectChangeEvent;
import com.duowan.live.virtual.event.VirtualDressModelDownloadEvent;
import com.duowan.live.virtual.event.SellaTiaFetchedNotice;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtuallivebus.impl.R;

import java.util.ArrayList;
import java.util.List;

public class SellaTiaContainerNew extends SellaTiaNewBaseContainer {
    private static final String TAG = "SellaTiaContainerNe";
    protected RecyclerView mVirtualRandomRecyclerView;
    protected SellaTiaAdapter adapterRandom;
    private Listener listener;
    private TextView txtVirtualRecommNext;
    private List<ModelItem> listRandom = new ArrayList<>();


    public SellaTiaContainerNew(Context context) {
        super(context);
    }


    @Override
    protected void init() {
        // Replaces the base init and runs inside the base constructor, before this class's field
        // initializers, so listRandom is still null when createAdapter hands it to adapterRandom
        // and only becomes an empty list after construction.
        inflate(getContext(), R.layout.virtual_model_new_2d, this);
        ArkUtils.register(this);
        initView();
        createAdapter();
        onSellaTiaSelectedNotice(null);
        initListener();
    }

    protected void initView() {
        super.initView();
        txtVirtualRecommNext = findViewById(R.id.txtVirtualRecommNext);
        mVirtualRandomRecyclerView = findViewById(R.id.mVirtualRandomRecyclerView);
    }

    protected void initListener() {
        super.initListener();
        // Every forwarder reads listener at click time, so setViewListener may be called after
        // construction.
        txtVirtualRecommNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickNext();
                }
            }
        });
        adapterRandom.setListener(new VirtualAdapterListener() {
            @Override
            public void onClick(ModelItem item, int type) {
                if (listener != null) {
                    listener.onClick(item, type);
                }
            }

            @Override
            public void onClickRandomAdd(ModelItem item, int position) {
                super.onClickRandomAdd(item, position);
                if (listener != null) {
                    listener.onClickRandomAdd(item, position);
                    if (adapterRandom != null) {
                        adapterRandom.notifyDataSetChanged();
                    }
                }
            }
        });
        // This class's createAdapter does not install the base per-item click hook, so category
        // clicks reach the outer listener only through this forwarding.
        setListener(new VirtualAdapterListener() {
            @Override
            public void onClick(ModelItem item, int type) {
                if (listener != null) {
                    listener.onClick(item, type);
                }
            }
        });
    }

    /**
     * Each grid gets its own layout manager, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    protected void createAdapter() {
        adapterFemale = new SellaTiaAdapter();
        adapterFemale.setDatas(listFemale);
        mFemaleRecyclerView.setAdapter(adapterFemale);
        RecyclerView.LayoutManager layoutManager = getRecyclerViewLayoutManager();
        mFemaleRecyclerView.setLayoutManager(layoutManager);

        adapterMale = new SellaTiaAdapter();
        adapterMale.setDatas(listMale);
        mMaleRecyclerView.setAdapter(adapterMale);
        mMaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());

        adapterAnimal = new SellaTiaAdapter();
        adapterAnimal.setDatas(listAnimal);
        mAnimaleRecyclerView.setAdapter(adapterAnimal);
        mAnimaleRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());

        adapterRandom = new SellaTiaAdapter();
        adapterRandom.setVirtualRandomImage(true);
        adapterRandom.setDatas(listRandom);
        mVirtualRandomRecyclerView.setAdapter(adapterRandom);
        mVirtualRandomRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
    }

    @Override
    protected List<ModelItem> getData() {
        return VirtualViewModelDataUtils.getModel2DData();
    }

    @Override
    protected ModelItem getLastSelectedItem() {
        return VirtualViewModelDataUtils.getLastSelectedItem2D();
    }

    @Override
    public void initViewStatus() {
        super.initViewStatus();
        // Also rebuilds the random grid, so a column change from setIsPortScreen reaches all four
        // grids.
        mVirtualRandomRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setViewListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current random items stay. An empty list clears the grid. The
     * items are copied into listRandom, so later additions or removals in the caller's list do not
     * reach the adapter.
     */
    public void setModelRandomData(List<ModelItem> list) {
        if (list != null) {
            if (listRandom == null) {
                listRandom = new ArrayList<>();
            }
            listRandom.clear();
            listRandom.addAll(list);
            adapterRandom.setDatas(listRandom);
        }
    }

    @Override
    public void setItemSelected(ModelItem item) {
        super.setItemSelected(item);
        if (adapterRandom != null && mVirtualRandomRecyclerView != null) {
            // The update is skipped rather than deferred while the grid computes layout, because
            // RecyclerView rejects adapter change notifications during layout.
            if (!mVirtualRandomRecyclerView.isComputingLayout()) {
                adapterRandom.setItemSelected(item);
            }
        }
    }

    /**
     * Every random item whose id equals imgId has its added flag cleared, but only the last match
     * is redrawn. With matches at 1 and 4, both flags clear and only row 4 refreshes. Items with
     * an empty id never match.
     */
    public void deleteRandomModelFinish(String imgId) {
        if (adapterRandom != null) {
            List<ModelItem> list = adapterRandom.getDataList();
            if (list != null) {
                int position = -1;
                for (int i = 0; i < list.size(); i++) {
                    ModelItem randomModelItem = list.get(i);
                    if (randomModelItem != null && !TextUtils.isEmpty(randomModelItem.mImageRandomId)) {
                        if (randomModelItem.mImageRandomId.equals(imgId)) {
                            position = i;
                            randomModelItem.setHasAdd2MineList(false);

                        }
                    }
                }
                if (position >= 0) {
                    adapterRandom.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Returns the first selected position, or -1 when nothing is selected or the adapter or its
     * data is missing.
     */
    public int getCurSelectRandomModelIndex(){
        if (adapterRandom != null) {
            List<ModelItem> list = adapterRandom.getDataList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ModelItem randomModelItem = list.get(i);
                    if (randomModelItem != null) {
                        if (randomModelItem.isSelected()) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public ModelItem getCurSelectRandomModel(){
        if (adapterRandom != null) {
            List<ModelItem> list = adapterRandom.getDataList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ModelItem randomModelItem = list.get(i);
                    if (randomModelItem != null) {
                        if (randomModelItem.isSelected()) {
                            return randomModelItem;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * 【形象库】内保存形象后，数据更新通知
     */
    @IASlot(executorID = 1)
    public void onSaveVirtual2DModel(VirtualDressSaveEvent event) {
        // The overridden setItemSelected also passes this item to the random grid, and the call
        // after it then clears the random selection.
        setData(getData());
        setItemSelected(event.data != null ? event.data.getItemForStartCustom() : null);
        if (adapterRandom != null) {
            adapterRandom.setItemSelected(null);
        }
    }


    /**
     * 【模型库】模型下载完成数据更新通知
     */
    @IASlot(executorID = 1)
    public void onVirtualDressModel(VirtualDressModelDownloadEvent event) {
        // Events without an item are ignored.
        ModelItem item = event.mItem;
        if (item == null) {
            return;
        }
        changeDressModelDown(adapterRandom, item);
        changeDressModelDown(adapterFemale, item);
        changeDressModelDown(adapterMale, item);
        changeDressModelDown(adapterAnimal, item);
    }

    /**
     * 【模型库】模型数据更新通知
     */
    @IASlot(executorID = 1)
    public void onSellaTiaFetched(SellaTiaFetchedNotice dress) {
        // Only the three category grids are reloaded, and the selection is not restored here.
        setData(getData());
    }

    /**
     * 【模型库】模型数据选择通知
     */
    @IASlot(executorID = 1)
    public void onSellaTiaSelectedNotice(SellaTiaSelectedNotice dress) {
        // Overrides the base's empty hook. Both init and the base reattach path call it with null.
        L.debug(TAG, "onSellaTiaSelectedNotice rec");
        checkModelSelectByLastSelect();
    }

    /**
     * 3D模型最后选中项变化通知
     */
    @IASlot(executorID = 1)
    public void onSellaTiaFetched(Virtual3DLastSelectChangeEvent event) {
        // This slot shares its name with the SellaTiaFetchedNotice slot, and the parameter type
        // decides which one runs. It also clears the selected flag of the shared static
        // sNoneModelItem.
        setData(getData());
        ModelItem.sNoneModelItem.setSelected(false);
    }


    /**
     * 对外接口，切换tab时刷新数据
     */
    public void onSelectTab() {
        // Posted, so the reload runs after the current work. The selection is restored after the
        // reload, so it is applied to the refreshed lists.
        post(new Runnable() {
            @Override
            public void run() {
                setData(getData());
                checkModelSelectByLastSelect();
            }
        });
    }


    /**
     * 按上次选中的模型恢复选中状态
     */
    private void checkModelSelectByLastSelect() {
        ModelItem item = getLastSelectedItem();
        if (item != null) {
            boolean isRandomImage = item.isRandomImage();
            long time = item.getSaveTime();
            L.info(TAG, "onSellaTiaSelectedNotice name=" + item.name + "-randomImage=" + isRandomImage + "-saveTime=" + time);
            if (adapterRandom != null) {
                // The random grid gets the item only when it is a random image with a save time of
                // 0 or less. A random image with a save time of 0 is selected, and one with a
                // positive save time gets null. With no last item, this step is skipped.
                adapterRandom.setItemSelected(time <= 0 && isRandomImage ? item : null);
            }
        }
        // Gives the item, or null, to the three category grids and, through this class's override,
        // to the random grid as well.
        setItemSelected(item);
    }

    /**
     * Matches on equal iActorId or on equal non-empty mImageRandomId, and redraws only the last
     * matching row. An empty list or no match redraws nothing.
     */
    private void changeDressModelDown(SellaTiaAdapter adapter, ModelItem newItem) {
        if (adapter == null) {
            return;
        }
        int position = -1;
        List<ModelItem> modelList = adapter.getDataList();
        if (modelList != null && modelList.size() > 0) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                ModelItem oldItem = modelList.get(i);
                if (oldItem != null && (oldItem.iActorId == newItem.iActorId ||  (!TextUtils.isEmpty(oldItem.mImageRandomId) && !TextUtils.isEmpty(newItem.mImageRandomId) && newItem.mImageRandomId.equals(oldItem.mImageRandomId)))) {
                    position = i;
                }
            }
        }
        if (position >= 0) {
            L.info("SellaTiaContainerNe", "position %s", position);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Implemented by the owner of this view. The item, type and position arrive unchanged from the
     * adapters.
     */
    public interface Listener {
        void onClick(ModelItem item, int type);

        void onClickNext();

        void onClickRandomAdd(ModelItem item, int position);
    }
}
