/*
 * Renders one paid chat notice in either a low or a high item layout, chosen by tOption.iType.
 * bindData reads the original and translated text from mExtraData, along with the text colour and
 * a forbidden flag, and stores them in a TranslateMessageBean. updateContent picks the text to
 * show from that bean and fills the active item's tvContent. It then colours the text and blurs it
 * when the notice is forbidden. A long press on the content hands the current bean to the
 * translate listener, and updateContent is public so the text can be rendered again when
 * showTranslate changes.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.view.View
import android.widget.TextView

import text.image.AnimatedCallbackText

import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.util.setExpression
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.ui.liveroom.torlarex.PayChatNoticeMessage
import com.dallevex.nimogameassist.ui.liveroom.torlarex.bean.TranslateMessageBean
import com.dallevex.nimogameassist.ui.liveroom.torlarex.parse.AnchorShowChatViewHolderFactory
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.BasePayChatItemView
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.PayChatHighItemView
import com.dallevex.nimogameassist.ui.liveroom.torlarex.view.PayChatLowItemView
import com.dallevex.nimogameassist.ui.liveroom.torlarex.HighPayChatContent
import com.calnorel.wup.paychat.PayChatRichTextNotice

/**
 * 描述:富文本付费消息展示类
 */
class LivingShowPayChatViewHolder(context: Context?, view: View?, viewType: Int) :
    BaseLivingRoomViewHolder(context, view, viewType) {

    private var translateClickListener: AnchorShowChatViewHolderFactory.OnTranslateLongClickListener? = null
    /**
     * The notice is kept so updateContent can rebuild the item's own bindData input without the
     * event.
     */
    private var notice: PayChatRichTextNotice? = null
    private var isForbidden = false
    private var textColor = 0
    private var translateMessage: TranslateMessageBean? = null
    private var currentItem: BasePayChatItemView? = null
    /**
     * One blur span with radius 15 is shared by every bind of this holder.
     */
    private val blurSpan = MaskFilterSpan(BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL))


    /**
     * Either view is null if the layout lacks that id, and the matching branch then skips it
     * through safe calls.
     */
    private var highItemView = view?.findViewById<PayChatHighItemView>(R.id.high_item_view)
    private var lowItemView = view?.findViewById<PayChatLowItemView>(R.id.low_item_view)


    /**
     * This returns "" when there are no extras or no "content" key, so callers never get null.
     */
    private fun extractContent(notice: PayChatRichTextNotice?): String {
        return if (notice?.mExtraData != null && MapEx.containsKey(notice.mExtraData, "content", false)) {
            MapEx.get(notice.mExtraData, "content", "") as String
        } else {
            ""
        }
    }

    /**
     * 提取翻译内容
     */
    private fun extractTranslatedContent(notice: PayChatRichTextNotice?): String {
        return if (notice?.mExtraData != null && MapEx.containsKey(notice.mExtraData, "translatedContent", false)) {
            MapEx.get(notice.mExtraData, "translatedContent", "") as String
        } else {
            ""
        }
    }

    /**
     * Only one of the two item views is visible at a time, and currentItem always points to it.
     */
    private fun switchItemView(isLowItem:Boolean){
        if (isLowItem){
            lowItemView?.setVisible()
            highItemView?.setGone()
            currentItem = lowItemView
        }else{
            lowItemView?.setGone()
            highItemView?.setVisible()
            currentItem = highItemView
        }

        // The listener is attached again on each bind. The lambda reads currentItem and
        // translateMessage when the press happens, so it uses the latest bind. Returning true
        // consumes the long press.
        currentItem?.tvContent?.setOnLongClickListener { // 长按事件
            translateClickListener?.onTranslateLongClick(currentItem?.view, this, translateMessage)
            true
        }
    }

    @SuppressLint("LiveAvoidJavaCollection")
    override fun bindData(event: LivingRoomMessageEvent<*>?) {
        notice = event?.content as? PayChatRichTextNotice
        if (notice != null){
            // Only iType 1 selects the low layout; 0, 2 or any other value selects the high
            // layout.
            var isLowStyle = notice!!.tOption.iType == 1
            switchItemView(isLowStyle)


            // A malformed or empty sTextColor falls back to white.
            textColor = try { Color.parseColor(notice!!.tOption.sTextColor) } catch (e: RuntimeException) { Color.WHITE }
            // The flag is set only when the extra is exactly the string "true"; a missing key or
            // "TRUE" leaves it false.
            isForbidden = "true" == notice?.mExtraData?.get("forbidden")

            val content = extractContent(notice)
            val translatedContent = extractTranslatedContent(notice)
            val lUid = notice?.lUid ?: 0L
            val sNickName = notice?.sNickName
            // The translation is offered only when translatedContent is non-empty.
            val hasTrans = translatedContent.isNotEmpty()
            translateMessage = TranslateMessageBean(lUid, sNickName!!,content, translatedContent, hasTrans)
            updateContent()
        }

    }

    fun setTranslateClickListener(translateClickListener: AnchorShowChatViewHolderFactory.OnTranslateLongClickListener?) {
        this.translateClickListener = translateClickListener
    }

    fun updateContent() {
        // Nothing is drawn until bindData has built a bean.
        if (translateMessage == null) return
        val ss = AnimatedCallbackText()
        // When showTranslate is true the translated string is shown; otherwise the original
        // content is shown.
        val show = if(translateMessage?.showTranslate == true)translateMessage?.translateStr else translateMessage?.contentStr

        // Each item view gets its own wrapper of the notice. The high item also has its text set
        // to the still-empty builder first.
        if (currentItem is PayChatHighItemView){
            (currentItem as PayChatHighItemView).bindData(HighPayChatContent(notice))
            currentItem?.tvContent?.text = ss
        }else if (currentItem is PayChatLowItemView){
            (currentItem as PayChatLowItemView).bindData(PayChatNoticeMessage(notice))
        }

        // setExpression writes into the same builder ss at size 18. That builder is what
        // setStyledText finally puts on the view.
        currentItem?.tvContent?.let { tvContent ->
            setExpression(show!!, ss, 0, 0, currentItem?.tvContent!!, 18)

            //设置文字样式（模糊/颜色）
            setStyledText(tvContent, 0, textColor, isForbidden, ss)
        }
    }

    /**
     * 设置样式化文本
     */
    private fun setStyledText(
        textView: TextView,
        style: Int,
        color: Int,
        blur: Boolean,
        spanStr: SpannableStringBuilder
    ) {
        // The builder is copied so the blur and colour spans do not change ss. Both spans run from
        // the style offset, here 0, to the end of the text.
        if (blur) {
            val blurSS = SpannableStringBuilder(spanStr)
            blurSS.setSpan(blurSpan, style, blurSS.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            blurSS.setSpan(ForegroundColorSpan(color), style, blurSS.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Mask filters such as blur need a software layer on hardware-accelerated views.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            textView.text = blurSS

        } else {
            // In this branch no colour span is added; the text is shown with the spans already in
            // spanStr.
            textView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            textView.text = spanStr
        }
    }

}
