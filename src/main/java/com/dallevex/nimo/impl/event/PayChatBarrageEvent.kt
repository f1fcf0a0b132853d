/*
 * Event wrapping a single MessageNotice in a read-only property.
 */
package com.dallevex.nimo.impl.event

import com.calnorel.wup.nimobase.MessageNotice

class PayChatBarrageEvent(messageNotice: MessageNotice) {
    val messageNotice: MessageNotice = messageNotice
}
