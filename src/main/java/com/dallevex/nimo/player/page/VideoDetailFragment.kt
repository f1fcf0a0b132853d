/*
 * Hosts a video player screen for a single video URL passed in the fragment arguments. When its
 * views are set up, it binds that URL to the player view and starts playback at once. The back
 * button finishes the hosting activity.
 */
package com.dallevex.nimo.player.page

import android.os.Bundle
import com.dallevex.nimo.commons.base.BaseBindingFragment
import com.dallevex.nimo.component.commons.vodplayer.R
import com.dallevex.nimo.component.commons.vodplayer.databinding.FragmentLayoutVideoDetailBinding

class VideoDetailFragment : BaseBindingFragment<FragmentLayoutVideoDetailBinding>(R.layout.fragment_layout_video_detail) {

    companion object {
        const val PARAM_VIDEO_URL = "param_video_url"

        @JvmStatic
        fun newInstance(videoUrl: String): VideoDetailFragment {
            // The URL travels in the arguments bundle rather than a field, so Android can restore
            // it when it recreates the fragment.
            val arguments = Bundle()
            arguments.putString(PARAM_VIDEO_URL, videoUrl)
            return VideoDetailFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun initViewsAndEvents() {
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        // Without a URL argument the player stays unbound and nothing plays.
        arguments?.getString(PARAM_VIDEO_URL)?.let {
            binding.videoPlayer.bindData(it);
            binding.videoPlayer.startPlay();
        }
    }

}
