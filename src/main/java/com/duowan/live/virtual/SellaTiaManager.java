/*
 * Keeps one shared, lazily created holder for the virtual-live catalog: 2D and 3D model lists,
 * bundled and downloadable backgrounds, user custom backgrounds, and flags for which live mode is
 * on. Custom backgrounds always take the lowest indices: bundled background ids are shifted past
 * them, and getPathArray builds path arrays in the same order. The mode setters push a render
 * quality to TalmeViaConfig (1 for 2D, 2 for 3D, 0 for neither), and 3D changes also post a
 * Virtual3DSwitchEvent. The static helpers decide whether a model or background is fully
 * downloaded by reading its JSON config under the cache path and checking the files it names, and
 * they cache that answer on the ModelItem.
 */
package com.duowan.live.virtual;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.virtual.event.Virtual3DSwitchEvent;
import com.duowan.live.virtual.listener.BackgroundListener;
import com.duowan.live.virtual.listener.CustomBackgroundListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualCustomBkgModel;
import com.duowan.live.virtuallivebus.impl.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DBgHelper;
import com.dallevex.live.virtualbase.bean.emotion.VirtualMotionPathModel;
import com.dallevex.live.virtualbase.bean.emotion.VirtualMotionsModel;
import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;
import com.dallevex.virtual2dsession.session.proccess.Virtual2DSessionImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualProviders;

import app.virtual2.VirtualManager;

public class SellaTiaManager {
    private static final String TAG = "SellaTiaManager";
    public static final String VIRTUAL_AUDIO_LIVE_VERSION = "2.8.1";
    private List<ModelItem> mBkgItems; // 背景
    private List<ModelItem> mBkgDownItems; // 背景下载列表
    private List<ModelItem> mBkgDown3DItems; // 背景下载列表
    private List<ModelItem> mBkgItems3D; // 3d背景
    /**
     * ModelItem wrappers rebuilt by setCustomBkgItems, one per entry of mCustomBkgItems and in the
     * same order. It is created here and is only ever cleared, never set to null, so its users
     * need no null check.
     */
    private List<ModelItem> mItemsCustomBkg = new ArrayList<>();// 自定义背景项
    /**
     * Raw custom background models. Their count is both the offset added to bundled background ids
     * and the number of leading entries in getPathArray.
     */
    private List<VirtualCustomBkgModel> mCustomBkgItems; // 自定义背景
    private List<ModelItem> mModelItems; //模型
    private List<ModelItem> m3DModelItems; // 3D模型
    private boolean isLoading; // 是否在加载
    private boolean isBkSellaTiaLiving; // 是否背景替换Live中
    private boolean isSellaTiaLiving; // 虚拟直播模式
	private boolean is3DSellaTiaLiving; // 3D虚拟直播模式
    private boolean is3DSellaTiaEditing; // 3D虚拟直播模式下 在编辑状态
    /**
     * Created on the first getInstance call. The check-then-create has no lock.
     */
    private static SellaTiaManager mInstance;
    private List<ModelItem> mModel4VoiceItems;
    private ModelItem mLiving3DModelItem;

    public static SellaTiaManager getInstance() {
        if (mInstance == null) {
            mInstance = new SellaTiaManager();
        }
        return mInstance;
    }

    /**
     * Returns 0 for a null or empty custom list, so callers can use the result directly as an
     * offset.
     */
    private int getCustomBkgSize() {
        int size = 0;
        if (mCustomBkgItems != null && mCustomBkgItems.size() > 0) {
            size = mCustomBkgItems.size();
        }
        return size;
    }

    /**
     * Resets the 2D download list to a single entry, the default background, which keeps the
     * default at index 0. The constructor calls this, so the first getInstance call already needs
     * VirtualManager.getSession2D() to be a Virtual2DSessionImpl for the cast in
     * getDefModelBkgItem.
     */
    public void initBkgDown() {
        if (mBkgDownItems == null) {
            mBkgDownItems = new ArrayList<>();
        }
        mBkgDownItems.clear();
        ModelItem defModelBkgItem = getDefModelBkgItem();
        mBkgDownItems.add(defModelBkgItem);
    }

    private SellaTiaManager() {
        initBkgDown();
    }

