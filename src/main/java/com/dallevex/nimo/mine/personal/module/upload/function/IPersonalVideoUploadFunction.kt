/*
 * Declares the operations for editing and uploading a personal video: SDK setup, building an
 * UploadParam from a file path and token, then upload, query, stop and cancel. Results come back
 * through the IOnUploadListener registered here.
 */
package com.dallevex.nimo.mine.personal.module.upload.function

import android.app.Activity

import com.dallevex.sdk.uploader.UploadParam

/**
 * Each operation that acts on an upload takes a nullable UploadParam, and initUploadParam may
 * return null, so its result can be passed straight to upload, query, stop or cancel without a
 * check.
 */
interface IPersonalVideoUploadFunction {

    /**
     * 初始化视频编辑模块
     */
    fun initHYEditSdk()

    /**
     * 初始化上传模块
     */
    fun initHYUploadSdk()

    /**
     * 初始化上频参数
     */
    fun initUpload(param: UploadParam?)

    /**
     *  设置最大视频时长
     */
    fun setMaxDuration(maxDuration: Long)

    /**
     *  启动视频编辑界面
     */
    fun startEditActivity(
        activity: Activity,
        callback: ((hasEdit:Boolean) -> Unit)?,
    )

    /**
     *  上频参数
     */
    fun initUploadParam(filePath: String?,token:String?): UploadParam?

    /**
     * 上传视频
     */
    fun upload(param: UploadParam?)

    /**
     * 查询任务状态
     */
    fun queryUpload(param: UploadParam?)

    /**
     * 停止上传
     */
    fun stopUpload(param: UploadParam?)

    /**
     * 取消上传
     */
    fun cancelUpload(param: UploadParam?)

    /**
     * 注册listener
     */
    fun setIOnUploadListener(iOnUploadListener: IOnUploadListener?)

    /**
     * 反注册listener
     */
    fun unRegisterListener()
}
