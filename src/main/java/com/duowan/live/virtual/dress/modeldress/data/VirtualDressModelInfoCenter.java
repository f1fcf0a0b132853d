/*
 * Singleton that holds the dress-up selection, a list of chosen suits plus a list of individually
 * chosen materials, and turns it into one texture path per model texture slot. useCurMaterialInfo
 * flattens suit materials ahead of selected ones and groups them by texture index, rewriting color
 * variants first. It merges slots claimed by several materials through VirtualDressCombineUtils
 * and fills unclaimed slots from the default texture list. It then emits an array ordered by slot,
 * which is optionally loaded through VirtualDressJni and pushed to the live-mode provider. Both
 * lists are shared mutable state, read by every call of the pipeline.
 */
package com.duowan.live.virtual.dress.modeldress.data;

import android.text.TextUtils;
import android.util.SparseArray;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.VirtualDressJni;
import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.download.VirtualDressColorDownloadUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManagerHelper;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorGroupInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sellatia.VirtualProviders;

public class VirtualDressModelInfoCenter {
    private static final String TAG_DRESS = "virtualdress";
    private static final String TAG = "VirtualDressModelInfoCe";
    /**
     * Suits stored here are clones made in addSuitInfo; their material lists are flattened by
     * getMaterialFromSuit.
     */
    private List<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoSelectList = new ArrayList<>();
    /**
     * Materials chosen one by one, outside any suit.
     */
    private List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeansSelect = new ArrayList<>();

    public static String getTagDress() {
        return TAG_DRESS;
    }

    public void addSuitInfo(VirtualIdolSwitchableSuitInfoLocalBean suitInfoLocalBean) {
        // Stores a clone rather than the caller's object; a null argument throws on the clone
        // call.
        VirtualIdolSwitchableSuitInfoLocalBean clone = (VirtualIdolSwitchableSuitInfoLocalBean) suitInfoLocalBean.clone();
        suitInfoSelectList.add(clone);
    }

    public void clear() {
        // Fresh lists replace the old ones, so lists handed out earlier by the getters keep their
        // old contents.
        materialInfoLocalBeansSelect = new ArrayList<>();
        suitInfoSelectList = new ArrayList<>();
    }

