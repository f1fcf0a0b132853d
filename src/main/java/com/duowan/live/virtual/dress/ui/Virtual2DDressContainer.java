/*
 * A FrameLayout screen for dressing a 2D avatar. It shows a strip of category tabs, a grid of
 * suits or part materials, and an optional color list. Clicks go to an IVirtualDressPresenter,
 * which calls back through the IVirtualDressView methods here to fill the adapters, read the
 * current selections and toggle the layouts. All setup runs in onAttachedToWindow in a fixed
 * order, so setLand and setActorId must be called before the view is attached. The shared field
 * typeDressBody switches between 101 and 102 and decides the camera, the tab icon and which tab
 * data is requested. Both saving and backing out restore the origin camera and end in hide(),
 * which hands off to the container callback.
 */
package com.duowan.live.virtual.dress.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.util.L;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.delegate.SellaTiaItemDelegateManager;
import com.duowan.live.virtual.dress.download.VirtualDressDownloadUtils;
import com.duowan.live.virtual.dress.ipresenter.IVirtualDressPresenter;
import com.duowan.live.virtual.dress.ipresenter.VirtualDressPresenter;
import com.duowan.live.virtual.dress.iview.IVirtualDressView;
import com.duowan.live.virtual.dress.ui.adapter.Virtual2DDressCategoryTabAdapter;
import com.duowan.live.virtual.dress.ui.adapter.Virtual2DDressHairColorListAdapter;
import com.duowan.live.virtual.dress.ui.adapter.VirtualDressCategoryDetailAdapter;
import com.duowan.live.virtual.dress.ui.adapter.VirtualDressSuitAdapter;
import com.duowan.live.virtual.dress.ui.listener.VirtualDressCallBackListener;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryTabViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressSuitViewModel;
import com.duowan.live.virtual.dress.ui.widget.VirtualRecycleGridDivider;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.view.CommonDialog;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each view callback here either reads selection flags out of one of the four adapters or pushes a
 * new list or selection into it; the view keeps no copy of the data itself.
 */
public class Virtual2DDressContainer extends FrameLayout implements IVirtualDressView {

    /**
     * Assigned in initPresenter during onAttachedToWindow. The click listeners are registered
     * earlier in the same pass, but they can only fire after attach finishes, so by then it is
     * set.
     */
    private IVirtualDressPresenter presenter;
    /**
     * Stored by setInputBean and handed out unchanged through getInputBean.
     */
    private VirtualDressInputBean inputBean;
    /**
     * Read on attach by onCreateView to pick the landscape layout, and passed to the suit adapter
     * when that adapter is created, so it has to be set before attach.
     */
    private boolean isLand;
    private VirtualDressCallBackListener callBackListener;
    /**
     * Target of hide(); while it is null, hide() does nothing and the container stays in place.
     */
    private Virtual2DDressContainerCallBack callBack;
    /**
     * A positive value overrides the current model's id in getCurModelId; the default zero means
     * fall back to the current model.
     */
    private int actorId;

    private RecyclerView recyclerViewTabCategory;
    private LinearLayout llVirtualDressStatus;
    private TextView txtVirtualDressStatus;
    ImageView txtCancel;
    TextView txtSave;
    TextView txtName;
    RecyclerView recyclerViewImageColor;
    RecyclerView recyclerViewImageDetail;
    private Virtual2DDressCategoryTabAdapter virtual2DDressCategoryTabAdapter;
    private Virtual2DDressHairColorListAdapter virtual2DDressHairColorListAdapter;
    private RelativeLayout rlVirtualDressRoot;
    private LinearLayout llVirtualDressSuitDetail;
    private LinearLayout llVirtualDressCommonDetail;
    private RecyclerView recyclerViewImageDetailSuit;
    private VirtualDressCategoryDetailAdapter virtualDressCategoryDetailAdapter;
    private VirtualDressSuitAdapter virtualDressSuitAdapter;
    private ImageView imgVirtualDressStatus;
    /**
     * Returned as-is from getIncomeDressModel; this class never reads it.
     */
    private VirtualDressModelData paramDressModel;
    private ImageView imgVirtualDressSave;

