/*
 * Handles one track's download events by updating the shared downloading and downloaded maps and
 * the view holder attached to that URL, if any.
 */
package com.dallevex.nimo.component.music_impl.adapter

import android.annotation.SuppressLint
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo
import com.dallevex.nimo.component.music_impl.manager.MusicManager
import huya.com.network.download.DownloadListener

class MusicDownloadListener(private val info: LocalMusicInfo, private val downloadingMap: MutableMap<String, Int>, private val downloadedMap: MutableMap<String, LocalMusicInfo>, private val holdersMap: MutableMap<String?, RecommendMusicListAdapter.RecommendViewHolder>): DownloadListener {

    @SuppressLint("CheckResult")
    override fun onSuccess() {
        val holder = holdersMap[info.uri]
        // States 2 and 0 match the downloaded and not-downloaded codes of getDownloadState.
        holder?.downloadButton?.setState(2)
        downloadingMap.remove(info.uri)
        downloadedMap[info.uri] = info
        val disposable = MusicManager.getInstance().saveDownloadedItem2LocalDB(info)
        // The track is added to the play list only after the local-database save emits.
        disposable.doAfterNext {
            MusicManager.getInstance().add2PlayList(info)
        }.subscribe()
    }

    override fun onProgress(current: Int) {
        // Keeps the latest progress so the state can be rebuilt when a holder is rebound.
        downloadingMap[info.uri] = current
        val holder = holdersMap[info.uri]
        holder?.downloadButton?.setProgress(current)
    }

    override fun onError(code: Int) {
        val holder = holdersMap[info.uri]
        holder?.downloadButton?.setState(0)
        downloadingMap.remove(info.uri)
    }
}
