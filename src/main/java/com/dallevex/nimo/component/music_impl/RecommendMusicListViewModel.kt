/*
 * Holds the recommended background-music list and tracks each track's download state in three
 * top-level maps that it shares with MusicDownloadListener. download starts a transfer and marks
 * its URL in downloadingMap, and the listener later moves the entry to downloadedMap and updates
 * any view holder attached for that URL. loadRecommendMusicList reads the downloaded set from the
 * local database, refills downloadedMap and then publishes a deduplicated list. getDownloadState
 * and playMusic read these maps. Because the maps are top-level, they outlive any single view
 * model instance.
 */
package com.dallevex.nimo.component.music_impl

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.component.music_impl.adapter.MusicDownloadListener
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo
import com.dallevex.nimo.component.music_impl.db.MusicInfoDB
import com.dallevex.nimo.component.music_impl.manager.MusicManager
import com.dallevex.nimo.component.music_impl.repository.model.RecommendMusicListModel
import com.dallevex.nimo.component.music_impl.util.MusicUtils
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.liveconfigservant.BGMItem
import huya.com.network.download.DownloadManager
import io.reactivex.Observable
import io.reactivex.internal.observers.BlockingFirstObserver
import io.reactivex.schedulers.Schedulers
import com.dallevex.nimo.component.music_impl.adapter.RecommendMusicListAdapter

/**
 * Keyed by track URL; the download listener looks up the holder here to push progress and state,
 * so a holder left here after its view is reused still receives updates for that URL.
 */
val attachedViewHolders: MutableMap<String?, RecommendMusicListAdapter.RecommendViewHolder> = LinkedHashMap()

/**
 * Internal with no other accessor, so only this module reaches it directly.
 */
internal val downloadingMap: MutableMap<String, Int> = LinkedHashMap()

/**
 * Maps URL to local info for finished downloads; it is refilled from the database on each list
 * load and added to by the listener on success.
 */
val downloadedMap: MutableMap<String, LocalMusicInfo> = LinkedHashMap()

class RecommendMusicListViewModel: BaseViewModel(){

    // 当前播放的本地音乐
    var currentPlayingItem: LocalMusicInfo? = null
        // Only playMusic assigns this, and it does so on pause too, so it holds the last toggled
        // item even when that item is paused.
        private set

    // Set to null when the load fails, so observers must handle a null list.
    val recommendMusicList = MutableLiveData<List<BGMItem>>()
    private val model = RecommendMusicListModel()

    private fun getSavedFilePath(url: String, musicName: String, authorName: String): String = MusicUtils.getMusicFileDir(url, musicName, authorName)

    fun download(bgmItem: BGMItem): Boolean {

        val url = bgmItem.sUrl
        // A URL already in flight returns true without starting a second transfer.
        if (downloadingMap.containsKey(url)) {
            return true
        }
        // A missing name or singer becomes "unknown" in the saved path only; the info fields below
        // keep the null.
        val path = getSavedFilePath(bgmItem.sUrl, bgmItem.sName ?: "unknown", bgmItem.sSinger ?: "unknown")
        val localMusicInfo = LocalMusicInfo()
        localMusicInfo.musicName = bgmItem.sName
        localMusicInfo.authorName = bgmItem.sSinger
        localMusicInfo.uri = bgmItem.sUrl
        localMusicInfo.path = path
        // The listener receives the shared maps so it can move the entry from downloading to
        // downloaded without this view model.
        val result = DownloadManager.INSTANCE.startDownload(url, path, true, MusicDownloadListener(localMusicInfo, downloadingMap, downloadedMap, attachedViewHolders))
        if (result) {
            // Marked only when the transfer started; 0 is the starting progress until onProgress
            // overwrites it.
            downloadingMap[url] = 0
        }
        return result
    }

