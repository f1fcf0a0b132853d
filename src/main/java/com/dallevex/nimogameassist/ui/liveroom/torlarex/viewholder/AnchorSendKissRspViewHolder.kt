/*
 * Extends the normal chat row with a bold, colored, tappable follow label placed at the end of the
 * message. Before the parent binds, bindData builds a SpannableString that carries a
 * KissFollowSpan for the notice, and getSpanEnd returns it. When the label is tapped, the span
 * posts a follow event, clears the label, hides it for later binds, refreshes the content and
 * reports analytics.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.analytics.EventTracker
import app.log2.Logger2
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissFollowEvent
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.AppUtils
import com.calnorel.wup.nimobase.MessageNotice
import java.util.HashMap

class AnchorSendKissRspViewHolder : AnchorNormalChatViewHolder {
    private var clickableFollowSpan: SpannableString? = null

    /**
     * This flag starts true and becomes false after one tap on the label. From then on, this
     * holder builds no new follow label for any item it binds.
     */
    private var showFollow = true

    private val color: Int

    constructor(ctx: Context?, rootView: View?, viewType: Int) : super(ctx, rootView, viewType) {
        // The color is resolved once here and reused for every bind.
        color = ResourceUtils.getColor(App.get(), 2131099957)
    }

    override fun bindData(data: LivingRoomMessageEvent<out Any>?) {
        var notice = data?.content
        if (notice is MessageNotice) {
            // When showFollow is false, clickableFollowSpan is not rebuilt, so after a tap it
            // stays null.
            if (showFollow) {
                val followSpan: KissFollowSpan = KissFollowSpan(notice)
                var followText = buildFollowStr()
                // All three spans cover the range 0 to len, which is the whole follow text.
                var len = followText.length
                val clickableFollowSpanBuilder = SpannableString(followText)
                clickableFollowSpanBuilder.setSpan(ForegroundColorSpan(color), 0, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                clickableFollowSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // The clickable span uses the same range as the color and bold spans, so the
                // entire label, leading spaces included, responds to taps.
                clickableFollowSpanBuilder.setSpan(followSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                clickableFollowSpan = clickableFollowSpanBuilder
            }
        }

        // The span is built before super.bindData runs.
        super.bindData(data)
    }

    private fun buildFollowStr(): String {
        val mFollowStr = "  " + App.get().getString(2131821233) + " +"
        // When getLanguage() returns "1025", the trailing " +" is left off. Otherwise the label is
        // two spaces, the resource text, a space and "+".
        return if (AppUtils.getLanguage() == "1025") {
            ("  " + App.get().getString(2131821233))
        } else {
            mFollowStr
        }

    }

    override fun getSpanEnd(): Spannable? {
        return clickableFollowSpan
    }

    private inner class KissFollowSpan(val mContent: Any) : ClickableSpan() {

        /**
         * The body is empty, so ClickableSpan's default link color and underline are not applied.
         * The look comes only from the color and bold spans.
         */
        override fun updateDrawState(ds: TextPaint) {

        }

        override fun onClick(widget: View) {
            Logger2.info("SpanChatMessage setClickableFollowSpan click")
            // mContent is always the MessageNotice passed in bindData, so this cast matches how
            // the span is constructed.
            EventBusUtil.post(LiveSendKissFollowEvent(UserMgr.getInstance().getUserUdbId(), (mContent as MessageNotice).tUserInfo.lUid))
            // The span and the flag are cleared before updateContent, so the refreshed row is
            // drawn without the label.
            clickableFollowSpan = null
            showFollow = false
            updateContent()
            var eventParam = HashMap<String, String>()
            eventParam.put("from", "kiss_respond_popup")
            eventParam.put("source", "kiss_respond_popup")
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "live_follow_click", eventParam)
        }

    }

}
