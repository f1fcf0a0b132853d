/*
 * Shows a notice that recommends a user, with the user's name coloured and, once it loads, a round
 * avatar in front. bindData sets the text without the avatar at once and starts an asynchronous
 * bitmap load sized to iconSize. The success and failure callbacks rebuild the text only if this
 * holder still shows the same message. That stops a late callback from an earlier bind overwriting
 * a recycled view.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.NobelJoinRecommendMessage
import com.dallevex.nimogameassist.view.MarginImageSpan
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

class NobleJoinRecommendNoticeViewHolder : BaseLivingRoomViewHolder {

    private var context: Context?
    private var textView: TextView? = null
    /**
     * The callbacks compare against this by identity to tell whether their bind is still current.
     */
    private var boundMessage: NobelJoinRecommendMessage? = null

    /**
     * IconSize is converted from dp to pixels once per holder. The same value sizes both the image
     * request and the drawable bounds.
     */
    private var iconSize = DisplayUtil.dpToPx(App.get(), IconSize)

    constructor(context: Context?, view: View?, viewType: Int) : super(
        context,
        view,
        viewType
    ) {
        this.context = context
        textView = view?.findViewById(R.id.tv_text)
    }

    /**
     * 绑定数据
     */
    override fun bindData(event: LivingRoomMessageEvent<*>?) {
        (event?.getContent() as? NobleJoinRecommandNotice)?.also {
            val chatActivityMessage = NobelJoinRecommendMessage(it)
            boundMessage = chatActivityMessage
            textView?.text = buildMessageText(chatActivityMessage, null)
            // The avatar loads asynchronously and the text is updated in these callbacks. Until
            // one of them fires, the view shows the message without the avatar.
            ImageLoadManager.getInstance()
                .with(context)
                .url(chatActivityMessage.recommendUserAvatarUrl)
                .asCircle()
                .size(iconSize, iconSize)
                .asBitmap(object : RequestConfig.BitmapListener<Bitmap>{
                    override fun onSuccess(bitmap: Bitmap) {
                        // A reused holder may have been bound to a newer message, so results for
                        // the old one are dropped.
                        if (boundMessage !== chatActivityMessage) return
                        textView?.text = buildMessageText(chatActivityMessage, bitmap)
                    }

                    // On failure the text is rebuilt without the avatar, the same as the first
                    // render.
                    override fun onFail(errorMessage: String?, fallback: Drawable?) {
                        if (boundMessage !== chatActivityMessage) return
                        textView?.text = buildMessageText(chatActivityMessage, null)
                    }

                })
            // LinkMovementMethod lets clickable spans in the text react to taps; long clicks on
            // the text are disabled.
            textView?.movementMethod = LinkMovementMethod.getInstance()
            textView?.isLongClickable = false

        }
    }

    /**
     * With a null bitmap the result has no icon prefix and holds only the formatted message.
     */
    fun buildMessageText(message: NobelJoinRecommendMessage, bitmap: Bitmap?): Spanned? {
        val textBuilder = SpannableStringBuilder()
        bitmap?.let { avatarBitmap ->
            val iconString = "icon"
            // The four characters of "icon" act only as a placeholder, and the image span covering
            // all of them draws the avatar in their place.
            val iconSs = SpannableString(iconString)
            //创建一个 drawable
            val iconDrawable: Drawable = BitmapDrawable(App.get().resources, avatarBitmap)
            //设置 drawable 的边界
            iconDrawable.setBounds(0, 0, iconSize, iconSize)
            //创建一个 span
            val imageSpan =
                MarginImageSpan(iconDrawable, 0)
            iconSs.setSpan(imageSpan, 0, iconString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textBuilder.append(iconSs)
        }

        // The recommended user's name is placed into the noble_join_notice format string.
        val msgString = SpannableString(
            SystemUtil.formatString(
                App.getString(R.string.noble_join_notice),
                message.recommendUserName
            )
        )
        // This colours the first name-length characters of the message, for example characters 0
        // to 3 for the name "Ann". The format string must therefore start with the name. If the
        // avatar was added, these offsets still refer to msgString, not to the whole builder.
        msgString.setSpan(
            ForegroundColorSpan(
                App.getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_color_63DFEB)
            ),
            0,
            0 + message.recommendUserName.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        textBuilder.append(msgString)

        return textBuilder
    }

    companion object {
        /**
         * The avatar size in dp.
         */
        private const val IconSize = 16f
    }
}
