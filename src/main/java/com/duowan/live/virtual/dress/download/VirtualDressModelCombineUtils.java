/*
 * Prepares a virtual avatar's dress for use in three steps: it gets the material list, makes sure
 * the base (raw) model is on disk, then makes sure every material is on disk. requestMaterialInfo
 * takes the material list cached on the ModelItem, or asks VirtualDressServer and caches the
 * filtered answer, then hands off to downloadCombine. downloadCombine picks one of three paths
 * from the raw model's state: already present, a loader with status 3, or not started. On success
 * each path reaches checkMaterialsDownload. The raw-model and material steps are posted to the
 * main looper through the shared uiHandler, so they run later on the main thread, not inside the
 * caller's stack. The material list travels on the TalmeViaBusCallBackDressModel, whose
 * vMaterialAll must be set before checkMaterialsDownload runs.
 */
package com.duowan.live.virtual.dress.download;

import android.os.Handler;
import android.os.Looper;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBack;
import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBackDressModel;
import com.duowan.live.virtual.dress.ipresenter.suit.VirtualDressSuitFilterUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.dress.server.VirtualDressServer;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.SellaTiaTranslateHelper;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;

import app.virtual.download.ModelItemDownloader;

import java.util.ArrayList;

/**
 * 下载模型材质等数据工具类合并
 */
public class VirtualDressModelCombineUtils {
    private static final String TAG = "VirtualDressCombine";

    /**
     * 下载相关,下载衣服前,需要下载模型
     */
    public static void downloadDressModel(ModelItem item, TalmeViaBusCallBackDressModel callBack) {
        // Materials are fetched first because downloadCombine and checkMaterialsDownload read the
        // list from callBack.vMaterialAll.
        requestMaterialInfo(item, callBack);
    }

