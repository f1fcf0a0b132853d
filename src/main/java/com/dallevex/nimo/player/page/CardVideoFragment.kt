/*
 * Fragment that plays one video URL inside a card. newInstance stores the URL in the arguments,
 * and initViewsAndEvents reads it back, wires a callback that shows the cover on error and hides
 * it once playback starts, then binds the URL to the CardVideoPage and starts playing.
 */
package com.dallevex.nimo.player.page

import android.os.Bundle
import com.dallevex.nimo.commons.base.BaseBindingFragment
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.component.commons.vodplayer.R
import com.dallevex.nimo.component.commons.vodplayer.databinding.FragmentLayoutCardVideoBinding

/**
 * 卡片内的播放器页面
 */
class CardVideoFragment :
    BaseBindingFragment<FragmentLayoutCardVideoBinding>(R.layout.fragment_layout_card_video) {


    var url: String? = ""

    companion object {
        const val PARAM_URL = "param_url"

        @JvmStatic
        fun newInstance(url: String): CardVideoFragment {
            val bundle = Bundle()
            bundle.putString(PARAM_URL, url)
            val fragment = CardVideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initViewsAndEvents() {
        // The argument may be null, in which case nothing is bound and the page stays idle.
        url = arguments?.getString(PARAM_URL)
        if (url != null) {
            binding.cardVideoPage.setStatusViewCallback(object : CardVideoPage.StatusViewCallback {
                override fun onError() {
                    binding.flCover.setVisible()
                }

                override fun onStartPlay() {
                    binding.flCover.setGone()
                }

            })
            // bindData must run before startPlay: it creates the player and pre-plays it, so
            // startPlay resumes rather than starting from zero.
            binding.cardVideoPage.bindData(url!!)
            binding.cardVideoPage.startPlay()
        }
    }
}
