/*
 * Tracks which PNG texture files fill each texture index of the current model and hands them to
 * native code through VirtualDressJni. loadModelDefTexture parses the model's default textures
 * into both the current list and the default list, and marks every index as default in
 * textureIndexUseMap; without it the default list is empty and freed indices cannot be restored. A
 * selected set goes through useTextureInfo, which swaps it into the current list and restores
 * defaults for the indices it frees. useCurSelectTexture2Cl2d then pushes the current list,
 * ordered by index, to native code, and materialInfoMap caches sets by material key.
 */
package com.duowan.live.virtual.dress.modeldress;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.UiThread;

import com.duowan.live.virtual.dress.VirtualDressJni;
import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 管理 贴图dds-png文件，主要是记录纹理索引和对应png文件关系，以及 实际的png路径名称。
 * 但是 提供了两种机制，一种纯逻辑数据，一种是切换到CL2d进行数据加载。
 */
@UiThread
public class VirtualDressTextureManager {
    private static final String TAG = "VirtualDressTextureCenter";

    /**
     * Texture sets currently applied; when they are pushed to native code, later entries win over
     * earlier ones at a shared index.
     */
    private List<VirtualDressTextureInfoBean> mCurDressTextureList = new ArrayList<>    ();
    /**
     * The model's default sets, used to refill indices that a selection frees.
     */
    private List<VirtualDressTextureInfoBean> mDefDressTextureList = new ArrayList<>();

    /**
     * Maps each texture index to the key of whatever currently uses it, either a material key or
     * the default-texture key.
     */
    private volatile SparseArray<String> textureIndexUseMap = new SparseArray<>();

    // key=素材key ,value=VirtualDressTextureInfoBean
    private Map<String, VirtualDressTextureInfoBean> materialInfoMap = new HashMap<>();

    /**
     * Holder class: the singleton is created the first time getInstance touches Inner.
     */
    private static class Inner {
        private static VirtualDressTextureManager one = new VirtualDressTextureManager();
    }

    @UiThread
    public static VirtualDressTextureManager getInstance() {
        return Inner.one;
    }

    /**
     * 保存贴图信息，然后可使用。
     *
     * @param materialMachineId 素材key
     * @param textureInfoBean   具备纹理索引和 对应png文件的 信息封装类
     */
    public synchronized void addTextureInfo(String materialMachineId, VirtualDressTextureInfoBean textureInfoBean) {
        materialInfoMap.put(materialMachineId, textureInfoBean);
    }

    public void clearLastModelTextureInfo() {
        // Empties all four structures so the next model starts with no texture state.
        mCurDressTextureList.clear();
        mDefDressTextureList.clear();
        textureIndexUseMap.clear();
        materialInfoMap.clear();
    }

    public synchronized List<VirtualDressTextureInfoBean> getDefDressTextureList() {
        return mDefDressTextureList;
    }

    public SparseArray<String> getTextureIndexUseMap() {
        return textureIndexUseMap;
    }

    public synchronized VirtualDressTextureInfoBean getTextureInfo(String machineId) {
        VirtualDressTextureInfoBean bean = materialInfoMap.get(machineId);
        return bean;
    }

    public synchronized String getUseKeyByTextureIndex(int textureIndex) {
        // Returns an empty string for an index that has never been assigned.
        return textureIndexUseMap.get(textureIndex, "");
    }

    public synchronized void loadModelDefTexture(String curActorName) {

        // Both lists are rebuilt, but textureIndexUseMap is not cleared, so indices from an
        // earlier model that the new model lacks keep their old keys.
        mCurDressTextureList.clear();
        mDefDressTextureList.clear();

        VirtualDressTextureUtils.parseModelDefTexture(curActorName, mCurDressTextureList);
        // The default list holds the same bean objects as the current list, not copies.
        mDefDressTextureList.addAll(mCurDressTextureList);
        VirtualDebugLog.logLoadTextureInfo(mDefDressTextureList, "loadModelDefTexture actorName=" + curActorName);


        for (int i = 0; i < mDefDressTextureList.size(); i++) {
            VirtualDressTextureInfoBean defDressTextureInfoBean = mDefDressTextureList.get(i);

            if (defDressTextureInfoBean == null) {
                continue;
            }

            List<Integer> textureIndexList = defDressTextureInfoBean.getTextureIndexList();

            if (textureIndexList == null) {
                continue;
            }

            for (int j = 0; j < textureIndexList.size(); j++) {
                Integer textureIndex = textureIndexList.get(j);
                // Every index of the model's own textures starts out owned by the default-texture
                // key.
                textureIndexUseMap.put(textureIndex, VirtualMaterialTypeUtils.getMaterialDefTextureKey());
            }
        }
    }


    /**
     * 设置 纹理索引使用。
     *
     * @param useKey 一般是 {@link VirtualMaterialTypeUtils#getMaterialKey} 和
     *               {@link VirtualMaterialTypeUtils#getMaterialDefTextureKey()}
     */
    public synchronized void setTextureCurrentUse(VirtualDressTextureInfoBean textureInfoBean, String useKey) {
        // A null bean or an empty key is ignored; otherwise each of the bean's indices is assigned
        // to useKey, replacing any earlier owner.
        if (textureInfoBean == null || TextUtils.isEmpty(useKey)) {
            return;
        }
        List<Integer> textureIndexList = textureInfoBean.getTextureIndexList();
        if (textureIndexList == null) {
            return;
        }

        for (int i = 0; i < textureIndexList.size(); i++) {
            Integer textureIndex = textureIndexList.get(i);
            textureIndexUseMap.put(textureIndex, useKey);
        }
    }