    /**
     * Fills callBack.vMaterialAll and then calls downloadCombine, either straight from the item's
     * cached materials or after a server round trip. A server failure goes to callBack.onFail, and
     * nothing is downloaded.
     */
    public static void requestMaterialInfo(ModelItem item, TalmeViaBusCallBackDressModel callBack) {
        L.info(TAG, "requestMaterialInfo item=" + item);
        L.info(TAG, "alexuuid item.mImageRandomId=" + item.mImageRandomId);
        if (callBack != null) {
            // The callback keeps a clone, so later changes to item, such as
            // setMaterialInfoLocalBeans in the server branch, do not show on callBack.item.
            callBack.item = item.cloneSelf();
        }

        //已有缓存,直接用
        if (item.getMaterialInfoLocalBeans() != null && item.getMaterialInfoLocalBeans().size() > 0) {
            L.info(TAG, "requestMaterialInfo random image size=" + item.getMaterialInfoLocalBeans().size());
            // A new list is made so the callback does not share the item's list. An empty cached
            // list falls through to the server request instead.
            callBack.vMaterialAll = new ArrayList<>();
            callBack.vMaterialAll.addAll(item.getMaterialInfoLocalBeans());

            if (VirtualDebugLogBase.debuggable()) {
                VirtualDebugLog.logMaterialInfoList(callBack.vMaterialAll, "modelItem-Materials=" + VirtualDressModelInfoCenter.getTagDress(), true);
            }

            downloadCombine(item, callBack);

            return;
        }

        VirtualDressServer.requestActorData(item, new VirtualDressDataCallBackLocal() {
            @Override
            public void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean getVirtualIdolSwitchableResourceRspLocalBean) {
                // Keeps only the materials that the filter matches for item.iSuitId.
                ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialFilter = VirtualDressSuitFilterUtils.filter(getVirtualIdolSwitchableResourceRspLocalBean, item.iSuitId);
                VirtualDressSuitFilterUtils.filterSuitInfo(getVirtualIdolSwitchableResourceRspLocalBean, item.iSuitId);

                callBack.vMaterialAll = vMaterialFilter;
                logFilterMaterial(vMaterialFilter);
                L.info(TAG, "requestMaterialInfo onResponse item=" + item);
                // Caching the filtered list on the item means the next call with the same item
                // takes the cached branch above and skips the server.
                item.setMaterialInfoLocalBeans(vMaterialFilter);
                VirtualDressModelCombineUtils.downloadCombine(item, callBack);
            }

            @Override
            public void onFail() {
                callBack.onFail();
                L.info(TAG, "requestMaterialInfo onFail item=" + item);
            }
        });
    }

    /**
     * 打印过滤后的材质列表
     */
    private static void logFilterMaterial(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialAll) {
        if (vMaterialAll == null) {
            return;
        }
        VirtualDebugLog.logMaterialInfoList(vMaterialAll, "logFilterMaterial");
    }


    /**
     * If checkHasDownloadRaw is true, the materials are checked straight away. If a loader for the
     * item's hash key has status 3, a listener waits for it. Otherwise a new raw download is
     * started. On success every path ends in checkMaterialsDownloadUi, and a raw-model failure
     * goes to callBackDressModel.onFail.
     */
    public static void downloadCombine(ModelItem item, TalmeViaBusCallBackDressModel callBackDressModel) {
        //未下载模型
        boolean rawModelHasDownload = VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(item);
        boolean isDownloadingRaw = VirtualDressModelDownloadStatusUtils.isDownloadingRaw(item);

        L.info(TAG, "downloadCombine rawModelHasDownload=" + rawModelHasDownload + "-downloading=" + isDownloadingRaw);
        //模型已下载,判断衣服是否下载
        if (rawModelHasDownload) {
            checkMaterialsDownloadUi(item, callBackDressModel);
            return;
        } else if (isDownloadingRaw) {
            //模型下载中,需要添加下载监听
            addDownloadRawModelListenerUi(item, new TalmeViaBusCallBack() {
                @Override
                public void onResponse(Object object) {
                    //下载完成,判断衣服是否下载完成
                    checkMaterialsDownloadUi(item, callBackDressModel);
                }

                @Override
                public void onFail() {
                    //下载完成失败,提示模型下载失败
                    callBackDressModel.onFail();
                }
            });
        } else {
            //未下载,未下载中,需要下载模型,需要添加下载后续的下载逻辑
            downloadRawModelUi(item, new TalmeViaBusCallBack() {
                @Override
                public void onResponse(Object object) {
                    //模型下载完成,判断衣服下载逻辑
                    checkMaterialsDownloadUi(item, callBackDressModel);
                }

                @Override
                public void onFail() {
                    //模型下载失败,回调处理下载失败逻辑
                    if (callBackDressModel != null) {
                        callBackDressModel.onFail();
                    }
                }
            }, callBackDressModel);

        }
    }

    /**
     * 添加原模型下载监听
     */
    private static void addDownloadRawModelListener(final ModelItem item, final TalmeViaBusCallBack callBack) {
        // Attaches to the loader already registered under the item's hash key. When none is
        // registered, callBack is told at once whether the raw model is on disk.
        ModelItemDownloader loaderByKey = (ModelItemDownloader) DownloaderManager.getInstance().getLoaderByKey(item.getHashKey());
        // A cancelled loader counts as failure and a finished one as success; the raw files are
        // not re-checked on this path.
        if (loaderByKey != null) {
            loaderByKey.setLoaderListener(new VirtualLoaderListenerSample() {
                @Override
                public void onCancel(AbstractLoader loader) {
                    super.onCancel(loader);
                    if (callBack != null) {
                        callBack.onFail();
                    }
                }

                @Override
                public void onFinish(AbstractLoader loader) {
                    super.onFinish(loader);
                    if (callBack != null) {
                        callBack.onResponse(null);
                    }
                }
            });
        } else if (callBack != null) {
            // With no loader under the key, the files on disk decide between success and failure.
            if (VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(item)) {
                callBack.onResponse(null);
            } else {
                callBack.onFail();
            }
        }
    }

    /**
     * Main-looper handler shared by the three ...Ui methods. Each wraps its method in a Runnable,
     * so the work runs on the main thread in posting order and after the caller has returned.
     */
    static Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts addDownloadRawModelListener to the main thread.
     */
    private static void addDownloadRawModelListenerUi(final ModelItem item, final TalmeViaBusCallBack callBack) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                addDownloadRawModelListener(item, callBack);
            }
        });
    }


    /**
     * Posts checkMaterialsDownload to the main thread; the caller returns before the check runs.
     */
    private static void checkMaterialsDownloadUi(final ModelItem item, final TalmeViaBusCallBackDressModel callBack) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                checkMaterialsDownload(item, callBack);
            }
        });
    }

    /**
     * 检查所有的材质下载情况
     */
    private static void checkMaterialsDownload(ModelItem item, TalmeViaBusCallBackDressModel callBack) {
        // Sorts materials into missing (not on disk) and present. A present material whose loader
        // has status 3 gets listeners attached, and each missing one gets a new download.
        // callBack.onResponse(item) is sent from here only when nothing is missing. For example,
        // three materials with one missing start one download and send no response from this
        // method.
        L.info(TAG, "checkMaterialsDownload  item=" + item);
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialAll = callBack.vMaterialAll;
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialUnExits = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialDownloading = new ArrayList<>();
        // The downloading check applies only to materials already on disk; a missing material
        // always goes to the missing list, whatever its loader state.
        for (int i = 0; i < vMaterialAll.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean localBean = vMaterialAll.get(i);
            boolean hasDownload = VirtualDressDownloadUtils.isDownload(localBean);
            boolean downloading = VirtualDressModelDownloadStatusUtils.isDownloadingMaterial(localBean);
            if (!hasDownload) {
                vMaterialUnExits.add(localBean);
                L.info(TAG, "checkMaterialsDownload unDownload localBean=" + localBean);
            } else if (downloading) {
                String materialDownloadKey = VirtualDressDownloadUtils.getMaterialDownloadKey(localBean);
                Virtual2DMaterialDownloader loaderByKey = (Virtual2DMaterialDownloader) DownloaderManager.getInstance().getLoaderByKey(materialDownloadKey);
                // If no loader is found under the key, nothing is attached and the material is
                // treated as downloaded.
                if (loaderByKey != null) {
                    vMaterialDownloading.add(localBean);

                    //添加监听
                    VirtualLoaderListenerSample virtualLoaderListenerSample = new VirtualLoaderListenerSample();
                    // The callback's wrapper listener is added to every loader, while each loader
                    // gets its own sample listener that is also registered on the callback.
                    VirtualLoaderListenerBusWrapper wrapperListener = callBack.getWrapperListener();
                    loaderByKey.addLoaderListener(virtualLoaderListenerSample);
                    loaderByKey.addLoaderListener(wrapperListener);

                    callBack.addListener(virtualLoaderListenerSample);
                }
                L.info(TAG, "checkMaterialsDownload downloading localBean=" + localBean);
            } else {
                L.info(TAG, "checkMaterialsDownload hasDownload localBean=" + localBean);
            }
        }
        for (int i = 0; i < vMaterialUnExits.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean localBean = vMaterialUnExits.get(i);
            // null is passed as the listener, and both listeners are attached to the returned
            // downloader afterwards.
            Virtual2DMaterialDownloader materialDownloader = VirtualDressDownloadUtils.downloadItem(localBean, null);

            VirtualLoaderListenerSample virtualLoaderListenerSample = new VirtualLoaderListenerSample();
            VirtualLoaderListenerBusWrapper wrapperListener = callBack.getWrapperListener();
            materialDownloader.addLoaderListener(virtualLoaderListenerSample);
            materialDownloader.addLoaderListener(wrapperListener);
            callBack.addListener(virtualLoaderListenerSample);
        }
        L.info(TAG, "checkMaterialsDownload vMaterialUnExits size=" + vMaterialUnExits.size());
        // Only missing materials hold back the response; ones still loading do not. With an empty
        // vMaterialAll the response fires at once.
        if (vMaterialUnExits.size() == 0) {
            callBack.onResponse(item);
        }
    }

    /**
     * Builds a ModelItemDownloader from the item's translated config. It maps cancel to
     * callBack.onFail and finish to callBack.onResponse(null), queues the downloader on
     * DownloaderManager, then tells callBackDressModel that the raw download began.
     */
    private static void downloadRawModel(ModelItem item, TalmeViaBusCallBack callBack, TalmeViaBusCallBackDressModel callBackDressModel) {
        ModelItemDownloader.ModelDownloadConfig translate = SellaTiaTranslateHelper.translate(item);
        L.info(TAG, "downloadRawModel start hashKey=" + translate.taskId + "item= + " + item);
        ModelItemDownloader modelDownloader = new ModelItemDownloader(translate);
        modelDownloader.setDownloadListener(new VirtualLoaderListenerSample() {
            @Override
            public void onCancel(AbstractLoader loader) {
                super.onCancel(loader);
                L.info(TAG, "downloadRawModel onCancel item=" + item);
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onFinish(AbstractLoader loader) {
                super.onFinish(loader);
                L.info(TAG, "downloadRawModel onFinish item=" + item);
                // The raw-file check result is only logged; success is reported whatever it
                // returns.
                L.info(TAG, "downLoadModelError %s  item %s", VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(item), item);
                if (callBack != null) {
                    callBack.onResponse(null);
                }
            }

            @Override
            public void onProgressUpdate(float progress) {
                super.onProgressUpdate(progress);
                L.debug(TAG, "onProgressUpdate progress=" + progress);
            }

            @Override
            public void onStart(AbstractLoader loader) {
                super.onStart(loader);
                L.info(TAG, "onProgressUpdate onStart");
            }
        });
        DownloaderManager.getInstance().addTask(modelDownloader);

        if (callBackDressModel != null) {
            // Signalled after addTask, so this notice always follows the queueing.
            callBackDressModel.beginDownloadRawModel();
        }
    }

    /**
     * Posts downloadRawModel to the main thread.
     */
    private static void downloadRawModelUi(final ModelItem item, final TalmeViaBusCallBack callBack, final TalmeViaBusCallBackDressModel callBackDressModel) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadRawModel(item, callBack, callBackDressModel);
            }
        });
    }


}
