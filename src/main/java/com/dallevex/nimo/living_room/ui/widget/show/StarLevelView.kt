/*
 * Shows the anchor's weekly gift rank with that gift's icon, and opens the weekly star rank page
 * when tapped. updateData(AnchorGiftInfoRsp) reads only the first gift entry and hides the view
 * when there is none or its rank is not positive. updateData(WeekGiftNotice) can show or refresh
 * the view but never hides it.
 */
package com.dallevex.nimo.living_room.ui.widget.show

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank_api.RankFeatureSdk
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.utils.JsUrlBuilder
import com.calnorel.wup.weekrank.AnchorGiftInfoRsp
import com.calnorel.wup.weekrank.WeekGiftNotice

import huya.com.image.manager.ImageLoadManager

import nightshift.NightShiftViewInflater

/**
 *  星级显示，显示本周礼物排名
 */
class StarLevelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvStarLevel: TextView

    private lateinit var ivAvatar: ImageView


    init {
        initView()
    }

    private fun initView() {
        LinearLayout.inflate(context, R.layout.star_level_layout, this)
        tvStarLevel = findViewById(R.id.tv_star_level)
        ivAvatar = findViewById(R.id.iv_avatar)

        setOnClickListener {
            // The page URL carries the anchor id, a fixed _from of "2", and _isShow "1" only when
            // the room type is 2; it is built for night mode when that mode is on.
            val url = JsUrlBuilder().initUrl(RankFeatureSdk.getUrl("WEEK_HOUR_STAR"), NightShiftViewInflater.getInstance().isNightModeOn)
                    .addParams("_anchorId", LiveFeatureSdk.getAnchorId().toString())
                    .addParams("_from", "2")
                    .addParams("_isShow", if (LiveFeatureSdk.getRoomType().toInt() == 2) "1" else "0")
                    .build()
            // The URL is handed to the event bus with event code 48 rather than opened here.
            EventBusManager.post(EventCenter(48, url))
        }
    }

    fun updateData(rsp: AnchorGiftInfoRsp?) {
        // The elvis binds before the comparison, so a missing first rank counts as 0. That case
        // hides the view, as does a rank of 0 or below.
        if (rsp?.giftInfos.isNullOrEmpty() || (rsp?.giftInfos?.get(0)?.rank ?: 0 <= 0)) {
            visibility = View.GONE
        } else {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }

            tvStarLevel.text = "NO. ${rsp?.giftInfos?.get(0)?.rank}"
            val iconUrl = rsp?.giftInfos?.get(0)?.giftPicUrl
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoadManager.getInstance().with(context).url(iconUrl).into(ivAvatar)
            } else {
                ImageLoadManager.getInstance().with(context).res(R.drawable.place_holder_avatar_circle_new).into(ivAvatar)
            }
        }
    }

    fun updateData(notice: WeekGiftNotice?) {
        // A null or non-positive notice returns early, leaving the current rank, icon and
        // visibility as they are.
        if (notice == null || (notice?.rank?:0 <= 0)) {
            return
        }

        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

        tvStarLevel.text = "NO. ${notice.rank}"
        val iconUrl = notice.giftPicUrl
        // Unlike the response path, an empty icon URL keeps the previous image instead of loading
        // the placeholder.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoadManager.getInstance().with(context).url(iconUrl).into(ivAvatar)
        }
    }
}
