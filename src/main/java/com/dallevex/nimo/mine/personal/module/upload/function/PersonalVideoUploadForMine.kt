/*
 * Gives the process a single holder for the video upload implementation. The holder loads a
 * manager class by name and uses it if it implements IPersonalVideoUploadFunction. If that class
 * cannot be loaded, created or cast, a no-op implementation is used instead.
 */
package com.dallevex.nimo.mine.personal.module.upload.function

import android.app.Activity

import com.dallevex.nimo.utils.LogUtil
import com.dallevex.sdk.uploader.UploadParam

import kotlin.LazyThreadSafetyMode

class PersonalVideoUploadForMine {
    companion object {
        const val TAG = "PersonalVideoUploadForMine"
        /**
         * Created on first access under a lock, so concurrent first callers share one instance and
         * its findImpl lookup.
         */
        val instance : PersonalVideoUploadForMine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PersonalVideoUploadForMine() }

        /**
         * Any Throwable, such as a missing class, a missing no-arg constructor or a failed cast,
         * is logged and replaced by a DefaultManager rather than passed to the caller.
         */
        fun findImpl(): IPersonalVideoUploadFunction {
            return try {
                val cls = Class.forName("com.dallevex.nimo.mine.personal.manager.PersonalVideoUploadManager")
                cls.newInstance() as IPersonalVideoUploadFunction
            } catch (throwable: Throwable) {
                LogUtil.i(TAG,"PersonalVideoUploadForMine : findImpl error")
                throwable.printStackTrace()
                DefaultManager()
            }
        }
    }


    /**
     * Resolved once when this object is constructed and, being a val, never replaced afterwards.
     */
    private val personalVideoUploadManager: IPersonalVideoUploadFunction = findImpl()

    val function: IPersonalVideoUploadFunction
        get() = personalVideoUploadManager

    var uploadPostVideoBitrate : Int = 0

    /**
     * Fallback where every method does nothing and initUploadParam returns null, so no upload
     * starts and no listener is stored or called.
     */
    class DefaultManager : IPersonalVideoUploadFunction {
        override fun initHYEditSdk() {

        }

        override fun initHYUploadSdk() {

        }

        override fun initUpload(param: UploadParam?) {
        }

        override fun setMaxDuration(maxDuration: Long) {

        }

        override fun startEditActivity(activity: Activity, callback: ((hasEdit:Boolean) -> Unit)?) {
        }

        override fun initUploadParam(filePath: String?, token:String?): UploadParam? {
            return null
        }

        override fun upload(param: UploadParam?) {
        }

        override fun queryUpload(param: UploadParam?) {
        }

        override fun stopUpload(param: UploadParam?) {
        }

        override fun cancelUpload(param: UploadParam?) {
        }

        override fun setIOnUploadListener(iOnUploadListener: IOnUploadListener?) {
        }

        override fun unRegisterListener() {
        }
    }
}
