/*
 * Supplies the personal-video upload functions through one lazily built shared instance. When that
 * instance is built, it loads the class named by IMPL_CLASS by reflection and casts it to
 * IPersonalVideoUploadFunction. If loading, building or the cast throws, it logs the error and
 * keeps DefaultManager instead, whose methods do nothing and whose initUploadParam returns null.
 * Callers reach whichever object was chosen through getFunction.
 */
package com.dallevex.nimo.app_main.function

import android.app.Activity
import com.dallevex.nimo.fileupload.IOnUploadListener
import com.dallevex.nimo.fileupload.IPersonalVideoUploadFunction
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.sdk.uploader.UploadParam

class PersonalVideoUploadForMine {

    private var personalVideoUploadManager:IPersonalVideoUploadFunction = findImpl()

    companion object {
        const val TAG = "PersonalVideoUploadForMine"

        // The edit/upload module's manager, looked up by name: without that module the
        // DefaultManager below stands in.
        private const val IMPL_CLASS = "com.dallevex.nimo.features.edit_video.PersonalVideoUploadManager"

        // Built on first access under a lock, so concurrent first callers share one object and
        // findImpl runs once for it.
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            PersonalVideoUploadForMine()
        }

        fun findImpl(): IPersonalVideoUploadFunction {
            return try {
                // Needs a public no-argument constructor. The catch takes Throwable, so a missing
                // class, a failing constructor or a class that doesn't implement the interface all
                // end in the fallback.
                Class.forName(IMPL_CLASS).newInstance() as IPersonalVideoUploadFunction
            } catch (e: Throwable) {
                LogUtil.i(TAG, "PersonalVideoUploadForMine : findImpl error")
                e.printStackTrace()
                DefaultManager()
            }
        }
    }

    fun getFunction() : IPersonalVideoUploadFunction {
        return personalVideoUploadManager
    }


    class DefaultManager : IPersonalVideoUploadFunction {

        override fun initUpload(param: UploadParam) {

        }

        override fun setMaxDuration(MaxDuration: Long) {
        }

        override fun initHYEditSdk() {
        }


        override fun initHYUploadSdk() {
        }


        override fun setIOnUploadListener(listener: IOnUploadListener) {
        }

        override fun unRegisterListener() {
        }

        override fun upload(param: UploadParam) {
        }

        override fun stopUpload(param: UploadParam) {
        }

        override fun cancelUpload(param: UploadParam) {
        }

        override fun queryUpload(param: UploadParam) {
        }

        /**
         * Returns null, so callers must handle a missing UploadParam whenever the fallback is
         * active.
         */
        override fun initUploadParam(cid: String, videoPath: String): UploadParam? {
            return null
        }

        override fun startEditActivity(activity: Activity, onFinish: ((Boolean) -> Unit)) {
        }

    }

}
