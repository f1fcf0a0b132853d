/*
 * A concrete RichTextNoticeMessage for pay-chat notices that adds nothing to its parent's
 * behaviour.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.calnorel.wup.paychat.PayChatRichTextNotice;

public class PayChatNoticeMessage extends RichTextNoticeMessage {

    public PayChatNoticeMessage(PayChatRichTextNotice notice) {
        super(notice);
    }
}
