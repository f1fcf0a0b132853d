/*
 * Holds one selectable entry of the virtual avatar list, together with its dress,
 * custom-background and download-check state. An entry is a 2D or 3D model, a 2D or 3D background,
 * the Off entry or the add-background entry. The type field and the is3d string drive the
 * classification checks. Name combined with iActorId or sActorType builds identity and download
 * keys, and every constructor sets a click listener. cloneSelf copies the model data without the
 * listener, while cloneAllSelf copies the base data and the listener. Two shared static instances
 * represent the Off item and the add-background button.
 */
package com.duowan.live.virtual.model;

import dimens.StringUtil2;

import android.text.TextUtils;
import android.view.View;

import com.duowan.auk.NoProguard;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.listener.NoneModelListener;
import com.duowan.live.virtual.local3d.VirtualLocal3DUtil;
import com.duowan.live.virtuallivebus.impl.R;
import com.google.gson.annotations.Expose;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.util.ArrayList;

public class ModelItem implements Cloneable, NoProguard {
    /**
     * Values for type: TYPE_BKG and TYPE_BKG_3D mark backgrounds and TYPE_MODEL_3D_LOCAL marks a
     * locally rendered 3D model; a new item keeps 0, TYPE_MODEL.
     */
    public static final int TYPE_MODEL = 0;
    public static final int TYPE_BKG = 3;
    public static final int TYPE_BKG_3D = 4;
    public static final int TYPE_MODEL_3D_LOCAL = 5;
    /**
     * Sentinel held by iScale, iXOffset and iYOffset until they are set.
     */
    public static final float INT_INVALID = -999;

    private static final String TAG = "ModelItem";
    //--------模型基础数据
    public String name;
    public String thumbName;
    public String id;
    public String des;
    public String event;
    /**
     * Holds "1" for 3D and "0" for 2D; is3D and is2DModel compare against these exact strings.
     */
    public String is3d;
    public boolean isSelected;
    //--begin 2D换装相关
    public String version;
    public boolean isDynamicBkg = false;
    public boolean isDefBkg = false;//是否是默认背景
    public String resourceFileUrl;
    public String s2DVersion = "";//版本号
    public String bkgKey = "";//想要背景某个key时
    public String[] emotions2D = null;
    public boolean hasAll2DEmotion = false;
    public boolean hasCheckAll2DEmotion = false;
    public boolean is2DSupportDress = false;//2D是否支持换装
    public boolean isCustomDressModel = false;//是否是自定义换装模型
    public String customDressModelId = "";//自定义换装模型id
    //换装等信息
    public int iActorId = -1;
    public int iSuitId = -1;
    public String sActorType = "";
    /**
     * 作为基础的模型
     */
    public boolean isBaseDressModel = false;
    /**
     * 当前换装的素材信息
     */
    private ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = new ArrayList<>();
    public float iScale = INT_INVALID;
    public float iXOffset = INT_INVALID;
    public float iYOffset = INT_INVALID;
    //--end 2D换装相关
    public long saveTime;
    public View.OnClickListener onClickListener;
    public int iconResId = -1;
    //背景自定义的相关资料
    public String mImageRandomId = ""; //随机背景的key
    @Expose
    private VirtualCustomBkgModel mVirtualCustomBkgModel;//自定义的相关模型等资料
    public String sCombinationId = "";//自定义套装id
    public boolean hasAdd2MineList = false;//自定义背景和自定义套装图，是否添加到我的页面
    //--------模型状态 begin
    public int type;//2D背景、3D背景、2D模型、3D模型
    private boolean isOfficialImage = false;//是来来自官方图、自定义使用编辑图片
    public boolean allFileExits;//文件是否下载完成
    public boolean hasCheckAllFileExits;
    /**
     * Read only by isMale, isFemale and isAnimal as 1, 2 and 3; any other value makes all three
     * false.
     */
    private int iDetailType;//性别，主播或宠物；//2:女性，1男性；3宠物
    //--------模型状态 end

