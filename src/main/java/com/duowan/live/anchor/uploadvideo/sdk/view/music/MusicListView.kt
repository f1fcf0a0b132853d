/*
 * Builds a music picker panel with a top-level tab strip over a ViewPager whose pages come from
 * VideoMusicAdapter, plus a local-music button, a close button and a search panel. Construction
 * inflates the layout, looks up the child views, creates the adapter and then wires the click
 * listeners, in that order. The listener given to setIVideoMusic is forwarded to both the adapter
 * and the search container. mCurrentPop remembers the last clicked top-level tab so that closing
 * search can refresh that tab's list.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.sticker.EditorReport
import com.duowan.live.anchor.uploadvideo.util.ActivityUtil
import app.videoedit.model.EditEventPaths
import app.videoedit.model.ToggleFlag
import com.duowan.auk.ArkUtils
import com.duowan.auk.ui.utils.UIUtils
import com.duowan.live.anchor.uploadvideo.adapter.VideoMusicAdapter
import com.duowan.live.anchor.uploadvideo.albums.utils.PermissionUtil
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.PageTabNsHelper
import com.duowan.live.anchor.uploadvideo.search.IVideoSearchListener
import com.duowan.live.anchor.uploadvideo.search.VideoMusicSearchContainer
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.astuetz.PagerSlidingTabStrip
import events.PermissionCheckEvent

class MusicListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager? = null
    private var tabStrip: PagerSlidingTabStrip? = null
    private var localMusicButton: View? = null
    private var emptyView: View? = null
    private var loadingView: View? = null
    private var adapter: VideoMusicAdapter? = null
    private var iVideoMusic: VideoMusicLayout.IVideoMusic? = null

    private var closeButton: View? = null
    private var searchLayout: View? = null
    private var searchContainer: VideoMusicSearchContainer? = null

    /**
     * Index of the top-level tab clicked last. It starts at 0, is written only by the tab click
     * listener, and is read when the search panel is hidden.
     */
    var mCurrentPop = 0
    var mNsHelper: PageTabNsHelper<MusicInfo>? = null
    var toHostMusicTab = false

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as root attaches the inflated children to this view, which is why the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.ve_view_music_lists, this)
        viewPager = findViewById<View>(R.id.vp_music) as ViewPager?
        tabStrip = findViewById<View>(R.id.tab_strip_music) as PagerSlidingTabStrip?
        localMusicButton = findViewById<View>(R.id.ve_local_music)
        emptyView = findViewById<View>(R.id.ll_view_music_empty)
        loadingView = findViewById<View>(R.id.pb_video_music)
        closeButton = findViewById<View>(R.id.iv_music_close)
        searchLayout = findViewById<View>(R.id.music_search_ly)
        searchContainer = findViewById<View>(R.id.music_search_view) as VideoMusicSearchContainer?

        setupViewPager()
        bindClickListeners()
    }


    /**
     * Releases the pages the adapter holds once this view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (adapter != null) {
            adapter!!.clearLayouts()
        }
    }

    /**
     * Because init runs in the constructor, the adapter already exists here, so the new listener
     * reaches both the pages and the search results.
     */
    fun setIVideoMusic(iVideoMusic: VideoMusicLayout.IVideoMusic?) {
        this.iVideoMusic = iVideoMusic
        if (adapter != null) {
            adapter!!.setMusicListener(iVideoMusic)
        }
        searchContainer?.setIMusicListener(this.iVideoMusic)
    }

    private fun setupViewPager() {
        adapter = VideoMusicAdapter()
        adapter!!.setMusicListener(iVideoMusic)
        // Keeps one page on each side of the current one alive while swiping.
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = adapter
        tabStrip?.setViewPager(viewPager)
        tabStrip?.setOnTabClickListener(object : PagerSlidingTabStrip.OnTabClickListener {
            override fun onTabClick(view: View, position: Int) {
                // The title falls back to an empty string when the adapter or the title is null,
                // so the report always gets a string.
                val tabname = adapter?.getPageTitle(position)?.toString() ?: ""
                mCurrentPop = position
                // Clicking a tab, including the one already shown, redraws that page's list.
                adapter?.getLayout(position)?.refreshCurrentTab()
                EditorReport.reportTabLevel(tabname, EditEventPaths.TAB_LEVEL_ONE)
            }

        })
    }

    /**
     * Showing search focuses the field and clears old results; hiding it redraws the list of the
     * tab in mCurrentPop.
     */
    private fun updateSearchVisibility(visible: Boolean) {
        if (visible) {
            searchContainer?.setVisibility(View.VISIBLE)
            searchContainer?.requestSearchFocus()
            searchContainer?.clearSearchResults()
            // The keyboard opens 50 ms later, after the container has become visible and taken
            // focus.
            searchContainer?.postDelayed({
                UIUtils.showKeyBoard(context)
            }, 50)

        } else {
            searchContainer?.setVisibility(View.GONE)
            adapter?.getLayout(mCurrentPop)?.refreshCurrentTab()
        }
    }

    private fun bindClickListeners() {
        localMusicButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Without the permission, a PermissionCheckEvent is posted and the audio picker is
                // not opened.
                if (!PermissionUtil.granted) {
                    ArkUtils.send(PermissionCheckEvent());
                    return
                }

                ActivityUtil.chooseAudio(ActivityUtil.getRealActivity(context));
            }
        })

        // The close button only posts ToggleFlag(true) through ArkUtils and changes no state here.
        closeButton?.setOnClickListener(SearchClickListener)
        searchLayout?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                updateSearchVisibility(true)
            }
        })

        searchContainer?.setListener(object : IVideoSearchListener {
            override fun onSearchCancel() {
                updateSearchVisibility(false)
            }
        })
    }

    /**
     * A stateless singleton, so every MusicListView shares the same instance.
     */
    private object SearchClickListener : OnClickListener {
        override fun onClick(v: View) {
            ArkUtils.send(ToggleFlag(true))
        }
    }

    companion object
}
