/*
 * Applies a user's pick or un-pick of one material against the dress state in the info center,
 * which holds a list of selected materials and a list of selected suits. A pick runs through
 * ordered stages: slot blocking against selected materials, slot blocking against suits, breaking
 * up a suit with the same part type, then a plain replace-or-append. It stops at the first stage
 * that changes something. Each stage edits the list the center returns, writes it back through the
 * setter and calls useCurMaterialInfo, and suits touched by a pick are dissolved into their
 * remaining materials.
 */
package com.duowan.live.virtual.dress.ipresenter;

import com.duowan.auk.NoProguard;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.cache.VirtualTabDataManager;
import com.duowan.live.virtual.dress.iview.IVirtualDressView;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManagerHelper;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VirtualMaterialPresenter implements NoProguard {

    private static final String TAG = "VirtualMaterialPresente";
    private IVirtualDressView view;

    public VirtualMaterialPresenter(IVirtualDressView view) {
        this.view = view;
    }

    /**
     * Un-picking first removes every selected entry of the bean's part type. If there was none,
     * the suit path runs with addNewBean false: any suit holding that part type is dissolved, its
     * other materials move to the selected list, and the un-picked one is left out.
     */
    public void unSelectMaterialDetail(VirtualDressCategoryDetailViewModel viewModel) {
        if (viewModel == null || viewModel.getBean() == null) {
            return;
        }

        VirtualIdolSwitchableMaterialInfoLocalBean beanSelectNew = viewModel.getBean();
        boolean deletedForSelected = false;
        List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        if (list != null && list.size() > 0) {
            Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                VirtualIdolSwitchableMaterialInfoLocalBean next = iterator.next();
                if (next.getIPartType() == beanSelectNew.getIPartType()) {
                    iterator.remove();
                    deletedForSelected = true;
                }
            }

            // Write-back and reapply happen only when something was removed, so un-picking a part
            // that is neither selected nor in a suit changes nothing.
            if (deletedForSelected) {
                VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
                VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
            }
        }

        if (!deletedForSelected) {
            useCategoryDetailImplInSuit(viewModel, false);
        }

    }

    /**
     * With no tab config data nothing happens; the view model's bean must be non-null, since it is
     * read without a check.
     */
    public void useCategoryDetailImplAll(VirtualDressCategoryDetailViewModel viewModel) {
        if (VirtualTabDataManager.getList() == null) {
            return;
        }
        VirtualIdolSwitchableMaterialInfoLocalBean beanSelectNew = viewModel.getBean();
        VirtualDebugLog.logMaterialInfo(beanSelectNew, "VirtualMaterialPresente-beanSelectNew");
        L.info(TAG, "useCategoryDetailImpl newSelectPartType %d materialId %d", beanSelectNew.getIPartType(), beanSelectNew.getIMaterialId());

        List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        if (list != null) {
            list.size();
        }

        // 1. block 覆盖 并且 select底座中的内容
        boolean hasResumeByBlockAndSelect = useCategoryDetailImplBlock(viewModel, list);
        L.info(TAG, "useCategoryDetailImplAll hasResumeByBlockAndSelect %b", hasResumeByBlockAndSelect);

        if (hasResumeByBlockAndSelect) {
            addToSelectMaterialInfo(beanSelectNew, list);
            return;
        }

        //1.1 block 冲突底座信息 从Suit中替换；这里从suit选项卡来的block项，默认是选中的，不需要判断本身
        boolean hasResumeByBlockFromSuit = useCategoryDetailImplBlockWithSuit(viewModel.getBean());
        L.info(TAG, "useCategoryDetailImplAll hasResumeByBlockFromSuit %b", hasResumeByBlockFromSuit);
        if (hasResumeByBlockFromSuit) {
            VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
            return; //这里就不用走suit了，上一个已经will do了
        }

        // 2. 从prefer底座Suit中，partType一样，从prefer底座中删除partType一样的项
        boolean hasResumeBySuit = useCategoryDetailImplInSuit(viewModel, true);
        L.info(TAG, "useCategoryDetailImplAll hasResumeBySuit %b", hasResumeBySuit);
        if (hasResumeBySuit) {
            return; //上层已经加入select 当前material的信息
        }

        // 3. 从VirtualMaterialInfoBean的PartType一样，从少底座先中删除partType一样的项
        useCategoryDetailImplCommon(viewModel);
    }

    /**
     * 这个比较特殊 和 其他都相反
     * 这个中由于VirtualIdolSwitchableMaterialInfoLocalBean 是单个 所以第一步block中满足逻辑的id都需要加入
     */
    public boolean useCategoryDetailImplBlock(VirtualDressCategoryDetailViewModel viewModel, List<VirtualIdolSwitchableMaterialInfoLocalBean> list) {
        // The shared helper edits the given list in place, and the caller relies on that when it
        // appends to the same list.
        return VirtualDressPresenterCommonUtils.useCategoryDetailImplBlock(viewModel.getBean(), list);
    }

    /**
     * The list must be non-null; it is the same object the block stage just edited.
     */
    private void addToSelectMaterialInfo(VirtualIdolSwitchableMaterialInfoLocalBean beanSelectNew, List<VirtualIdolSwitchableMaterialInfoLocalBean> list) {
        list.add(beanSelectNew);
        VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
        VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
    }

    /**
     * Runs the slot-blocking rule against each selected suit's materials instead of the loose
     * selection. The first suit that loses any material is dissolved: its remaining materials and
     * the new bean join the selected list, the suit is removed from the list the center returned,
     * and later suits are not examined. Example: a suit of part types [1, 7] with a config
     * blocking 7 for the new material leaves 1, which joins the selection with the new bean.
     */
    private boolean useCategoryDetailImplBlockWithSuit(VirtualIdolSwitchableMaterialInfoLocalBean newSelect) {
        int newPartTypeId = newSelect.getIPartType();
        L.info(TAG, "useCategoryDetailImplBlockWithSuit partType %s", newPartTypeId);
        //找到冲突的partId,并删除
        List<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoSelectList = VirtualDressModelInfoCenter.getInstance().getSuitInfoSelectList();
        if(suitInfoSelectList == null || suitInfoSelectList.size() <= 0){
            return false;
        }
        Iterator<VirtualIdolSwitchableSuitInfoLocalBean> suitIterator = suitInfoSelectList.iterator();
        while (suitIterator.hasNext() ) {
            VirtualIdolSwitchableSuitInfoLocalBean nextSuit = suitIterator.next();
            int suitId = nextSuit.getISuitId();
            ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMatList = nextSuit.getSuitMaterialList();
            VirtualDebugLog.logMaterialInfoList(suitMatList,"useCategoryDetailImplBlockWithSuit suitMaterialList iSuitId="+suitId,true);
            if (suitMatList == null || suitMatList.size() <= 0) {
                continue;
            }
            //如果suit里面的block是block 如果是block则进行处理
            boolean resumeRequest = VirtualDressPresenterCommonUtils.useCategoryDetailImplBlock(newSelect, suitMatList);
            L.info(TAG, "useCategoryDetailImplBlockWithSuit iSuitId %s, block %s", suitId, resumeRequest);
            if (resumeRequest) { //有block请求
                List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
                list.addAll(suitMatList);
                list.add(newSelect);
                VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
                suitIterator.remove(); //删除整个suit
                return resumeRequest;
            }
        }
        return false;
    }

    /**
     * Leaves the selection unchanged when no texture info loads for the bean; otherwise it stores
     * that info on the view model before choosing replace or append.
     */
    public void useCategoryDetailImplCommon(VirtualDressCategoryDetailViewModel viewModel) {
        //2. 从少底座先中删除相同partType的项
        VirtualIdolSwitchableMaterialInfoLocalBean beanSelectNew = viewModel.getBean();
        VirtualDressTextureInfoBean textureInfo = VirtualDressTextureManagerHelper.loadTextureInfo(beanSelectNew);
        if (textureInfo == null) {
            L.info(TAG, "useCategoryDetailImpl textureInfo == null");
            return;
        }
        viewModel.setVirtualDressTextureInfoBean(textureInfo);

        boolean hasSamePartTypeItemFromSelect = VirtualDressPresenterCommonUtils.hasSamePartTypeItemFromSelect(beanSelectNew);
        L.info(TAG, "useCategoryDetailImpl loadMaterialPngInfo bean %s  %s", beanSelectNew.toString(), hasSamePartTypeItemFromSelect);
        if (hasSamePartTypeItemFromSelect) {
            // 同一侧别的item，替换
            changeSamePartTypeItemFromSelect(viewModel);
        } else {
            // 不同侧别的item，追加
            List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
            // No entry shares the part type, so the bean is appended; the selected list is read
            // without a null check.
            VirtualDebugLogBase.logDebugMsg("sizeDelete=" + list.size());
            list.add(beanSelectNew);
            VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
            VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
        }
    }

    /**
     * Dissolves every selected suit holding a material of the new bean's part type: that material
     * is dropped, the suit leaves the suit list, and its other materials are gathered. Example: a
     * suit of part types [1, 2, 3] and a new part-type-2 bean leave 1 and 3, which are appended,
     * followed by the bean when addNewBean is true.
     */
    public boolean useCategoryDetailImplInSuit(VirtualDressCategoryDetailViewModel viewModel, boolean addNewBean) {
        VirtualIdolSwitchableMaterialInfoLocalBean beanSelectNew = viewModel.getBean();

        List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        int newSelectPartType = beanSelectNew.getIPartType();

        List<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList = null;
        List<VirtualIdolSwitchableMaterialInfoLocalBean> removedSuitMaterials = new ArrayList<>();
        boolean hasResumeBySuit = false;
        // The suit list is read without a null check; removal goes through the iterators because
        // both lists are edited while walked.
        Iterator<VirtualIdolSwitchableSuitInfoLocalBean> iterator = VirtualDressModelInfoCenter.getInstance().getSuitInfoSelectList().iterator();
        while (iterator.hasNext()) {
            VirtualIdolSwitchableSuitInfoLocalBean suitInfo = iterator.next();
            if (suitInfo == null) { //基本上不可能抛异常
                continue;
            }

            suitMaterialList = suitInfo.getSuitMaterialList();
            if (suitMaterialList == null) {
                continue;
            }

            Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iteratorMat = suitMaterialList.iterator();
            while (iteratorMat.hasNext()) {
                VirtualIdolSwitchableMaterialInfoLocalBean mat = iteratorMat.next();
                if (mat.getIPartType() == newSelectPartType) {
                    iteratorMat.remove();
                    iterator.remove();
                    // Gathered after the removal, so the matched material is not among them.
                    removedSuitMaterials.addAll(suitMaterialList);
                    hasResumeBySuit = true;
                    VirtualDebugLog.logMaterialInfo(mat, "useCategoryDetailImplInSuit", true);
                    // The break leaves only the material loop, so the outer loop goes on and may
                    // dissolve further suits.
                    break;
                }
            }
        }

        if (hasResumeBySuit) {
            //清除冲突项  后移
            if (suitMaterialList != null) {
                list.addAll(removedSuitMaterials);
            }
            if (addNewBean) {
                list.add(beanSelectNew);
            }
            VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
            VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
        }
        return hasResumeBySuit;
    }

    /**
     * 核心中核心
     */
    private void changeSamePartTypeItemFromSelect(VirtualDressCategoryDetailViewModel viewModel) {

        // Replaces by part type: every selected entry with the bean's part type is removed and
        // then the bean is appended, leaving exactly one entry of that part type.
        List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            VirtualIdolSwitchableMaterialInfoLocalBean next = iterator.next();
            if (next.getIPartType() == viewModel.getBean().getIPartType()) {
                iterator.remove();
            }
        }

        list.add(viewModel.getBean());
        VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
        VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
    }
}
