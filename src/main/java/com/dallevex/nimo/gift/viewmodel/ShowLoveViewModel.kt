/*
 * Holds the state of the show-love gift dialog and runs two server calls for it: auditing custom
 * text and loading the first CP gift record. Both go through safeSubscribe from the base class.
 * Audit results come back through callbacks, and records come back through cpGiftRecordData. The
 * other LiveData fields and isHide are not touched by this class's methods.
 */
package com.dallevex.nimo.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NSResponse
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.model.ChatContentCheckModel
import com.calnorel.wup.giftreportbase.CPGiftRecord
import com.calnorel.wup.giftreportbase.GetCPGiftRecordReq
import com.calnorel.wup.giftreportbase.GetCPGiftRecordRsp
import com.calnorel.wup.messageaudit.ChatContentAuditReq
import com.calnorel.wup.messageaudit.ChatContentAuditRsp
import huya.com.network.manager.NetworkCoreManager

class ShowLoveViewModel : BaseViewModel() {
    val editDialogShow = MutableLiveData<Boolean>()
    val customShowLoveText = MutableLiveData<String>()
    val selectedShowLoveId = MutableLiveData<Int>()
    val cpGiftRecordData = MutableLiveData<CPGiftRecord>()
    var isHide = false
    private val chatContentCheckModel = ChatContentCheckModel()

    /**
     * Sends the text for audit with the current user and anchor IDs. iCode 300 to 303 rejects it
     * with the server message. Any other code, or a null reply, passes the original text on. A
     * failed request rejects it with an empty message.
     */
    fun checkContent(content: String, contentPass: (String) -> Unit, notAllowed: (String) -> Unit) {
        safeSubscribe<ChatContentAuditRsp>(
            chatContentCheckModel.chatContentAudit(
                ChatContentAuditReq(
                    NetworkCoreManager.getInstance().userId,
                    GiftManager.instance.anchorId,
                    content
                )
            ),
            {
                when (it?.iCode) {
                    300 -> {
                        notAllowed(it.sErrMsg)
                    }
                    301 -> {
                        notAllowed(it.sErrMsg)
                    }
                    302 -> {
                        notAllowed(it.sErrMsg)
                    }
                    303 -> {
                        notAllowed(it.sErrMsg)
                    }
                    else -> {
                        contentPass(content)
                    }
                }
            },
            { notAllowed("") },
        )
    }

    /**
     * 查询CP礼物记录，有记录时取第一条
     */
    fun getCPGiftRecord(type: Int, lUid: Long) {
        // Publishes the first record only when the code is 0 and the record list is non-empty. For
        // example, a code-0 reply with an empty list publishes null, and so does any failed
        // request.
        safeSubscribe<NSResponse<GetCPGiftRecordRsp>>(
            chatContentCheckModel.getCPGiftRecord(
                GetCPGiftRecordReq(
                    NetworkCoreManager.getInstance().userId,
                    type,
                    lUid
                )
            ),
            {
                if (it != null && it.code == 0 && it.data != null && it.data!!.vRecord != null && it.data!!.vRecord.size > 0)
                    cpGiftRecordData.value = it.data!!.vRecord[0]
                else
                    cpGiftRecordData.value = null
            },
            { cpGiftRecordData.value = null },

            )
    }
}
