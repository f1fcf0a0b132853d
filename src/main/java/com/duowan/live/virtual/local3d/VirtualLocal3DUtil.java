/*
 * Decides whether a local 3D model must be downloaded and starts that download. The cached MD5 is
 * read from a version file in the model's type-name folder under the 3D cache. The current MD5 is
 * the resource URL's file name without its extension. A missing or differing cached value means a
 * new download is needed. Download tasks are keyed by the common hash key plus actor id, so a task
 * DownloaderManager already holds is not added twice.
 */
package com.duowan.live.virtual.local3d;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.download.VirtualLoaderListenerSample;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.SellaTiaTranslateHelper;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import app.virtual.download.ModelItemDownloader;

import java.io.File;

import app.virtual2.VirtualManager;

/**
 * 本地的3D资源下载
 *
 */
public class VirtualLocal3DUtil {
    private static final String TAG = "VirtualLocal3DUtil";

    /**
     * Example: name Foo, sActorType Bar and iActorId 5 give
     * ModelItemFoo-sActorType=Bar-iActorId=5.
     */
    public static String getDownHasKeyLocal3D(ModelItem modelItem) {
        return modelItem.getHashKeyCommon() + "-iActorId=" + modelItem.iActorId;
    }

    public static String getDownloadDirParent(ModelItem modelItem) {
        return VirtualResourceConstant.getVirtual3DCachePath() + File.separator + modelItem.name;
    }

    private static String getMD5Cache(ModelItem modelItem) {
        //本地读取md5
        String path = VirtualManager.get3DCachePath() + File.separator + modelItem.getModelTypeName() + File.separator + VirtualResourceConstant.getVersion3DMD5FileName();
        String result = SellaTiaManager.readFileAsString(path);
        return result;
    }

    /**
     * Takes the text between the last slash and the last dot: dir/abc123.zip gives abc123. For
     * dir.v/file the dot comes before the slash, so the result falls back to emptymd5.
     */
    public static String getModelItemMd5(ModelItem modelItem) {
        if (modelItem == null || TextUtils.isEmpty(modelItem.resourceFileUrl)) {
            return "emptymd5";
        }
        String resourceFileUrl = modelItem.resourceFileUrl;
        int startIndex = resourceFileUrl.lastIndexOf("/");
        int suffixIndex = resourceFileUrl.lastIndexOf(".");
        if (suffixIndex > 0 && suffixIndex > startIndex) {
            return resourceFileUrl.substring(startIndex + 1, suffixIndex);
        }
        return "emptymd5";
    }

    /**
     * True only when a cached MD5 exists and matches the one derived from the URL.
     */
    public static boolean hasDownLoadLocal3D(ModelItem modelItem) {
        if (modelItem == null) {
            return false;
        }
        String md5Cache = getMD5Cache(modelItem);
        L.info(TAG, "hasDownLoadLocal3D md5Cache=%s", md5Cache);
        if (TextUtils.isEmpty(md5Cache)) {
            return false;
        }
        boolean hasNewLocal3DModel = hasNewLocal3DModel(modelItem);
        L.info(TAG, "hasDownLoadLocal3D hasNewLocal3DModel=%s", hasNewLocal3DModel);
        return !hasNewLocal3DModel;
    }

    /**
     * Treats a null item or a missing cached MD5 as needing a fresh download.
     */
    public static boolean hasNewLocal3DModel(ModelItem modelItem) {
        if (modelItem == null) {
            return true;
        }
        String md5Cache = getMD5Cache(modelItem);
        if (TextUtils.isEmpty(md5Cache)) {
            return true;
        }
        String md5Cur = getModelItemMd5(modelItem);
        L.info(TAG, "hasNewLocal3DModel md5Cur=%s", md5Cur);
        if (!TextUtils.isEmpty(md5Cur) && !md5Cur.equals(md5Cache)) {
            return true;
        }
        return false;
    }

    /**
     * 本地3D资源资源下载
     */
    public static void startDownLoadLocal3D(ModelItem modelItem, VirtualLoaderListenerSample downloaderListener) {
        L.info(TAG, "startDownLoadLocal3D resourceFileUrl=%s", modelItem.resourceFileUrl);
        // When a loader already exists for this key nothing is added, and the given listener is
        // not attached to the existing task.
        if (DownloaderManager.getInstance().getLoaderByKey(getDownHasKeyLocal3D(modelItem)) == null) {
            ModelItemDownloader.ModelDownloadConfig modelDownloadConfig = SellaTiaTranslateHelper.translate(modelItem);
            modelDownloadConfig.taskId = getDownHasKeyLocal3D(modelItem);
            //设置下载路径
            modelDownloadConfig.setDownloadDir(VirtualResourceConstant.getVirtual3DCachePath());
            ModelItemDownloader modelDownloader = new ModelItemDownloader(modelDownloadConfig);
            modelDownloader.setDownloadListener(downloaderListener);
            DownloaderManager.getInstance().addTask(modelDownloader);
        }
    }
}
