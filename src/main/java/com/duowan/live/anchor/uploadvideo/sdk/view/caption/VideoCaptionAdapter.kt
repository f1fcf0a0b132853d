/*
 * Binds caption asset items into a grid of tiles, each showing a preview image, a selection frame
 * and a download badge or spinner. bindViewHolder works out the tile's download state from local
 * files and any task in DownloaderManager, and attaches a loader listener so later progress
 * updates the tile. A click either hands an already downloaded item to OnClickStickerListener with
 * its caption folder, or starts or reattaches a download. updateDownloadState maps a state number
 * onto the badge and spinner and records it on the model, while boundHolder keeps callbacks from
 * touching a recycled tile.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.sticker.VideoEditReport
import app.videodownload.CaptionFontHelper
import app.videodownload.VideoConfigDownloader
import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel
import com.duowan.live.anchor.uploadvideo.widget.AnimatableView
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.one.util.NetworkUtil
import com.duowan.live.one.util.ToastUtil2
import com.dallevex.live.downloader.AbstractLoader
import com.dallevex.live.downloader.DownloaderManager
import com.dallevex.live.utils.DensityUtil
import com.dallevex.live.utils.image.ImageBind
import widget.LoadingDrawable

class VideoCaptionAdapter : SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, VideoModel>() {
    private var editMode = false
    /**
     * Column count, used only to trim the item count in edit mode.
     */
    private var spanCount = 4
    /**
     * 表情点击接口
     */
    private var stickerClickListener: OnClickStickerListener? = null

    override fun getItemCount(): Int {
        return if (editMode) {
            val datas = datas
            if (datas == null || datas.size == 0) {
                0
            } else {
                // Drops the last partial row; for example, 10 items with spanCount 4 give 10 - 2 =
                // 8 tiles.
                datas.size - datas.size % spanCount
            }
        } else {
            datas?.size ?: 0
        }
    }

    fun setStickerClickListener(onClickStickerListener: OnClickStickerListener?) {
        stickerClickListener = onClickStickerListener
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): SimpleRecyclerAdapter.SimpleRecyclerViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_view_sticker, parent, false))
    }

    override fun bindViewHolder(holder: SimpleRecyclerAdapter.SimpleRecyclerViewHolder, position: Int, videoModel: VideoModel?) {
        val viewHolder = holder as ViewHolder
        // Null items leave the recycled tile as it was, including its old click listener.
        if (videoModel == null) {
            return
        }
        viewHolder.stickerImg.setBackgroundResource(R.drawable.ve_bg_black_2_radius)
        // 选中框
        if (videoModel.isSelected) {
            viewHolder.selectedImg.visibility = View.VISIBLE
        } else {
            viewHolder.selectedImg.visibility = View.INVISIBLE
        }
        //表情包空白状态
        if(videoModel.id == -1L) {
            viewHolder.stickerImg.setImageResource(0)
            viewHolder.downloadImg.visibility = View.GONE
            viewHolder.cancelImg.setVisibility(View.VISIBLE)
        } else {
            viewHolder.cancelImg.visibility = View.GONE
            // The extension is taken from the URI path, so a query string does not affect it, and
            // a path ending in .GIF still matches case-insensitively.
            val uri = Uri.parse(videoModel.iconUrl)
            try {
                val pathStr = uri.path
                L.info("getSuffix pathStr=" + pathStr);
                var format = ""
                val tempIndex = if (pathStr != null) {
                    pathStr.lastIndexOf('.')
                }else{
                    -1
                }
                if (tempIndex != -1) {
                    format = pathStr!!.substring(tempIndex);
                }
                if (tempIndex != -1) {
                    L.info("getSuffix fomat=$format");
                    if (".gif".equals(format, true)) {
                        // GIFs are decoded at a 70 dp square. Other formats, paths without a dot
                        // and any exception during parsing fall back to displayImage with the
                        // default sticker placeholder.
                        val width = DensityUtil.dip2px(viewHolder.itemView.context, 70.0f)
                        ImageBind.loadGifImage(viewHolder.itemView.context, width, width, viewHolder.stickerImg, uri)
                    } else {
                        ImageBind.displayImage(viewHolder.stickerImg, videoModel.iconUrl, R.drawable.ve_sticker_default)
                    }
                } else {
                    ImageBind.displayImage(viewHolder.stickerImg, videoModel.iconUrl, R.drawable.ve_sticker_default)
                }
            } catch (e: Exception) {
                ImageBind.displayImage(viewHolder.stickerImg, videoModel.iconUrl, R.drawable.ve_sticker_default)
            }
            // A fresh LoadingDrawable, tinted white, is set on every bind.
            val loader = LoadingDrawable()
            loader.setColor(ContextCompat.getColor(ArkValue.gContext, R.color.ve_white))
            viewHolder.loadingView.setImageDrawable(loader)
            // Local files win over task state. Only when nothing is on disk is the loader keyed by
            // the asset path consulted, and with no loader the tile shows the download badge.
            if (VideoAssetUtil.hasDowned(videoModel)) {
                updateDownloadState(2, viewHolder, videoModel)
            } else {
                val filePath = VideoAssetUtil.getVideoAssetPath(videoModel)
                val loaderByKey = DownloaderManager.getInstance().getLoaderByKey(filePath)
                if (loaderByKey == null) {
                    updateDownloadState(0, viewHolder, videoModel)
                } else {
                    val taskEntity = loaderByKey.taskEntity
                    // 任务状态 3:下载中 8:已完成
                    when (taskEntity.taskStatus) {
                        3 -> updateDownloadState(1, viewHolder, videoModel)
                        8 -> updateDownloadState(2, viewHolder, videoModel)
                        else -> updateDownloadState(0, viewHolder, videoModel)
                    }
                    // Attaches a listener for this tile so that later callbacks from the task
                    // update its badge.
                    bindLoaderListener(videoModel, loaderByKey, viewHolder)
                }
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only positive ids are real assets; the blank item and any id of 0 or less go
                // straight to the listener with an empty path.
                if (videoModel.id > 0) {
                    // needsDownload is true when the asset is on disk and its recorded status is 0
                    // or 2, so this branch passes the caption folder to the listener. Otherwise a
                    // download is started or reattached.
                    if (needsDownload(videoModel)) {
                        val folderName = VideoAssetUtil.getVideoCaptionPath(videoModel)
                        getStickerClickListener()?.onStickerClick(position, videoModel, folderName)
                    } else {
                        // Checked only before downloading, so a missing network blocks downloads
                        // and the report below, but not the use of local assets.
                        if (!NetworkUtil.isNetworkAvailable(ArkValue.gContext)) {
                            ToastUtil2.showResource(R.string.ve_no_network)
                            return
                        }
                        val loaderByKey = DownloaderManager.getInstance().getLoaderByKey(videoModel.filePath)
                        // A new VideoConfigDownloader gets its listener before addTask, so its
                        // first callbacks can already reach this tile.
                        if (loaderByKey == null) {
                            val downloadTask = VideoConfigDownloader(videoModel)
                            bindLoaderListener(videoModel, downloadTask, viewHolder)
                            DownloaderManager.getInstance().addTask(downloadTask)
                        } else {
                            bindLoaderListener(videoModel, loaderByKey, viewHolder)
                        }
                    }
                    // Types 5 and 6 each send their own click report with id, position and
                    // VideoGlobalConfig.lastCheckTime; other types send none. Downloaded items
                    // passed to the listener are reported as well.
                    val videoSourceType = videoModel.videoSourceType
                    when(videoSourceType){
                        5 ->{
                            VideoEditReport.reportColorFontClick(videoModel.id,position, VideoGlobalConfig.lastCheckTime)
                        }
                        6 -> {
                            VideoEditReport.reportTextBubbleClick(videoModel.id,position, VideoGlobalConfig.lastCheckTime)
                        }
                    }

                } else {
                    getStickerClickListener()?.onStickerClick(position, videoModel, "")
                }
            }
        })
    }

    /**
     * Both clauses need hasDowned, so any item without local files gives false, and so does status
     * 1 (in progress).
     */
    fun needsDownload(data: VideoModel): Boolean {
        return VideoAssetUtil.hasDowned(data) && data.stickerDownloadStatus == 2 ||
                VideoAssetUtil.hasDowned(data) && data.stickerDownloadStatus == 0
    }

    /**
     * Each callback captures this model, loader and holder. All but onQueue check the loader's key
     * against the model's filePath and resolve the holder through boundHolder before changing any
     * view, and a null holder leads to no view change.
     */
    fun bindLoaderListener(videoModel: VideoModel, loader: AbstractLoader, holder: ViewHolder?) {
        loader.setLoaderListener(object : AbstractLoader.LoaderListener {
            override fun onQueue(downloadTask: AbstractLoader) {

            }

            override fun onStart(downloadTask: AbstractLoader) {
                if (isSameLoader(videoModel, loader)) {
                    if(holder!=null){
                        updateDownloadState(1, boundHolder(holder, videoModel), videoModel)
                    }
                }
            }

            override fun onCancel(downloadTask: AbstractLoader) {
                if (isSameLoader(videoModel, loader)) {
                    if(holder!=null){
                        updateDownloadState(0, boundHolder(holder, videoModel), videoModel)
                    }
                }
            }

            override fun onFinish(downloadTask: AbstractLoader) {
                if (isSameLoader(videoModel, loader)) {
                    if (holder != null) {
                        updateDownloadState(2, boundHolder(holder, videoModel), videoModel)
                    }
                }
            }

            override fun onProgressUpdate(progress: Float) {
                if (isSameLoader(videoModel, loader)) {
                    // Progress from 95 upward is ignored, leaving the tile's final state to
                    // onFinish.
                    if (progress >= 95) {
                        return
                    }
                    // holder may be null here; boundHolder and updateDownloadState both return
                    // early in that case.
                    updateDownloadState(1, boundHolder(holder, videoModel), videoModel)
                }
            }

        })
    }

    // Returns the holder only while it still shows this item.
    private fun boundHolder(holder: ViewHolder?, videoModel: VideoModel): ViewHolder? {
        if (holder == null) {
            return null
        }
        // adapterPosition is negative while the holder is detached or pending layout. The identity
        // check rejects a holder recycled for another item, for example a tile at position 3 that
        // now shows a different model.
        val position = holder.adapterPosition
        val items = datas
        return if (items != null && position >= 0 && position < items.size && items[position] === videoModel) holder else null
    }

    fun isSameLoader(videoModel: VideoModel, loader: AbstractLoader): Boolean {
       // Only the captured loader is compared, not the downloadTask passed to the callback.
       return  videoModel.filePath == loader.key
    }

    // 下载状态 0:未下载 1:下载中 2:下载完成
    fun updateDownloadState(state: Int, holder: ViewHolder?, data: VideoModel) {
        // With no holder, the model's stickerDownloadStatus is left unchanged too.
        if(holder == null){
            return
        }
        // needsDownload reads this value on the next click, so the recorded state decides whether
        // a click uses the asset or downloads it.
        data.stickerDownloadStatus = state
        when (state) {
            0 -> {
                holder.downloadImg.visibility = View.VISIBLE
                holder.loadingView.visibility = View.GONE
            }
            1 -> {
                holder.loadingView.visibility = View.VISIBLE
                holder.downloadImg.visibility = View.GONE
            }
            2 -> {
                holder.loadingView.visibility = View.GONE
                holder.downloadImg.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    fun getStickerClickListener(): OnClickStickerListener? {
        return stickerClickListener
    }

    /**
     * path is the caption folder for downloaded assets and empty for items with an id of 0 or
     * less.
     */
    interface OnClickStickerListener {
        fun onStickerClick(postion: Int, videoModel: VideoModel, path: String)
    }

    class ViewHolder : SimpleRecyclerAdapter.SimpleRecyclerViewHolder {
        val stickerImg: ImageView
        val selectedImg: ImageView
        val downloadImg: ImageView
        val loadingView: AnimatableView
        val cancelImg: ImageView

        /**
         * findView comes from SimpleRecyclerViewHolder; all five views are looked up once per
         * holder.
         */
        constructor(itemView: View) : super(itemView) {
            stickerImg = findView(R.id.item_sticker_img)
            selectedImg = findView(R.id.iv_selected)
            downloadImg = findView(R.id.item_download_img)
            loadingView = findView(R.id.loading_img)
            cancelImg = findView(R.id.item_cancel_img)
        }
    }
}
