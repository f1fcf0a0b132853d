/*
 * Fills a RecyclerView video card from either a LiveVideoView or a DemandVideoInfoBean: cover and
 * avatar images, title, duration, author, view count, upload date, a type label and a
 * live-streaming indicator. Each onBinder overload loads both images through ImageLoadManager,
 * sets the text fields, then runs updateLabel, setUpClick and setUpStreaming in that order. Every
 * click goes to the shared clickListener. showVideoLabel must be set before binding to affect the
 * current item. setMargins changes the item's RecyclerView layout params and swaps left and right
 * under RTL.
 */
package com.dallevex.nimo.common.widget.videocard.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.utils.TextHelper
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.commons.views.base.AbsViewHolder
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.repository.demand.response.DemandVideoInfoBean
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wup.nimo_buss.LiveVideoView
import huya.com.image.manager.ImageLoadManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VideoCardViewHolder(itemView: View) : AbsViewHolder(itemView) {

    companion object {
        /**
         * Layout resource ids for the card variants, declared var, so assigning one changes the
         * value for every reader of the companion.
         */
        var LAYOUT_SMALL_ID = R.layout.layout_video_card_small_item
        var LAYOUT_COMMON_ID = R.layout.layout_video_card_common_item
        var LAYOUT_MEDIUM_ID = R.layout.layout_video_card_medium_item

        var LAYOUT_END_LAND_ID = R.layout.layout_video_end_land_item
    }

    /**
     * onItemClick fires for a tap anywhere on the card; onAuthorInfoClick fires for the avatar,
     * author name and date views.
     */
    interface ItemClickListener {
        fun onItemClick()
        fun onAuthorInfoClick()
    }

    var clickListener: ItemClickListener? = null

    /**
     * Views are looked up once when the holder is built. If a layout lacks one of these ids, that
     * field is null and throws on first use.
     */
    val coverView = itemView.findViewById<ImageView>(R.id.cover)
    val durationText = itemView.findViewById<TextView>(R.id.video_time_text)
    val titleText = itemView.findViewById<TextView>(R.id.video_title_text)
    val anchorNameText = itemView.findViewById<TextView>(R.id.user_name_text)
    val viewCountText = itemView.findViewById<TextView>(R.id.player_count_text)
    val dateText = itemView.findViewById<TextView>(R.id.time_text)
    val shapeAvatar = itemView.findViewById<NiMoShapeView>(R.id.shape_avatar)
    val ivAuthorAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
    val videoLabelText = itemView.findViewById<TextView>(R.id.tv_video_label)
    val content_layout = itemView.findViewById<ConstraintLayout>(R.id.content_layout)
    val animStreaming = itemView.findViewById<NiMoAnimationView>(R.id.anim_streaming)

    /**
     * Only the Clip and Video labels obey this flag; Replay is shown regardless.
     */
    var showVideoLabel = true

    /**
     * Runs on every bind and replaces the previous listeners. The lambdas read clickListener at
     * click time, so setting the listener after binding still works.
     */
    private fun setUpClick() {
        itemView.setOnClickListener {
            clickListener?.onItemClick()
        }
        ivAuthorAvatar.setOnClickListener {
            clickListener?.onAuthorInfoClick()
        }
        anchorNameText.setOnClickListener {
            clickListener?.onAuthorInfoClick()
        }
        dateText.setOnClickListener {
            clickListener?.onAuthorInfoClick()
        }
    }

    /**
     * A live author gets the animation plus a coloured outer border and a white second border.
     * Otherwise both borders are made transparent, so a recycled holder does not keep the live
     * styling.
     */
    private fun setUpStreaming(isStreaming: Boolean) {
        if (isStreaming) {
            animStreaming.visibility = View.VISIBLE
            shapeAvatar.setBorderColor(ResourceUtils.getColor(R.color.color_e6175c))
            shapeAvatar.setSecondBorderColor(ResourceUtils.getColor(R.color.white))
        } else {
            animStreaming.visibility = View.GONE
            shapeAvatar.setBorderColor(ResourceUtils.getColor(R.color.color_transparent))
            shapeAvatar.setSecondBorderColor(ResourceUtils.getColor(R.color.color_transparent))
        }
    }

    /**
     * Example: dotType 1 shows "Replay" always, dotType 4 shows "Clip", and any other value such
     * as 0 shows "Video". The last two are hidden when showVideoLabel is false.
     */
    private fun updateLabel(dotType: Int) {
        val v = if (showVideoLabel) View.VISIBLE else View.GONE
        when (dotType) {
            1 -> {
                videoLabelText.text = "Replay"
                videoLabelText.visibility = View.VISIBLE
            }
            4 -> {
                videoLabelText.text = "Clip"
                videoLabelText.visibility = v
            }
            else -> {
                videoLabelText.text = "Video"
                videoLabelText.visibility = v
            }
        }
    }

    /**
     * duration is in milliseconds. Example: 3,599,000 ms gives 3599 s, and 3599 / 3600 = 0, so
     * "mm:ss". 3,600,000 ms gives 3600 / 3600 = 1, so "HH:mm:ss". UTC is passed so the count is
     * not shifted by the device time zone.
     */
    fun getDurationTime(duration: Long) : String {
        val h = 3600
        var timeMode = "mm:ss"
        val totalDuration = duration / 1000
        // show hours only for videos of an hour or longer
        if (totalDuration / h > 0) {
            timeMode = "HH:mm:ss"
        }
        return TextHelper.getFormatTime(duration, timeMode, TimeZone.getTimeZone("UTC"), Locale.US)
    }

    /**
     * In this overload the creation time is formatted without a try/catch, unlike the other two
     * binders.
     */
    fun onBinder(item: LiveVideoView) {
        ImageLoadManager.getInstance()
            .with(itemView.context)
            .placeHolder(R.drawable.place_holder_list)
            .error(R.drawable.place_holder_list)
            .url(item.showScreenshots)
            .rectRoundCorner(itemView.context.resources.getDimension(R.dimen.dp4).toInt(), 1001)
            .into(coverView)

        ImageLoadManager.getInstance()
            .with(itemView.context)
            .placeHolder(R.drawable.place_holder_avatar_circle)
            .url(item.authorAvatarUrl)
            .asCircle()
            .into(ivAuthorAvatar)
        titleText.text = item.title.trim()
        durationText.text = getDurationTime(item.playDuration)
        anchorNameText.text = item.author
        viewCountText.text = NumberConvertUtil.convert4K7M13B(item.playNum)
        // Dates use the fixed pattern year/month/day with an English locale, whatever the device
        // locale.
        dateText.text = TimeUtils.formatTime(item.createdTime, SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))

        updateLabel(item.dotType)
        setUpClick()

        // The author counts as live only when liveStreamStatus equals 1. Missing room info makes
        // the comparison false.
        val isStreaming = item.authorLiveRoomInfo?.liveStreamStatus == 1
        setUpStreaming(isStreaming)
    }

    /**
     * The getters here may return null (see the safe call on the title), so a null title leaves
     * the text empty instead of throwing.
     */
    fun onBinder(item: DemandVideoInfoBean) {
        ImageLoadManager.getInstance()
            .with(itemView.context)
            .placeHolder(R.drawable.place_holder_list)
            .error(R.drawable.place_holder_list)
            .url(item.getShowScreenshots())
            .rectRoundCorner(itemView.context.resources.getDimension(R.dimen.dp4).toInt(), 1001)
            .into(coverView)

        ImageLoadManager.getInstance()
            .with(itemView.context)
            .placeHolder(R.drawable.place_holder_avatar_circle)
            .url(item.getAuthorAvatarUrl())
            .asCircle()
            .into(ivAuthorAvatar)

        titleText.text = item.getTitle()?.trim()
        durationText.text = getDurationTime(item.getPlayDuration())
        anchorNameText.text = item.getAuthor()
        viewCountText.text = NumberConvertUtil.convert4K7M13B(item.getPlayNum())
        // Any exception from converting or formatting the creation time is logged, and the date
        // view is set to an empty string.
        var date = try {
            TimeUtils.formatTime(item.getCreatedTime().toLong(), SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        dateText.text = date

        updateLabel(item.getDotType())
        setUpClick()

        val isStreaming = item.getAuthorLiveRoomInfo()?.liveStreamStatus == 1
        setUpStreaming(isStreaming)
    }

    /**
     * isOption chooses the dark card background with white title and author text, or the default
     * background with level-1 text colour. Both branches set all three values, so a recycled
     * holder never mixes styles. The remaining steps match the first overload, except that date
     * failures are caught.
     */
    fun onBinder(item: LiveVideoView, isOption:Boolean) {

        if (isOption){
            content_layout.setBackgroundResource(R.drawable.bg_video_card_desc_shape_black)
            titleText.setTextColor(itemView.context.resources.getColor(R.color.text_color_white_to_white))
            anchorNameText.setTextColor(itemView.context.resources.getColor(R.color.text_color_white_to_white))
        }else{
            content_layout.setBackgroundResource(R.drawable.bg_video_card_desc_shape)
            titleText.setTextColor(itemView.context.resources.getColor(R.color.common_text_level1))
            anchorNameText.setTextColor(itemView.context.resources.getColor(R.color.common_text_level1))
        }

        ImageLoadManager.getInstance()
            .with(itemView.context)
            .placeHolder(R.drawable.place_holder_list)
            .error(R.drawable.place_holder_list)
            .url(item.showScreenshots)
            .rectRoundCorner(itemView.context.resources.getDimension(R.dimen.dp4).toInt(), 1001)
            .into(coverView)

        ImageLoadManager.getInstance()
            .with(itemView.context)
            .placeHolder(R.drawable.place_holder_avatar_circle)
            .url(item.authorAvatarUrl)
            .asCircle()
            .into(ivAuthorAvatar)
        titleText.text = item.title.trim()
        durationText.text = getDurationTime(item.playDuration)
        anchorNameText.text = item.author
        viewCountText.text = NumberConvertUtil.convert4K7M13B(item.playNum)
        var date = try {
            TimeUtils.formatTime(item.createdTime, SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        dateText.text = date

        updateLabel(item.dotType)
        setUpClick()

        val isStreaming = item.authorLiveRoomInfo?.liveStreamStatus == 1
        setUpStreaming(isStreaming)
    }

    /**
     * Arguments are given as start/end in the layout direction. Example: setMargins(8, 0, 16, 0)
     * in RTL sets left 16 and right 8. The cast fails if itemView has no
     * RecyclerView.LayoutParams, for example before it is attached to a RecyclerView.
     */
    fun setMargins(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (!CommonUtil.isLayoutRTL()) {
            layoutParams.setMargins(left, top, right, bottom)
        } else {
            layoutParams.setMargins(right, top, left, bottom)
        }
    }


}
