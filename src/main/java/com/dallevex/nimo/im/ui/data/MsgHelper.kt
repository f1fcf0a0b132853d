/*
 * Builds local tip messages and decides whether a received message should carry a sensitivity
 * warning. The tips are MsgDataItem objects wrapping a MsgItem whose iDataType holds a negative
 * marker (-99 or -101) and whose vData holds the tip text. isSensitiveMsg reads the sensitivity
 * bits of a MsgCommType attached to an incoming message.
 */
package com.dallevex.nimo.im.ui.data

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.bean.MsgDataItem
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.msgcenterstruct.MsgCommType
import com.calnorel.wup.msgcenterstruct.MsgItem

object MsgHelper {
    fun createReplyTip(): MsgDataItem {
        val tip = ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.im_receiver_reminder);
        return createTipMsg(tip, 0L, -99)
    }

    fun createSensitiveTip(time: Long): MsgDataItem {
        val tip = ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.im_account_tips);
        return createTipMsg(tip, time, -99)
    }

    fun createSpecialRemindReplyTip(): MsgDataItem {
        val tip = ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.special_reminder_12);
        return createTipMsg(tip, 0L, -101)
    }

    /**
     * Null time or dataType become 0. The tip text is stored as UTF-8 bytes, which is Kotlin's
     * default for toByteArray.
     */
    fun createTipMsg(tip: String, time: Long? = 0, dataType: Int? = 0): MsgDataItem {
        val msgDataItem = MsgDataItem()
        val msgItem = MsgItem()
        msgItem.iDataType = dataType ?: 0;
        msgItem.vData = tip.toByteArray()
        msgItem.lTime = time ?: 0L
        msgDataItem.msgItem = msgItem
        return msgDataItem
    }

    //return false :正常文字显示
    //return true :提示用户隐私信息过敏，警告！！！
    fun isSensitiveMsg(item: MsgDataItem?): Boolean {
        if (item == null) {
            return false;
        }
        if (item.msgItem == null) {
            return false;
        }

        var msgRec = item.msgItem
        // Messages sent by the current user never get the warning.
        if (msgRec.lSndrUid == UserMgr.getInstance().userUdbId) {
            return false;
        }
        if (item.msgDataType == null) {
            return false;
        }
        if (item.msgDataType !is MsgCommType) {
            return false;
        }
        var com = item.msgDataType

        if ((com as MsgCommType).iSensitive <= 0) {
            return false;
        }
        // Only the fourth bit from the right (value 8) is tested. For example, 9 gives "1001",
        // whose tested character is "1", so the result is true; 5 gives "101", which is shorter
        // than 4 digits, so the result is false.
        var number = (com as MsgCommType).iSensitive.toString(2);
        if (number.length >= 4) {
            var array = number.substring(number.length - 4, (number.length - 3)).toInt();
            return array == 1;
        }

        return false;
    }
}
