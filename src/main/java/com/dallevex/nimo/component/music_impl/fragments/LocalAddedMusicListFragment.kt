/*
 * Shows the user's added-music play list in a RecyclerView, and lets the user remove one track,
 * clear them all, or cycle the play mode. On view creation it binds the views and draws the
 * current mode from MusicManager. It then registers on the event bus and asks MusicManager to load
 * the list while a looping loading animation plays. Results come back as EBMessage events on the
 * main thread, which fill the adapter and copy the list into MusicFileUtils.sPlayList.
 * PlayingMusicChanged events update the status of the matching rows, and the play mode is saved
 * when the fragment is destroyed.
 */
package com.dallevex.nimo.component.music_impl.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.dallevex.mtp.utils.FP
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.component.music_impl.EBMessage
import com.dallevex.nimo.component.music_impl.R
import com.dallevex.nimo.component.music_impl.adapter.MusicListAdapter
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo
import com.dallevex.nimo.component.music_impl.manager.MusicManager
import com.dallevex.nimo.component.music_impl.util.MusicFileUtils
import com.dallevex.nimo.utils.LogUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已添加音乐列表list
 */
class LocalAddedMusicListFragment : Fragment() {

    private lateinit var mPlayModeView: View
    private lateinit var playModeImg: TextView
    private lateinit var musicRecycler: RecyclerView
    internal lateinit var playOrderDeleteImg: ImageView
    private lateinit var playOrderTextView: TextView
    private lateinit var mLoadingView: View
    private lateinit var mLoadingLottie: LottieAnimationView

