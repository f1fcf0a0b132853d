/*
 * Drives the virtual avatar dress-up screen. It turns actor resource data, taken from a cache or
 * loaded over the network, into tab, material and suit lists for the view, and it reacts to clicks
 * on those lists. A click on a downloaded material or suit applies it at once. Otherwise a
 * download starts, and its callback checks that the user's tab and last click still match before
 * it applies the item. Color, material, suit and save work goes to four sub-presenters that share
 * one view. Saving takes a cropped video shot, writes it as the model icon, and stores or updates
 * a VirtualDressModelData record before it posts a VirtualDressSaveEvent.
 */
package com.duowan.live.virtual.dress.ipresenter;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SparseArray;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.dress.VirtualBitmapLiveUtil;
import com.duowan.live.virtual.dress.VirtualFieUtils;
import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressEditCacheUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.cache.VirtualTabDataManager;
import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBackDressModel;
import com.duowan.live.virtual.dress.compatilbe.SellaTiaCompatilbe;
import com.duowan.live.virtual.dress.delegate.SellaTiaItemDelegateManager;
import com.duowan.live.virtual.dress.download.VirtualDressDownloadUtils;
import com.duowan.live.virtual.dress.download.VirtualDressMaterialInfoUtils;
import com.duowan.live.virtual.dress.download.VirtualLoaderListenerSample;
import com.duowan.live.virtual.dress.event.VirtualDressSaveEvent;
import com.duowan.live.virtual.dress.ipresenter.suit.VirtualDressSuitPresent;
import com.duowan.live.virtual.dress.iview.IVirtualDressView;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.dress.server.VirtualDressServer;
import com.duowan.live.virtual.dress.ui.Virtual2DDressCameraUtil;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.dress.ui.viewmodel.IVirtualDressViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryTabViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressSuitViewModel;
import com.duowan.live.virtual.listener.IVirtualTakeVideoShotCallback;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtual.util.VirtualTimeUtils;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualnet.VirtualNetHelper;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sellatia.TalmeViaConfig;


import app.zentelix.mode.TakeVideoShotDispatcher;

public class VirtualDressPresenter implements IVirtualDressPresenter {

    private static final String TAG = "VirtualDressPresenter";
    /**
     * The screen this presenter reads selection state from and pushes lists to. The constructor
     * hands the same instance to the color, material and save sub-presenters.
     */
    private IVirtualDressView view;
    private VirtualDressSavePresenter virtualDressSavePresenter;
    private VirtualColorPresenter virtualColorPresenter;
    private VirtualMaterialPresenter virtualMaterialPresenter;
    private VirtualDressSuitPresent presentSuit;

    public VirtualDressPresenter(IVirtualDressView view) {
        this.view = view;
        presentSuit = new VirtualDressSuitPresent();
        virtualColorPresenter = new VirtualColorPresenter(view);
        virtualMaterialPresenter = new VirtualMaterialPresenter(view);
        virtualDressSavePresenter = new VirtualDressSavePresenter(view);
    }

    /**
     * Returns the common resource response held by SellaTiaItemDelegateManager. onShowPartType
     * passes it to the color presenter.
     */
    private GetVirtualIdolCommResourceRspLocal GetVirtualIdolCommResourceRspLocal() {
        return SellaTiaItemDelegateManager.getInstance().getResponseLocal();
    }

