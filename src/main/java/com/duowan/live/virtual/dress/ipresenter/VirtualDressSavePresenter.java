/*
 * Keeps a snapshot of the dress selection held by the info center so it can be put back.
 * saveCurTexInfo copies the current suit and material lists into fields. back2OriginTex clears the
 * center, hands those copies back and reapplies the materials, so saveCurTexInfo must run first
 * for the restore to carry saved data.
 */
package com.duowan.live.virtual.dress.ipresenter;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.iview.IVirtualDressView;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;

import java.util.ArrayList;
import java.util.List;

public class VirtualDressSavePresenter {

    private static final String TAG = "VirtualDressSavePresent";

    private IVirtualDressView view;

    /**
     * Both snapshots are shallow: the lists are new, but the bean objects are shared with the
     * center.
     */
    private List<VirtualIdolSwitchableSuitInfoLocalBean> mSuitInfoSelectList = null;
    private ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> mMaterialInfoLocalBeansSelect = null;

    public VirtualDressSavePresenter(IVirtualDressView view) {
        this.view = view;
    }

    /**
     * Clearing first drops anything chosen since the snapshot before the saved lists are set and
     * applied.
     */
    public void back2OriginTex() {
        VirtualDressModelInfoCenter.getInstance().clear();
        VirtualDressModelInfoCenter.getInstance().setSuitInfoSelectList(mSuitInfoSelectList);
        VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(mMaterialInfoLocalBeansSelect);
        VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
    }

    public void saveCurTexInfo() {
        List<VirtualIdolSwitchableSuitInfoLocalBean> suitBeans = VirtualDressModelInfoCenter.getInstance().getSuitInfoSelectList();
        if (suitBeans != null) {
            try {
                // Suits are appended to any earlier snapshot, so a second call without a reset
                // keeps the entries of both calls.
                if (mSuitInfoSelectList == null) {
                    mSuitInfoSelectList = new ArrayList<>();
                }
                //浅拷贝
                mSuitInfoSelectList.addAll(suitBeans);
            } catch (Exception e) {
                e.printStackTrace();
                L.info(TAG, "saveCurTexInfo error=" + e.getMessage());
            }
        }
        // The cast needs the center to return an ArrayList; clone makes a new list, so later adds
        // or removes on the returned list leave the snapshot as it was.
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> list = (ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean>) VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        if (list != null) {
            mMaterialInfoLocalBeansSelect = (ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean>) list.clone();
        }
    }
}
