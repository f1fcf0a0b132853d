/*
 * Starts a background download of an AI module resource unless a local copy already passes the
 * check on name, md5 and URL. In that case it reports completion to the caller at once. Downloads
 * go through the shared DownloaderManager, keyed by URL, as an AiModuleDownloader task. The
 * caller's listener is wrapped in an AiLoaderListener before being attached.
 */
package com.duowan.live.aimodule.manager

import android.text.TextUtils
import com.duowan.auk.util.L
import com.duowan.live.aimodule.bean.AiModuleResBean
import com.duowan.live.aimodule.downloader.AiModuleDownloader
import com.duowan.live.aimodule.iinterface.AiLoaderListener
import com.duowan.live.aimodule.iinterface.ILoaderListener
import com.duowan.live.aimodule.util.AiModuleFileUtils
import com.dallevex.live.downloader.AbstractLoader
import com.dallevex.live.downloader.DownloaderManager

class AimoduleRes {
    fun downloadAiModule(aiModuleResBean: AiModuleResBean, loaderListener: ILoaderListener?) {
        val isAiModuleExist = AiModuleFileUtils.checkAiModuleIsExist(aiModuleResBean.aiModuleResName, aiModuleResBean.aiModuleResMd5, aiModuleResBean.aiModuleResUrl)
        // The existence check above has already run by now, but an empty URL ends the call here
        // and loaderListener is never called.
        if (TextUtils.isEmpty(aiModuleResBean.aiModuleResUrl)) {
            L.info(TAG, "TextUtils.isEmpty(aiModuleResBean.getAiModuleResUrl())")
            return
        }
        if (!isAiModuleExist) {
            // Tasks are keyed by URL, so if a loader for this URL is already registered, no task
            // is added and this call's listener is not attached to anything; only the log line
            // runs.
            if (DownloaderManager.getInstance().getLoaderByKey(aiModuleResBean.aiModuleResUrl) == null) {
                val loader: AbstractLoader = AiModuleDownloader(aiModuleResBean)
                loader.setLoaderListener(AiLoaderListener(loaderListener))
                DownloaderManager.getInstance().addTask(loader)
            }
            L.info(TAG, "download aimodule url:%s, name:%s", aiModuleResBean.aiModuleResUrl, aiModuleResBean.aiModuleResName)
        } else {
            L.info(TAG, "aimodule exists, aimodule url:%s, name:%s", aiModuleResBean.aiModuleResUrl, aiModuleResBean.aiModuleResName)
            // With the module already present, no task is created and the listener gets onFinish
            // with a null argument.
            loaderListener?.onFinish(null)
        }
    }

    companion object {
        const val TAG = "AimoduleRes"
    }
}