    /**
     * Rewrites the fifth bundled 3D background (index 4) in place to its 3D or 2D asset, thumbnail
     * and label. It does nothing until the list has at least five entries.
     * updateLastSelectedSellaTiaBkg applies the same swap to the saved selection, which it finds
     * by the label written here.
     */
    public void changeBkModel3D(boolean is3D) {
        if (mBkgItems3D == null || mBkgItems3D.size() < 5) {
            return;
        }
        ModelItem modelItem = mBkgItems3D.get(4);
        modelItem.thumbName = is3D ? "secondary_bg_item_shrine_3d" : "secondary_bg_item_shrine";
        modelItem.name = is3D ? "Bkg/VLive_BKG_13_3d.png" : "Bkg/VLive_BKG_13.png";
        modelItem.des = is3D ? "房间" : "神社";
    }

    public void loadAllBkgDataTCL2D(boolean is2DDressChanged) {
        String [] bkgPathArrary = getBkgPathArray();
        // With no bundled backgrounds, getBkgPathArray returns null and nothing more is done.
        if (bkgPathArrary == null) return;

        /* 默认背景永远设索引0 */
        ModelItem lastSelected = VirtualConfig.getLastSelectedSellaTiaBkg();
        int selectIndex = 0;
        if(lastSelected != null) {
            // Ids are decimal strings, as written by setCustomBkgItems and
            // reBkgPositionByCustomBkgSize. An id that is not numeric makes parseInt throw
            // NumberFormatException.
            selectIndex = Integer.parseInt(lastSelected.id);
        }
    }
    
    /**
     * Turning 2D on sets quality 1. Turning it off falls back to 2 if 3D is still live, otherwise
     * to 0. The last call wins: set3D(true) gives 2, then set2D(true) gives 1, then set2D(false)
     * gives 2 again.
     */
    public void set2DSellaTiaLiving(boolean isLiving) {
        L.info(TAG, "set2DSellaTiaLiving isLiving = [" + isLiving + "]");
        isSellaTiaLiving = isLiving;

        if (isLiving) {
            TalmeViaConfig.getInstance().setQuality(1);
        } else {
            boolean modelIs3DLive = SellaTiaManager.getInstance().is3DSellaTiaLiving();
            int quality = modelIs3DLive ? 2 : 0;
            TalmeViaConfig.getInstance().setQuality(quality);
        }
    }

    /**
     * Mirror of set2DSellaTiaLiving for 3D: on sets quality 2, off falls back to 1 if 2D is live,
     * otherwise to 0. A Virtual3DSwitchEvent is posted on every call, even when the flag does not
     * change.
     */
    public void set3DSellaTiaLiving(boolean isLiving) {
        L.info(TAG, "set3DSellaTiaLiving isLiving = [" + isLiving + "]");
        is3DSellaTiaLiving = isLiving;

        if (isLiving) {
            TalmeViaConfig.getInstance().setQuality(2);
            ArkUtils.send(new Virtual3DSwitchEvent(true));
        } else {
            boolean modelIs2DLive = SellaTiaManager.getInstance().is2DSellaTiaLiving();
            int quality = modelIs2DLive ? 1 : 0;
            TalmeViaConfig.getInstance().setQuality(quality);
            ArkUtils.send(new Virtual3DSwitchEvent(false));
        }
    }

    public void setIs3DSellaTiaEditing(boolean isEditing) {
        L.info(TAG, "setIs3DSellaTiaEditing is3DSellaTiaEditing = [" + isEditing + "]");
        is3DSellaTiaEditing = isEditing;
    }

    public void setBkSellaTiaLiving(boolean isLiving) {
        isBkSellaTiaLiving = isLiving;
    }

    /**
     * Builds the 3D default background with id "0". It differs from getDefModelBkgItem in its
     * first and last constructor arguments and does not branch on business type.
     */
    public ModelItem getDefModelBkg3DItem() {
        String texturePath = ((Virtual2DSessionImpl)VirtualManager.getSession2D()).getDefBkgKey();
        ModelItem modelItem = new ModelItem(Virtual3DBgHelper.getDefaultType(),"secondary_bg_item_girlhouse",
                "0", "少女屋", "GirlHouse", "5");

        modelItem.isDefBkg = true;
        modelItem.setIsBkg();
        modelItem.bkgKey = texturePath;
        modelItem.iconResId = R.drawable.secondary_bg_item_girlhouse;
        modelItem.onClickListener = new BackgroundListener(modelItem);
        return modelItem;
    }

