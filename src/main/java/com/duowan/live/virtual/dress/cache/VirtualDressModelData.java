/*
 * Holds one saved dress model: its chosen materials and suits, icon, identity and save time.
 * VirtualDressEditCacheUtils stores a list of these as JSON and uses modelId to find entries to
 * replace or delete. Most fields are public so callers and Gson read and write them directly; Gson
 * also serializes the private fields unless they are transient.
 */
package com.duowan.live.virtual.dress.cache;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;

import java.util.ArrayList;

public class VirtualDressModelData implements NoProguard {

    /**
     * Starts as an empty list, so a new instance, or one rebuilt by Gson from JSON that lacks this
     * field, iterates without a null check.
     */
    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = new ArrayList<>();
    public ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit = new ArrayList<>();
    public String iconPath;
    /**
     * The only key the cache utilities use to match entries; a null or empty value is never
     * matched for modify or delete.
     */
    public String modelId;
    public String modelName;
    public String saveTimeStr;
    /**
     * There is no setter for this or saveTimeStr; callers assign them directly, and the two are
     * not kept in sync here.
     */
    public long saveTime;
    /**
     * 0 or below means the scale fix-up in SellaTiaCompatilbe has not run yet. Those methods
     * set it to 1.
     */
    public int version;
    /**
     * Although private, Gson writes it and its ModelItem contents into the cached JSON along with
     * the public fields.
     */
    private ModelItem itemForStartCustom;
    public String iconUrl;
    public String sActorType;
    private String mImageRandomId;

    public String getIconPath() {
        return iconPath;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ModelItem getItemForStartCustom() {
        return itemForStartCustom;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getmImageRandomId() {
        return mImageRandomId;
    }

    public String getsActorType() {
        return sActorType;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this record.
     */
    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> getvMaterial() {
        return vMaterial;
    }

    public ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> getvSuit() {
        return vSuit;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setItemForStartCustom(ModelItem itemForStartCustom) {
        this.itemForStartCustom = itemForStartCustom;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setmImageRandomId(String mImageRandomId) {
        this.mImageRandomId = mImageRandomId;
    }

    public void setsActorType(String sActorType) {
        this.sActorType = sActorType;
    }

    public void setvMaterial(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial) {
        this.vMaterial = vMaterial;
    }

    public void setvSuit(ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit) {
        this.vSuit = vSuit;
    }

    @Override
    public String toString() {
        // vSuit, saveTimeStr, sActorType and mImageRandomId are left out of this text.
        return "VirtualDressModelData{" +
                "vMaterial=" + vMaterial +
                ", iconPath='" + iconPath + '\'' +
                ", modelId='" + modelId + '\'' +
                ", modelName='" + modelName + '\'' +
                ", saveTime=" + saveTime +
                ", version=" + version +
                ", itemForStartCustom=" + itemForStartCustom +
                ", iconUrl=" + iconUrl +
                '}';
    }
}
