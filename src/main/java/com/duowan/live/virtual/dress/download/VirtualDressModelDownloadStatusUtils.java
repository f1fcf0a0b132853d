/*
 * Answers state questions about a ModelItem's downloads without changing anything. The raw model
 * counts as present when SellaTiaManager validates its .model3.json file under the model root. A
 * material counts as present when VirtualDressDownloadUtils.isDownload says so. "In progress"
 * means that DownloaderManager has a loader under the item's hash key or the material's download
 * key, and that loader's task status is 3.
 */
package com.duowan.live.virtual.dress.download;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import java.io.File;
import java.util.ArrayList;

/**
 * 模型下载状态
 */
public class VirtualDressModelDownloadStatusUtils {
    private static final String TAG = "VirtualDressModelDownlo";

    /**
     * 判断原模型是否下载
     */
    public static boolean checkHasDownloadRaw(ModelItem item) {
        // The directory listing under the 2D cache path is only logged; it does not affect the
        // result.
        File file = new File(VirtualResourceConstant.getVirtual2DCachePath() + File.separator + item.sActorType);
        if (file.exists() && file.isDirectory()) {
            final File[] files = file.listFiles();

            if (files != null) {
                for (File f : files) {
                    if (f!= null && f.exists()){
                        L.info(TAG, "VirtualDressModelDownlo  item sActorType = " + item.sActorType + "  file path = " + f.getAbsolutePath());
                    }
                }
            }
        }
        boolean hasDownloadRaw = SellaTiaManager.checkAllFileValid(SellaTiaManager.getModelRootPath(item) + item.getModelTypeName() + ".model3.json", item);
        return hasDownloadRaw;
    }


    /**
     * A null item or null material list gives false, and an empty list gives true. The loop stops
     * at the first material that is not on disk.
     */
    public static boolean hasDownloadAllMaterial(ModelItem item) {
        if (item == null) {
            return false;
        }
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = item.getMaterialInfoLocalBeans();
        if (materialInfoLocalBeans == null) {
            return false;
        }
        boolean allDownload = true;
        for (int i = 0; i < materialInfoLocalBeans.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean materialBean = materialInfoLocalBeans.get(i);
            boolean download = VirtualDressDownloadUtils.isDownload(materialBean);
            if (!download) {
                allDownload = download;
                break;
            }
        }
        return allDownload;
    }


    /**
     * 判断材质是否在下载中
     */
    public static boolean isDownloadingMaterial(VirtualIdolSwitchableMaterialInfoLocalBean localBean) {
        if (localBean == null) {
            return false;
        }
        String materialDownloadKey = VirtualDressDownloadUtils.getMaterialDownloadKey(localBean);
        Virtual2DMaterialDownloader loaderByKey = (Virtual2DMaterialDownloader) DownloaderManager.getInstance().getLoaderByKey(materialDownloadKey);
        // True only when a loader exists for the key and its status equals 3, the same test
        // isDownloadingRaw uses.
        return (loaderByKey != null && loaderByKey.getTaskEntity().getTaskStatus() == 3);
    }

    /**
     * True as soon as any cached material passes isDownloadingMaterial; a null item or null list
     * gives false.
     */
    public static boolean isDownloadingMaterialModel(ModelItem item) {
        if (item == null) {
            return false;
        }
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = item.getMaterialInfoLocalBeans();
        if (materialInfoLocalBeans == null) {
            return false;
        }
        for (int i = 0; i < materialInfoLocalBeans.size(); i++) {
            if(isDownloadingMaterial(materialInfoLocalBeans.get(i))){
                return true;
            }
        }
        return false;
    }


    /**
     * 是否在原模型下载中
     */
    public static boolean isDownloadingRaw(ModelItem item) {
        // item must be non-null, since it is dereferenced with no check.
        final String hashKey = item.getHashKey();

        final AbstractLoader loaderByKey = DownloaderManager.getInstance().getLoaderByKey(hashKey);
        if (loaderByKey == null) {
            return false;
        }
        final int status = loaderByKey.getTaskEntity().getTaskStatus();

        return (status == 3);
    }
}