    private static final String TAG = "Virtual2DDressContainer";
    // 101: outfit mode, 102: pinch-face mode
    private int typeDressBody = 101;

    /**
     * Only calls the superclass; inflation and wiring wait until the view is attached.
     */
    public Virtual2DDressContainer(Context context) {
        super(context);
    }

    /**
     * Empty hook, called first in the attach sequence before any inflation.
     */
    public void onCreate() {

    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout. initView
     * must follow, because findViewById finds nothing until inflation is done.
     */
    public void onCreateView() {
        if (!isLand) {
            LayoutInflater.from(getContext()).inflate(R.layout.virtual_layout_virtual2d_dress, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.virtual_layout_virtual2d_dress_land, this, true);
        }
        initView();
    }

    private void initView() {
        llVirtualDressStatus = findViewById(R.id.llVirtualDressStatus);
        txtVirtualDressStatus = findViewById(R.id.txtVirtualDressStatus);
        recyclerViewTabCategory = findViewById(R.id.recyclerViewCategoryDressTab);
        txtCancel = findViewById(R.id.imgVirtualCancel);
        txtSave = findViewById(R.id.txtSave);
        txtName = findViewById(R.id.txtNameVirtialModify);
        llVirtualDressCommonDetail = findViewById(R.id.llVirtualDressCommonDetail);
        recyclerViewImageColor = findViewById(R.id.recyclerViewImageColor);
        recyclerViewImageDetail = findViewById(R.id.recyclerViewImageDetail);
        llVirtualDressSuitDetail = findViewById(R.id.llVirtualDressSuitDetail);
        recyclerViewImageDetailSuit = findViewById(R.id.recyclerViewImageDetailSuit);
        imgVirtualDressStatus = findViewById(R.id.imgVirtualDressStatus);
        rlVirtualDressRoot = findViewById(R.id.rlVirtualDressRoot);
        imgVirtualDressSave = findViewById(R.id.imgVirtualDressSave);
        // Under this bus type, the text save button is swapped for an icon. Both are wired to
        // presenter.onSaveModel, so whichever one is visible still saves.
        if (VirtualBusTypeUtil.isToNimoLive()) {
            txtSave.setVisibility(GONE);
            imgVirtualDressSave.setVisibility(VISIBLE);
        }
    }

    /**
     * Creates each adapter only when it is null and binds it to its RecyclerView. onInitListener
     * sets click handlers on all four adapters, so it must run after this.
     */
    public void initViewStatus() {
        if (virtual2DDressCategoryTabAdapter == null) {
            virtual2DDressCategoryTabAdapter = new Virtual2DDressCategoryTabAdapter();
        }
        recyclerViewTabCategory.setAdapter(virtual2DDressCategoryTabAdapter);
        if (virtual2DDressHairColorListAdapter == null) {
            virtual2DDressHairColorListAdapter = new Virtual2DDressHairColorListAdapter();
        }
        recyclerViewImageColor.setAdapter(virtual2DDressHairColorListAdapter);
        if (virtualDressCategoryDetailAdapter == null) {
            virtualDressCategoryDetailAdapter = new VirtualDressCategoryDetailAdapter();
        }
        recyclerViewImageDetail.setAdapter(virtualDressCategoryDetailAdapter);
        if (virtualDressSuitAdapter == null) {
            virtualDressSuitAdapter = new VirtualDressSuitAdapter();
            // The landscape flag reaches the suit adapter only when the adapter is first built; an
            // adapter that already exists keeps its old setting.
            virtualDressSuitAdapter.setLand(isLand);
        }
        recyclerViewImageDetailSuit.setAdapter(virtualDressSuitAdapter);

        // 17 dp converted to pixels by DensityUtil for the spacing of the suit grid.
        int dp = DensityUtil.dip2px(getContext(), 17f);
        recyclerViewImageDetailSuit.addItemDecoration(new VirtualRecycleGridDivider(dp));

        // The screen starts in outfit mode (typeDressBody starts at 101), which is the same mode
        // for which changeDressType picks the fit camera.
        Virtual2DDressCameraUtil.useFitCamera();
    }

    /**
     * Wires every click source. All of them forward to the presenter or to local helpers after
     * rejecting null or incomplete items, so the presenter only sees usable selections.
     */
    private void onInitListener() {
        txtSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSaveModel();
            }
        });
        txtCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBack();
            }
        });
        virtual2DDressCategoryTabAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<VirtualDressCategoryTabViewModel>() {
            @Override
            public void onItemClick(VirtualDressCategoryTabViewModel dataItem, int position) {
                onClickTab(dataItem);
            }
        });
        virtual2DDressHairColorListAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<VirtualDressColorViewModel>() {
            @Override
            public void onItemClick(VirtualDressColorViewModel dataItem, int position) {
                // A color only applies to a material that has been chosen, so the selected detail
                // item is found first. The loop has no break, so if several items are marked
                // selected, the last one wins.
                List<VirtualDressCategoryDetailViewModel> dataList = virtualDressCategoryDetailAdapter.getDataList();
                if (dataList == null || presenter == null) {
                    return;
                }
                VirtualDressCategoryDetailViewModel selectDetailItem = null;
                for (int i = 0; i < dataList.size(); i++) {
                    VirtualDressCategoryDetailViewModel item = dataList.get(i);
                    if (item.isSelected()) {
                        selectDetailItem = dataList.get(i);
                    }
                }
                // With no material selected, the user is prompted and nothing reaches the
                // presenter.
                if (selectDetailItem == null) {
                    ToastUtil2.showToast(getContext().getString(R.string.br_virtual_chose_material_first));
                    return;
                }
                VirtualIdolSwitchableMaterialInfoLocalBean bean = selectDetailItem.getBean();
                if (bean == null) {
                    return;
                }
                // The selected tab may come out null if no tab is marked; it is passed to the
                // presenter as null in that case rather than stopping the click.
                List<VirtualDressCategoryTabViewModel> tabList = virtual2DDressCategoryTabAdapter.getDataList();
                if (tabList == null) {
                    return;
                }
                VirtualDressCategoryTabViewModel curSelectTabItem = null;
                for (int i = 0; i < tabList.size(); i++) {
                    VirtualDressCategoryTabViewModel item = tabList.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.isSelected()) {
                        curSelectTabItem = item;
                        break;
                    }
                }
                // Colors are only sent for materials that have already been downloaded; otherwise
                // the user is asked to download first and the click stops here.
                boolean download = VirtualDressDownloadUtils.isDownload(bean);
                if (!download) {
                    ToastUtil2.showToast(getContext().getString(R.string.br_virtual_down_material_first));
                    return;
                }
                presenter.onItemClickColor(dataItem, selectDetailItem, curSelectTabItem);
            }
        });
        virtualDressCategoryDetailAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<VirtualDressCategoryDetailViewModel>() {
            @Override
            public void onItemClick(VirtualDressCategoryDetailViewModel item, int position) {
                if (item == null) {
                    return;
                }
                presenter.onItemClickDetail(item);
            }
        });

        virtualDressSuitAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<VirtualDressSuitViewModel>() {
            @Override
            public void onItemClick(VirtualDressSuitViewModel item, int position) {
                if (item == null) {
                    return;
                }
                // A suit entry without a bean has nothing to apply, so it is dropped before it
                // reaches the presenter.
                if (item.getBean() == null) {
                    return;
                }
                presenter.onItemClickSuit(item);
            }
        });

        llVirtualDressStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDressType();
            }
        });

        // The empty listener makes the root clickable, so taps on blank areas are consumed here
        // instead of reaching views behind the container.
        rlVirtualDressRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        imgVirtualDressSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSaveModel();
            }
        });
    }


    /**
     * Toggles typeDressBody between 101 and 102. For example, from 102 the new type is 101: the
     * status button gets the pinch-face text and the outfit icon, and the fit camera is used. From
     * 101 it becomes 102 with the outfit text, the pinch-face icon and the face camera.
     */
    private void changeDressType() {
        int newDressType;
        if (typeDressBody == 102) {
            newDressType = 101;
            llVirtualDressStatus.setBackgroundResource(R.drawable.virtual_shape_qunielian);
            txtVirtualDressStatus.setText(R.string.br_virtual_pinchface);
            imgVirtualDressStatus.setImageResource(R.drawable.virtual_icon_outfit);

            Virtual2DDressCameraUtil.useFitCamera();
        } else {
            newDressType = 102;
            txtVirtualDressStatus.setText(R.string.br_virtual_outfit);
            llVirtualDressStatus.setBackgroundResource(R.drawable.virtual_shape_outfit);
            imgVirtualDressStatus.setImageResource(R.drawable.virtual_icon_pinchface);

            Virtual2DDressCameraUtil.useFaceCamera();
        }
        // Assigned before the report, the suit tab and the data request, so all of them see the
        // new mode rather than the old one.
        typeDressBody = newDressType;

        VirtualDressStaticsUtils.reportClickMaterial(typeDressBody);

        presenter.onShowSuitTab(typeDressBody);
        // Both scroll calls reset the tab strip to index 0, which is where onHandleTabData puts
        // the suit tab. The cast requires the strip's layout manager to be a LinearLayoutManager.
        recyclerViewTabCategory.scrollToPosition(0);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewTabCategory.getLayoutManager();

        layoutManager.scrollToPositionWithOffset(0, 0);
        L.info(TAG, "changeDressType typeDressBody=%s", typeDressBody);
        // The tab data for the new mode is requested last, after the buttons and the camera
        // already show that mode.
        presenter.getDressTabData(typeDressBody);
    }

    private void initPresenter() {
        presenter = new VirtualDressPresenter(this);
    }

    /**
     * The id comes from getCurModelId, so a positive value from setActorId wins over the current
     * model. The actor type falls back to an empty string when there is no current model.
     */
    public void initData() {
        int actorId = getCurModelId();
        ModelItem curModel = SellaTiaItemDelegateManager.getInstance().getCurModel();
        String actorType = "";
        if (curModel != null) {
            actorType = curModel.sActorType;
        }
        presenter.initData(actorId, actorType);
    }

    /**
     * Runs last on attach. It asks the presenter to save the current texture state; clickBack
     * later calls back2OriginTex on the same presenter.
     */
    private void initTexInfo() {
        if (presenter != null) {
            presenter.saveCurTexInfo();
        }
    }

    /**
     * True whenever the view is not attached to a window, which includes the time before its first
     * attach.
     */
    @Override
    public boolean isViewFinish() {
        return !isAttachedToWindow();
    }

    /**
     * The tab is marked selected before anything else. A suit tab shows the suit grid with the
     * color list hidden. Any other tab asks the presenter for materials using its bean's body type
     * and part type. A non-suit tab with no bean stays selected but loads nothing.
     */
    private void onClickTab(VirtualDressCategoryTabViewModel dataItem) {
        virtual2DDressCategoryTabAdapter.setSelectItem(dataItem);
        boolean suitItem = dataItem.isSuitItem();
        if (suitItem) {
            if (presenter != null) {
                presenter.onShowSuitTab(typeDressBody);
            }
            showDetailLayout(true, false);
        } else {
            VirtualIdolSwitchableMaterialPartTypeConfigLocalBean bean = dataItem.getBean();
            if (bean == null) {
                return;
            }
            presenter.onShowPartType(getCurModelId(), getCurModelActorType(), bean.getiBodyType(), bean.getiPartType(), dataItem);
        }
    }

    /**
     * Replays a tab click by index. A missing adapter or list, an index at or past the list size,
     * or a null entry leaves the current state unchanged.
     */
    @Override
    public void onClickTabMock(int tabIndex) {
        if (virtual2DDressCategoryTabAdapter == null) {
            return;
        }
        if (virtual2DDressCategoryTabAdapter.getDataList() == null) {
            return;
        }
        List<VirtualDressCategoryTabViewModel> dataList = virtual2DDressCategoryTabAdapter.getDataList();
        if (tabIndex >= dataList.size()) {
            return;
        }
        VirtualDressCategoryTabViewModel dressCategoryTabViewModel = dataList.get(tabIndex);
        if (dressCategoryTabViewModel == null) {
            return;
        }
        onClickTab(dressCategoryTabViewModel);
    }

    /**
     * Moves the selection highlight by index only; unlike onClickTab, it loads no data.
     */
    private void onSelectTab(int curClickIndex) {
        if (virtual2DDressCategoryTabAdapter == null) {
            return;
        }
        virtual2DDressCategoryTabAdapter.setSelectItem(curClickIndex);
    }

    /**
     * Builds the tab list with a synthetic suit tab, preselected at index 0, followed by one tab
     * per bean in input order. For example, three part-type beans give four tabs. The suit icon
     * follows the current mode, and a null list keeps the existing tabs.
     */
    @Override
    public void onHandleTabData(List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> dataList) {
        if (dataList == null) {
            return;
        }
        List<VirtualDressCategoryTabViewModel> tabList = new ArrayList<>(dataList.size());
        VirtualDressCategoryTabViewModel tabBaseViewModel = new VirtualDressCategoryTabViewModel();
        tabBaseViewModel.setSuitItem(true);
        tabBaseViewModel.setIconResId(isCurInPinchFace() ? R.drawable.virtual_dress_suit_pinchface : R.drawable.virtual_dress_suit);
        tabBaseViewModel.setSelected(true);
        tabList.add(tabBaseViewModel);
        for (int i = 0; i < dataList.size(); i++) {
            VirtualIdolSwitchableMaterialPartTypeConfigLocalBean item = dataList.get(i);
            VirtualDressCategoryTabViewModel tabViewModel = new VirtualDressCategoryTabViewModel();
            tabViewModel.setBean(item);
            tabList.add(tabViewModel);
        }
        L.info(TAG, "onHandleTabData dataList size=%s", tabList.size());
        virtual2DDressCategoryTabAdapter.setDatas(tabList);
    }

    /**
     * This container ignores part-type material lists delivered through this callback.
     */
    @Override
    public void onHandlePartTypeTabListData(List<VirtualIdolSwitchableMaterialInfoLocalBean> dataList) {

    }

    /**
     * A null list becomes an empty one, so the suit grid is cleared rather than left showing stale
     * suits.
     */
    @Override
    public void onShowSuitDataList(List<VirtualDressSuitViewModel> dataList) {
        if (virtualDressSuitAdapter == null) {
            return;
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        virtualDressSuitAdapter.setDatas(dataList);
    }

    /**
     * A null list is ignored, so the colors shown before are kept.
     */
    @Override
    public void onShowColorLayout(List<VirtualDressColorViewModel> list) {
        if (virtual2DDressHairColorListAdapter == null) {
            return;
        }
        if (list == null) {
            return;
        }
        virtual2DDressHairColorListAdapter.setDatas(list);
    }

    @Override
    public void onHandleSelectPartTypeData(List<VirtualDressCategoryDetailViewModel> detailViewModelList) {
        virtualDressCategoryDetailAdapter.setDatas(detailViewModelList);
    }

    @Override
    public void onSelectPartTypeItem(VirtualDressCategoryDetailViewModel item) {
        if (virtualDressCategoryDetailAdapter == null) {
            return;
        }
        virtualDressCategoryDetailAdapter.onSelectItem(item);
    }

    /**
     * Returns the first tab marked selected, or null when there is no adapter, no list or no
     * selected tab.
     */
    @Override
    public VirtualDressCategoryTabViewModel getCurSelectTab() {
        Virtual2DDressCategoryTabAdapter adapter = this.virtual2DDressCategoryTabAdapter;
        if (adapter == null) {
            return null;
        }
        List<VirtualDressCategoryTabViewModel> tabViewModelList = adapter.getDataList();
        if (tabViewModelList == null) {
            return null;
        }
        for (int i = 0; i < tabViewModelList.size(); i++) {
            VirtualDressCategoryTabViewModel item = tabViewModelList.get(i);
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first non-null detail item marked selected, skipping null entries. An empty or
     * absent list gives null.
     */
    @Override
    public VirtualDressCategoryDetailViewModel getCurSelectDetailPartTypeItem() {
        if (virtualDressCategoryDetailAdapter == null) {
            return null;
        }
        List<VirtualDressCategoryDetailViewModel> dataList = virtualDressCategoryDetailAdapter.getDataList();
        if (dataList == null) {
            return null;
        }
        if (dataList.size() <= 0) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            VirtualDressCategoryDetailViewModel item = dataList.get(i);
            if (item == null) {
                continue;
            }
            if (item.isSelected()) {
                return dataList.get(i);
            }
        }

        return null;
    }

    /**
     * isShown is false if this list or any ancestor is not visible, so a hidden color list reads
     * as no color chosen, even when an item is still flagged.
     */
    @Override
    public VirtualDressColorViewModel getCurSelectColorViewModel() {
        if (recyclerViewImageColor == null) {
            return null;
        }

        boolean showing = recyclerViewImageColor.isShown();
        if (!showing) {
            return null;
        }
        if (virtual2DDressHairColorListAdapter == null) {
            return null;
        }
        if (virtual2DDressHairColorListAdapter.getDataList() == null) {
            return null;
        }
        List<VirtualDressColorViewModel> dataList = virtual2DDressHairColorListAdapter.getDataList();
        if (dataList == null) {
            return null;
        }
        if (dataList.size() <= 0) {
            return null;
        }

        for (int i = 0; i < dataList.size(); i++) {
            VirtualDressColorViewModel viewModel = dataList.get(i);
            if (viewModel == null) {
                continue;
            }
            if (viewModel.isSelected()) {
                return viewModel;
            }
        }

        return null;
    }

    /**
     * The order is toast, then the external listener, then the origin camera, then hide, so the
     * listener runs while the container is still showing.
     */
    @Override
    public void onSaveFinish() {
        ToastUtil2.showToast(getContext().getString(R.string.br_virtual_save_success));
        if (callBackListener != null) {
            callBackListener.onSaveFinish();
        }
        Virtual2DDressCameraUtil.useOriginCamera();
        hide();
    }

    @Override
    public void setSelectSuitItem(VirtualDressSuitViewModel cacheSuit) {
        if (virtualDressSuitAdapter == null) {
            return;
        }
        virtualDressSuitAdapter.setSelectItem(cacheSuit);
    }

    /**
     * Matches by reference, not equals. If the same object appears twice, only the last index is
     * refreshed; if it is not found, nothing is notified.
     */
    @Override
    public void notifyDetailSuitListItemChange(VirtualDressSuitViewModel viewModel) {
        if (virtualDressSuitAdapter == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        List<VirtualDressSuitViewModel> dataList = virtualDressSuitAdapter.getDataList();
        if (dataList == null) {
            return;
        }
        int position = -1;
        for (int i = 0; i < dataList.size(); i++) {
            VirtualDressSuitViewModel temp = dataList.get(i);
            if (viewModel == temp) {
                position = i;
            }
        }
        if (position >= 0) {
            virtualDressSuitAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void modifySelectSuitItem(VirtualDressSuitViewModel modifyItem) {
        if (virtualDressSuitAdapter == null) {
            return;
        }
        virtualDressSuitAdapter.modifyItemStatus(modifyItem);
    }

    @Override
    public void notifyDetailSuitList() {
        if (virtualDressSuitAdapter == null) {
            return;
        }
        virtualDressSuitAdapter.notifyDataSetChanged();
    }

    /**
     * In suit mode the color list is always hidden, whatever isNeedColorLayout says; the flag only
     * matters for part-type detail.
     */
    @Override
    public void showDetailLayout(boolean isSuitType, boolean isNeedColorLayout) {
        if (isSuitType) {
            llVirtualDressSuitDetail.setVisibility(VISIBLE);
            llVirtualDressCommonDetail.setVisibility(GONE);
            recyclerViewImageColor.setVisibility(GONE);
        } else {
            llVirtualDressSuitDetail.setVisibility(GONE);
            llVirtualDressCommonDetail.setVisibility(VISIBLE);
            recyclerViewImageColor.setVisibility(isNeedColorLayout ? VISIBLE : GONE);
        }
    }

    @Override
    public void notifyDetailList() {
        if (virtualDressCategoryDetailAdapter == null) {
            return;
        }
        virtualDressCategoryDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowSelectColorItem(VirtualDressColorViewModel colorViewModel) {
        if (virtual2DDressHairColorListAdapter == null) {
            return;
        }
        virtual2DDressHairColorListAdapter.setSelectItem(colorViewModel);
    }

    /**
     * Mirrors the actor-type lookup in initData, returning an empty string when there is no
     * current model.
     */
    @Override
    public String getCurModelActorType() {
        ModelItem curModel = SellaTiaItemDelegateManager.getInstance().getCurModel();
        String actorType = "";
        if (curModel != null) {
            actorType = curModel.sActorType;
        }
        return actorType;
    }

    /**
     * For example, after setActorId(25) this returns 25. With the default 0 or a negative id, it
     * returns the current model's iActorId, or -1 when there is no current model.
     */
    @Override
    public int getCurModelId() {
        if (actorId > 0) {
            return actorId;
        }
        ModelItem curModel = SellaTiaItemDelegateManager.getInstance().getCurModel();
        return curModel == null ? -1 : curModel.iActorId;
    }

    /**
     * Returns the current mode, 101 or 102, as last set by changeDressType.
     */
    @Override
    public int getBodyType() {
        return typeDressBody;
    }

    @Override
    public VirtualDressInputBean getInputBean() {
        return inputBean;
    }

    @Override
    public VirtualDressModelData getIncomeDressModel() {
        return paramDressModel;
    }

    /**
     * Order matters here. Inflation comes before initViewStatus so the RecyclerViews exist; the
     * adapters exist before onInitListener sets their item clicks; and the presenter exists before
     * initData and initTexInfo use it. The whole sequence runs on every attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onCreate();
        onCreateView();
        initViewStatus();
        onInitListener();
        initPresenter();
        initData();
        initTexInfo();
    }

    /**
     * Asks for confirmation first. On confirm, the original texture and the origin camera are
     * restored and the container hides; dismissing the dialog leaves the edits and the camera as
     * they are.
     */
    public void clickBack() {
        CommonDialog.getInstance(txtCancel.getContext())
                .title(getContext().getString(R.string.br_virtual_dress_save_tips))
                .confirmListener(v -> {
                    if (presenter != null) {
                        presenter.back2OriginTex();
                    }
                    Virtual2DDressCameraUtil.useOriginCamera();
                    hide();
                    return false;
                }).show();
    }


    /**
     * Hiding is left entirely to the callback set through setCallBack.
     */
    @Override
    public void hide() {
        if (callBack != null) {
            callBack.hide();
        }
    }


    /**
     * Stored only; the presenter reads it through getInputBean.
     */
    public void setInputBean(VirtualDressInputBean inputBean) {
        this.inputBean = inputBean;
    }

    /**
     * Takes effect only if called before attach, because onCreateView and the creation of the suit
     * adapter read the flag then.
     */
    public void setLand(boolean land) {
        this.isLand = land;
    }

    /**
     * Notified in onSaveFinish after the success toast.
     */
    public void setCallBackListener(VirtualDressCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }


    public void setCallBack(Virtual2DDressContainerCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Must be set before attach for initData to send this id to the presenter; zero or a negative
     * value means use the current model's id.
     */
    public void setActorId(int actorId) {
        this.actorId = actorId;
    }

    /**
     * Exposed unchanged through getIncomeDressModel.
     */
    public void setParamDressModel(VirtualDressModelData paramDressModel) {
        this.paramDressModel = paramDressModel;
    }


    /**
     * True in mode 102; used to pick the icon for the suit tab.
     */
    private boolean isCurInPinchFace() {
        return typeDressBody == 102;
    }

    /**
     * Constructor used for XML inflation; like the others, it defers all setup to
     * onAttachedToWindow.
     */
    public Virtual2DDressContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Styled variant of the XML constructor; it also does nothing beyond the superclass.
     */
    public Virtual2DDressContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
