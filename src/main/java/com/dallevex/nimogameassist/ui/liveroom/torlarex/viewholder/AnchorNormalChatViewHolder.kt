/*
 * Binds an ordinary chat row on the anchor side and adds translation support on long-press.
 * bindData first captures the sender uid, nickname, original text and translated text into a
 * TranslateMessageBean, then lets the parent bind the row. After that it installs a long-press
 * handler that passes this holder and the bean to the listener set through setLongClickListener.
 * getContentStr uses the bean to choose between the translated text and the original text.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder

import android.content.Context
import android.view.View
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.viewholder.LivingRoomChatWithAvatarViewHolder
import com.dallevex.nimogameassist.ui.liveroom.torlarex.bean.TranslateMessageBean
import com.dallevex.nimogameassist.ui.liveroom.torlarex.parse.AnchorShowChatViewHolderFactory
import com.calnorel.wup.nimobase.MessageNotice

/**
 * 主播侧普通聊天viewholder
 */
open class AnchorNormalChatViewHolder : LivingRoomChatWithAvatarViewHolder {

    private var translateLongClickListener: AnchorShowChatViewHolderFactory.OnTranslateLongClickListener? = null
    /**
     * This field is replaced only when the bound content is a MessageNotice.
     */
    private var translateBean: TranslateMessageBean? = null

    constructor(mContext: Context?, itemView: View?, viewType: Int) : super(mContext, itemView, viewType)

    override fun bindData(data: LivingRoomMessageEvent<out Any>?) {

        val notice = data?.content
        if (notice is MessageNotice) {
            // showTranslate is true only when sTranslatedContent is neither null nor empty. For
            // example, a notice whose translation is "" keeps showTranslate false.
            translateBean = TranslateMessageBean(notice.tUserInfo.lUid, notice.tUserInfo.sNickName, notice.sContent, notice.sTranslatedContent, !notice.sTranslatedContent.isNullOrEmpty())
        }

        // The bean is assigned before super.bindData runs.
        super.bindData(data)

        // The handler reads translateLongClickListener when the long-press happens, so a listener
        // set after binding is still used. It returns true even when no listener is set, which
        // consumes the long-press.
        tv_msg?.setOnLongClickListener { v: View? ->
            translateLongClickListener?.onTranslateLongClick(v, this@AnchorNormalChatViewHolder, translateBean)
            true
        }
    }

    fun setLongClickListener(longClickListener: AnchorShowChatViewHolderFactory.OnTranslateLongClickListener?) {
        translateLongClickListener = longClickListener
    }

    /**
     * When a bean is present, this returns the translated string if showTranslate is true and the
     * original content otherwise. It falls back to super only when no bean has been captured.
     */
    override fun getContentStr(): String {
        return translateBean?.let {
            if (it.showTranslate) {
                it.translateStr
            } else {
                it.contentStr
            }
        } ?: super.getContentStr()
    }

}
