/*
 * A sticker material panel built on BaseMoreLayout, using the paster material type and a
 * four-column grid. Each tab page gets a VeStickerAdapter. Sticker clicks travel from that adapter
 * through the page adapter's listener reference back to this layout. The layout applies the
 * sticker through iVideoSticker and reports the click. Mosaic clicks go straight to the mosaic
 * handler copied into the page adapter. Tab clicks record the current page, which
 * refreshCurrentAdapter uses to redraw just that page's grid.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sticker.EditorReport
import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil
import app.videoedit.model.EditEventPaths
import com.duowan.HUYA.PresenterVideoMaterialType as EPresenterVideoMaterial
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.BaseMoreLayout
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.BaseMorePageAdapter
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.astuetz.PagerSlidingTabStrip

class VideoStickerLayout(context: Context) : BaseMoreLayout<VideoModel>(context) {
    var iVideoSticker: IVideoSticker? = null
    var iMosaicSticker: IMosaicSticker? = null
    var iIOnLocalClickListener: IOnLocalClickListener? = null
    var mCurrentPosition: Int = 0

    init {
        // Passed to the page adapter as its column count when createAdapter runs.
        mItemCount = 4
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_video_sticker
    }

    override fun getType(): EPresenterVideoMaterial {
        return EPresenterVideoMaterial.paster
    }

    override fun createAdapter(layout: BaseMoreLayout<*>): BaseMorePageAdapter<VideoModel> {
        val adapter = StickerPageAdatper(
            this,
            mItemCount
        )
        // The handler is copied once at creation, so iMosaicSticker must be set before the adapter
        // is created. Later assignments do not reach an existing adapter.
        if (iMosaicSticker != null) {
            adapter.mosaicSticker = iMosaicSticker
        }
        return adapter
    }

    override fun createTabClickListener(): PagerSlidingTabStrip.OnTabClickListener? {
        return object : PagerSlidingTabStrip.OnTabClickListener {
            override fun onTabClick(tab: View?, position: Int) {
                // Stored for refreshCurrentAdapter. Until a tab is clicked it stays 0.
                mCurrentPosition = position
                val tabTitle: String =
                    mPageAdatper?.getPageTitle(position)?.toString() ?: ""
                EditorReport.reportTabLevel(tabTitle, EditEventPaths.TAB_LEVEL_TWO)
            }
        }
    }


    class StickerPageAdatper(
        listener: BaseMorePageAdapter.IMoreListener,
        columnCount: Int,
    ) : BaseMorePageAdapter<VideoModel>(listener, columnCount) {

        var mosaicSticker: IMosaicSticker? = null

        override fun createRecyclerAdapter(
            subInfo: PageSubInfo<VideoModel>,
            position: Int,
        ): RecyclerView.Adapter<*> {
            val adapter = VeStickerAdapter()
            val list = subInfo.list
            adapter.setFilterMode(subInfo.hasMore)
            adapter.setDatas(list)
            adapter.setStickerClickListener(object : VeStickerAdapter.OnClickStickerListener {
                override fun onStickerSelected(index: Int, item: VideoModel, iconPath: String) {
                    // The listener comes from a reference and may be gone. Only a
                    // VideoStickerLayout listener receives sticker clicks.
                    val listener = getListenerRef().get()
                    val tabTitle = getPageTitle(position)
                    if (listener is VideoStickerLayout) {
                        listener.onStickerClicked(index, item, iconPath, tabTitle as String?)
                    }
                }
            })
            adapter.setMosaicClickListener(object : VeStickerAdapter.OnMosaicStickerListener {
                // This position is the item's position in the grid, shadowing the page position
                // used for the tab title.
                override fun onMosaicStickerSelected(
                    position: Int,
                    item: VideoModel?,
                    path: String?
                ) {
                    // A null item is ignored, with no report and no mosaic applied.
                    if (item != null) {
                        EditorReport.reportSourcePosition(position)
                        mosaicSticker?.applyMosaic(item.iconPath, item.filePath)
                    }
                }
            })
            return adapter
        }
    }

    private fun onStickerClicked(index: Int, item: VideoModel, iconPath: String, tabTitle: String?) {
        iVideoSticker?.apply {
            // The icon file path derived from the model goes in the first slot, and the adapter's
            // iconPath goes in the second.
            applySticker(
                VideoAssetUtil.getVideoIconFilePath(item),
                iconPath
            )
        }
        // An empty or null page title falls back to mTabName. The reported index is one-based, so
        // the first item is 1.
        val tabId = if (null == tabTitle || tabTitle.isEmpty()) {
            mTabName
        } else {
            tabTitle
        }
        //上报
        EditorReport.reportStickerClick(tabId, index + 1, item.id.toString() + "")
    }

    interface IVideoSticker {
        fun applySticker(iconPath: String, filePath: String)
    }

    interface IOnLocalClickListener {
        fun onLocalClick()
    }

    interface IMosaicSticker {
        fun applyMosaic(iconPath: String, path: String)
    }

    /**
     * Drops the sticker handler and the page adapter's recycler adapters before the base detach
     * runs.
     */
    override fun onDetachedFromWindow() {
        iVideoSticker = null
        mPageAdatper?.clearAdapters()
        super.onDetachedFromWindow()
    }

    fun refreshCurrentAdapter() {
        // Does nothing when no recycler adapter exists yet for the recorded page.
        mPageAdatper?.getRecyclerAdapter(mCurrentPosition)?.apply {
            this.notifyDataSetChanged()
        }
    }

}
