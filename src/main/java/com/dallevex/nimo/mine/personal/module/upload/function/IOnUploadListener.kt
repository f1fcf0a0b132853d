/*
 * Callback contract for upload events: each callback names the upload by fid, vid or both, and
 * errors carry a domain, code, retCode and message.
 */
package com.dallevex.nimo.mine.personal.module.upload.function

interface IOnUploadListener {
    fun onUploadInit(fid: String, vid: String)

    fun onProgress(fid: String, progress: Int)

    fun onQueryProgress(vid: String, progress: Int)

    fun onFinish(fid: String, value: Int, domain: String)

    fun onError(fid: String, domain: String, code: Int, retCode: Int, msg: String)

    fun onCancel(vid: String)

    fun onStop(fid: String)
}
