/*
 * Shortens a nickname when a decoration prefix text would also be shown next to it. It scans the
 * notice's prefixes for one with app id 25050 and view type 1, then decodes that prefix's payload
 * as MsgCommDecoText. Any exception is printed and the nickname is returned unchanged.
 */
package com.dallevex.nimo.impl.viewholder.common

import com.duowan.taf.jce.JceInputStream
import com.calnorel.wup.nimobase.DecorationInfo
import com.calnorel.wup.nimobase.MessageNotice
import com.calnorel.wup.nimobase.MsgCommDecoText

object NickNameHandler {

    @JvmStatic
    fun limitNickName(mMessageNotice: MessageNotice, sNickName: String): String {
        var sNickName = sNickName
        try {
            val vDecorationPrefix = mMessageNotice.vDecorationPrefix
            val size = vDecorationPrefix.size
            for (i in 0 until size) {
                val decoration = vDecorationPrefix[i] as DecorationInfo?
                if (decoration != null && decoration.iAppId == 25050 && decoration.iViewType == 1) {
                    val messageCommDecoText = MsgCommDecoText()
                    messageCommDecoText.readFrom(JceInputStream(decoration.vData))
                    val sTxt = messageCommDecoText.sTxt
                    if (sTxt.length + sNickName.length > 16) {
                        // With a 6-character prefix text and a 14-character name, 20 exceeds 16,
                        // so the first 10 characters are kept and "..." is appended.
                        sNickName = sNickName.substring(0, 16 - sTxt.length) + "..."
                        return sNickName
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sNickName
    }
}
