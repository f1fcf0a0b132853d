/*
 * Binds one video card in a RecyclerView list from either a LiveVideoView or a
 * DemandVideoInfoBean. Each onBinder overload loads the cover and avatar images and fills the
 * title, duration, author, play count and date. Each then calls updateLabel, setUpClick and
 * setUpStreaming in that order. Set showVideoLabel before binding, because updateLabel reads it
 * only at that moment. Click handlers look up clickListener when they fire, so it can be assigned
 * before or after binding.
 */
package com.dallevex.nimo.mine.personal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.utils.TextHelper
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.commons.views.base.AbsViewHolder
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.minebase.bean.DemandVideoInfoBean
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wupbean.nimo_buss.LiveVideoView

import huya.com.image.manager.ImageLoadManager

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VideoCardViewHolder(itemView: View) : AbsViewHolder(itemView) {

    /*封面*/
    val coverView: ImageView = itemView.findViewById(R.id.cover)

    /*视频时长*/
    val durationText: TextView = itemView.findViewById(R.id.video_time_text)

    /*视频名称*/
    val titleText: TextView = itemView.findViewById(R.id.video_title_text)

    /*主播名称*/
    val anchorNameText: TextView = itemView.findViewById(R.id.user_name_text)

    /*播放量*/
    val viewCountText: TextView = itemView.findViewById(R.id.player_count_text)

    /*更新时间*/
    val dateText: TextView = itemView.findViewById(R.id.time_text)

    /*主播头像*/
    val shapeAvatar: NiMoShapeView = itemView.findViewById(R.id.shape_avatar)

    /*主播头像*/
    val ivAuthorAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)

    /*视频标签 类似replay*/
    val videoLabelText: TextView = itemView.findViewById(R.id.tv_video_label)

    /**
     * Description area behind the title and author text; only the blackTheme overload changes its
     * background.
     */
    val content_layout: ConstraintLayout = itemView.findViewById(R.id.content_layout)

    /*主播正在直播状态*/
    val animStreaming : NiMoAnimationView = itemView.findViewById(R.id.anim_streaming)

    /* 是否显示视频label：Replay/Video/Clip */
    var showVideoLabel: Boolean = true

    /**
     * Read on every click rather than captured at bind time, so replacing or clearing it takes
     * effect at once without rebinding.
     */
    var clickListener: ItemClickListener? = null

    fun onBinder(item: LiveVideoView) {
        // The cover uses place_holder_list both while loading and on failure, with corner radius
        // taken from the dp4 dimension and cut to an int by toInt().
        ImageLoadManager.getInstance().with(itemView.context)
                .placeHolder(R.drawable.place_holder_list)
                .error(R.drawable.place_holder_list)
                .url(item.showScreenshots)
                .rectRoundCorner(itemView.context.resources.getDimension(R.dimen.dp4).toInt(),
                        1001)
                .into(coverView)
        // The avatar sets only a placeholder and no error drawable, and is cropped to a circle.
        ImageLoadManager.getInstance().with(itemView.context)
                .placeHolder(R.drawable.place_holder_avatar_circle)
                .url(item.authorAvatarUrl)
                .asCircle()
                .into(ivAuthorAvatar)
        // Here title is trimmed directly, while the DemandVideoInfoBean overload uses a safe call
        // and can show an empty title for null.
        titleText.text = item.title.trim()
        durationText.text = getDurationTime(item.playDuration)
        anchorNameText.text = item.author
        viewCountText.text = NumberConvertUtil.convert4K7M13B(item.playNum)
        // Unlike the other two overloads, this call is not wrapped in try/catch.
        dateText.text = TimeUtils.formatTime(item.createdTime, SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))
        updateLabel(item.dotType)
        setUpClick()
        // The live indicator shows only when a live room exists and its liveStreamStatus is
        // exactly 1; any other status hides it.
        setUpStreaming(item.authorLiveRoomInfo != null && item.authorLiveRoomInfo.liveStreamStatus == 1)
    }

    fun onBinder(item: DemandVideoInfoBean) {
        ImageLoadManager.getInstance().with(itemView.context)
                .placeHolder(R.drawable.place_holder_list)
                .error(R.drawable.place_holder_list)
                .url(item.showScreenshots)
                .rectRoundCorner(itemView.context.resources.getDimension(R.dimen.dp4).toInt(),
                        1001)
                .into(coverView)
        ImageLoadManager.getInstance().with(itemView.context)
                .placeHolder(R.drawable.place_holder_avatar_circle)
                .url(item.authorAvatarUrl)
                .asCircle()
                .into(ivAuthorAvatar)
        titleText.text = item.title?.trim()
        durationText.text = getDurationTime(item.playDuration)
        anchorNameText.text = item.author
        viewCountText.text = NumberConvertUtil.convert4K7M13B(item.playNum)
        dateText.text = try {
            // createdTime is converted with toLong(), so a non-numeric value throws and the catch
            // block leaves the date text empty.
            TimeUtils.formatTime(item.createdTime.toLong(), SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        updateLabel(item.dotType)
        setUpClick()
        setUpStreaming(item.authorLiveRoomInfo != null && item.authorLiveRoomInfo.liveStreamStatus == 1)
    }

    /**
     * Sets the background and text colours in both branches, because a recycled holder would
     * otherwise keep the colours from its previous bind.
     */
    fun onBinder(item: LiveVideoView, blackTheme: Boolean) {
        if (blackTheme) {
            content_layout.setBackgroundResource(R.drawable.bg_video_card_desc_shape_black)
            titleText.setTextColor(itemView.context.resources.getColor(R.color.text_color_white_to_white))
            anchorNameText.setTextColor(itemView.context.resources.getColor(R.color.text_color_white_to_white))
        } else {
            content_layout.setBackgroundResource(R.drawable.bg_video_card_desc_shape)
            titleText.setTextColor(itemView.context.resources.getColor(R.color.common_text_level1))
            anchorNameText.setTextColor(itemView.context.resources.getColor(R.color.common_text_level1))
        }

        ImageLoadManager.getInstance().with(itemView.context)
                .placeHolder(R.drawable.place_holder_list)
                .error(R.drawable.place_holder_list)
                .url(item.showScreenshots)
                .rectRoundCorner(itemView.context.resources.getDimension(R.dimen.dp4).toInt(),
                        1001)
                .into(coverView)
        ImageLoadManager.getInstance().with(itemView.context)
                .placeHolder(R.drawable.place_holder_avatar_circle)
                .url(item.authorAvatarUrl)
                .asCircle()
                .into(ivAuthorAvatar)
        titleText.text = item.title.trim()
        durationText.text = getDurationTime(item.playDuration)
        anchorNameText.text = item.author
        viewCountText.text = NumberConvertUtil.convert4K7M13B(item.playNum)
        dateText.text = try {
            TimeUtils.formatTime(item.createdTime, SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        updateLabel(item.dotType)
        setUpClick()
        setUpStreaming(item.authorLiveRoomInfo != null && item.authorLiveRoomInfo.liveStreamStatus == 1)
    }

    /**
     * Changes the RecyclerView.LayoutParams already on itemView, so it needs params of that type,
     * as items placed by RecyclerView have. In right-to-left layouts start and end are swapped,
     * because setMargins takes left and right: setMargins(8, 0, 16, 0) gives left 16 and right 8.
     */
    fun setMargins(start: Int, top: Int, end: Int, bottom: Int) {
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        if (!CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            params.setMargins(start, top, end, bottom)
        } else {
            params.setMargins(end, top, start, bottom)
        }
    }

    /**
     * Picks the pattern by whole hours of the millisecond duration. For 3,725,000 ms, 3725 / 3600
     * = 1, so "HH:mm:ss" is used. For 125,000 ms, 125 / 3600 = 0, so "mm:ss" is used.
     */
    fun getDurationTime(playDuration: Long): String {
        return TextHelper.getFormatTime(playDuration,
                if (playDuration / 1000 / 3600 > 0) "HH:mm:ss" else "mm:ss",
                TimeZone.getTimeZone("UTC"),
                Locale.US)
    }

    /**
     * Type 1 always shows "Replay", whatever showVideoLabel says. Type 4 shows "Clip", and every
     * other value shows "Video"; both of these are hidden when showVideoLabel is false.
     */
    private fun updateLabel(itemType: Int) {
        when (itemType) {
            1 -> {
                videoLabelText.text = "Replay"
                videoLabelText.visibility = View.VISIBLE
            }

            4 -> {
                videoLabelText.text = "Clip"
                videoLabelText.visibility = if (showVideoLabel) View.VISIBLE else View.GONE
            }

            else -> {
                videoLabelText.text = "Video"
                videoLabelText.visibility = if (showVideoLabel) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Listeners are set again on every bind. The avatar, the author name and the date all report
     * onAuthorInfoClick, and the rest of the card reports onItemClick.
     */
    private fun setUpClick() {
        itemView.setOnClickListener { clickListener?.onItemClick() }

        ivAuthorAvatar.setOnClickListener { clickListener?.onAuthorInfoClick() }

        anchorNameText.setOnClickListener { clickListener?.onAuthorInfoClick() }

        dateText.setOnClickListener { clickListener?.onAuthorInfoClick() }
    }

    /**
     * Both branches set the visibility and the avatar border colour, so a recycled card never
     * keeps the live border from an earlier item.
     */
    private fun setUpStreaming(streaming: Boolean) {
        if (streaming) {
            animStreaming.visibility = View.VISIBLE
            this.shapeAvatar.setBorderColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.color_e6175c))
        } else {
            animStreaming.visibility = View.GONE
            this.shapeAvatar.setBorderColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.color_transparent))
        }
    }

    /**
     * Callbacks reached through clickListener: onItemClick for the card itself, and
     * onAuthorInfoClick for the avatar, the name and the date.
     */
    interface ItemClickListener {

        fun onItemClick()

        fun onAuthorInfoClick()
    }

    /**
     * Layout resources that can be inflated for this holder. The fields are var, so any code can
     * reassign them at runtime.
     */
    companion object {

        var LAYOUT_SMALL_ID: Int = R.layout.layout_video_card_small_item

        var LAYOUT_COMMON_ID: Int = R.layout.layout_video_card_common_item

        var LAYOUT_MEDIUM_ID: Int = R.layout.layout_video_card_medium_item

        var LAYOUT_END_LAND_ID: Int = R.layout.layout_video_end_land_item
    }
}
