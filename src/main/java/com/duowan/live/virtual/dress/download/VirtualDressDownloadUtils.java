/*
 * Creates material download tasks and works out where a material lives on disk and whether it is
 * already there. Every path and task key comes from VirtualMaterialTypeUtils.getMaterialKey, so
 * downloadItem's target directory, getMaterialFilePath and getMaterialDownloadKey all agree on one
 * name per material. downloadItem wires listeners into a new Virtual2DMaterialDownloader and
 * registers it with DownloaderManager. isDownload checks that directory for extracted PNGs.
 */
package com.duowan.live.virtual.dress.download;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.downloader.TaskEntity;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;

import java.io.File;

public class VirtualDressDownloadUtils {

    private static final String TAG = "VirtualDressUtils";

    /**
     * 开始下载创建任务
     * @param info
     */
    public static Virtual2DMaterialDownloader downloadItem(VirtualIdolSwitchableMaterialInfoLocalBean info, AbstractLoader.LoaderListener loaderListener) {

        L.info(TAG, "downloadItem start down material toJson=" + VirtualStringUtils.toJson(info));
        String name;
        String version;
        Virtual2DMaterialDownloader.Virtual2DDownloaderData data = new Virtual2DMaterialDownloader.Virtual2DDownloaderData();

        // A null or empty sVersion falls back to "0"; the version is stored in the data, but the
        // downloader does not use it to build paths.
        if (!TextUtils.isEmpty(info.sVersion)){
            version = info.sVersion;
        } else {
            version = "0";
        }

        data.setFileUrl(info.sModelFile);
        // The material key is used three times: as the last segment of the cache directory, as the
        // download file name, and as hashKey, which becomes the task id.
        name = getInfoName(info);
        data.setDownLoadDir( VirtualResourceConstant.getVirtualDressCachePath() + File.separator + name);
        data.setName(name);
        data.setVersion(version);
        data.setHashKey(name);

        Virtual2DMaterialDownloader material2DLoaderData = new Virtual2DMaterialDownloader(data);
        // The caller's listener is appended to the wrapper first, so it is notified before the
        // logging listener added below.
        material2DLoaderData.addLoaderListener(loaderListener);

        L.info(TAG, "downloadItem startDownload material info=" + info);
        // The downloader's setLoaderListener appends to its wrapper, so this logging listener runs
        // alongside the caller's, not instead of it.
        material2DLoaderData.setLoaderListener(new VirtualLoaderListenerSample() {
            @Override
            public void onFinish(AbstractLoader loader) {
                super.onFinish(loader);
                L.info(TAG, VirtualDebugLog.getTagDownInfo()+"-- downloadItem onFinish material info=" + info);
            }

            @Override
            public void onProgressUpdate(float progress) {
                super.onProgressUpdate(progress);
                L.debug(TAG, "downloadItem onProgressUpdate material info=" + info);
            }

            @Override
            public void onStart(AbstractLoader loader) {
                super.onStart(loader);
                L.debug(TAG, "downloadItem onStart material info=" + info);
            }
        });
        DownloaderManager.getInstance().addTask(material2DLoaderData);
        return material2DLoaderData;

    }

    private static String getInfoName(VirtualIdolSwitchableMaterialInfoLocalBean info) {
        String name;
        name = VirtualMaterialTypeUtils.getMaterialKey(info);
        return name;
    }

    /**
     * 下载任务的key 与素材目录名相同
     * @param localBean
     * @return
     */
    public static String getMaterialDownloadKey(VirtualIdolSwitchableMaterialInfoLocalBean localBean){
        // Equal to the task id given to the loader in downloadItem, because both come from the
        // same material key.
        return getInfoName(localBean);
    }

    public static String getMaterialFilePath(VirtualIdolSwitchableMaterialInfoLocalBean localBean){
        // Matches the downLoadDir built in downloadItem, so this is where the archive is fetched
        // to and where the colour and texture utilities read PNGs.
        return  VirtualResourceConstant.getVirtualDressCachePath() + File.separator + getInfoName(localBean);
    }

    /**
     * 是否已经下载此材料
     * @param localBean
     * @return
     */
    public static boolean isDownload(VirtualIdolSwitchableMaterialInfoLocalBean localBean) {

        if(localBean==null){
            return false;
        }

        // Returns true as soon as any entry's lower-cased name contains ".png", for example 1.PNG
        // or base_gray.png. A null bean, a missing or non-directory path, or a directory holding
        // only subdirectories such as color_s10_h200_v50 gives false.
        String  materialFilePath = getMaterialFilePath(localBean);

        File fileDir = new File(materialFilePath);
        if (fileDir.exists() && fileDir.isDirectory()) {
            String[] tmpList = fileDir.list();
            if (tmpList != null && tmpList.length > 0) {
                for (int i = 0; i < tmpList.length; i++) {
                    String filePathRes = tmpList[i];
                    if (!TextUtils.isEmpty(filePathRes) && filePathRes.toLowerCase().contains(".png") ) {
                        return true;
                    }
                }
            }
        }


        return false;
    }

    /**
     * 从下载管理器中查找下载任务的状态
     * 已经弃用
     * @param localBean
     * @return
     */
    @Deprecated
    public static int isDownloadByDownloadManager(VirtualIdolSwitchableMaterialInfoLocalBean localBean){
        // Returns 0 for a null bean or when no loader is registered under the material key;
        // otherwise it returns the status held in that loader's TaskEntity.
        if(localBean==null){
            return 0;
        }

        String materialDownloadKey = VirtualDressDownloadUtils.getMaterialDownloadKey(localBean);
        AbstractLoader loaderByKey = DownloaderManager.getInstance().getLoaderByKey(materialDownloadKey);
        if(loaderByKey==null){
            return 0;
        }else{
            TaskEntity taskEntity = loaderByKey.getTaskEntity();
            return taskEntity.getTaskStatus();
        }
    }

}
