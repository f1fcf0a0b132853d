/*
 * Wraps the list of charge packages, read from the JSON key pkgList into chargePkgList.
 */
package com.dallevex.nimogameassist.bean.commission.charge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChargePkgBean implements Serializable {
    private static final long serialVersionUID = -8715639003784665892L;

    @SerializedName("pkgList")
    private List<ChargePkgItemBean> chargePkgList;

    /**
     * Returns the stored list reference, which stays null when no list was set or received.
     */
    public List<ChargePkgItemBean> getChargePkgList() {
        return chargePkgList;
    }

    public void setChargePkgList(List<ChargePkgItemBean> chargePkgList) {
        this.chargePkgList = chargePkgList;
    }
}
