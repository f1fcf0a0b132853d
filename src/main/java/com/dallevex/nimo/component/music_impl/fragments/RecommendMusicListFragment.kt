/*
 * Shows recommended background music as a paged pull-to-refresh list, with a looping animation
 * until the first page arrives. onViewCreated finds the views and onActivityCreated builds the
 * view model and adapter, so the second relies on the first. onRefresh and onLoadMore set
 * mPageIndex and then ask the view model for that page for the current room type. The list
 * observer reads mPageIndex to choose between replacing and appending. EventBus messages about
 * playing or removed downloaded music are passed to the adapter while the view exists.
 */
package com.dallevex.nimo.component.music_impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.component.music_impl.EBMessage
import com.dallevex.nimo.component.music_impl.R
import com.dallevex.nimo.component.music_impl.RecommendMusicListViewModel
import com.dallevex.nimo.component.music_impl.adapter.RecommendMusicListAdapter
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.calnorel.wup.liveconfigservant.BGMItem

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

class RecommendMusicListFragment : Fragment(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var loadingContainer: RelativeLayout
    private lateinit var loadingView: LottieAnimationView

    /**
     * Index of the page most recently requested, where 0 means a refresh. It is set before each
     * load call because the observer reads it when deciding whether to replace or append.
     */
    private var mPageIndex: Int = 0

    private lateinit var musicRecyclerView: SnapPlayRecyclerView
    private lateinit var loadMoreView: CommonLoaderMoreView
    private lateinit var recommendMusicAdapter: RecommendMusicListAdapter

    private lateinit var recommendMusicListViewModel: RecommendMusicListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recommend_music_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so subscriber methods run only while the view
        // is alive.
        EventBusManager.register(this)

        musicRecyclerView = view.findViewById(R.id.recommend_list)
        // The list's footer must be a CommonLoaderMoreView, or this cast throws.
        loadMoreView = musicRecyclerView.getLoadMoreFooterView() as CommonLoaderMoreView
        loadingContainer = view.findViewById(R.id.loading_layout)
        loadingView = view.findViewById(R.id.loading_lottie_view)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.unregister(this)
        recommendMusicAdapter.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData outlive a recreated
        // view.
        recommendMusicListViewModel = ViewModelProviders.of(this).get(RecommendMusicListViewModel::class.java)
        recommendMusicAdapter = RecommendMusicListAdapter(recommendMusicListViewModel)

        musicRecyclerView.setLayoutManager(LinearLayoutManager(context))
        musicRecyclerView.setRefreshEnabled(true)
        musicRecyclerView.setOnRefreshListener(this)
        musicRecyclerView.setOnLoadMoreListener(this)
        musicRecyclerView.setRecycleViewAdapter(recommendMusicAdapter)
        musicRecyclerView.setRefreshing(true)
        showLoading()
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        recommendMusicListViewModel.recommendMusicList.observe(viewLifecycleOwner, object : Observer<List<BGMItem>?> {
            override fun onChanged(t: List<BGMItem>?) {
                if (mPageIndex == 0) {
                    musicRecyclerView.setRefreshing(false)
                    hideLoading()
                    recommendMusicAdapter.setRecommendList(t)
                    // Load more is enabled only when the first page holds at least 20 items. For
                    // example, 20 items enables it, while 19 items or null disables it.
                    musicRecyclerView.setLoadMoreEnabled(t != null && t.size >= 20)
                } else if (!t.isNullOrEmpty()) {
                    recommendMusicAdapter.appendNextPage(t)
                }
                // The footer spinner is hidden after every emission, whether it was the first page
                // or a later one.
                loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE)
            }

        })
    }


    override fun onRefresh() {
        mPageIndex = 0
        recommendMusicListViewModel.loadRecommendMusicList(mPageIndex, LiveFeatureSdk.getRoomType().toInt())
    }

    override fun onLoadMore() {
        // Incremented before the request, so the first load more after a refresh asks for page 1.
        mPageIndex++
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING)
        recommendMusicListViewModel.loadRecommendMusicList(mPageIndex, LiveFeatureSdk.getRoomType().toInt())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayMusicChangedEvent(event: EBMessage.PlayingMusicChanged) {
        val oldMusic = event.oldMusic
        val newMusic = event.newMusic
        // The adapter is told only when at least one of the two tracks is downloaded. A null track
        // counts as not downloaded.
        if (oldMusic?.isDownload == true || newMusic?.isDownload == true) {
            recommendMusicAdapter.performPlayingItemChanged(oldMusic, newMusic)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayingListRemovedEvent(event: EBMessage.DownloadMusicRemoved) {
        val removeMusicList = event.removedList
        recommendMusicAdapter.performItemListRemoved(removeMusicList)
    }

    private fun hideLoading() {
        musicRecyclerView.visibility = View.VISIBLE
        loadingContainer.visibility = View.GONE
        // The animation is cancelled only if it is running, so calling this twice is harmless.
        if (loadingView.isAnimating)
            loadingView.cancelAnimation()
    }

    private fun showLoading() {
        musicRecyclerView.visibility = View.GONE
        loadingContainer.visibility = View.VISIBLE
        // Loops until hideLoading cancels it once the first page is observed.
        loadingView.repeatCount = LottieDrawable.INFINITE
        loadingView.setAnimation("anim/loaddata/data_loading.json")
        loadingView.playAnimation()
    }

    /**
     * The scroll callbacks from the listener interfaces take no action in this list.
     */
    override fun onFirstPositionTop(pos: Int) {
    }

    override fun onScroll(dx: Int, dy: Int, isScrolling: Boolean) {
    }
}
