/*
 * List item for one switchable material, identified by its material key. Both equals and hashCode
 * go through getMaterialKey, which derives the key from the bean once and then caches it. The item
 * also carries the material's texture info and two flags: whether it is the unselect entry, and
 * whether a download check has run.
 */
package com.duowan.live.virtual.dress.ui.viewmodel;

import android.text.TextUtils;

import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.util.Objects;

public class VirtualDressCategoryDetailViewModel extends IVirtualDressViewModel<VirtualIdolSwitchableMaterialInfoLocalBean> {

    private boolean isUnSelectItem;  // 是否是取消选中item
    // 是否进行过下载检查
    private boolean hasCheckDownload;

    // 贴图信息
    private VirtualDressTextureInfoBean virtualDressTextureInfoBean;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals this class
        // even when the keys match.
        if (o == null || getClass() != o.getClass()) return false;
        VirtualDressCategoryDetailViewModel that = (VirtualDressCategoryDetailViewModel) o;
        return Objects.equals(getMaterialKey(), that.getMaterialKey());
    }

    private String materialKey = "";

    /**
     * The key is derived lazily. A non-empty cached key is returned as is; otherwise the key is
     * asked from VirtualMaterialTypeUtils for the bean and stored. Once a non-empty key is cached,
     * a later setBean no longer changes it, so equality stays tied to the first bean. With a null
     * bean, the stored value comes back unchanged and the lookup runs again on the next call.
     */
    public String getMaterialKey() {
        if (!TextUtils.isEmpty(materialKey)) {
            return materialKey;
        }
        if (bean != null) {
            materialKey = VirtualMaterialTypeUtils.getMaterialKey(bean);
        }

        return materialKey;
    }

    public VirtualDressTextureInfoBean getVirtualDressTextureInfoBean() {
        return virtualDressTextureInfoBean;

    }

    @Override
    public int hashCode() {
        return Objects.hash(getMaterialKey());
    }

    public boolean isHasCheckDownload() {
        return hasCheckDownload;
    }

    public boolean isUnSelectItem() {
        return isUnSelectItem;
    }

    public void setHasCheckDownload(boolean hasCheckDownload) {
        this.hasCheckDownload = hasCheckDownload;
    }

    public void setUnSelectItem(boolean unSelectItem) {
        isUnSelectItem = unSelectItem;
    }

    public void setVirtualDressTextureInfoBean(VirtualDressTextureInfoBean virtualDressTextureInfoBean) {
        this.virtualDressTextureInfoBean = virtualDressTextureInfoBean;
    }
}
