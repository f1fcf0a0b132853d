/*
 * Holds one inflated video list item and exposes its cover, avatar and text views as public fields
 * for a caller to fill; the class sets no content itself.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.mine.personal.R

class PersonalVideoItemView @JvmOverloads

    constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : FrameLayout(context, attrs, defStyle) {

    var view: View? = null
    var anchorImg : AvatarView? = null
    var anchorNameText : TextView? = null
    var titleText : TextView? = null
    var playCountText : TextView? = null
    var timeText : TextView? = null
    var cover : ImageView? = null
    var videoTimeText : TextView? = null
    // A nullable Int starting at 0 that nothing in this class reads or writes.
    var type : Int? = 0

    init {
        initView()
    }

    // The layout is inflated straight into this FrameLayout. Each field is then looked up by id
    // and stays null if that id is absent from the layout.
    private fun initView() {
        view = inflate(context, R.layout.personal_video_item_view, this)
        cover = view?.findViewById(R.id.cover)
        anchorImg = view?.findViewById(R.id.iv_avatar)
        titleText = view?.findViewById(R.id.video_title_text)
        anchorNameText = view?.findViewById(R.id.user_name_text)
        timeText = view?.findViewById(R.id.time_text)
        playCountText = view?.findViewById(R.id.player_count_text)
        videoTimeText = view?.findViewById(R.id.video_time_text)
    }
}
