/*
 * Downloads a chosen set of AI modules one after another and tells the caller once at the end.
 * fetchAimoduleRes requests the resource configuration, keeps the entries whose name is in the
 * requested list, and hands the first to AimoduleManager.downloadAiModule with this object as
 * listener. Each onFinish raises downloadPosition and starts the next entry, and after the last
 * entry it calls the saved caller's onFinish. The list, the position and the caller are instance
 * state shared by both methods, so a new response resets them and restarts the chain.
 */
package com.duowan.live.aimodule.manager;

import com.duowan.HUYA.GetPresenterResourceRsp;
import com.duowan.HUYA.PresenterResourceConf;
import com.duowan.auk.util.L;
import com.duowan.live.BaseLiveBeauty;
import com.duowan.live.aimodule.bean.AiModuleResBean;
import com.duowan.live.aimodule.iinterface.ILoaderListener;
import com.duowan.live.aimodule.util.AiModuleFileUtils;
import com.duowan.live.helper.BeautyPanelManager;
import com.dallevex.ciku.resmanager.ResManagerRepository;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.ns.rxjava.WupObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AiModuleMulDownload implements ILoaderListener {

    private static final String TAG = "AiModuleMulDownload";
    /**
     * Filled only in onNext, in response order. An entry is added once per matching name, so a
     * name requested twice appears twice.
     */
    private List<AiModuleResBean> mDownloadAiModuleResList = new ArrayList<>();
    /**
     * One-based number of the entry in progress. A value above the list size means every entry has
     * been handled.
     */
    private int downloadPosition;

    private ILoaderListener mLoaderListener;

    /**
     * The response is handled on the main thread. A null response or a null vConf only returns,
     * and loaderListener gets no callback. An error is logged and reported through onCancel.
     */
    public void fetchAimoduleRes(ILoaderListener loaderListener, List<String> resNameList) {
        // If no configured entry matches, the caller gets onFinish(null) at once and no chain
        // starts.
        ResManagerRepository.getResource((int) BeautyPanelManager.getInstance().getGameId(),
                0, "8", null, BaseLiveBeauty.getInstance().getSecondUa())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<GetPresenterResourceRsp>() {
                    @Override
                    public void onNext(GetPresenterResourceRsp getPresenterResourceRsp) {
                        if (getPresenterResourceRsp == null || getPresenterResourceRsp.vConf == null) {
                            return;
                        }

                        ArrayList<PresenterResourceConf> presenterResConfList = getPresenterResourceRsp.vConf;

                        // Resetting first means a new response drops whatever chain an earlier
                        // call left in progress.
                        mDownloadAiModuleResList.clear();
                        downloadPosition = 0;

                        for (PresenterResourceConf conf : presenterResConfList) {
                            AiModuleResBean aiModuleResBean = AimoduleManager.getAiModuleResBean(conf);
                            for (String resName : resNameList) {
                                if (resName.equals(aiModuleResBean.getAiModuleResName())) {
                                    mDownloadAiModuleResList.add(aiModuleResBean);
                                }
                            }
                        }

                        if (mDownloadAiModuleResList.size() > 0) {
                            mLoaderListener = loaderListener;
                            downloadPosition = 1;
                            if (!AiModuleFileUtils.checkAiModuleIsExist(
                                            AiModuleFileUtils.getAiModuleFilePath(mDownloadAiModuleResList.get(0)) ,
                                            mDownloadAiModuleResList.get(0).getAiModuleResMd5(),
                                            mDownloadAiModuleResList.get(0).getAiModuleResUrl())) {
                                AimoduleManager.getInstance().downloadAiModule(mDownloadAiModuleResList.get(0), AiModuleMulDownload.this);
                            } else {
                                // A module already present is skipped by acting as if its download
                                // had finished, which moves the chain on.
                                AiModuleMulDownload.this.onFinish(null);
                            }
                        } else {
                            if (null != loaderListener) {
                                loaderListener.onFinish(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.error(TAG, "onError: " + e);
                        if (null != loaderListener) {
                            loaderListener.onCancel(null);
                        }
                    }
                });
    }


    @Override
    public void onStart(AbstractLoader loader) {

    }

    @Override
    public void onProgressUpdate(float progress) {

    }

    @Override
    public void onQueue(AbstractLoader loader) {

    }

    /**
     * With two entries, the first finishing raises the position from 1 to 2, and 2 <= 2 starts
     * index 1. The second finishing raises it to 3, and 3 > 2 calls the caller's onFinish(null).
     */
    @Override
    public void onFinish(AbstractLoader loader) {
        downloadPosition++;
        L.info(TAG, "onFinish downloadPosition:%d", downloadPosition);
        if (downloadPosition <= mDownloadAiModuleResList.size()) {
            AiModuleResBean aiModuleResBean = mDownloadAiModuleResList.get(downloadPosition - 1);
            if (!AiModuleFileUtils.checkAiModuleIsExist(
                            AiModuleFileUtils.getAiModuleFilePath(aiModuleResBean) ,
                            aiModuleResBean.getAiModuleResMd5(),
                            aiModuleResBean.getAiModuleResUrl())) {
                AimoduleManager.getInstance().downloadAiModule(aiModuleResBean, this);
                L.info(TAG, "download name:%s", aiModuleResBean.getAiModuleResName());
            } else {
                // Each present module adds one more nested call, so the log line below is written
                // only after the nested calls return.
                this.onFinish(null);
                L.info(TAG, "onFinish(null)");
            }
        } else {
            if (mLoaderListener != null) {
                mLoaderListener.onFinish(null);
                L.info(TAG, "download onFinish");
            }
        }
    }

    /**
     * Nothing happens here, so a step that ends through onCancel leaves the chain at that step and
     * the caller gets no callback from this object.
     */
    @Override
    public void onCancel(AbstractLoader loader) {

    }
}
