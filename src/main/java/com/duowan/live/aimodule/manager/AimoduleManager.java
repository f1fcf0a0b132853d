/*
 * Fetches the resource configuration through ResManagerRepository and downloads AI modules through
 * DownloaderManager, reusing a loader already registered under the same URL. The fetchAimoduleRes
 * overloads differ in which entries they take: all of them, one name, or a list of names
 * downloaded one by one. The list form uses the instance fields as a chain. onFinish advances
 * downloadPosition and calls the caller once the list is done, and downloadAiModule recognises
 * this chain and AiModuleMulDownload so it can advance them when an entry has no URL.
 * fetchInitAimoduleRes and downloadInitAiModule always attach the caller's listener to the loader,
 * replacing any earlier one. One instance is shared through getInstance, so every list caller
 * shares the chain state.
 */
package com.duowan.live.aimodule.manager;

import android.text.TextUtils;

import com.duowan.HUYA.GetPresenterResourceRsp;
import com.duowan.HUYA.PresenterResourceConf;
import com.duowan.auk.util.L;
import com.duowan.live.BaseLiveBeauty;
import com.duowan.live.aimodule.bean.AiModuleResBean;
import com.duowan.live.aimodule.downloader.AiModuleDownloader;
import com.duowan.live.aimodule.iinterface.AiLoaderListener;
import com.duowan.live.aimodule.iinterface.ILoaderListener;
import com.duowan.live.aimodule.util.AiModuleFileUtils;
import com.duowan.live.helper.BeautyPanelManager;
import com.dallevex.ciku.resmanager.ResManagerRepository;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.ns.rxjava.WupObserver;
import com.dallevex.live.utils.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AimoduleManager implements ILoaderListener {

    private static final String TAG = "AimoduleManager";
    /**
     * Chain state for the list overload of fetchAimoduleRes. A later list response replaces the
     * entries, the position and the saved listener of an earlier one.
     */
    private List<AiModuleResBean> mDownloadAiModuleResList = new ArrayList<>();
    private int downloadPosition;
    private ILoaderListener mLoaderListener;

    private AimoduleManager() {
    }

    /**
     * Returns the instance created when SingleHolder is first loaded. Class initialisation makes
     * that creation happen once, on first use.
     */
    public static AimoduleManager getInstance() {
        return AimoduleManager.SingleHolder.mSingleHolder;
    }

    /**
     * Passes every configured entry to downloadAiModule with the same listener, so the listener
     * may be called once for each entry. A failed request is only logged, and the listener hears
     * nothing.
     */
    public void fetchAimoduleRes(ILoaderListener loaderListener) {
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

                        for (PresenterResourceConf conf : presenterResConfList) {
                            AiModuleResBean aiModuleResBean = getAiModuleResBean(conf);
                            downloadAiModule(aiModuleResBean, loaderListener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.error(TAG, "onError: " + e);
                    }
                });
    }

    /**
     * Copies description, MD5, URL and name from the configuration entry into a new bean, and sets
     * no other field. AiModuleMulDownload also uses it.
     */
    public static AiModuleResBean getAiModuleResBean(PresenterResourceConf conf) {
        AiModuleResBean aiModuleResBean = new AiModuleResBean();
        aiModuleResBean.setAiModuleResDes(conf.sDesc);
        aiModuleResBean.setAiModuleResMd5(conf.sFileMD5);
        aiModuleResBean.setAiModuleResUrl(conf.sFileUrl);
        aiModuleResBean.setAiModuleResName(conf.sName);
        return aiModuleResBean;
    }

    /**
     * loaderListener is called directly here only when the module is already present, or for a
     * list chain when the URL is empty. A newly created loader gets it wrapped in AiLoaderListener.
     */
    public void downloadAiModule(AiModuleResBean aiModuleResBean, ILoaderListener loaderListener) {
        boolean isExist = AiModuleFileUtils.checkAiModuleIsExist(
                        aiModuleResBean.getAiModuleResName(),
                        aiModuleResBean.getAiModuleResMd5(), aiModuleResBean.getAiModuleResUrl());
        //没有下载地址时不下载
        if(TextUtils.isEmpty(aiModuleResBean.getAiModuleResUrl())){
            L.info(TAG,"TextUtils.isEmpty(aiModuleResBean.getAiModuleResUrl())");
            // Only a list chain is advanced on this path.
            if (loaderListener == this || loaderListener instanceof AiModuleMulDownload) {
                loaderListener.onFinish(null);
            }
            return;
        }

        if (!isExist) {
            // Loaders are keyed by URL. If one is already registered no new task is added; only
            // a list chain also listens to it, next to the loader's own listener.
            AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(aiModuleResBean.getAiModuleResUrl());
            // The wrapper becomes the new loader's listener, so later callers with the same URL
            // reach this download only through the branch below.
            if (loader == null) {
                loader = new AiModuleDownloader(aiModuleResBean);
                loader.setLoaderListener(new AiLoaderListener(loaderListener));
                DownloaderManager.getInstance().addTask(loader);
            } else if (loaderListener == this || loaderListener instanceof AiModuleMulDownload) {
                // The current listener is captured so the replacement forwards each event to it
                // first and then, through super, to the chain. A second call for the same URL
                // nests another wrapper, and every layer still forwards.
                final AbstractLoader.LoaderListener owner = loader.getLoaderListener();
                loader.setLoaderListener(new AiLoaderListener(loaderListener) {
                    @Override
                    public void onStart(AbstractLoader l) {
                        if (owner != null) owner.onStart(l);
                        super.onStart(l);
                    }

                    @Override
                    public void onCancel(AbstractLoader l) {
                        if (owner != null) owner.onCancel(l);
                        super.onCancel(l);
                    }

                    @Override
                    public void onFinish(AbstractLoader l) {
                        if (owner != null) owner.onFinish(l);
                        super.onFinish(l);
                    }

                    @Override
                    public void onProgressUpdate(float progress) {
                        if (owner != null) owner.onProgressUpdate(progress);
                        super.onProgressUpdate(progress);
                    }

                    @Override
                    public void onQueue(AbstractLoader l) {
                        if (owner != null) owner.onQueue(l);
                        super.onQueue(l);
                    }
                });
            }

            L.info(TAG, "download aimodule url:%s, name:%s", aiModuleResBean.getAiModuleResUrl(),
                    aiModuleResBean.getAiModuleResName());
        } else {
            L.info(TAG, "aimodule exists, aimodule url:%s, name:%s", aiModuleResBean.getAiModuleResUrl(),
                    aiModuleResBean.getAiModuleResName());
            // When the module is present, the listener is told synchronously with a null loader.
            if (null != loaderListener)
                loaderListener.onFinish(null);
        }
    }

    /**
     * Only entries whose name equals resName are passed on, and each match starts its own download
     * with the same listener. No match means no callback. resName must not be null, because equals
     * is called on it.
     */
    public void fetchAimoduleRes(ILoaderListener loaderListener, String resName) {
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
                        for (PresenterResourceConf conf : presenterResConfList) {
                            AiModuleResBean aiModuleResBean = getAiModuleResBean(conf);
                            if (resName.equals(aiModuleResBean.getAiModuleResName())) {
                                downloadAiModule(aiModuleResBean, loaderListener);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.error(TAG, "onError: " + e);
                    }
                });
    }

    /**
     * Runs the same chain as AiModuleMulDownload.fetchAimoduleRes, but keeps it in this
     * singleton's fields. It judges whether a module is present by the file at its path alone,
     * without passing MD5 and URL as AiModuleMulDownload does.
     */
    public void fetchAimoduleRes(ILoaderListener loaderListener, List<String> resNameList) {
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

                        mDownloadAiModuleResList.clear();
                        downloadPosition = 0;

                        for (PresenterResourceConf conf : presenterResConfList) {
                            AiModuleResBean aiModuleResBean = getAiModuleResBean(conf);
                            for (String resName : resNameList) {
                                if (resName.equals(aiModuleResBean.getAiModuleResName())) {
                                    mDownloadAiModuleResList.add(aiModuleResBean);
                                }
                            }
                        }

                        if (mDownloadAiModuleResList.size() > 0) {
                            mLoaderListener = loaderListener;
                            downloadPosition = 1;

                            String filePath = AiModuleFileUtils.getAiModuleFilePath(mDownloadAiModuleResList.get(0));
                            // isExists is true when the entry should go to downloadAiModule, which
                            // happens when the path is null or no file is at the path. A file at
                            // the path makes it false, and the entry is skipped through onFinish.
                            boolean isExists = filePath == null ? true : !FileUtils.isExists(filePath);
                            if (isExists) {
                                // downloadAiModule runs its own presence check, so an entry sent
                                // there may still finish at once without a download.
                                AimoduleManager.this.downloadAiModule(mDownloadAiModuleResList.get(0), AimoduleManager.this);
                            } else {
                                AimoduleManager.this.onFinish(null);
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
                        // Unlike the other fetch overloads, this one reports a failed request to
                        // the caller through onCancel(null).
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
     * With three entries where the second is on disk: finishing the first gives position 2 and
     * checks index 1. Its file is found, so onFinish recurses, giving 3 and starting index 2.
     * Finishing that gives 4 > 3, which calls the caller. If a direct call comes before any list
     * has arrived (size 0), it goes straight to a saved caller.
     */
    @Override
    public void onFinish(AbstractLoader loader) {
        downloadPosition++;
        L.info(TAG, "onFinish downloadPosition:%d", downloadPosition);
        if (downloadPosition <= mDownloadAiModuleResList.size()) {
            AiModuleResBean aiModuleResBean = mDownloadAiModuleResList.get(downloadPosition - 1);

            String filePath = AiModuleFileUtils.getAiModuleFilePath(aiModuleResBean);
            boolean isExists = filePath == null ? true : !FileUtils.isExists(filePath);
            if (isExists) {
                downloadAiModule(aiModuleResBean, this);
                L.info(TAG, "download name:%s", aiModuleResBean.getAiModuleResName());
            } else {
                // Each present entry adds a nested call, so a long run of present files deepens
                // the stack by one frame per file.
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
     * Empty, so a list step that ends through onCancel stops the chain, and the saved caller gets
     * no callback.
     */
    @Override
    public void onCancel(AbstractLoader loader) {

    }

    /**
     * Works like the single-name fetchAimoduleRes, but matches go to downloadInitAiModule. A
     * failed request is only logged.
     */
    public void fetchInitAimoduleRes(ILoaderListener loaderListener, String resName) {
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
                        for (PresenterResourceConf conf : presenterResConfList) {
                            AiModuleResBean aiModuleResBean = getAiModuleResBean(conf);
                            if (resName.equals(aiModuleResBean.getAiModuleResName())) {
                                downloadInitAiModule(aiModuleResBean, loaderListener);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.error(TAG, "onError: " + e);
                    }
                });
    }

    /**
     * Has no presence check and no empty-URL check, so every match is handed to a loader.
     */
    private void downloadInitAiModule(AiModuleResBean aiModuleResBean, ILoaderListener loaderListener) {
        L.info(TAG, "downloadInitAiModule");
        AbstractLoader loader = DownloaderManager.getInstance().getLoaderByKey(aiModuleResBean.getAiModuleResUrl());
        if (loader == null) {
            loader = new AiModuleDownloader(aiModuleResBean);
        }
        // The caller's listener replaces whatever the loader had, so a found loader no longer
        // reports to its earlier listener. The loader is then passed to addTask whether it was
        // found or just made.
        loader.setLoaderListener(new AiLoaderListener(loaderListener));
        DownloaderManager.getInstance().addTask(loader);

        L.info(TAG, "download aimodule url:%s, name:%s", aiModuleResBean.getAiModuleResUrl(),
                aiModuleResBean.getAiModuleResName());
    }

    private static class SingleHolder {
        private static AimoduleManager mSingleHolder = new AimoduleManager();
    }
}
