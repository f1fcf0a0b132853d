/*
 * Shows a paged grid of caption materials of the type set in mEPresenterVideoMaterial, such as
 * text bubbles, fancy text or text animations. setupAdapter registers this layout as the
 * PageTabNsHelper callback and starts the load. onPageLoaded then puts a placeholder at the front
 * of each sub-list of the first tab and shows only that tab. onFetchError, or an empty result,
 * shows the empty view instead. Taps in the per-page adapters of CaptionPageAdatpter come back to
 * changeCaptionFont, which sends the chosen path to the animation listener or to the font
 * listener.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.duowan.HUYA.PresenterVideoMaterialType as EPresenterVideoMaterial
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.BaseMoreLayout
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.BaseMorePageAdapter
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.IPageNsCallback
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.PageTabNsHelper
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.astuetz.PagerSlidingTabStrip
import app.sticker.VideoEditReport

class VideoCaptionLayout(context: Context) : BaseMoreLayout<VideoModel>(context), IPageNsCallback<VideoModel>, ICaptionListener {
    var mCaptionListener: VideoCaptionPageAdapter.CaptionListener? = null
    var mcaptionAnimListener: VideoCaptionPageAdapter.CaptionAnimListener? = null
    /**
     * Material type to load. getType falls back to all when this is null, and setupAdapter only
     * starts a load when it is set, so it must be assigned before setupAdapter runs.
     */
    var mEPresenterVideoMaterial: EPresenterVideoMaterial? = null
    val TAG = "VideoCaptionLayout"
    var mPageTabPop: Int = 0
    var mCaptionBoxConfigPath: String? = null // 气泡配置文件路径
    var mCaptionFancyFontConfigPath: String? = null // 花字配置文件路径

    init {
        // createAdapter passes mItemCount as itemCount to the page adapter, so it has to be set
        // here, before any setupAdapter call.
        mItemCount = 4
        mNsHelper = PageTabNsHelper()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_video_caption
    }

    override fun getType(): EPresenterVideoMaterial {
        return mEPresenterVideoMaterial ?: EPresenterVideoMaterial.all
    }

    /**
     * Only the first tab is used. Its sub-lists get the placeholder first, and then its list, id
     * and title are handed to refreshData.
     */
    override fun onPageLoaded(data: ArrayList<PageTabInfo<VideoModel>>, extParedesides: String?) {
        if (data.size > 0) {
            hideEmptyView()
            addPlaceholderModel(data)
            refreshData(data[0].list, data[0].id, data[0].title)
        } else showEmptyView()
    }

    override fun setupAdapter() {
        super.setupAdapter()
        // The callback is registered before the load starts, so the result can reach onPageLoaded
        // or onFetchError.
        mNsHelper?.setPageCallbackRef(this)
        mEPresenterVideoMaterial?.let { mNsHelper?.loadMaterialData(it, null, false, null) }
    }

    override fun createAdapter(params: BaseMoreLayout<*>): BaseMorePageAdapter<VideoModel> {
        return CaptionPageAdatpter(this, mItemCount).apply {
            setPageSpacing(12f)
        }
    }

    /**
     * Clears the flag on every item of every sub-list, but only the recycler adapter of page 0 is
     * notified.
     */
    fun clearSelection() {
        if (mSubList.isNullOrEmpty()) return
        mSubList.forEach {
            it.list?.forEach {
                it.isSelected = false
            }
        }
        (mPageAdatper?.getRecyclerAdapter(0))?.notifyDataSetChanged()
    }

    /**
     * A null or empty path clears every item. A non-empty path only sets items whose filePath
     * matches and never clears the others, so if item A is selected and path equals B's filePath,
     * both A and B end up selected.
     */
    fun setSelectedState(path: String?) {
        if (mSubList.isNullOrEmpty()) return
        mSubList.forEach { pageSubInfo ->
            pageSubInfo.list?.forEach { videoModel ->
                if (path.isNullOrEmpty()) {
                    videoModel.isSelected = false
                } else if (path == videoModel.filePath) {
                    videoModel.isSelected = true
                }
            }
        }
        (mPageAdatper?.getRecyclerAdapter(0))?.notifyDataSetChanged()
    }

    override fun onFetchError() {
        showEmptyView()
    }

    override fun onCaptionUpdate(
        captionType: Int,
        fontSize: Int,
        fontStyle: Int,
        fontPath: String?,
        fontName: String?,
        textColor: String?,
        strokeColor: String?,
        materialInfo: MaterialInfo?,
        fancyFontConfigPath: String?,
        boxConfigPath: String?
    ) {
        // Of all the parameters, only the two config paths are kept. The rest are ignored by this
        // layout.
        this.mCaptionBoxConfigPath = boxConfigPath
        this.mCaptionFancyFontConfigPath = fancyFontConfigPath
    }

    /**
     * A null data or a null fontPath does nothing. Animation items (videoSourceType 8) go to
     * mcaptionAnimListener and return early. Any other item goes to mCaptionListener with a font
     * type derived from videoSourceType.
     */
    fun changeCaptionFont(position: Int, data: VideoModel?, fontPath: String?, recReportPageId: String?) {
        if (data == null) return
        // Font type is worked out like this: a source type of 6 gives 6, and any other non-8
        // value, for example 3, gives 5. For animations the tab picks the code: enter gives 81,
        // exit gives 82, loop gives 83, checked in that order.
        val fontType = if (data.videoSourceType == 8) { //是文字动画
            L.info(TAG, "是文字动画啊")
            if (isEnterTab()) {
                fontPath?.let {
                    mcaptionAnimListener?.onAnimSelected(81, fontPath)
                    VideoEditReport.reportAnimationIconClick(mTabName, position, VideoGlobalConfig.lastCheckTime)
                }
            } else if (isExitTab()) {
                fontPath?.let {
                    mcaptionAnimListener?.onAnimSelected(82, fontPath)
                    VideoEditReport.reportAnimationIconClick(mTabName, position, VideoGlobalConfig.lastCheckTime)
                }
            } else if (isLoopTab()) {
                fontPath?.let {
                    mcaptionAnimListener?.onAnimSelected(83, fontPath)
                    VideoEditReport.reportAnimationIconClick(mTabName, position, VideoGlobalConfig.lastCheckTime)
                }
            } else {
                L.info(TAG, "动画的tab配错了或者都不匹配，暂时不支持")
            }
            return
        } else if (data.videoSourceType == 6)
            6
        else
            5
        fontPath?.let {
            mCaptionListener?.onFontSelected(fontType, fontPath)
            L.debug(TAG, "changeCaptionFontBean type $fontType path $fontPath")
        }
    }

    fun isLoopTab(): Boolean {
        // Matches by substring on either the tab id or the tab name. Because the enter tab is
        // checked first in changeCaptionFont, a name that contains both markers is treated as the
        // enter tab.
        return mTabId?.contains("循环") == true || mTabName?.contains("循环") == true
    }

    fun isExitTab(): Boolean {
        return mTabId?.contains("出场") == true || mTabName?.contains("出场") == true
    }

    fun isEnterTab(): Boolean {
        return mTabId?.contains("入场") == true || mTabName?.contains("入场") == true
    }

    /**
     * Returning null adds no tab click handling in this layout.
     */
    override fun createTabClickListener(): PagerSlidingTabStrip.OnTabClickListener? {
        return null
    }

    /**
     * 添加一个空数据占位
     */
    private fun addPlaceholderModel(data: ArrayList<PageTabInfo<VideoModel>>) {
        // A single VideoModel instance is shared across every sub-list of the first tab. Its id of
        // -1 keeps it out of the selection loop in createRecyclerAdapter. Its source type is the
        // material value, or 0 when no type is set.
        if (data.size > 0) {
            val placeHolder = VideoModel().apply {
                id = -1
                videoSourceType = mEPresenterVideoMaterial?.value() ?: 0
            }
            data[0].list?.forEach {
                it.list?.add(0, placeHolder)
            }
        }
    }

    /**
     * Builds one VideoCaptionAdapter for each page. subInfo.hasMore sets the adapter's edit mode.
     */
    class CaptionPageAdatpter constructor(listener: BaseMorePageAdapter.IMoreListener, itemCount: Int) : BaseMorePageAdapter<VideoModel>(listener, itemCount) {

        override fun createRecyclerAdapter(subInfo: PageSubInfo<VideoModel>, pagePos: Int): RecyclerView.Adapter<*> {
            val adapter = VideoCaptionAdapter()
            val rawData = subInfo.list
            adapter.setEditMode(subInfo.hasMore)
            adapter.setDatas(rawData)
            adapter.setStickerClickListener(object : VideoCaptionAdapter.OnClickStickerListener {
                override fun onStickerClick(position: Int, data: VideoModel, fontPath: String) {
                    val listener = getListenerRef().get()
                    val tabName = getPageTitle(position) as String?
                    if (data != null && data.videoSourceType == 8) { //动画且是非占位图
                        //只保留当前选中框的选中状态
                        rawData?.forEach {
                            it.isSelected = false
                        }
                        rawData?.forEach {
                            if (it.id > 0 && it.id == (data.id)) {
                                it.isSelected = true
                            }
                        }
                    }
                    // The tap is only forwarded when the listener reference still resolves to a
                    // VideoCaptionLayout. The page is redrawn either way.
                    if (listener is VideoCaptionLayout) {
                        listener.changeCaptionFont(position, data, fontPath, tabName)
                    }
                    adapter.notifyDataSetChanged()
                }
            })
            return adapter
        }
    }
}