    /**
     * Builds the 2D default background with id "0", so it sits at index 0 of the download list.
     * For the two live types tested here, the label comes from a localized resource and the
     * seaside thumbnail and model name are used. The icon resource is the same in both branches.
     */
    public ModelItem getDefModelBkgItem() {
        ModelItem modelItem;
        String texturePath = ((Virtual2DSessionImpl)VirtualManager.getSession2D()).getDefBkgKey();
        String des = null;
        String thumbName = null;
        String modelName = null;
        if(VirtualBusTypeUtil.isToBLive() || VirtualBusTypeUtil.isToNimoLive())
        {
            des = ArkValue.gContext.getResources().getString(R.string.br_virtual_shaonvwu);
            thumbName = "secondary_bg_item_seaside";
            modelName = "seaside";
        }
        else {
            des = "少女屋";
            thumbName = "secondary_bg_item_girlhouse";
            modelName = "GirlHouse";
        }

        modelItem = new ModelItem(texturePath, thumbName,"0",  des, modelName, "0");

        modelItem.isDefBkg = true;
        modelItem.setIsBkg();
        modelItem.bkgKey = texturePath;
        modelItem.iconResId = R.drawable.secondary_bg_item_girlhouse;
        modelItem.onClickListener = new BackgroundListener(modelItem);
        return modelItem;
    }

