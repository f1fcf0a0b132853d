/*
 * Drives a screen recording session through ScreenRecordRepo and exposes its state to the UI as
 * LiveData. startRecord asks the repo to start. Only when the reply code is 0 does it hand the
 * activity result to ScreenRecordManager, cache the file path under the returned id and publish
 * that id. The other calls act only while recordId holds a value, so they do nothing until a start
 * has succeeded. Repo calls run on the io scheduler and deliver on the main thread, which
 * LiveData's value setter requires, and all subscriptions are disposed in onCleared.
 */
package com.dallevex.nimogameassist.screenrecorder.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevex.nimo.screenrecorder.ScreenRecordManager
import com.dallevex.nimogameassist.screenrecorder.RecordFileCache
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.livestream.ScreenRecordRepo
import app.log2.Logger2
import app.prefs.PrefHelper

class ScreenRecordViewModel:ViewModel() {
    private val tag = "ScreenRecordViewModel"
    private val disposables = CompositeDisposable()

    /**
     * Holds the raw iCode of the latest start reply. A network error leaves it unchanged.
     */
    val statusCode = MutableLiveData<Int>()
    val recordId = MutableLiveData<String>()

    fun startRecord(filePath:String,resultCode:Int,data:Intent?) {
        val startRecordDisposable = ScreenRecordRepo.startRecording()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                Logger2.D(tag, "startRecord:  $rsp")
                // Set before the branch so observers also see non-zero failure codes.
                statusCode.value = rsp.iCode
                if (rsp.iCode == 0) {
                    //开启底层录屏
                    ScreenRecordManager.getInstance().onActivityResult(resultCode, data)
                    // If tRecordScreen is null, both the cache and recordId receive a null id.
                    RecordFileCache.putRecordPath(rsp.tRecordScreen?.sRecordId,filePath)
                    recordId.value = rsp.tRecordScreen?.sRecordId
                }else{
                    recordId.value = null
                }
            }, { e ->
                Logger2.D(tag, "startRecord error:  ${e.message}")
                // A null id turns later delete, stop and save calls into no-ops.
                recordId.value = null
            })
        disposables.add(startRecordDisposable)
    }

    fun delRecord() {
        recordId.value?.also {  id ->
            //删除缓存记录
            RecordFileCache.deleteRecord(id)
            disposables.add(ScreenRecordRepo.stopRecording(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    recordId.value = null
                },{

                }))
        }
    }

    fun stopRecord(){
        // Calls resumeRecording with the current id, ignores the result and keeps recordId.
        recordId.value?.also { id ->
            disposables.add(ScreenRecordRepo.resumeRecording(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //do nothing
                },{

                }))
        }
    }

    fun saveRecord() {
        recordId.value?.also { id->
            disposables.add(ScreenRecordRepo.pauseRecording(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    /*读取pref：是否显示删除提醒*/
                    fun isShowDeleteRemind()
                        = PrefHelper.readBoolean(GalneNexActivity.PREFS_NAME,"is_show_screen_record_delete_remind",true)
                    // Clearing the id ends the session for this ViewModel, so further calls do
                    // nothing.
                    recordId.value = null
                },{

                }))
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

}