    public ModelItem(String name, String thumbName, String id, String des, String event, String is3d) {
        this.name = name;
        this.thumbName = thumbName;
        this.id = id;
        this.des = des;
        this.event = event;
        this.is3d = is3d;
        // Each item gets a ModelListener bound to itself by default; the longer constructors
        // overwrite it, so passing null leaves no listener.
        this.onClickListener = new ModelListener(this);
    }

    public ModelItem(String name, String thumbName, String id, String des, String event, String is3d, int iconResId, View.OnClickListener onClickListener) {
        this(name, thumbName, id, des, event, is3d);
        this.onClickListener = onClickListener;
        this.iconResId = iconResId;
    }

    public ModelItem(String name, String thumbName, String id, String des, String event, String is3d, View.OnClickListener onClickListener) {
        this(name, thumbName, id, des, event, is3d, -1, onClickListener);
    }

    @Override
    public String toString() {
        return "ModelItem{" +
                "name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", id='" + id + '\'' +
                ", des='" + des + '\'' +
                ", event='" + event + '\'' +
                ", is3d='" + is3d + '\'' +
                ", isSelected=" + isSelected +
                ", version='" + version + '\'' +
                ", is2DSupportDress='" + is2DSupportDress + '\'' +
                ", sActorType='" + sActorType + '\'' +
                ", iActorId='" + iActorId + '\'' +
                ", iSuitId='" + iSuitId + '\'' +
                ", iScale='" + iScale + '\'' +
                ", iXOffset='" + iXOffset + '\'' +
                ", isSelected='" + isSelected + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", mImageRandomId='" + mImageRandomId + '\'' +
                ", sCombinationId='" + sCombinationId + '\'' +
                '}';
    }

    /**
     * 比较模型是否相同
     */
    public boolean isSame(String modelItemId) {
        if (StringUtil2.isEqual(getModelItemId(), modelItemId)) {
            return true;
        }
        return false;
    }

    /**
     * 模型id：名称加iActorId
     */
    public String getModelItemId(){
        // For name Foo and iActorId -1 the id is Foo-1, so items sharing a name but not an actor
        // get different ids.
        return name + iActorId;
    }

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> getMaterialInfoLocalBeans() {
        return materialInfoLocalBeans;
    }

    public void setMaterialInfoLocalBeans(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> infoLocalBeans) {
        this.materialInfoLocalBeans = infoLocalBeans;
    }

    public boolean is2D() {
        // Unlike is2DModel, this is also true when is3d is null or any value other than "1", as
        // long as the item is neither Off nor a local 3D model.
        return !is3D() && !isCloseItem() && !isType3DLocal();
    }

    public boolean is3D() {
        return "1".equals(is3d);
    }

    public boolean isCloseItem() {
        return "Off".equals(name);
    }

    public void setIdBkg3D() {
        type = TYPE_BKG_3D;
    }