    /**
     * Replaces the custom backgrounds and rebuilds their wrappers with ids "0" to "size-1", then
     * renumbers the bundled backgrounds to follow them. A null or empty list changes nothing, so
     * emptying the custom list has to go through clearCustomBkg. The list passed in is kept by
     * reference, not copied.
     */
    public SellaTiaManager setCustomBkgItems(List<VirtualCustomBkgModel> items, boolean needResetCurrentIndex) {
        ModelItem lastSelected = null;
        if (items != null && items.size() > 0) {
            lastSelected = VirtualConfig.getLastSelectedSellaTiaBkg();
            mCustomBkgItems = items;
            mItemsCustomBkg.clear();
            int size = items.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    VirtualCustomBkgModel customBkg = items.get(i);
                    ModelItem item = new ModelItem(customBkg.name, customBkg.smallImagePath, "" + i,
                            customBkg.name, "", "0");
                    item.setVirtualCustomBkgModel(customBkg);
                    item.setOnClickListener(new CustomBackgroundListener(item));
                    item.bkgKey = customBkg.bigImagePath;
                    mItemsCustomBkg.add(item);
                    // When a reset is asked for, the first custom background becomes the saved
                    // selection. Below it is applied through CustomBackgroundListener, so
                    // lastSelected is non-null on that path.
                    if (needResetCurrentIndex) {
                        if (i == 0) {
                            lastSelected = item;
                            VirtualConfig.setLastSelectedSellaTiaBkg(item);
                        }
                    }
                }
                // Example: 2 custom and 3 bundled backgrounds give custom ids 0 and 1 and bundled
                // ids 2, 3 and 4. This sets absolute values, unlike the relative shift in
                // reBkgPositionByCustomBkgSize.
                if (mBkgItems != null) {
                    for (int i = 0; i < mBkgItems.size(); i++) {
                        ModelItem item = mBkgItems.get(i);
                        item.id = "" + (i + size);
                    }
                }
            }
            if (needResetCurrentIndex) {
                CustomBackgroundListener.onCliclImpl(lastSelected);
            }
        }
        return this;
    }

    /**
     * 更新背景的int类型的id, - 比如: 默认背景0, 原始背景1, 2, 3, 4..
     */
    public void reBkgPositionForDeleteOne() {
        // Shifts every bundled id down by one, for example "3" to "2". The custom lists themselves
        // are left untouched.
        reBkgPositionByCustomBkgSize(-1);
    }
    
    /**
     * Adds customSize, which may be negative, to each bundled id. Example: id "4" with customSize
     * -2 becomes "2". Integer.valueOf throws on an id that is not numeric.
     */
    public void reBkgPositionByCustomBkgSize(int customSize) {
        List<ModelItem> items = getBkgItems();
        if (items == null || items.size() == 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ModelItem item = items.get(i);
            item.id = (int)Integer.valueOf(item.id) + customSize + "";
        }
    }
    
    public void clearCustomBkg() {
        if (mCustomBkgItems != null) {
            // The shift has to run before the clear. Clearing first would leave the bundled ids
            // offset by the old custom count.
            reBkgPositionByCustomBkgSize(-mCustomBkgItems.size());
            mCustomBkgItems.clear();
        }
        if (mItemsCustomBkg != null) {
            mItemsCustomBkg.clear();
        }
    }

    /**
     * Swaps the saved selection between the 2D and 3D shrine/room variants, as changeBkModel3D
     * does for the list entry. It matches on either label because the label is rewritten on each
     * swap.
     */
    public void updateLastSelectedSellaTiaBkg(boolean is3D) {
        ModelItem item = VirtualConfig.getLastSelectedSellaTiaBkg();
        if (item == null) {
            return;
        }
        if ("神社".equals(item.des) || "房间".equals(item.des)) {
            item.thumbName = is3D ? "secondary_bg_item_shrine_3d" : "secondary_bg_item_shrine";
            item.name = is3D ? "Bkg/VLive_BKG_13_3d.png" : "Bkg/VLive_BKG_13.png";
            item.des = is3D ? "房间" : "神社";
            VirtualConfig.setLastSelectedSellaTiaBkg(item);
        }
    }

    /**
     * Bundled background paths, with custom background big-image paths placed first.
     */
    public String[] getBkgPathArray() {
        return getPathArray(mBkgItems, true, "");
    }

    /**
     *
     * @param itemModel
     * @param contailCustomBkg 是否包括自定义背景，false不包括，true代表包括
     * @param bkgType 资源地址前缀路径
     * @return
     */
    public String[] getPathArray(List<ModelItem> itemModel, boolean contailCustomBkg, String bkgType) {
        if (itemModel == null || itemModel.size() == 0) {
            // An empty or null list gives null even when custom backgrounds exist.
            return null;
        }
        String[] pathArray;
        int customSize = getCustomBkgSize();
        // Custom entries are counted only when contailCustomBkg is true. Example: 2 custom and 3
        // items with the flag set give length 5: two custom big-image paths, then bkgType plus
        // each item's name.
        if (customSize > 0 && !contailCustomBkg) {
            customSize = 0;
        }
        int count = itemModel.size() + customSize;
        pathArray = new String[count];
        int i = 0;
        while (i < count) {
            if (i < customSize) {
                // The bkgType prefix is applied only to list items, never to custom paths.
                pathArray[i] = mCustomBkgItems.get(i).bigImagePath;
            } else {
                pathArray[i] = bkgType + itemModel.get(i - customSize).name;
            }
            i++;
        }
        return pathArray;
    }
    
    /**
     * Same as the three-argument form, without custom backgrounds and without a prefix.
     */
    public String[] getPathArray(List<ModelItem> itemModel) {
        return getPathArray(itemModel, false, "");
    }

    public boolean is2DSellaTiaLiving() {
        return isSellaTiaLiving;
    }

    public boolean is3DSellaTiaLiving() {
        return is3DSellaTiaLiving;
    }

    public boolean isIs3DSellaTiaEditing() {
        // The editing flag only counts while 3D is live. It is not cleared when 3D stops, so it
        // applies again if 3D restarts without a new setIs3DSellaTiaEditing call.
        return is3DSellaTiaLiving()? is3DSellaTiaEditing : false;
    }

    /**
     * 3D模型、2D模型或背景其中有一个被替换
     * @return
     */
    public boolean isSellaTiaLiving() {
        return is3DSellaTiaLiving() || is2DSellaTiaLiving() || isBkSellaTiaLiving();
    }

    public boolean isBkSellaTiaLiving() {
        return isBkSellaTiaLiving;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public List<ModelItem> getBkgItems() {
        return mBkgItems;
    }

    public List<ModelItem> getBkgItems3D() {
        return mBkgItems3D;
    }

    public List<VirtualCustomBkgModel> getCustomBkgItems() {
        return mCustomBkgItems;
    }

    public List<ModelItem> getModelItems() {
        return mModelItems;
    }

    /**
     * Each entry is the item's name, or its sActorType when the item supports 2D dressing. Returns
     * null for a null or empty list.
     */
    public String[] getModel2DPathArray(List<ModelItem> itemModel) {
        if (itemModel == null || itemModel.size() == 0) {
            return null;
        }
        String[] pathArray;
        int count = itemModel.size();
        pathArray = new String[count];
        for (int i = 0; i < count; i++) {
            pathArray[i] = itemModel.get(i).name;
            if (itemModel.get(i).is2DSupportDress) {
                pathArray[i] = itemModel.get(i).sActorType;
            }
        }
        return pathArray;
    }

    /**
     * Download-list paths, with custom big-image paths first.
     */
    public String[] getBkgDown2DPathArray() {
        return getPathArray(mBkgDownItems, true, "");
    }

    public String[] getModelPathArray() {
        return getModel2DPathArray(mModelItems);
    }

    public List<ModelItem> get3DModelItems() {
        return m3DModelItems;
    }


    public ModelItem getLiving3DModelItem() {
        return mLiving3DModelItem;
    }

    /**
     * Never returns null; creates an empty list when needed. That list has no default entry,
     * unlike the one made by initBkgDown.
     */
    public List<ModelItem> getmBkgDownItems() {
        if (mBkgDownItems==null){
            mBkgDownItems=new ArrayList<>();
        }
        return mBkgDownItems;
    }

    public List<ModelItem> getmBkg3dDownItems() {
        if (null == mBkgDown3DItems) {
            mBkgDown3DItems = new ArrayList<>();
        }
        return mBkgDown3DItems;
    }

    public List<ModelItem> getItemsCustomBkg() {
        return mItemsCustomBkg;
    }

    /**
     * Adopts the caller's list and inserts a new default background at index 0 of it, which
     * changes the list passed in. Null leaves the field null.
     */
    public void setBkgDownItems(List<ModelItem> modelItems) {
        mBkgDownItems=modelItems;
        if (mBkgDownItems!=null){
            mBkgDownItems.add(0,getDefModelBkgItem());
        }
    }

    /**
     * Unlike setBkgDownItems, no default background is inserted into the 3D list.
     */
    public void setBkg3DDownItems(List<ModelItem> modelItems){
        mBkgDown3DItems = modelItems;
    }

    public void setModelItems(List<ModelItem> modelItems) {
        mModelItems = modelItems;
    }

    public void set3DModelItems(List<ModelItem> modelItems) {
        m3DModelItems = modelItems;
    }

    public void setLiving3DModelItem(ModelItem modelItem) {
        mLiving3DModelItem = modelItem;
    }

    /**
     * Drops the model and background lists and the living 3D item when the virtual live is torn
     * down; they are loaded again on the next use. The custom backgrounds are emptied.
     */
    public void releaseAllResource() {
        mBkgItems = null;
        mBkgItems3D = null;
        mBkgDownItems = null;
        mBkgDown3DItems = null;
        mModelItems = null;
        m3DModelItems = null;
        mModel4VoiceItems = null;
        mLiving3DModelItem = null;
        if (mCustomBkgItems != null) {
            mCustomBkgItems.clear();
        }
        // Cleared rather than set to null, so its users keep working without a null check.
        mItemsCustomBkg.clear();
    }

    /**
     * Uses the top snack from the providers when both it and the activity are present. Otherwise
     * it shows a short toast, on the activity if there is one, else on the application context.
     */
    public static void showSellaTiaLivingTips(Activity aty) {
        IVirtualTopSnack virtualMemberTopSnack = VirtualProviders.getTopSnack();
        if (aty != null && virtualMemberTopSnack != null) {
            virtualMemberTopSnack.show(aty);
        } else {
            Toast.makeText(aty != null ? aty : ArkValue.gContext, ArkValue.gContext.getString(R.string.br_virtual_live_open_tip), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showPKNotAllowedTips() {
        ArkToast.show("功能修复中，敬请期待");
    }

    public static boolean isDownLoaded2DBkg(ModelItem modelItem){
        return isDownloaded(modelItem, true, 1);
    }

    //0默认为角色模型检测  1为背景模型背景检测
    public static boolean isDownloaded(ModelItem modelItem) {
        return isDownloaded(modelItem, true, 0);
    }
    public static boolean isDownloaded(ModelItem modelItem,boolean checkNewVersion) {
        return isDownloaded(modelItem, checkNewVersion, 0);
    }

    /**
     * Reads the locally stored version file from the 2D cache root, or from the background root
     * when checkType is 1, under the item's type name. Returns true only when the local and the
     * item versions are both non-empty and differ. A missing file reads as "", so an item never
     * downloaded does not count as having a new version.
     */
    public static boolean hasNewVersion(ModelItem modelItem,int checkType)
    {
        if (modelItem==null)
        {
            return false;
        }
        String configRootFile = VirtualManager.get2DCachePath();
        if (checkType==1){//背景
            configRootFile =VirtualManager.getBkgCachePath();
        }
        String configPath = configRootFile + File.separator + modelItem.getModelTypeName() + File.separator + VirtualManager.get2DVersionFileName();
        String versionLocal = SellaTiaManager.readFileAsString(configPath);
        L.info(TAG, "hasNewVersion name=" + modelItem.getModelTypeName()  + "--versionLocal=" + versionLocal + "--version=" + modelItem.version);

        if (TextUtils.isEmpty(versionLocal))
        {
            return false;
        }
        if (TextUtils.isEmpty(modelItem.version))
        {
            return false;
        }
        return !modelItem.version.equals(versionLocal);//如果版本号值相等怎说明没有新版本

    }


    /**
     * Flattens every non-empty list in the map into one list. Never returns null.
     */
    private static List<VirtualMotionPathModel> getAllMotionModel(HashMap<String, List<VirtualMotionPathModel>> map) {
        List<VirtualMotionPathModel> modelList = new ArrayList<>();
        if (map == null || map.size() == 0) {
            return modelList;
        }
        for (Map.Entry<String, List<VirtualMotionPathModel>> entry : map.entrySet()) {
            List<VirtualMotionPathModel> model = entry.getValue();
            if (model == null || model.size() <= 0) {
                continue;
            }
            modelList.addAll(model);
        }
        return modelList;
    }

    /**
     * Keys are written in map iteration order. Empty keys are skipped and leave null slots at the
     * end; for keys "", "idle" and "tap" the result has length 3 with the last slot null.
     */
    private static String[] getAllMotionModelKeyArray(HashMap<String, List<VirtualMotionPathModel>> map) {
        String[] keyArray = new String[map.size()];
        if (map.size() == 0) {
            return keyArray;
        }
        int i = 0;
        for (Map.Entry<String, List<VirtualMotionPathModel>> entry : map.entrySet()) {
            String key = entry.getKey();
            if (!TextUtils.isEmpty(key) && i < keyArray.length) {
                keyArray[i] = key;
                i++;
            }
        }
        return keyArray;
    }

    /**
     * Parses the Motions object twice: as a map from group name to motion files, and as
     * VirtualMotionsModel, which is only checked for null. The group names are stored on the item
     * before any file is checked, so emotions2D and hasCheckAll2DEmotion are set even when a
     * motion file turns out to be missing.
     */
    private static boolean checkMotionsExits(JSONObject json, ModelItem modelItem) {
        if (json == null || json.length() <= 0) {
            return false;
        }
        String content = json.toString();
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, List<VirtualMotionPathModel>>>() {}.getType();
        HashMap<String, List<VirtualMotionPathModel>> motionMap = new HashMap<>();
        motionMap = gson.fromJson(content, type);
        if (motionMap.size() == 0) {
            return false;
        }
        VirtualMotionsModel motions = gson.fromJson(content, VirtualMotionsModel.class);
        if (motions == null) {
            return false;
        }
        List<VirtualMotionPathModel> listMotion = getAllMotionModel(motionMap);
        if (listMotion == null || listMotion.size() <= 0) {
            return false;
        }
        String[] motionKeyArray = getAllMotionModelKeyArray((motionMap));
        if (motionKeyArray != null && motionKeyArray.length > 0) {
            modelItem.emotions2D = motionKeyArray;
            modelItem.hasCheckAll2DEmotion = true;
        }
        for (int i = 0; i < listMotion.size(); i++) {
            VirtualMotionPathModel motionPath = listMotion.get(i);
            // Every motion file must exist and be non-empty under the model root. The first
            // missing one fails the whole check.
            String path = getModelRootPath(modelItem) + motionPath.File;
            if (!checkFileExits(path)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null array fails, and an empty array passes. Each name is resolved under the model root
     * and must be a non-empty file.
     */
    private static boolean checkFileList(JSONArray jsonArray, ModelItem modelItem) {
        if (jsonArray == null) {
            return false;
        }
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            String fileName = jsonArray.optString(i);
            String filePath = getModelRootPath(modelItem) + fileName;
            if (!checkFileExits(filePath)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a downloaded background. From the config it reads only the dynamicBkg flag, which can
     * only ever turn isDynamicBkg on. The background is valid when both <name>.png and
     * <name>_land.png exist in its folder. Any parse error gives false.
     */
    public static boolean checkAllFileValidBkg(String path, ModelItem modelItem)
    {
        if (TextUtils.isEmpty(path))
        {
            return false;
        }
        String content = readFileAsString(path);
        if (TextUtils.isEmpty(content))
        {
            return false;
        }

        try {
            JSONObject rootJson = new JSONObject(content);
            int isDynamicBkg = rootJson.optInt("dynamicBkg", 0);
            if (isDynamicBkg != 0) {
                modelItem.isDynamicBkg = true;
            }

            String modelBkgRootPath = getModelBkgRootPath(modelItem);

            File img = new File(modelBkgRootPath, modelItem.name + ".png");
            File imgLV = new File(modelBkgRootPath, modelItem.name + "_land.png");

            if(!img.exists() || !imgLV.exists())
            {
                return false;
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks a 2D model config: the Moc file, every texture, the Physics file and all motion files
     * must exist, in that order, and the first failure stops the check. A missing FileReferences
     * object throws inside the try, and the Throwable catch turns that into false.
     */
    public static boolean checkAllFileValid(String path, ModelItem modelItem) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String content = readFileAsString(path);
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        try {
            JSONObject rootJson = new JSONObject(content);
            JSONObject fileRefObj = rootJson.optJSONObject("FileReferences");
            String mocFileName = fileRefObj.optString("Moc");
            if (TextUtils.isEmpty(mocFileName) || !checkFileExits(getModelRootPath(modelItem) + mocFileName)) {
                return false;
            }
            JSONArray textures = fileRefObj.optJSONArray("Textures");
            if (!checkFileList(textures, modelItem)) {
                return false;
            }
            String physicsFileName = fileRefObj.optString("Physics");
            if (TextUtils.isEmpty(physicsFileName) || !checkFileExits(getModelRootPath(modelItem) + physicsFileName)) {
                return false;
            }
            JSONObject motions = fileRefObj.optJSONObject("Motions");
            if (!checkMotionsExits(motions, modelItem)) {
                return false;
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 旧版本2D直播表情列表
     * @param path
     * @param modelItem
     */
    @Deprecated
    public static void check2DEmotionFile(String path, ModelItem modelItem) {
        if (TextUtils.isEmpty(path) || modelItem == null) {
            return;
        }
        String content = readFileAsString(path);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject rootJson = new JSONObject(content);
            JSONArray jsonArray = rootJson.optJSONArray("Emotion");
            // A missing or empty Emotion array marks the item as having all 2D emotions. On a JSON
            // error, emotions2D is left as it was.
            if (jsonArray == null || jsonArray.length() == 0) {
                modelItem.hasAll2DEmotion = true;
                return;
            }
            String[] array = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                array[i] = jsonArray.getString(i);
            }
            modelItem.emotions2D = array;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same parsing as check2DEmotionFile, kept as a separate entry point that is not deprecated.
     */
    public static void check2DEmotionFileFromModel(String path, ModelItem modelItem) {
        if (TextUtils.isEmpty(path) || modelItem == null) {
            return;
        }
        String content = readFileAsString(path);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject rootJson = new JSONObject(content);
            JSONArray jsonArray = rootJson.optJSONArray("Emotion");
            if (jsonArray == null || jsonArray.length() == 0) {
                modelItem.hasAll2DEmotion = true;
                return;
            }
            String[] array = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                array[i] = jsonArray.getString(i);
            }
            modelItem.emotions2D = array;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A path counts only if it is non-empty and names an existing file of non-zero length.
     * Failures log the path to help find which file is absent.
     */
    private static boolean checkFileExits(String filePath) {
        boolean isValidFile = false;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file != null && file.exists() && file.length() > 0) {
                isValidFile = true;
            }
        }
        if (!isValidFile) {
            L.info(TAG, "SellaTiaManager file path =  " + filePath);
        }
        return isValidFile;
    }

    /**
     * Builds <2D cache>/<type name>/ with a trailing separator, so file names from configs can be
     * appended directly.
     */
    public static String getModelRootPath(ModelItem modelItem) {
        String ftp = VirtualManager.get2DCachePath();
        String modelName = modelItem.getModelTypeName();
        return ftp + File.separator + modelName + File.separator;
    }

    /**
     * Background folders are keyed by the item's name, not its type name.
     */
    private static String getModelBkgRootPath(ModelItem modelItem) {
        String ftp = VirtualManager.getBkgCachePath();
        String modelName = modelItem.name;
        return ftp + File.separator + modelName + File.separator;
    }

    public static void saveNoneModel() {
        ModelItem noneModelItem = ModelItem.sNoneModelItem;
        noneModelItem.cloneSelf();
    }

    /**
     * Needs a non-empty resourceFileUrl. A cached positive result returns at once, while a cached
     * negative one is checked again. When a newer version exists and checkNewVirsion is set, the
     * item is cached as checked and not present. Otherwise type 0 validates
     * <root>/<type>.model3.json, type 1 validates <bkg root>/<name>/<name>.json, and any other
     * type gives false. The result is cached on the item.
     */
    public static boolean isDownloaded(ModelItem modelItem, boolean checkNewVirsion,int checkType) {
        if(null != modelItem && !TextUtils.isEmpty(modelItem.resourceFileUrl)) {

            boolean hasFileExitsChecked = modelItem != null && modelItem.isHasCheckAllFileExits();
            boolean allFileExits = modelItem != null && modelItem.isAllFileExits();

            L.debug(TAG, "isDownloaded name=" + modelItem.name + "-hasCheckAllFileExits=" + hasFileExitsChecked + "--allFileExits=" + allFileExits);

            if (hasFileExitsChecked && allFileExits)
            {
                return true;
            }
            boolean hasVersion = hasNewVersion(modelItem,checkType);

            L.info(TAG, "isDownloaded item.name=" + modelItem.name + "-hasNewVersion=" + hasVersion+"-checkNewVirsion="+checkNewVirsion+"-checkType="+checkType);
            if(hasVersion && checkNewVirsion)
            {
                modelItem.setHasCheckAllFileExits(true);
                modelItem.setAllFileExits(false);
                return false;
            }

            boolean res = false;

            // This directory listing only feeds the log and does not affect the result. It always
            // reads the 2D cache path, even for backgrounds.
            File parentFile = new File(VirtualManager.get2DCachePath() + File.separator +modelItem.getModelTypeName());
            if (parentFile != null && parentFile.exists() && parentFile.isDirectory()) {
                File[] resFiles = parentFile.listFiles();
                if (resFiles != null) {
                    for (File f : resFiles) {
                        if (f != null && f.exists()) {
                            L.info(TAG, "SellaTiaManager  item name = " + modelItem.name + "  file path = " + f.getAbsolutePath());
                        }
                    }
                }
            }
            
            if(checkType==0) {
                String configPath = getModelRootPath(modelItem) + modelItem.getModelTypeName() + ".model3.json";
                res = checkAllFileValid(configPath, modelItem);
            }
            else if(checkType ==1)
            {
                String configPath = getModelBkgRootPath(modelItem) + modelItem.name + ".json";
                res = checkAllFileValidBkg(configPath, modelItem);
            }
            modelItem.setHasCheckAllFileExits(true);
            modelItem.setAllFileExits(res);
            return res;
        }
        return false;
    }

    /**
     * Lines are joined without line breaks, which suits JSON. The default charset is used. Returns
     * "" for a missing file or any read error, never null.
     */
    public static String readFileAsString(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            BufferedReader reader = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(fileInputStream));
                StringBuilder strBuilder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    strBuilder.append(line);
                }
                return strBuilder.toString();
            } catch (Exception e) {
                // 读取失败时返回空字符串
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        return "";
    }

}
