/*
 * Tab for one material part type. Equality and hash both use the tab key that
 * VirtualMaterialTypeUtils derives from the bean, so two tabs wrapping different bean objects with
 * the same key count as the same tab. The key is recomputed on every call rather than cached.
 */
package com.duowan.live.virtual.dress.ui.viewmodel;

import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;

import java.util.Objects;

public class VirtualDressCategoryTabViewModel extends IVirtualDressViewModel<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> {

    private int iconResId;

    private boolean isSuitItem;  // 是否是套装item

    // 是否能取消选中，iSelectType 为 1 时返回 true
    public boolean canUnSelect() {
        // A tab without a bean can never be unselected. Otherwise only an iSelectType of exactly 1
        // allows it, and any other value returns false.
        VirtualIdolSwitchableMaterialPartTypeConfigLocalBean bean = getBean();
        if (bean == null) {
            return false;
        }
        return bean.getiSelectType() == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualDressCategoryTabViewModel that = (VirtualDressCategoryTabViewModel) o;
        return Objects.equals(VirtualMaterialTypeUtils.getMaterialTabKey(bean), VirtualMaterialTypeUtils.getMaterialTabKey(that.bean));
    }

    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(VirtualMaterialTypeUtils.getMaterialTabKey(this.bean));
    }

    public boolean isSuitItem() {
        return isSuitItem;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSuitItem(boolean suitItem) {
        isSuitItem = suitItem;
    }
}
