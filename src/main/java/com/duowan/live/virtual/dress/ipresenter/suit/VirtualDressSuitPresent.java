/*
 * Turns suit data from a switchable-resource response into view models and carries out suit
 * actions against the shared selection held by the VirtualDressModelInfoCenter singleton. A
 * typical path starts with getSuitDataList, which builds the list. loadSuitDownloadInfo then runs
 * per model to split its materials into all and not-yet-downloaded ones. hasDownloadSuitInfo and
 * the model-level loadSuitMaterial check for and fetch the missing files. useSuitMaterial or
 * unSelectSuitInfo then change the selection and reapply it. Every selection edit goes through the
 * info center, so these methods read and change the same shared state.
 */
package com.duowan.live.virtual.dress.ipresenter.suit;

import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBackDressModel;
import com.duowan.live.virtual.dress.download.Virtual2DMaterialDownloader;
import com.duowan.live.virtual.dress.download.VirtualDressDownloadUtils;
import com.duowan.live.virtual.dress.download.VirtualDressModelDownloadStatusUtils;
import com.duowan.live.virtual.dress.download.VirtualLoaderListenerSample;
import com.duowan.live.virtual.dress.ipresenter.VirtualDressPresenterCommonUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.dress.ui.viewmodel.IVirtualDressViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressSuitViewModel;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VirtualDressSuitPresent {
    /**
     * Hands one suit material and the info center's current material selection to the shared
     * block-handling helper.
     */
    private void rmSelectBlockType(VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean) {
        VirtualDressPresenterCommonUtils.useCategoryDetailImplBlock(infoLocalBean, VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect());

    }

    private void rmSelectBlockTypeList(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList) {
        if (suitMaterialList == null) {
            return;
        }
        for (int k = 0; k < suitMaterialList.size(); k++) {
            VirtualIdolSwitchableMaterialInfoLocalBean iInfoLocalBean = suitMaterialList.get(k);
            if (iInfoLocalBean != null) {
                rmSelectBlockType(iInfoLocalBean);
            }
        }
    }

    /**
     * For each suit material, removes from the shared selection every selected material with the
     * same part type. Example: suit part types 1 and 3 against selected types 1, 2 and 3 leave
     * only type 2 selected.
     */
    private void rmSelectSameTypeList(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList) {
        if (suitMaterialList == null) {
            return;
        }
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeansSelect = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        // With nothing selected there is nothing to remove, so the scan is skipped.
        if (materialInfoLocalBeansSelect != null && materialInfoLocalBeansSelect.size() > 0) {
            for (int k = 0; k < suitMaterialList.size(); k++) {
                VirtualIdolSwitchableMaterialInfoLocalBean iInfoLocalBean = suitMaterialList.get(k);
                if (iInfoLocalBean != null) {
                    // A fresh iterator for each suit material. Removal goes through it, so the
                    // selection can shrink mid-scan without a ConcurrentModificationException.
                    Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iterator = materialInfoLocalBeansSelect.iterator();
                    while (iterator.hasNext()) {
                        VirtualIdolSwitchableMaterialInfoLocalBean localBean = iterator.next();

                        if (localBean.getIPartType() == iInfoLocalBean.getIPartType()) {
                            VirtualDebugLog.logMaterialInfo(localBean, VirtualDebugLog.getTagDress() + "rmSelectSameTypeList", true);
                            iterator.remove();
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns null, not an empty list, when the response or its suit list is missing. Otherwise it
     * returns one view model per suit of the given body type, in response order, flagged selected
     * when its id is in the info center's suit selection.
     */
    public List<VirtualDressSuitViewModel> getSuitDataList(int bodyType, GetVirtualIdolSwitchableResourceRspLocalBean rsp) {
        if (rsp == null) {
            return null;
        }
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit = rsp.getVSuit();
        List<VirtualDressSuitViewModel> models = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> beansForBodyType = new ArrayList<>();
        if (vSuit == null) {
            return null;
        }
        for (int i = 0; i < vSuit.size(); i++) {
            VirtualIdolSwitchableSuitInfoLocalBean temp = vSuit.get(i);
            if (temp != null && temp.getIBodyType() == bodyType) {
                beansForBodyType.add(temp);
            }
        }
        //选择的
        List<Integer> suitInfoSelectList = new ArrayList<>();
        // The info center's selected-suit list is iterated directly, so it must be non-null; null
        // entries inside it are ignored.
        List<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoLocalBeans = VirtualDressModelInfoCenter.getInstance().getSuitInfoSelectList();

        for (VirtualIdolSwitchableSuitInfoLocalBean iInfoLocalBean : suitInfoLocalBeans) {
            if (iInfoLocalBean == null) {
                continue;
            }
            suitInfoSelectList.add(iInfoLocalBean.getISuitId());
        }

        for (int i = 0; i < beansForBodyType.size(); i++) {
            IVirtualDressViewModel viewModel = new VirtualDressSuitViewModel();
            models.add((VirtualDressSuitViewModel) viewModel);
            VirtualIdolSwitchableSuitInfoLocalBean temp = beansForBodyType.get(i);
            ((VirtualDressSuitViewModel) viewModel).setBean(temp);
            // Matching is by suit id alone, so a selected suit of another body type that has the
            // same id would also mark this one.
            if (suitInfoSelectList.contains(((VirtualIdolSwitchableSuitInfoLocalBean) viewModel.getBean()).getISuitId())) {
                ((VirtualDressSuitViewModel) viewModel).setSelected(true);
            } else {
                ((VirtualDressSuitViewModel) viewModel).setSelected(false);
            }

            if (VirtualDebugLogBase.debuggable()) {
                VirtualDebugLogBase.logDebugMsg("viewModel.getBean().getISuitId()=" + ((VirtualIdolSwitchableSuitInfoLocalBean) viewModel.getBean()).getISuitId()+"-size="+beansForBodyType.size());
            }
        }

        return models;
    }

    /**
     * A model whose undownloaded list was never set counts as fully downloaded, the same as an
     * empty list. Only a non-empty list returns false.
     */
    public boolean hasDownloadSuitInfo(VirtualDressSuitViewModel model) {
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialListUnDownload = model.getSuitMaterialListUnDownload();
        if (suitMaterialListUnDownload == null) {
            return true;
        }
        if (suitMaterialListUnDownload.size() > 0) {
            return false;
        }
        return true;

    }


    /**
     * Fills the model and its suit bean with the suit's materials, looked up in the response. It
     * then records which of them are not yet downloaded and sets the status code. Example: suit
     * ids [5, 7] and response materials 5, 7, 9 with only 5 downloaded give suit list [5, 7],
     * undownloaded [7] and status 0.
     */
    public void loadSuitDownloadInfo(VirtualDressSuitViewModel model, GetVirtualIdolSwitchableResourceRspLocalBean rsp) {

        ArrayList<Integer> vMaterialIds = ((VirtualIdolSwitchableSuitInfoLocalBean) model.getBean()).getVMaterialId();

        // Without material ids or response materials the model is left as it was, so its
        // undownloaded list may stay null, and hasDownloadSuitInfo then reports true.
        if (vMaterialIds == null) {
            return;
        }

        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = rsp.getVMaterial();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitmaterials = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitmaterialsundownload = new ArrayList<>();


        if (vMaterial == null) {
            return;
        }
        for (int i = 0; i < vMaterial.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = vMaterial.get(i);
            if (infoLocalBean != null && vMaterialIds.contains(infoLocalBean.getIMaterialId())) {     // 此处可能为null,避免为null
                suitmaterials.add(infoLocalBean);
            }
        }
        // The same list instance goes to both the view model and the suit bean, so a later change
        // to it shows through both.
        model.setSuitMaterialList(suitmaterials);
        (  ((VirtualIdolSwitchableSuitInfoLocalBean) model.getBean())).setSuitMaterialList(suitmaterials);

        for (int i = 0; i < suitmaterials.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = suitmaterials.get(i);
            if (VirtualDressDownloadUtils.isDownload(infoLocalBean)) {
                continue;
            }
            suitmaterialsundownload.add(infoLocalBean);
        }

        model.setSuitMaterialListUnDownload(suitmaterialsundownload);

        if (suitmaterialsundownload.size() <= 0) {
            // 已全部下载
            model.setDownloadStatus(2);
        } else {
            // 仍有未下载
            model.setDownloadStatus(0);

        }


    }

    /**
     * Starts or joins one download per non-null material and wires each into the callback. A new
     * listener sample goes to both the downloader and the callback, and the callback's wrapper
     * listener also goes to the downloader. A material marked as downloading whose downloader is
     * not found by key gets no listener.
     */
    public void loadSuitMaterial(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitmaterialsundownload, TalmeViaBusCallBackDressModel callback) {

        VirtualLoaderListenerSample listenersSample = null;

        for (int i = 0; i < suitmaterialsundownload.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = suitmaterialsundownload.get(i);

            if (infoLocalBean != null) {
                if (VirtualDressModelDownloadStatusUtils.isDownloadingMaterial(infoLocalBean)) {
                    // Already downloading, so it joins the running downloader found by key.
                    // It gets its own listenersSample, registered the same way as for a new download.
                    String downloadKey = VirtualDressDownloadUtils.getMaterialDownloadKey(infoLocalBean);
                    Virtual2DMaterialDownloader modelDownLoader = (Virtual2DMaterialDownloader) DownloaderManager.getInstance().getLoaderByKey(downloadKey);
                    if (modelDownLoader != null) {
                        listenersSample = new VirtualLoaderListenerSample();
                        modelDownLoader.addLoaderListener(listenersSample);
                        modelDownLoader.addLoaderListener(callback.getWrapperListener());
                        callback.addListener(listenersSample);
                    }
                } else {
                    // A new download starts with a null second argument. The returned downloader
                    // is used without a null check, so downloadItem must return one.
                    Virtual2DMaterialDownloader modelDownLoader = VirtualDressDownloadUtils.downloadItem(infoLocalBean, null);

                    listenersSample = new VirtualLoaderListenerSample();
                    modelDownLoader.addLoaderListener(listenersSample);

                    modelDownLoader.addLoaderListener(callback.getWrapperListener());
                    callback.addListener(listenersSample);
                }

            }
        }

    }

    /**
     * Drops the suit for the bean's body type from the info center and reapplies the remaining
     * material selection.
     */
    public void unSelectSuitInfo(VirtualDressSuitViewModel model) {
        VirtualIdolSwitchableSuitInfoLocalBean iInfoLocalBean = model.getBean();
        if (iInfoLocalBean == null) {
            return;
        }
        VirtualDressModelInfoCenter.getInstance().clearSuit(iInfoLocalBean.getIBodyType());
        VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();

    }

    /**
     * Applies the suit through the info center. The result of clearSuit picks the path, and both
     * paths end by reapplying the current selection.
     */
    public void useSuitMaterial(VirtualDressSuitViewModel model) {
        VirtualIdolSwitchableSuitInfoLocalBean iInfoLocalBean = model.getBean();
        if (iInfoLocalBean == null) {
            return;
        }
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList = model.getSuitMaterialList();
        VirtualDebugLog.logMaterialInfoList(suitMaterialList, "useSuitMaterial", true);

        // clearSuit works per body type; when it returns false, the block-clearing pass also runs
        // before same-type removal.
        boolean b = VirtualDressModelInfoCenter.getInstance().clearSuit(iInfoLocalBean.getIBodyType());
        //存在套装
        if (b) {
            // In this branch the suit is registered before same-type materials are removed; in the
            // other branch it is registered after.
            VirtualDressModelInfoCenter.getInstance().addSuitInfo(iInfoLocalBean);
            rmSelectSameTypeList(suitMaterialList);
            VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();

        } else {
//          清屏蔽
            rmSelectBlockTypeList(suitMaterialList);
//          清除同类型
            rmSelectSameTypeList(suitMaterialList);
            VirtualDressModelInfoCenter.getInstance().addSuitInfo(iInfoLocalBean);
            VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();

        }
    }


    /**
     * A null undownloaded list means it was never filled, and nothing happens, not even a
     * callback. An empty list answers the callback at once, and the list-based call after it then
     * loops over nothing.
     */
    public void loadSuitMaterial(VirtualDressSuitViewModel model, TalmeViaBusCallBackDressModel callback) {
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitmaterialsundownload = model.getSuitMaterialListUnDownload();
        if (suitmaterialsundownload == null) {
            return;
        }
        if (suitmaterialsundownload.size() == 0) {
            callback.onResponse(model);
        }
        VirtualDebugLog.logMaterialInfoList(suitmaterialsundownload,VirtualDebugLog.getTagDownInfo()+" -  suitMaterialListUnDownload -");
        loadSuitMaterial(suitmaterialsundownload, callback);
    }
}