    private lateinit var musicListAdapter: MusicListAdapter
    /**
     * Mode index 0, 1 or 2, matching SEQUENCE, RANDOM and ONE in the click handler.
     * updatePlayModeUI stores whatever it is given, so this always holds the last mode drawn, even
     * a value it has no branch for.
     */
    private var mPlayMode: Int = 0
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private var isLoading: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.music_list_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mode is saved in onDestroy rather than onDestroyView, so it is saved once per
        // fragment instance, not on every view teardown.
        MusicManager.getInstance().savePlayMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so no event handler touches views after they
        // are torn down. isLoading is reset because the PlayMusicList reply that would clear it
        // may never reach this instance, and a recreated view could otherwise never load.
        EventBusManager.unregister(this)
        isLoading = false
    }

    private fun initView(view: View) {
        playModeImg = view.findViewById(R.id.play_mode_icon_text)
        musicRecycler = view.findViewById(R.id.music_recycler_view)
        playOrderDeleteImg = view.findViewById(R.id.music_item_del_all)
        playOrderTextView = view.findViewById(R.id.play_mode_name)
        mPlayModeView = view.findViewById(R.id.music_item_play_layout)
        // Stays hidden until a non-empty list arrives in one of the list events.
        mPlayModeView.visibility = View.GONE

        mLoadingView = view.findViewById(R.id.loading_layout)
        mLoadingLottie = view.findViewById(R.id.loading_lottie_view)
        musicListAdapter = MusicListAdapter(context)

        mLinearLayoutManager = LinearLayoutManager(context)
        musicRecycler.layoutManager = mLinearLayoutManager
        musicRecycler.adapter = musicListAdapter

        // Reads the stored mode before the listeners are attached, so the first tap advances from
        // the stored mode and not from 0.
        updatePlayModeUI(MusicManager.getInstance().getPlayMode())

        setListener()
        // Registering comes before the load request, so the PlayMusicList reply to that request
        // can reach this subscriber.
        EventBusManager.register(this)
        loadPlayListMusic()
    }

    private fun loadPlayListMusic() {
        // isLoading is cleared by the PlayMusicList handler or when the view is destroyed. Until
        // then, further load requests are dropped.
        if (isLoading)
            return
        isLoading = true
        showLoadingView()
        MusicManager.getInstance().loadPlayListMusic()
    }

    private fun setListener() {
        musicListAdapter.setMusicItemClick { info: LocalMusicInfo?, position: Int ->
            run {
                // Only asks MusicManager to remove the track. The adapter is not changed here; the
                // list is redrawn when an UpdatePlayMusicList event arrives.
                MusicManager.getInstance().removePlayListMusic(info)
            }
        }
        playOrderDeleteImg.setOnClickListener {
            CommonTextDialog(activity)
                .setMessage(context?.getString(R.string.music_clear_all_tip))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                        dialog.dismissDialog()
                    }

                    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                        MusicManager.getInstance().removeAllPlayListMusic()
                        // Hidden right after the user confirms. The UpdatePlayMusicList handler
                        // shows it again only when a non-empty list comes back.
                        playOrderDeleteImg.visibility = View.INVISIBLE
                        dialog.dismissDialog()
                    }
                })
                .show()
        }
        playOrderTextView.setOnClickListener {
            // Tapping the mode name forwards to the icon's handler, so both views advance the mode
            // in the same way.
            playModeImg.callOnClick()
        }
        playModeImg.setOnClickListener {
            // cycle through the three play modes
            mPlayMode = if (mPlayMode == 2) 0 else mPlayMode.plus(1)
            updatePlayModeUI(mPlayMode)

            when (mPlayMode) {
                0 -> MusicManager.getInstance().setPlayMode(MusicManager.PlayMode.SEQUENCE)
                1 -> MusicManager.getInstance().setPlayMode(MusicManager.PlayMode.RANDOM)
                2 -> MusicManager.getInstance().setPlayMode(MusicManager.PlayMode.ONE)
            }
        }
    }

    private fun showLoadingView() {
        mLoadingView.visibility = View.VISIBLE
        // The animation loops until hideLoadingView cancels it.
        mLoadingLottie.repeatCount = ValueAnimator.INFINITE
        mLoadingLottie.setAnimation("anim/loaddata/data_loading.json")
        mLoadingLottie.playAnimation()
    }

    private fun hideLoadingView() {
        mLoadingView.visibility = View.GONE
        // The cancel call is skipped when no animation is running.
        if (mLoadingLottie.isAnimating) {
            mLoadingLottie.cancelAnimation()
        }
    }

    private fun updatePlayModeUI(mode: Int) {
        mPlayMode = mode
        when (mode) {
            0 -> {
                playOrderTextView.text = getString(R.string.music_play_in_order)
                playModeImg.setBackgroundResource(R.drawable.ic_music_play_sequence)
            }
            1 -> {
                playOrderTextView.text = getString(R.string.music_shuffle_play)
                playModeImg.setBackgroundResource(R.drawable.ic_music_play_random)
            }
            2 -> {
                playOrderTextView.text = getString(R.string.music_play_repeat)
                playModeImg.setBackgroundResource(R.drawable.ic_music_play_one)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(playMusicList: EBMessage.UpdatePlayMusicList) {
        // Handles list changes after adding or removing tracks. Unlike the PlayMusicList handler,
        // it neither clears isLoading nor hides the loading view. It can only make the delete-all
        // button visible, never hide it.
        musicListAdapter.setLocalMusicInfoList(playMusicList.playMusicList)
        // Keeps the shared static list in step with what the adapter shows.
        MusicFileUtils.sPlayList = playMusicList.playMusicList
        mPlayModeView.visibility = if (FP.empty(playMusicList.playMusicList)) View.GONE else View.VISIBLE
        if (!FP.empty(playMusicList.playMusicList)) playOrderDeleteImg.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(playMusicList: EBMessage.PlayMusicList) {
        // This is the reply to loadPlayListMusic, so the guard is released and the animation is
        // stopped here.
        isLoading = false
        hideLoadingView()
        musicListAdapter.setLocalMusicInfoList(playMusicList.playMusicList)
        MusicFileUtils.sPlayList = playMusicList.playMusicList
        mPlayModeView.visibility = if (FP.empty(playMusicList.playMusicList)) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(musicChanged: EBMessage.PlayingMusicChanged) {

        // Scans every row and compares it by equality with the event's old and new tracks. The
        // old-track branch is checked first, so a row equal to both gets the old status. For
        // example, if the old track sits at row 3 and the new one at row 5, both rows take the
        // event's status and are rebound one at a time. The status is copied onto the adapter's
        // own item, which matters when the event carries a separate object that only compares
        // equal.
        for (i in 0 until musicListAdapter.itemCount) {
            if (musicChanged.oldMusic != null && musicChanged.oldMusic == musicListAdapter.getItem(i)) {
                LogUtil.d(
                    TAG,
                    "PlayingMusicChanged musicChanged.oldMusic= " + i + " musicName=" + musicChanged.oldMusic.musicName + " status=" + musicChanged.oldMusic.status
                )
                musicListAdapter.getItem(i).status = musicChanged.oldMusic.status
                musicListAdapter.notifyItemChanged(i)
            } else if (musicChanged.newMusic != null && musicChanged.newMusic == musicListAdapter.getItem(i)) {
                LogUtil.d(
                    TAG,
                    "PlayingMusicChanged musicChanged.newMusic= " + i + " musicName=" + musicChanged.newMusic.musicName + " status=" + musicChanged.newMusic.status
                )
                musicListAdapter.getItem(i).status = musicChanged.newMusic.status
                musicListAdapter.notifyItemChanged(i)
            }
        }
    }

    companion object {
        private const val TAG = "LocalAddedMusicListFragment"
    }
}
