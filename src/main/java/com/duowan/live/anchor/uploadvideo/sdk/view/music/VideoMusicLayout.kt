/*
 * Shows audio materials as a second level of tabs, each holding a MusicListAdapter list.
 * MusicPageAdatper builds one list adapter per sub-page and routes its item callbacks back to the
 * owning VideoMusicLayout through the base adapter's listener reference. The layout then forwards
 * these callbacks to IVideoMusic and reports clicks on the use control. mPageTabPop tracks the
 * selected second-level tab so that refreshCurrentTab redraws only that list.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sticker.EditorReport
import app.videoedit.model.EditEventPaths
import com.duowan.HUYA.PresenterVideoMaterialType as EPresenterVideoMaterial
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.BaseMoreLayout
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.BaseMorePageAdapter
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.astuetz.PagerSlidingTabStrip

class VideoMusicLayout(context: Context) : BaseMoreLayout<MusicInfo>(context) {
    var iVideoMusic: IVideoMusic? = null;
    var mPageTabPop: Int = 0

    init{
        // This count is handed to MusicPageAdatper in createAdapter.
        mItemCount=1
    }

    /**
     * onSelect fires when a row is clicked, and onItemClick fires when that row's use control is
     * clicked.
     */
    interface IVideoMusic {
        fun onSelect(musicInfo: MusicInfo)

        fun onItemClick(musicInfo: MusicInfo)
    }

    private fun notifySelect(musicInfo: MusicInfo) {
        if (iVideoMusic != null) {
            iVideoMusic?.onSelect(musicInfo)
        }
    }
    private fun notifyItemClick(index :Int,musicInfo: MusicInfo,pageName:String?) {
        if (iVideoMusic != null) {
            iVideoMusic?.onItemClick(musicInfo)
        }
        // The report uses the page title, or mTabName when the title is null or empty, and a
        // 1-based position, so index 0 is reported as 1.
        EditorReport.reportSoundClick(if (pageName.isNullOrEmpty()) mTabName else pageName,(index + 1),musicInfo.musicId.toString())
    }


    override fun getLayoutResId(): Int {
        return R.layout.layout_video_music
    }

    override fun getType(): EPresenterVideoMaterial {
        return EPresenterVideoMaterial.audio
    }

    override fun createAdapter(layout: BaseMoreLayout<*>): BaseMorePageAdapter<MusicInfo> {
        return MusicPageAdatper(this, mItemCount)
    }

    override fun createTabClickListener(): PagerSlidingTabStrip.OnTabClickListener {
        return object : PagerSlidingTabStrip.OnTabClickListener {
            override fun onTabClick(view: View?, position: Int) {
                // The position is recorded before redrawing, so later refreshCurrentTab calls
                // target this tab.
                mPageTabPop = position
                val tabname = mPageAdatper?.getPageTitle(position)?.toString() ?: ""
                mPageAdatper?.getRecyclerAdapter(position)?.notifyDataSetChanged()
                EditorReport.reportTabLevel(tabname, EditEventPaths.TAB_LEVEL_TWO)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The listener is dropped and the adapters are cleared before the base class detaches, so
        // no callback reaches IVideoMusic afterwards.
        iVideoMusic = null
        mPageAdatper?.clearAdapters()
        super.onDetachedFromWindow()
    }

    /**
     * 刷新当前页卡的列表
     * */
    fun refreshCurrentTab() {
        // If the stored index has no adapter, nothing happens.
        mPageAdatper?.getRecyclerAdapter(mPageTabPop)?.notifyDataSetChanged()
    }

    class MusicPageAdatper(listener: BaseMorePageAdapter.IMoreListener, itemCount: Int) : BaseMorePageAdapter<MusicInfo>(listener, itemCount) {
        override fun createRecyclerAdapter(subInfo: PageSubInfo<MusicInfo>, pos: Int): RecyclerView.Adapter<*> {

            // Each sub-page gets its own adapter, filled from that sub-page's list.
            val adapter = MusicListAdapter();
            adapter.setDatas(subInfo.list)
            adapter.setItemListener(object : MusicListAdapter.OnMusicItemListener{
                override fun onItemClick(musicInfo: MusicInfo) {
                    val listener = getListenerRef().get()
                    // The type check ignores a null reference or a listener of any other type.
                    if (listener is VideoMusicLayout) {
                        listener.notifySelect(musicInfo)
                    }
                }

                override fun onUseClick(index: Int, musicInfo: MusicInfo) {
                    // The adapter's selection is cleared before notifying, so the list no longer
                    // shows a chosen row once it is used.
                    adapter.clearSelection();
                    // The title of the sub-page this adapter was built for is passed along as the
                    // report's page name.
                    val pageName = getPageTitle(pos);
                    val listener = getListenerRef().get()
                    if (listener is VideoMusicLayout) {
                        listener.notifyItemClick(index,musicInfo ,pageName as String?)
                    }
                }

            })
            return adapter
        }
    }

}