    public void setIsBkg() {
        type = TYPE_BKG;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isBkg() {
        return type == TYPE_BKG || type == TYPE_BKG_3D;
    }

    public boolean is2DBkg() {
        return type == TYPE_BKG;
    }

    public boolean is3DBkg() {
        return type == TYPE_BKG_3D;
    }

    public boolean is2DModel() {
        // Requires is3d to be exactly "0"; null or empty gives false.
        return !TextUtils.isEmpty(is3d) && is3d.equals("0");
    }

    public boolean isType3DLocal() {
        return type == TYPE_MODEL_3D_LOCAL;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        L.debug(TAG, "setOnClickListener = " + (onClickListener == null));
    }

    public boolean isMale() {
        return iDetailType == 1;
    }

    public boolean isFemale() {
        return iDetailType == 2;
    }

    public boolean isAnimal() {
        return iDetailType == 3;
    }

    public boolean isIs2DSupportDress() {
        return is2DSupportDress;
    }

    public String getCombinationId() {
        return sCombinationId;
    }

    public String getHashKey() {
        // Local 3D items extend the common key with the actor id, so downloads for different
        // actors of one name get separate keys.
        if (isType3DLocal()) {
            return VirtualLocal3DUtil.getDownHasKeyLocal3D(this);
        }
        return getHashKeyCommon();
    }

    public String getHashKeyCommon() {
        return String.format("ModelItem%s-sActorType=%s", name, sActorType);
    }

    /**
     * 是不是官方图库
     */
    public boolean isOfficialImage() {
        return isOfficialImage;
    }

    public ModelItem setOfficialImage(boolean officialImage) {
        // Returns this so setup calls can be chained.
        isOfficialImage = officialImage;
        return this;
    }

    public boolean isHasCheckAllFileExits() {
        return hasCheckAllFileExits;
    }

    public ModelItem setHasCheckAllFileExits(boolean hasCheckAllFileExits) {
        this.hasCheckAllFileExits = hasCheckAllFileExits;
        return this;
    }

    public boolean isAllFileExits() {
        return allFileExits;
    }

    public ModelItem setAllFileExits(boolean allFileExits) {
        this.allFileExits = allFileExits;
        return this;
    }

    public ModelItem setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    /**
     * 背景存储相关的key
     */
    public String getBkgKey() {
        // Falls back to name when bkgKey is null or empty.
        if (!TextUtils.isEmpty(bkgKey)) {
            return bkgKey;
        } else {
            return name;
        }
    }

    public String getModelTypeName() {
        // Dress-capable models are grouped by actor type and all others by name; this value also
        // names the local 3D cache folder that holds the MD5 file.
        return is2DSupportDress ? sActorType : name;
    }

    public boolean isRandomImage() {
        // Any id other than the empty default marks a random image.
        return !"".equals(mImageRandomId);
    }


    /**
     * 是不是是自定义的背景
     */
    public boolean isCustomBkg() {
        // Any attached custom background model marks the item as custom, even one whose paths are
        // empty.
        return mVirtualCustomBkgModel != null;
    }

    public VirtualCustomBkgModel getVirtualCustomBkgModel() {
        return mVirtualCustomBkgModel;
    }

    public ModelItem setVirtualCustomBkgModel(VirtualCustomBkgModel mVirtualCustomBkgModel) {
        this.mVirtualCustomBkgModel = mVirtualCustomBkgModel;
        return this;
    }

    public long getSaveTime() {
        return saveTime;
    }

    /**
     * 是否已经添加到我的了
     */
    public boolean hasAdd2MineList() {
        return hasAdd2MineList;
    }

    public void setHasAdd2MineList(boolean hasAdd) {
        this.hasAdd2MineList = hasAdd;
    }

    /**
     * 一级分类 性别
     */
    public void setiDetailType(int iDetailType) {
        this.iDetailType = iDetailType;
    }

    public void resetCheckStatus() {
        // Clears both flags together so the next check recomputes file existence instead of
        // reusing an old result.
        hasCheckAllFileExits = false;
        allFileExits = false;
    }

    /**
     * 克隆基础数据、自定义背景数据和点击监听
     */
    public ModelItem cloneAllSelf() {
        // Copies only the constructor fields, version, resource URL, a fresh copy of the custom
        // background paths and the listener; type, actor ids, dress data, flags and materials keep
        // their defaults.
        ModelItem modelItem = new ModelItem(name, thumbName, id, des, event, is3d, null);
        modelItem.version = version;
        modelItem.resourceFileUrl = resourceFileUrl;
        if (mVirtualCustomBkgModel != null) {
            //深克隆一份，别共用同一份内存数据
            VirtualCustomBkgModel bkgModel = new VirtualCustomBkgModel();
            bkgModel.smallImagePath = mVirtualCustomBkgModel.smallImagePath;
            bkgModel.bigImagePath = mVirtualCustomBkgModel.bigImagePath;
            bkgModel.bigImagePathAbsolute = mVirtualCustomBkgModel.bigImagePathAbsolute;
            bkgModel.smallImagePathAbsolute = mVirtualCustomBkgModel.smallImagePathAbsolute;
            modelItem.mVirtualCustomBkgModel = bkgModel;
        }
        modelItem.onClickListener = onClickListener;
        return modelItem;
    }

    /**
     * 克隆模型数据（不含点击监听）
     */
    public ModelItem cloneSelf() {
        // Passing null leaves the copy without a click listener; isSelected, iDetailType and the
        // file-check flags are not copied, so the copy starts unselected and unchecked.
        ModelItem modelItem = new ModelItem(name, thumbName, id, des, event, is3d, null);
        modelItem.version = version;
        modelItem.resourceFileUrl = resourceFileUrl;
        modelItem.isOfficialImage = isOfficialImage;
        modelItem.bkgKey = bkgKey;
        modelItem.type = type;
        modelItem.isDefBkg = isDefBkg;
        modelItem.isDynamicBkg = isDynamicBkg;
        modelItem.resourceFileUrl = resourceFileUrl;
        modelItem.emotions2D = emotions2D;
        modelItem.hasAll2DEmotion = hasAll2DEmotion;
        modelItem.event = event;
        modelItem.iActorId = iActorId;
        modelItem.iSuitId = iSuitId;
        modelItem.is2DSupportDress = is2DSupportDress;
        modelItem.iScale = iScale;
        modelItem.iXOffset = iXOffset;
        modelItem.iYOffset = iYOffset;
        modelItem.sActorType = sActorType;
        modelItem.isCustomDressModel = isCustomDressModel;
        modelItem.customDressModelId = customDressModelId;
        modelItem.isBaseDressModel = isBaseDressModel;
        modelItem.mImageRandomId = mImageRandomId;
        modelItem.sCombinationId = sCombinationId;
        modelItem.hasAdd2MineList = hasAdd2MineList;
        modelItem.saveTime = saveTime;
        if (mVirtualCustomBkgModel != null) {
            //深克隆一份，别共用同一份内存数据
            VirtualCustomBkgModel bkgModel = new VirtualCustomBkgModel();
            bkgModel.smallImagePath = mVirtualCustomBkgModel.smallImagePath;
            bkgModel.bigImagePath = mVirtualCustomBkgModel.bigImagePath;
            bkgModel.bigImagePathAbsolute = mVirtualCustomBkgModel.bigImagePathAbsolute;
            bkgModel.smallImagePathAbsolute = mVirtualCustomBkgModel.smallImagePathAbsolute;
            modelItem.mVirtualCustomBkgModel = bkgModel;
        }
        // An empty or null source list leaves the copy with its own fresh empty list from the
        // field initializer.
        if (materialInfoLocalBeans != null && materialInfoLocalBeans.size() > 0) {
            //素材部分，只做浅拷贝
            modelItem.materialInfoLocalBeans = (ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean>) materialInfoLocalBeans.clone();
        }

        return modelItem;
    }

    public boolean isAddNew2dBkg() {
        // Matches the add-background button item, whose name is this constant.
        return addNew2DBkg.equals(name);
    }

    /**
     * 2D背景自定义加号模型
     */
    public static final String addNew2DBkg = "AddNewBkg";
    /**
     * Shared instance for the Off entry: its name makes isCloseItem true and its clicks go to
     * NoneModelListener; being static, any change to it is seen everywhere.
     */
    public static final ModelItem sNoneModelItem = new ModelItem("Off", "secondary_avatar_item_none", "0", "关闭", "Off", "0", new NoneModelListener());
    /**
     * Shared add-background entry with a drawable icon and no click listener, since the
     * eight-argument constructor overwrites the default listener with null.
     */
    public static final ModelItem sAddNewgBkModelItem = new ModelItem(addNew2DBkg, "virtual_image_add", "0", "自定义背景", "Off", "0",
            R.drawable.virtual_image_add, null);
}