    /**
     * Removes only the first suit whose body type matches and returns true; returns false when
     * none matches.
     */
    public boolean clearSuit(int iBodyType) {
        Iterator<VirtualIdolSwitchableSuitInfoLocalBean> iterator = suitInfoSelectList.iterator();
        while (iterator.hasNext()) {
            VirtualIdolSwitchableSuitInfoLocalBean tempSuitInfoLocalBean = iterator.next();
            if (tempSuitInfoLocalBean != null) {
                if (tempSuitInfoLocalBean.getIBodyType() == iBodyType) {
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After this pass each slot has a path: the single material's own texture for that index, a
     * merged file, or, when merging fails, the first material's texture. Slots are visited in
     * ascending key order.
     */
    private void combineIndexTex(SparseArray<VirtualDressIndexTexBean> curIndexTexMap) {
        if (curIndexTexMap == null || curIndexTexMap.size() <= 0) {
            return;
        }
        for (int i = 0; i < curIndexTexMap.size(); i++) {
            int key = curIndexTexMap.keyAt(i);
            VirtualDressIndexTexBean indexTexBean = curIndexTexMap.get(key);
            if (indexTexBean == null) {
                continue;
            }
            List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeanList = indexTexBean.getMaterialInfoLocalBeanList();
            if (materialInfoLocalBeanList == null) {
                continue;
            }
            //只有一个的时候 不需要进行合成
            if (materialInfoLocalBeanList.size() == 1) {
                VirtualIdolSwitchableMaterialInfoLocalBean bean = materialInfoLocalBeanList.get(0);
                String pngFilePath = bean.getTextureIndexMap().get(key);
                indexTexBean.setPngResultPath(pngFilePath);
            } else if (materialInfoLocalBeanList.size() > 1) {
                // May return a cached merged file from an earlier call with the same materials in
                // the same order.
                boolean result = VirtualDressCombineUtils.combineTex(indexTexBean);
                if (VirtualDebugLogBase.debuggable()) {
                    int size = materialInfoLocalBeanList.size();
                    for (int j = 0; j < size; j++) {
                        VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = materialInfoLocalBeanList.get(j);
                        if (infoLocalBean != null) {
                            VirtualDebugLogBase.logDebugMsg("infoLocalBean=" + infoLocalBean);
                            VirtualDebugLogBase.logDebugMsg("infoLocalBean use key=" + infoLocalBean.getTextureIndexMap());
                        }
                    }
                }
                if (!result) {
                    // The first material is the earliest in the list useCurMaterialInfo built,
                    // which means a suit material comes before any individually selected one.
                    VirtualIdolSwitchableMaterialInfoLocalBean bean = materialInfoLocalBeanList.get(0);
                    String pngFilePath = bean.getTextureIndexMap().get(key);
                    indexTexBean.setPngResultPath(pngFilePath);
                }
            }
        }

    }

    /**
     * 前提是MaterialInfoLocalBeans 必须要有png贴图
     */
    private SparseArray<VirtualDressIndexTexBean> getCurIndexTexInfo(List<VirtualIdolSwitchableMaterialInfoLocalBean> curMaterialInfoLocalBeans) {
        // Builds a map from texture index to the materials using it. Example: material A with
        // indices [0, 1] and B with [1] gives 0→{A} and 1→{A, B}. Materials whose texture info
        // does not load are skipped entirely.
        int materialInfoSize = curMaterialInfoLocalBeans.size();
        L.info(TAG, "useCurMaterialInfo size %d", materialInfoSize);
        SparseArray<VirtualDressIndexTexBean> curIndexTexMap = new SparseArray<>();
        for (int i = 0; i < materialInfoSize; i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = curMaterialInfoLocalBeans.get(i);
            String materialKey = VirtualMaterialTypeUtils.getMaterialKey(infoLocalBean);
            VirtualDressTextureInfoBean textureInfoBean = VirtualDressTextureManagerHelper.loadTextureInfo(infoLocalBean);
            if (textureInfoBean == null) {
                L.info(TAG, "useModelSuitTexture textureInfo == null materialKey %s", materialKey);
                continue;
            }
            //获取到颜色图片
            if (infoLocalBean.getColorGroupInfoLocalBean() != null) {
                // Runs before the texture list is read. It rewrites the material's texture index
                // map in place, and combineIndexTex later reads paths from that map.
                addColorTexInfo(infoLocalBean);
            }
            List<Integer> textureList = infoLocalBean.getTextureIndexList();
            int size = textureList.size();
            for (int j = 0; j < size; j++) {
                int indexTexture = textureList.get(j);
                // The two-argument get returns null for a new index, which starts a bean; later
                // materials join the existing bean, and duplicates are dropped by addMaterialInfo.
                VirtualDressIndexTexBean indexTexBean = curIndexTexMap.get(indexTexture, null);
                if (indexTexBean == null) {
                    indexTexBean = new VirtualDressIndexTexBean();
                    indexTexBean.setIndex(indexTexture);
                    indexTexBean.addMaterialInfo(infoLocalBean);
                    curIndexTexMap.put(indexTexture, indexTexBean);
                } else {
                    indexTexBean.addMaterialInfo(infoLocalBean);
                    curIndexTexMap.put(indexTexture, indexTexBean);
                }
            }
        }
        return curIndexTexMap;
    }


    public List<VirtualIdolSwitchableMaterialInfoLocalBean> getMaterialInfoLocalBeansSelect() {
        // Returns the live list; edits by the caller affect the next useCurMaterialInfo call.
        return materialInfoLocalBeansSelect;
    }

    /**
     * 获取当前正在使用中的材质列表
     */
    public List<VirtualIdolSwitchableMaterialInfoLocalBean> getMaterialInfoLocalBeansSelectAndSuit() {
        // Selected materials come first here, the reverse of the order used in useCurMaterialInfo.
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = new ArrayList<>();
        materialInfoLocalBeans.addAll(materialInfoLocalBeansSelect);
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialFromSuitInfoLocalBeans = getMaterialFromSuit();
        if (materialFromSuitInfoLocalBeans != null) {
            materialInfoLocalBeans.addAll(materialFromSuitInfoLocalBeans);
        }
        return materialInfoLocalBeans;
    }

    public List<VirtualIdolSwitchableSuitInfoLocalBean> getSuitInfoSelectList() {
        return suitInfoSelectList;
    }

    public void setMaterialInfoLocalBeansSelect(List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans) {
        this.materialInfoLocalBeansSelect = materialInfoLocalBeans;
    }

    /**
     * 给材质赋值SuitId
     */
    @Deprecated
    public void setSuitInfo(int suitId, List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans) {
        // Writes the suit id onto each non-null material in place; a null list does nothing.
        if (materialInfoLocalBeans != null) {
            for (int i = 0; i < materialInfoLocalBeans.size(); i++) {
                VirtualIdolSwitchableMaterialInfoLocalBean materialInfoLocalBean = materialInfoLocalBeans.get(i);
                if (materialInfoLocalBean != null) {
                    materialInfoLocalBean.setSuitId(suitId);
                }
            }
        }

    }

    public void setSuitInfoSelectList(List<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoSelectList) {
        this.suitInfoSelectList = suitInfoSelectList;
    }

    public String[] useCurMaterialInfo() {
        // The provider is notified only when a path array was produced, that is when default
        // textures exist.
        String[] filePath = useCurMaterialInfo(true);
        if (filePath != null) {
            VirtualProviders.getLiveModeProvider().onUpdate2DModelTex(filePath);
        }
        return filePath;
    }


    /**
     * 前提是MaterialInfoLocalBeans 必须要有png贴图
     *
     * @param isDirectUse 是否直接使用纹理loadDressTexture
     */
    public String[] useCurMaterialInfo(boolean isDirectUse) {
        // Suit materials go first, then selected ones. This order decides the fallback texture in
        // combineIndexTex and the merged cache file name.
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeansFromSuit = getMaterialFromSuit();

        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = new ArrayList<>();

        materialInfoLocalBeans.addAll(materialInfoLocalBeansFromSuit);
        materialInfoLocalBeans.addAll(materialInfoLocalBeansSelect);

        VirtualDebugLog.logMaterialInfoList(materialInfoLocalBeansFromSuit, "virtualdress  materialInfoLocalBeansFromSuit ", true);
        VirtualDebugLog.logMaterialInfoList(materialInfoLocalBeansSelect, "virtualdress  materialInfoLocalBeansSelect", true);

        //正在使用的列表
        SparseArray<VirtualDressIndexTexBean> curIndexTexMap = getCurIndexTexInfo(materialInfoLocalBeans);
        VirtualDebugLog.logLoadTextureInfo(curIndexTexMap, "virtualdress  getCurIndexTexInfo  ");

        // Must run after grouping and before useDefTex, so default textures fill only slots that
        // no material claimed.
        combineIndexTex(curIndexTexMap);
        VirtualDebugLog.logLoadTextureInfo(curIndexTexMap, "virtualdress  combineIndexTex");

        curIndexTexMap = useDefTex(curIndexTexMap);
        VirtualDebugLog.logLoadTextureInfo(curIndexTexMap, "virtualdress  useDefTex  ");

        return use2Live2d(curIndexTexMap, isDirectUse);
    }


    /**
     * Adds a slot from the defaults only where the map has no entry, so selected textures are
     * never replaced. When two default entries share an index, the earlier one in the list wins.
     * The same SparseArray is returned, mutated.
     */
    private SparseArray<VirtualDressIndexTexBean> useDefTex(SparseArray<VirtualDressIndexTexBean> curIndexTexMap) {
        if (curIndexTexMap == null) {
            return curIndexTexMap;
        }
        int sizeSelectTex = curIndexTexMap.size();
        List<VirtualDressTextureInfoBean> defDressTextureList = VirtualDressTextureManager.getInstance().getDefDressTextureList();
        if (defDressTextureList == null) {
            return curIndexTexMap;
        }
        int sizeDefTex = defDressTextureList.size();
        L.info(TAG, "useDefTex sizeSelectTex %d  sizeDefTex %d", sizeSelectTex, sizeDefTex);
        //针对没有的填充默认的纹理
        for (int i = 0; i < sizeDefTex; i++) {
            VirtualDressTextureInfoBean defPngTextureInfoBean = defDressTextureList.get(i);
            if (defPngTextureInfoBean == null) {
                continue;
            }
            Map<Integer, String> textureMap = defPngTextureInfoBean.getTextureIndexMap();
            if (textureMap == null || textureMap.size() == 0) {
                L.info(TAG, "useDefTex error");
                continue;
            }
            Set<Map.Entry<Integer, String>> entries = textureMap.entrySet();
            for (Map.Entry<Integer, String> entry : entries) {
                Integer index = entry.getKey();
                VirtualDressIndexTexBean localPngBean = curIndexTexMap.get(index, null);
                if (localPngBean == null) {
                    localPngBean = new VirtualDressIndexTexBean();
                    localPngBean.setIndex(index);
                    String value = entry.getValue();
                    localPngBean.setPngResultPath(value);
                    curIndexTexMap.put(index, localPngBean);
                }
            }
        }
        return curIndexTexMap;
    }

    /**
     * Returns null when there are no default textures. Otherwise the array length equals the
     * default list size n, and position i holds the path for slot i; with three defaults it covers
     * slots 0, 1 and 2. Each index from 0 to n-1 must have an entry in the map, because the lookup
     * result is used without a null check.
     */
    private String[] use2Live2d(SparseArray<VirtualDressIndexTexBean> curIndexTexMap, boolean isDirectUse) {
        List<VirtualDressTextureInfoBean> defDressTextureList = VirtualDressTextureManager.getInstance().getDefDressTextureList();
        if (defDressTextureList == null || defDressTextureList.size() == 0) {
            L.info(TAG, "use2Live2d error");
            return null;
        }
        String[] pngFilePathArray = new String[defDressTextureList.size()];
        for (int i = 0; i < defDressTextureList.size(); i++) {
            VirtualDressIndexTexBean indexTexBean = curIndexTexMap.get(i);
            String filePath = indexTexBean.getPngResultPath();
            pngFilePathArray[i] = filePath;
            VirtualDebugLogBase.logDebugMsg("use2Live2d index=" + i + "-filepath=" + filePath);
        }
        L.info(TAG, "isDirectUse=" + isDirectUse);
        // With false the caller only receives the paths and the native texture load is skipped.
        if (isDirectUse) {
            VirtualDressJni.loadDressTexture(pngFilePathArray);
        }
        return pngFilePathArray;
    }


    /**
     * 添加颜色
     */

    private void addColorTexInfo(VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean) {
        // Redirects a colored material to its color image. The texture index map is cleared in
        // place first, so if no image path is found or the file is missing, the material offers no
        // path at any slot. A computed path and texture index are stored on the color group, so
        // later calls skip the lookup.
        VirtualIdolMaterialColorGroupInfoLocalBean colorGroupInfoLocalBean = infoLocalBean.getColorGroupInfoLocalBean();
        if (colorGroupInfoLocalBean == null) {
            return;
        }
        Map<Integer, String> texIndexMap = infoLocalBean.getTextureIndexMap();
        texIndexMap.clear();

        String colorItemPngPath = colorGroupInfoLocalBean.getPngFileName();
        if (TextUtils.isEmpty(colorItemPngPath)) {
            colorItemPngPath = VirtualDressColorDownloadUtils.getColorItemPngPath(colorGroupInfoLocalBean, infoLocalBean);
            int texIndex = VirtualDressColorDownloadUtils.getMaterialTexIndex(infoLocalBean);
            colorGroupInfoLocalBean.setTexIndex(texIndex);
            colorGroupInfoLocalBean.setPngFileName(colorItemPngPath);
        }
        if (TextUtils.isEmpty(colorItemPngPath)) {
            return;
        }
        File colorPngFile = new File(colorItemPngPath);
        if (colorPngFile.exists()) {
            // The map ends with a single entry, the color group's texture index mapped to the
            // color image.
            texIndexMap.put(colorGroupInfoLocalBean.getTexIndex(), colorItemPngPath);
            infoLocalBean.setTextureIndexMap(texIndexMap);
        }
    }

    /**
     * 从suit列表中获取所有的materialBean
     */
    private List<VirtualIdolSwitchableMaterialInfoLocalBean> getMaterialFromSuit() {
        // Concatenates each suit's material list in suit order, skipping null suits and null
        // lists; never returns null.
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeansFromSuit = new ArrayList<>();
        if (suitInfoSelectList != null) {
            for (int i = 0; i < suitInfoSelectList.size(); i++) {
                VirtualIdolSwitchableSuitInfoLocalBean suitInfoLocalBean = suitInfoSelectList.get(i);
                if (suitInfoLocalBean != null) {
                    ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoList = suitInfoLocalBean.getSuitMaterialList();
                    if (materialInfoList != null) {
                        materialInfoLocalBeansFromSuit.addAll(materialInfoList);
                    }
                }
            }
        }
        return materialInfoLocalBeansFromSuit;
    }

    public void clearSuit() {
        // Clears in place, unlike clear(), so a list obtained earlier from getSuitInfoSelectList
        // is emptied too.
        suitInfoSelectList.clear();
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static class Inner {
        private static VirtualDressModelInfoCenter one = new VirtualDressModelInfoCenter();
    }

    public static VirtualDressModelInfoCenter getInstance() {
        return VirtualDressModelInfoCenter.Inner.one;
    }
}
