/*
 * Keeps an in-memory map from record id to recorded file path, with the files under an app-private
 * directory. It also stores a preference flag for the first recording tip. deleteRecord removes
 * one file and its entry, and deleteAll removes the whole directory and empties the map.
 */
package com.dallevex.nimogameassist.screenrecorder

import android.annotation.SuppressLint
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.FileUtil2
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity
import app.prefs.PrefHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("LiveAvoidJavaCollection")
object RecordFileCache {


    /**
     * This is a concurrent map, so ids can be put and removed from different threads. It is not
     * persisted, so it starts empty in each process.
     */
    private val recordPaths = ConcurrentHashMap<String, String>()


    fun getRecordDir(): String {
        return App.get().filesDir.absolutePath + "/nimogameassist/screenrecord/"
    }

    fun putRecordPath(recordId: String?, filePath: String) {

        // Null or empty ids are dropped without storing the path.
        if (recordId.isNullOrEmpty()) {
            return
        }
        recordPaths[recordId] = filePath
    }

    fun getRecordPath(recordId: String): String? {
        return recordPaths[recordId]
    }

    fun deleteAll() {
        FileUtil2.deleteDirectory(getRecordDir())
        recordPaths.clear()
    }

    fun deleteRecord(recordId: String) {
        getRecordPath(recordId)?.let {
            val f = File(it)
            // A missing file is skipped, but the map entry is still removed below.
            if (f.exists()) {
                f.delete()
            }
        }
        removeRecordPath(recordId)
    }

    fun shouldShowFirstTip(): Boolean {
        // Returns true until setShowFirstTip writes the key.
        return PrefHelper.readBoolean(
            GalneNexActivity.PREFS_NAME,
            "is_show_screen_record_first",
            true
        )
    }

    fun removeRecordPath(recordId: String) {
        recordPaths.remove(recordId)
    }

    fun setShowFirstTip(show: Boolean) {
        PrefHelper.writeBoolean(
            GalneNexActivity.PREFS_NAME,
            "is_show_screen_record_first",
            show
        )
    }

}
