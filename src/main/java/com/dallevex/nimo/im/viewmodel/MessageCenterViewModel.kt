/*
 * Sends a message-group edit (id, name, description, join type) to the message-center model and
 * starts the request through the base class's safeSubscribe.
 */
package com.dallevex.nimo.im.viewmodel

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.im.impl.MessageCenterModelImpl
import com.dallevex.nimo.im.model.IMessageCenterModel

class MessageCenterViewModel : BaseViewModel() {
    private val messageCenterModel: IMessageCenterModel = MessageCenterModelImpl()

    fun updateMsgGroupInfo(msgGroupId: Long, groupName: String, groupDesc: String, joinGroupType: Int) {
        val updateMsgGroupInfoObservable = messageCenterModel.updateMsgGroupInfo(
            msgGroupId,
            groupName,
            groupDesc,
            joinGroupType
        )
        // Both callbacks are empty, so the caller gets no success or failure signal from this
        // call.
        safeSubscribe(updateMsgGroupInfoObservable, {}, {})
    }
}
