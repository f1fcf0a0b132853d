/*
 * Activity opened through startActivity with video and thumbnail URLs as intent extras. On init it
 * reads the video URL and shows a VideoDetailFragment for it inside cl_root.
 */
package com.dallevex.nimo.player.page

import android.content.Context
import android.content.Intent
import com.dallevex.nimo.commons.base.BaseBindingActivityKt
import com.dallevex.nimo.component.commons.vodplayer.R
import com.dallevex.nimo.component.commons.vodplayer.databinding.ActivityVideoDetailBinding

class VideoDetailActivity :BaseBindingActivityKt<ActivityVideoDetailBinding>(R.layout.activity_video_detail){
    companion object{
        const val PARMA_VIDEO_URL = "parma_video_url"
        const val PARMA_THUMB_URL = "parma_thumb_url"
        @JvmStatic
        fun startActivity(context: Context, videoUrl:String,thumbUrl:String){
            val intent = Intent(context,VideoDetailActivity::class.java)
            intent.putExtra(PARMA_VIDEO_URL,videoUrl)
            intent.putExtra(PARMA_THUMB_URL,thumbUrl)

            context.startActivity(intent)
        }
    }

    override fun initViewsAndEvents() {

        intent?.let {
            // Missing extras become empty strings, so the fragment always receives a non-null URL.
            val videoUrl = intent.getStringExtra(PARMA_VIDEO_URL)?:""
            val thumbUrl = intent.getStringExtra(PARMA_THUMB_URL)?:""

            val fragment = VideoDetailFragment.newInstance(videoUrl)
            // replace swaps out any fragment already in cl_root. commitAllowingStateLoss does not
            // throw if the activity state has already been saved.
            supportFragmentManager.beginTransaction().replace(R.id.cl_root,fragment).commitAllowingStateLoss()
        }

    }
}
