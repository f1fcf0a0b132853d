/*
 * List item for one material color group, adding an RGB int that stays -1 until setColorRgb is
 * called.
 */
package com.duowan.live.virtual.dress.ui.viewmodel;

import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorGroupInfoLocalBean;

public class VirtualDressColorViewModel extends IVirtualDressViewModel<VirtualIdolMaterialColorGroupInfoLocalBean> {
    private int colorRgbInt = -1;

    public int getColorRgb() {
        return colorRgbInt;
    }

    public void setColorRgb(int colorRgbInt) {
        this.colorRgbInt = colorRgbInt;
    }
}