    /**
     * 将 当前所有选择的 纹理集 都 作用在CL2d中。
     */
    public synchronized void useCurSelectTexture2Cl2d() {
        // The TreeMap sorts by texture index, and a later bean in the current list overwrites an
        // earlier one at the same index. Beans {0:a.png}, {1:b.png} and {1:c.png} give {0:a, 1:c},
        // so the array is [a.png, c.png]. Array slots follow index rank, so indices 0 and 2 alone
        // give a two-element array.
        TreeMap<Integer, String> treeMap = new TreeMap<>();
        String[] ddsPngPathArr;

        for (int i = 0; i < mCurDressTextureList.size(); i++) {
            VirtualDressTextureInfoBean textureInfoBean = mCurDressTextureList.get(i);
            if (textureInfoBean == null) {
                continue;
            }
            List<String> texturePngFilePathAbsoluteList = textureInfoBean.getTexturePngFilePathAbsoluteList();
            List<Integer> textureIndexList = textureInfoBean.getTextureIndexList();

            if (textureIndexList == null || texturePngFilePathAbsoluteList == null) {
                continue;
            }

            for (int j = 0; j < textureIndexList.size(); j++) {
                Integer textureIndex = textureIndexList.get(j);
                // Relies on the key list and the path list of the same bean lining up by position.
                String ddsPngPath = texturePngFilePathAbsoluteList.get(j);

                treeMap.put(textureIndex, ddsPngPath);
            }
        }

        ddsPngPathArr = new String[treeMap.size()];

        //可认为treeMap按key顺序取值。
        int count = 0;
        Set<Integer> indexSet = treeMap.keySet();
        for (Integer index : indexSet) {
            String pngPath = treeMap.get(index);
            if (count < ddsPngPathArr.length) {
                ddsPngPathArr[count] = pngPath;
                count++;
            }
        }

        VirtualDressJni.loadDressTexture(ddsPngPathArr);
    }

    /**
     * 记录使用情况，同时，
     * 在UI线程中执行。
     */
    public synchronized void useTextureInfo(VirtualDressTextureInfoBean textureInfoBean) {
        // For each index of the new set, every current set that uses that index is dropped and all
        // of its indices are collected. That index itself is then removed from the collection,
        // leaving only indices the drop freed. Example: with current A{2,3} and new B{2}, A is
        // dropped, the collection [2,3] becomes [3], B is appended, and a default set containing 3
        // is put back with 3 marked default.
        if (textureInfoBean == null) {
            return;
        }
        List<Integer> textureIndexList = textureInfoBean.getTextureIndexList();
        if (textureIndexList == null) {
            return;
        }
        if (mCurDressTextureList == null) {
            return;
        }

        //1.1 遍历将所有，原来的 与之具备相同 纹理索引的的 数据都取消。
        List<Integer> needRecoverTextureList = new ArrayList<>();
        for (int i = 0; i < textureIndexList.size(); i++) {
            Integer textureIndex = textureIndexList.get(i);

            Iterator<VirtualDressTextureInfoBean> iterator = mCurDressTextureList.iterator();
            while (iterator.hasNext()) {
                VirtualDressTextureInfoBean calTextureInfoBean = iterator.next();

                if (calTextureInfoBean == null) {
                    continue;
                }

                List<Integer> calTextureIndexList = calTextureInfoBean.getTextureIndexList();

                if (calTextureIndexList == null || calTextureIndexList.size() <= 0) {
                    continue;
                }

                if (calTextureIndexList.contains(textureIndex)) {
                    needRecoverTextureList.addAll(calTextureIndexList);
                    iterator.remove();
                }
            }
            // remove(Object) on an Integer takes out one occurrence of that value, not the element
            // at that position.
            needRecoverTextureList.remove(textureIndex);
        }

        //1.2 进行 本次变更。
        mCurDressTextureList.add(textureInfoBean);

        //2 对刚才取消之后，需要还原的纹理索引。找默认纹理中相同的。
        if (needRecoverTextureList.size() > 0) {
            for (int i = 0; i < needRecoverTextureList.size(); i++) {
                for (int j = 0; j < mDefDressTextureList.size(); j++) {
                    VirtualDressTextureInfoBean defDressTextureInfoBean = mDefDressTextureList.get(j);
                    if (defDressTextureInfoBean == null) {
                        continue;
                    }
                    List<Integer> textureIndexList1 = defDressTextureInfoBean.getTextureIndexList();

                    if (textureIndexList1 == null) {
                        continue;
                    }
                    if (textureIndexList1.contains(needRecoverTextureList.get(i))) {
                        // Defaults go to the front so that, when the list is pushed to native
                        // code, the new selection later in the list overrides them at any shared
                        // index.
                        mCurDressTextureList.add(0, defDressTextureInfoBean);
                        textureIndexUseMap.put(needRecoverTextureList.get(i), VirtualMaterialTypeUtils.getMaterialDefTextureKey());
                    }
                }
            }
        }
    }
}