    /**
     * Returns true when a tab config with this part type has select type 1. A config with the same
     * part type but another select type does not stop the loop. A null or empty config list gives
     * false, so no {无} entry is added.
     */
    private boolean canUnSelectByPartType(int partType) {
        List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> list = VirtualTabDataManager.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                VirtualIdolSwitchableMaterialPartTypeConfigLocalBean temp = list.get(i);
                if (temp != null) {
                    if (temp.iPartType == partType) {
                        if (temp.getiSelectType() == 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Applies a suit whose material load has finished, but only when the view's current tab is a
     * suit tab and equals the tab captured at click time. If the user switched tabs while the load
     * ran, the suit is neither applied nor marked selected.
     */
    private void checkCanUseSuitInfo(Object object, VirtualDressCategoryTabViewModel tab, VirtualDressSuitViewModel suitViewModel) {
        VirtualDressCategoryTabViewModel curTab = view.getCurSelectTab();
        if ((tab != null) && curTab != null && curTab.isSuitItem()) {
            boolean isTheSameTab = curTab.equals(tab);
            L.info(TAG, "isTheSameTab=" + isTheSameTab);
            if (isTheSameTab) {
                presentSuit.useSuitMaterial(suitViewModel);
                suitViewModel.changeHasDownload();
                view.setSelectSuitItem(suitViewModel);
            }
        }
    }

    /**
     * Holds the last detail item whose click got past the early returns in onItemClickDetail. When
     * a download finishes, checkShouldUseMaterial compares material ids against this field. A slow
     * download that finishes after a newer click therefore does not override the newer choice.
     */
    VirtualDressCategoryDetailViewModel viewModelLastClick = null;

    /**
     * Runs when a material download finishes. It applies the item only if the view still has a
     * selected tab with config data and has not finished. The tab's part type must equal the
     * material's part type, and the material id must match viewModelLastClick. Any failed check
     * returns silently.
     */
    private void checkShouldUseMaterial(VirtualDressCategoryDetailViewModel viewModel) {
        if (viewModel == null || viewModel.getBean() == null) {
            return;
        }
        VirtualIdolSwitchableMaterialInfoLocalBean bean = viewModel.getBean();
        IVirtualDressViewModel selectTab = view.getCurSelectTab();
        if (selectTab == null) {
            return;
        }
        // The selected tab's bean is cast to the part type config; this path expects tab view
        // models to carry that type.
        VirtualIdolSwitchableMaterialPartTypeConfigLocalBean selectedTabData = (VirtualIdolSwitchableMaterialPartTypeConfigLocalBean) selectTab.getBean();
        if (selectedTabData == null) {
            return;
        }
        if (view.isViewFinish()) {
            return;
        }
        if (selectedTabData.getiPartType() == bean.getIPartType()) {
            if (viewModelLastClick != null && viewModelLastClick.getBean() != null && viewModelLastClick.getBean().getIMaterialId() == bean.getIMaterialId()) {
                useCategoryDetailImpl(viewModel);
                view.onSelectPartTypeItem(viewModel);
            }
        }
    }

    /**
     * Names the current model's type, which is the key into the actor resource map. The fixed
     * string is returned when no current model is set.
     */
    private String getActorType() {
        ModelItem modelItem = SellaTiaItemDelegateManager.getInstance().getCurModel();
        if (modelItem != null) {
            return modelItem.getModelTypeName();
        }
        return "huangzhuang_mobile";
    }

    /**
     * Looks up the current actor's resource data in the server's actor map. It is null when that
     * actor type has not been loaded yet.
     */
    private GetVirtualIdolSwitchableResourceRspLocalBean getCurModelData() {
        return getSpArrayActorMap().get(getActorType());
    }

    private int getCurModelId() {
        return view.getCurModelId();
    }

    @Override
    public void back2OriginTex() {
        if (virtualDressSavePresenter != null) {
            virtualDressSavePresenter.back2OriginTex();
        }
    }

    /**
     * Returns the current model's suit id, or -1 when there is no current model.
     */
    public int getCurSuitId() {
        ModelItem modelItem = SellaTiaItemDelegateManager.getInstance().getCurModel();
        if (modelItem != null) {
            return modelItem.iSuitId;
        }
        return -1;
    }

    @Override
    public void getDressTabData(int bodyType) {
        final GetVirtualIdolSwitchableResourceRspLocalBean data = getCurModelData();
        if (data == null) {
            return;
        }
        onHandlerActorData(data, bodyType);
    }

    public static Map<String, GetVirtualIdolSwitchableResourceRspLocalBean> getSpArrayActorMap() {
        return VirtualDressServer.getsActorMap();
    }

    /**
     * Keeps the tab configs whose body type equals bodyType, in their original order, and skips
     * null entries. The view gets the filtered list even when it is empty. The view then fakes a
     * click on index 0 so that the first tab's content loads.
     */
    private void onHandlerActorData(GetVirtualIdolSwitchableResourceRspLocalBean rsp, int bodyType) {
        List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> list = VirtualTabDataManager.getList();
        List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> filterList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                VirtualIdolSwitchableMaterialPartTypeConfigLocalBean item = list.get(i);
                if (item != null) {
                    if (item.getiBodyType() == bodyType) {
                        filterList.add(item);
                    }
                }
            }
        }
        if (view != null) {
            view.onHandleTabData(filterList);
            view.onClickTabMock(0);//模拟点击第一个
        }
    }

    @Override
    public void initData(final int actorId, final String actorType) {
        L.info(TAG, "initData actorId=" + actorId);
        GetVirtualIdolSwitchableResourceRspLocalBean curModelData = getSpArrayActorMap().get(actorType);
        if (curModelData != null) {
            onHandlerActorData(curModelData, 101);
        } else {
            VirtualNetHelper.loadVirtualActorInfo(actorId, actorType, new VirtualDressDataCallBackWrapper(new VirtualDressDataCallBackLocal(){

                @Override
                public void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean data) {
                    onHandlerActorData(data, 101);
                }

                @Override
                public void onFail() {
                    view.hide();
                }
            }));

        }
    }

    @Override
    public void onItemClickColor(VirtualDressColorViewModel colorViewModel, VirtualDressCategoryDetailViewModel detailViewModel, VirtualDressCategoryTabViewModel viewModel) {
        virtualColorPresenter.onItemClickColor(colorViewModel, detailViewModel, viewModel);
    }

    @Override
    public void onItemClickDetail(VirtualDressCategoryDetailViewModel viewModel) {
        VirtualDressStaticsUtils.reportClickMaterialDress();
        if (viewModel.isUnSelectItem()) {
            onItemClickDetailUnSelect(viewModel);
            return;
        }
        if (viewModel.getBean() == null) {
            L.error(TAG, "viewmodel bean is null");
            return;
        }
        boolean viewModelSelected = viewModel.isSelected();
        VirtualDressCategoryTabViewModel curTab = view.getCurSelectTab();
        if (curTab == null) {
            L.info(TAG, "curSelectTab == null");
            return;
        }
        // canUnSelect is only logged here; the un-select decision is made by the item's
        // isUnSelectItem flag above.
        boolean canUnSelect = curTab.canUnSelect(); //是否可以取消
        VirtualIdolSwitchableMaterialInfoLocalBean bean = viewModel.getBean();
        boolean isDownload = VirtualDressDownloadUtils.isDownload(bean);
        bean.getIPartType();
        L.info(TAG, "onItemClickDetail canUnSelect %s selected %s  sModelFile %s download %s bean %s", canUnSelect, viewModelSelected, bean.sModelFile, isDownload, bean);
        if (viewModelSelected && isDownload) {
            return;
        }
        // Recorded before the download starts, so the finish callback can tell whether this is
        // still the latest click.
        viewModelLastClick = viewModel;
        if (isDownload) {
            useCategoryDetailImpl(viewModel);
            view.onSelectPartTypeItem(viewModel);
        } else {
            // The listener calls checkShouldUseMaterial instead of applying directly. By the time
            // the download ends, the user may have changed tab or clicked another item.
            VirtualLoaderListenerSample listener = new VirtualLoaderListenerSample() {
                @Override
                public void onFinish(AbstractLoader loader) {
                    super.onFinish(loader);
                    checkShouldUseMaterial(viewModel);
                }
            };
            VirtualDressDownloadUtils.downloadItem(bean, listener);
            // Status 1 is set right after a download starts. onShowPartType sets status 2 for
            // items already downloaded. notifyDetailList redraws the list with the new status.
            viewModel.setDownloadStatus(1);
            view.notifyDetailList();
        }
    }

    /**
     * Removes the currently selected material, but only when that material's files are downloaded.
     * The view is then told to select the {无} item in either case.
     */
    private void onItemClickDetailUnSelect(VirtualDressCategoryDetailViewModel viewModel) {
        VirtualDressCategoryDetailViewModel lastSelectViewModel = view.getCurSelectDetailPartTypeItem();
        if (lastSelectViewModel != null) {
            boolean isDownload = VirtualDressDownloadUtils.isDownload(lastSelectViewModel.getBean());
            L.info(TAG, "onItemClickDetailUnSelect download=" + isDownload);
            if (isDownload) {
                virtualMaterialPresenter.unSelectMaterialDetail(lastSelectViewModel);
            }
        }
        view.onSelectPartTypeItem(viewModel);
    }

    @Override
    public void onItemClickSuit(final VirtualDressSuitViewModel viewModel) {
        VirtualDressStaticsUtils.reportClickMaterialDress();
        // Captured as final so the load callback can compare it with the tab that is current when
        // the response arrives.
        final VirtualDressCategoryTabViewModel curTab = view.getCurSelectTab();
        if (curTab == null) {
            return;
        }
        GetVirtualIdolSwitchableResourceRspLocalBean curModelData = getCurModelData();
        if (curModelData == null) {
            return;
        }
        //被选中的item点击不触发任何动作
        boolean isSelected = viewModel.isSelected();
        if (isSelected) {
            return;
        }

        //加载必须下载的皮肤数据
        presentSuit.loadSuitDownloadInfo(viewModel, getCurModelData());
        //加载成功后直接取出本地数据，点击应用，如果没有下载则触发下载逻辑
        if (presentSuit.hasDownloadSuitInfo(viewModel)) {
            presentSuit.useSuitMaterial(viewModel);
            view.setSelectSuitItem(viewModel);
        } else {
            TalmeViaBusCallBackDressModel lWupCallBack = new TalmeViaBusCallBackDressModel(null) {
                @Override
                public void onResponse(Object response) {
                    super.onResponse(response);
                    checkCanUseSuitInfo(response, curTab, viewModel);
                }
            };
            presentSuit.loadSuitMaterial(viewModel, lWupCallBack);
            // Marks the suit as loading, using the same status 1 as material downloads, and
            // redraws only that suit's list entry.
            viewModel.setDownloadStatus(1);
            view.notifyDetailSuitListItemChange(viewModel);
        }
    }

    @Override
    public void onSaveModel() {
        Virtual2DDressCameraUtil.useOriginCamera();
        // Despite its name, this is the current wall-clock time in milliseconds, passed as the
        // first argument of takeVideoShot.
        long delay = System.currentTimeMillis();
        int dstWidth = (int) (TalmeViaConfig.getInstance().getMode() * 0.6F);
        int dstHeight = (int) (TalmeViaConfig.getInstance().getStatus() * 0.37F);
        RectF cropRectF = new RectF(0.2F, 0.13F, 0.8F, 0.5F);
        L.info(TAG, "onSaveModel dstWidth %s dstHeight %s", dstWidth, dstHeight);
        TakeVideoShotDispatcher.takeVideoShot(delay, dstWidth, dstHeight, cropRectF, new IVirtualTakeVideoShotCallback() {
            @Override
            public boolean onTakeVideoShotCallback(Bitmap bitmap) {
                // Returning true after handling the bitmap is the callback's result to the
                // dispatcher.
                onSaveModelImpl(bitmap);
                return true;
            }
        });
    }

    /**
     * Persists the dressed model from the shot bitmap. It needs a current model and cached actor
     * data, or it returns without saving. The bitmap is written to the custom model path first,
     * and a non-zero save code hides the view and aborts. The rest builds the saved record, stores
     * it, notifies the view and posts an event.
     */
    public void onSaveModelImpl(Bitmap bitmap) {
        ModelItem modelItem = SellaTiaItemDelegateManager.getInstance().getCurModel();
        if (modelItem == null) {
            L.info(TAG, "onSaveModelImpl curModel == null");
            return;
        }
        GetVirtualIdolSwitchableResourceRspLocalBean data = getSpArrayActorMap().get(getActorType());
        if (data == null) {
            return;
        }
        String path = VirtualDressEditCacheUtils.getCustomModelFilePath();
        VirtualFieUtils.createFile(path);
        int retCode = VirtualBitmapLiveUtil.saveImageToFile(bitmap, path);
        L.info(TAG, "onSaveModelImpl code=" + retCode);
        if (retCode != 0) { //保存失败
            view.hide();
            return;
        }
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> selectedMaterial = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> selectedSuit = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> allMaterial = data.getVMaterial();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> allSuit = data.getVSuit();
        // The texture index map is cloned, so the loop reads a snapshot that later changes to the
        // manager's map cannot affect.
        SparseArray<String> selectTexClone = VirtualDressTextureManager.getInstance().getTextureIndexUseMap().clone();
        ArrayList<String> selectTex = new ArrayList<>();
        //先取出使用的tex列表
        for (int i = 0; i < selectTexClone.size(); i++) {
            selectTex.add(selectTexClone.get(selectTexClone.keyAt(i)));
        }
        //取出使用的服饰
        for (int i = 0; i < allMaterial.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean material = allMaterial.get(i);
            if (selectTex.contains(VirtualMaterialTypeUtils.getMaterialKey(material))) {
                selectedMaterial.add(material);
            }
        }
        //取出使用的皮肤
        for (int i = 0; i < allSuit.size(); i++) {
            VirtualIdolSwitchableSuitInfoLocalBean suit = allSuit.get(i);
            if (selectTex.contains(VirtualMaterialTypeUtils.getSuitKey(suit)) && (!selectedSuit.contains(suit))) {
                selectedSuit.add(suit);
            }
        }
        // These two lists go to the debug log. The saved bean takes its lists from
        // VirtualDressModelInfoCenter below.
        VirtualDebugLog.logMaterialInfoList(selectedMaterial, "saveModelMaterial");
        VirtualDebugLog.logSuitInfoList(selectedSuit, "saveModelSuit");
        modelItem.mImageRandomId = "";
        //保存数据到本地
        VirtualDressModelData bean = new VirtualDressModelData();
        boolean isModifyModel;
        // An incoming dress model from the view means the user is editing an existing save. That
        // object is reused and updated. A version 0 record first gets its scale config fixed
        // against the model.
        if (view.getIncomeDressModel() != null) {
            isModifyModel = true;
            bean = view.getIncomeDressModel();
            if (bean.version == 0) {
                SellaTiaCompatilbe.fixOldModelScaleConfig(modelItem, bean);
            }
        } else {
            isModifyModel = false;
            // A new save gets version 2, uses the icon path as its name, and gets an id made from
            // the current time in milliseconds. The same id is set on the model item, which is
            // then flagged as a custom dress model.
            bean.version = 2;
            bean.modelName = path;
            bean.sActorType = getActorType();
            bean.saveTimeStr = VirtualTimeUtils.getTimeString();
            modelItem.customDressModelId = bean.modelId = System.currentTimeMillis() + "";
            modelItem.isCustomDressModel = true;
            bean.setItemForStartCustom(modelItem);
        }
        // saveTime is refreshed for both new and edited records, and the model item becomes the
        // last selected one.
        bean.saveTime = System.currentTimeMillis();
        VirtualConfig.setLastSelectedSellaTia(modelItem);
        bean.vMaterial = (ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean>) VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        bean.iconPath = path;
        bean.vSuit = (ArrayList<VirtualIdolSwitchableSuitInfoLocalBean>) VirtualDressModelInfoCenter.getInstance().getSuitInfoSelectList();

        L.info(TAG, "onSaveModelImpl bean=" + bean);
        L.info(TAG, "onSaveModelImpl isModifyModel=" + isModifyModel);
        // An edited record is updated in place; a new one is added to the custom model cache.
        if (isModifyModel) {
            VirtualDressEditCacheUtils.modifyCustomModelData(bean);
        } else {
            VirtualDressEditCacheUtils.saveCustomModelData(bean);
        }
        view.onSaveFinish();
        ArkUtils.send(new VirtualDressSaveEvent(bean));
        VirtualDressInputBean inputBean = view.getInputBean();
        if (inputBean != null) {
            // The save statistic is reported only when the view was opened with an input bean,
            // because the come source is read from that bean.
            VirtualDressStaticsUtils.reportClickMaterialSave(inputBean.getComeSource(), bean.vMaterial);
        }
    }

    /**
     * Applies a material through the material presenter when no color is selected. When a color is
     * selected, the color presenter applies the material with that color.
     */
    private void useCategoryDetailImpl(VirtualDressCategoryDetailViewModel viewModel) {
        VirtualDressColorViewModel colorViewModel = view.getCurSelectColorViewModel();
        if (colorViewModel == null) {
            virtualMaterialPresenter.useCategoryDetailImplAll(viewModel);
        } else {
            virtualColorPresenter.onItemClickDetailWithColor(colorViewModel, viewModel);
        }
    }

    @Override
    public void onShowPartType(int tabId, String actorType, int bodyType, int partType, VirtualDressCategoryTabViewModel tab) {
        GetVirtualIdolSwitchableResourceRspLocalBean virtualIdolSwitchableResourceRspLocalBean = getSpArrayActorMap().get(actorType);
        if (virtualIdolSwitchableResourceRspLocalBean == null) {
            return;
        }
        virtualColorPresenter.onShowPartType(bodyType, partType, GetVirtualIdolCommResourceRspLocal(), tab);
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = virtualIdolSwitchableResourceRspLocalBean.getVMaterial();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> list = new ArrayList<>();
        if (vMaterial == null) {
            return;
        }
        int size = vMaterial.size();
        for (int i = 0; i < size; i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean info = vMaterial.get(i);
            if (info != null) {
                if (partType == info.iPartType) {
                    if (VirtualDebugLogBase.debuggable()) {
                        VirtualDebugLogBase.logDebugMsg("onShowPartType-bodyType=" + bodyType + "-info.iBodyType=" + info.iBodyType + "-partType=" + partType+"-info.iPartType=" + info.iPartType+"-iMaterialId=" + info.getIMaterialId());
                    }
                    list.add(info);
                }
            }
        }
        ArrayList<VirtualDressCategoryDetailViewModel> modelList = new ArrayList<>(list.size());
        //处理UI展示逻辑
        boolean hasMkDir = false;
        for (int i = 0; i < list.size(); i++) {
            VirtualDressCategoryDetailViewModel viewModel = new VirtualDressCategoryDetailViewModel();
            VirtualIdolSwitchableMaterialInfoLocalBean info = list.get(i);
            viewModel.setBean(info);

            boolean isDownload = VirtualDressDownloadUtils.isDownload(info);
            if (isDownload) {
                // loadMaterialPngInfo runs only for the first downloaded item in the list; later
                // downloaded items only get status 2.
                if (!hasMkDir) {
                    VirtualDressMaterialInfoUtils.loadMaterialPngInfo(info);
                    hasMkDir = true;
                }
                viewModel.setDownloadStatus(2);
            }
            modelList.add(viewModel);
        }

        //找出所有已经选中的item
        List<Integer> beanSelectList = new ArrayList<>();
        // Selected ids come from the info center's selected-plus-suit list. A material applied as
        // part of a suit therefore also shows as selected here.
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeansSelectAndSuit =
                VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelectAndSuit();
        VirtualDebugLog.logMaterialInfoList(materialInfoLocalBeansSelectAndSuit, "DressPresenter-beanSelectList" + VirtualDressModelInfoCenter.getTagDress(), true);
        for (int i = 0; i < materialInfoLocalBeansSelectAndSuit.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean bean = materialInfoLocalBeansSelectAndSuit.get(i);
            beanSelectList.add(bean.getIMaterialId());
        }

        //如果可以有无效数据选项，则给他加一个{无}选项
        VirtualDressCategoryDetailViewModel unSelectModel = null;
        boolean canUnSelect = canUnSelectByPartType(partType);
        // The {无} entry starts selected and is cleared as soon as any real item matches a selected
        // id. Example: items with ids 5 and 7 and a selected id of 7 give {无} unselected, 5
        // unselected, 7 selected. The final order is {无}, 5, 7.
        if (canUnSelect) {
            unSelectModel = new VirtualDressCategoryDetailViewModel();
            unSelectModel.setUnSelectItem(true);
            unSelectModel.setSelected(true);
        }

        //动态判定选中状态
        for (int i = 0; i < modelList.size(); i++) {
            VirtualDressCategoryDetailViewModel classViewModel = modelList.get(i);
            VirtualIdolSwitchableMaterialInfoLocalBean beanDetail = classViewModel.getBean();
            //如果包含已选中的素材则选中
            if (beanSelectList.contains(beanDetail.getIMaterialId())) {
                classViewModel.setSelected(true);
                if (unSelectModel != null) {
                    unSelectModel.setSelected(false);
                }
            } else {
                classViewModel.setSelected(false);
            }
        }
        if (unSelectModel != null) {
            // Inserted at index 0 after the selection pass, so the loop above only touches real
            // material items.
            modelList.add(0, unSelectModel);
        }
        view.onHandleSelectPartTypeData(modelList);
    }

    @Override
    public void onShowSuitTab(int iPartType) {
        GetVirtualIdolSwitchableResourceRspLocalBean data = getCurModelData();
        // 加载套装数据，对未下载的数据进行本地下载判定
        List<VirtualDressSuitViewModel> suitData = presentSuit.getSuitDataList(iPartType, data);
        if (suitData != null) {
            for (int i = 0; i < suitData.size(); i++) {
                VirtualDressSuitViewModel viewModel = suitData.get(i);
                presentSuit.loadSuitDownloadInfo(viewModel, data);
            }
        }

        // 刷新UI
        view.onShowSuitDataList(suitData);
    }


    @Override
    public void saveCurTexInfo() {
        virtualDressSavePresenter.saveCurTexInfo();
    }
}
