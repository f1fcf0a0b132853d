/*
 * Suit item that, besides the wrapped suit bean, holds the suit's materials, the subset still to
 * download, and two flags: whether a download check ran and whether every material is present.
 * changeHasDownload moves all of this state to finished in one step.
 */
package com.duowan.live.virtual.dress.ui.viewmodel;

import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;

import java.util.ArrayList;

public class VirtualDressSuitViewModel extends IVirtualDressViewModel<VirtualIdolSwitchableSuitInfoLocalBean> {

    ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList = new ArrayList<>();  // 套装下的物品，
    ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialListUnDownload = new ArrayList<>();  // 需要下载的数据列表

    public boolean hasCheckMaterialDownload;  // 是否进行过下载检查
    public boolean allMaterialInfoExits = false;   // 是否全部下载好了

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> getSuitMaterialList() {
        return suitMaterialList;
    }

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> getSuitMaterialListUnDownload() {
        return suitMaterialListUnDownload;
    }

    public String getUseKey() {
        // Derived from the bean on every call, unlike the detail item's cached material key.
        return VirtualMaterialTypeUtils.getSuitKey(getBean());
    }

    public void setAllMaterialInfoExits(boolean allMaterialInfoExits) {
        this.allMaterialInfoExits = allMaterialInfoExits;
    }

    public void setHasCheckMaterialDownload(boolean hasCheckMaterialDownload) {
        this.hasCheckMaterialDownload = hasCheckMaterialDownload;
    }

    public void setSuitMaterialList(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList) {
        this.suitMaterialList = suitMaterialList;
    }

    /**
     * The setters replace the list reference outright. changeHasDownload instead clears whichever
     * list is current in place, so any caller still holding that list sees it emptied.
     */
    public void setSuitMaterialListUnDownload(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialListUnDownload) {
        this.suitMaterialListUnDownload = suitMaterialListUnDownload;
    }

    // 把下载状态都修改 下载已经下载完毕
    public void changeHasDownload() {
        hasCheckMaterialDownload = true;
        allMaterialInfoExits = true;
        suitMaterialListUnDownload.clear();
        setDownloadStatus(TYPE_DOWN_LOAD_FINISH);
    }
}
