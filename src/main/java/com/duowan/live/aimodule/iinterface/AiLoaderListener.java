/*
 * Adapts download events for an ILoaderListener that is held only weakly. Each event is forwarded
 * only while that listener is still reachable. onFinish first records where the downloaded module
 * file lives, keyed by the resource name, and only then forwards, so the listener can look the
 * path up at once.
 */
package com.duowan.live.aimodule.iinterface;

import com.duowan.auk.util.L;
import com.duowan.live.aimodule.bean.AiModuleResBean;
import com.duowan.live.aimodule.downloader.AiModuleDownloader;
import com.duowan.live.aimodule.util.AiModuleConfigHelper;
import com.duowan.live.aimodule.util.AiModuleFileUtils;
import com.dallevex.live.downloader.AbstractLoader;

import java.lang.ref.WeakReference;

public class AiLoaderListener implements AbstractLoader.LoaderListener {
    private static final String TAG = "AiLoaderListener";

    /**
     * The weak reference keeps this adapter from holding the listener alive. Once the listener is
     * collected, every event is silently dropped.
     */
    private WeakReference<ILoaderListener> mLoaderListener;

    public AiLoaderListener(ILoaderListener loaderListener){
        mLoaderListener = new WeakReference<>(loaderListener);
    }

    @Override
    public void onStart(AbstractLoader loader) {
        ILoaderListener loaderListener = null == mLoaderListener ? null : mLoaderListener.get();
        if (null != loaderListener) {
            loaderListener.onStart(loader);
        }
    }

    @Override
    public void onCancel(AbstractLoader loader) {
        ILoaderListener loaderListener = null == mLoaderListener ? null : mLoaderListener.get();
        if (null != loaderListener) {
            loaderListener.onCancel(loader);
        }
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        // This cast assumes every finished loader is an AiModuleDownloader, so any other loader
        // type throws ClassCastException. A null loader passes the cast and skips the recording
        // step.
        AiModuleDownloader aiModuleDownloader = (AiModuleDownloader) loader;
        if(null != aiModuleDownloader){
            AiModuleResBean aiModuleResBean = aiModuleDownloader.mAiModuleResBean;
            // The path is derived from the bean in the same way as in doJob, so it names the file
            // that was just downloaded.
            String aiModuleFilePath = AiModuleFileUtils.getAiModuleFilePath(aiModuleResBean);
            AiModuleConfigHelper.setAiModuleFilePath(aiModuleResBean.getAiModuleResName(), aiModuleFilePath);
            L.info(TAG, "download aimodule onFinish,the filepath:%s", aiModuleFilePath);
        }

        ILoaderListener loaderListener = null == mLoaderListener ? null : mLoaderListener.get();
        if (null != loaderListener) {
            loaderListener.onFinish(loader);
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        ILoaderListener loaderListener = null == mLoaderListener ? null : mLoaderListener.get();
        if (null != loaderListener) {
            loaderListener.onProgressUpdate(progress);
        }
    }

    @Override
    public void onQueue(AbstractLoader loader) {
        ILoaderListener loaderListener = null == mLoaderListener ? null : mLoaderListener.get();
        if (null != loaderListener) {
            loaderListener.onQueue(loader);
        }
    }
}
