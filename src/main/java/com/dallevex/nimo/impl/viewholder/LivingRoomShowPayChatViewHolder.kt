/*
 * Shows a paid chat message. The text is in bold, with the sender's nickname in front of the
 * rich-text content. Sources 2 and 3 are shown only when they carry a rich text item, and other
 * sources hide the message.
 */
package com.dallevex.nimo.impl.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.dallevex.nimo.component.torlarex_impl.R
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.worldmarquee.PushRichTextUtil
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.paychat.PayChatRichTextNotice

/**
 * @className LivingRoomShowPayChatViewHolder
 *
 * @Description  付费弹幕公屏消息
 */
class LivingRoomShowPayChatViewHolder(val context: Context, itemView: View, stickyType: Int) :
    BaseMysteryViewHolder(context, itemView, stickyType) {

    private var mTvMsg: TextView? = itemView.findViewById(R.id.tv_normal_msg)

    /**
     * Shadow and RTL handling are set once per holder, not on each bind.
     */
    init {
        setTextViewShadow(mTvMsg)
        CommonUtil.setTextViewRTL(mTvMsg)
    }

    override fun bindData(livingRoomMessageEvent: LivingRoomMessageEvent<*>?) {
        // The base bind runs first so that isMystery is set for this message.
        super.bindData(livingRoomMessageEvent)
        mTvMsg?.paint?.isFakeBoldText = true
        (livingRoomMessageEvent?.content as? PayChatRichTextNotice)?.let {
            // Content that is not a PayChatRichTextNotice skips this block and leaves visibility
            // as it was.
            if ((it.iSource == 2 || it.iSource == 3) && it.tRichTextItem != null) {
                val msgSpannableString = PushRichTextUtil.getInstance()
                    .parseMarqueeMsgForNew(it.tRichTextItem.tContent)

                // If parsing returns null, the view keeps its previous text and visibility.
                if (msgSpannableString != null) {
                    msgSpannableString.insert(0, "${it.sNickName} ")
                    // The colored range covers the nickname and its space. For "Ann" that is "Ann
                    // ", length 4, so characters 0 to 3.
                    msgSpannableString.setSpan(
                        ForegroundColorSpan(
                            ResourceUtils.getColor(
                                mContext,
                                R.color.liveroom_liveshow_nickname_text
                            )
                        ),
                        0,
                        "${it.sNickName} ".length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    mTvMsg?.text = msgSpannableString
                    mTvMsg?.visibility = View.VISIBLE
                }
            } else {
                mTvMsg?.visibility = View.GONE
            }
        }
    }

    /**
     * The argument is a color resource id, resolved through ResourceUtils before it is applied.
     */
    override fun setContentTextColor(color : Int) {
        mTvMsg?.setTextColor(ResourceUtils.getColor(mContext, color))
    }
}
