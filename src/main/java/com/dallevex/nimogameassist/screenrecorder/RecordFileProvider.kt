/*
 * Keeps an in-memory map of recording ids to file paths and deletes recording files by id or all
 * together. It also persists a first-recording flag in shared preferences. The map is not saved,
 * so it starts empty on each process start.
 */
package com.dallevex.nimogameassist.screenrecorder

import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager
import com.dallevex.nimogameassist.core.util.FileUtil
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object RecordFileProvider {

    /**
     * A concurrent map, so calls from different threads need no extra locking.
     */
    val recordIds = ConcurrentHashMap<String,String>()
    fun add(recordId:String?,filePath:String){
        // Null or empty ids are skipped, so the path is never recorded.
        if (!recordId.isNullOrEmpty()) {
            recordIds[recordId] = filePath
        }
    }

    fun remove(recordId: String){
        recordIds.remove(recordId)
    }

    fun getFilePath(recordId: String) = recordIds[recordId]

    fun deleteFile(recordId: String){
        val filePath = getFilePath(recordId)
        if (filePath != null) {
            val file = File(filePath)
            // A missing file is skipped, and the mapping is removed either way.
            if (file.exists()) file.delete()
        }
        remove(recordId)
    }

    fun deleteAllFile(){
        FileUtil.delFolder(getSavingDir())
        recordIds.clear()
    }

    fun getSavingDir():String{
        // Under the app's private files directory, with a trailing slash.
        return "${App.get().filesDir.absolutePath}/nimogameassist/screenrecord/"
    }

    const val SP_KEY_SHOW_FIRST_RECORDER = "is_show_screen_record_first"

    /**
     * Reads true until it has been written false.
     */
    var isFirstRecord:Boolean
    get() = SharedPreferenceManager.ReadBooleanPreferences(GalneNexActivity.PREFS_NAME, SP_KEY_SHOW_FIRST_RECORDER,true)
    set(value) { SharedPreferenceManager.WriteBooleanPreferences(GalneNexActivity.PREFS_NAME, SP_KEY_SHOW_FIRST_RECORDER,value)}
}