    // 3: downloaded and playing or paused, 2: downloaded, 1: downloading, 0: not downloaded
    fun getDownloadState(bgmItem: BGMItem): Int {
        val uri = bgmItem.sUrl
        return if (downloadedMap.containsKey(uri)) {
            val lastMusicData = MusicManager.getInstance().lastMusicData
            // For example, if the track is downloaded and the manager's last item has the same URI
            // with status Paused, the result is 3; with any other status, the result is 2.
            val isLastPlay = lastMusicData?.uri == uri && (lastMusicData?.status == LocalMusicInfo.Status.Playing || lastMusicData?.status == LocalMusicInfo.Status.Paused)
            if (isLastPlay) {
                3
            } else {
                2
            }
        } else if (downloadingMap.containsKey(uri)) {
            1
        } else {
            0
        }
    }

    // Emits the database snapshot on the IO scheduler when subscribed.
    private fun loadDownloadedMusic(): Observable<Map<String, LocalMusicInfo>> {
        return Observable.fromCallable {
            MusicInfoDB.getInstance().downloadedMusic
        }.subscribeOn(Schedulers.io())
    }

    // Toggles playback for a downloaded track: Playing becomes Paused, Paused resumes, and any
    // other status starts a fresh play; it returns false if the URL is not in downloadedMap.
    fun playMusic(bgmItem: BGMItem): Boolean {
        val uri = bgmItem.sUrl
        val musicInfo = downloadedMap[uri]
        if (musicInfo == null) {
            LogUtil.d("under downloaded state ,the url: $uri must in downloadedMap, there must be somewhere wrong ")
            return false
        }
        val status = musicInfo.status
        val musicManager = MusicManager.getInstance()
        when (status) {
            LocalMusicInfo.Status.Playing -> {
                musicInfo.status = LocalMusicInfo.Status.Paused
                musicManager.pause(musicInfo)
            }
            LocalMusicInfo.Status.Paused -> {
                musicInfo.status = LocalMusicInfo.Status.Playing
                musicManager.resume(musicInfo)
            }
            else -> {
                musicInfo.status = LocalMusicInfo.Status.Playing
                musicManager.play(arrayListOf(musicInfo))
            }
        }
        currentPlayingItem = musicInfo
        return true
    }

    fun loadRecommendMusicList(pageNumber: Int, count: Int) {
        // The database read starts now on an IO thread; blockingGet inside map then waits for it,
        // so downloadedMap is refreshed before the list is emitted.
        val downloadedMapBlockingObserver = BlockingFirstObserver<Map<String, LocalMusicInfo>>()
        loadDownloadedMusic().subscribe(downloadedMapBlockingObserver)
        val liveData = model.loadRecommendMusicList(pageNumber, count)
                .map {
                    // Clearing first makes the database snapshot replace the map rather than merge
                    // into it.
                    downloadedMap.clear()
                    downloadedMap.putAll(downloadedMapBlockingObserver.blockingGet())
                    val list = arrayListOf<BGMItem>()
                    val temp = mutableMapOf<String, BGMItem>()
                    list.addAll(it.vList)
                    val iterator = list.iterator()
                    // Drops items with a null or empty URL and any later duplicates, keeping the
                    // first; for example, URLs [a, "", a, b] become [a, b].
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        var isExcluded = false
                        if (item.sUrl.isNullOrEmpty()) {
                            isExcluded = true
                        } else if (temp.containsKey(item.sUrl)) {
                            isExcluded = true
                        } else {
                            temp[item.sUrl] = item
                        }
                        if (isExcluded) {
                            iterator.remove()
                        }
                    }
                    temp.clear()
                    list
                }
        safeSubscribe(liveData, {
            recommendMusicList.value = it
        }, {
            recommendMusicList.value = null
        })
    }

    // downloadingMap is left intact, so transfers still running keep their entries for the next
    // instance.
    override fun onCleared() {
        super.onCleared()
        attachedViewHolders.clear()
        downloadedMap.clear()
    }
}
