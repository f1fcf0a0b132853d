package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.calnorel.wup.paychat.PayChatRichTextNotice;

/**
 * High-priority pay-chat notice (every option type but 1), shown in the public screen's
 * PayChatHighItemView row. All behaviour comes from RichTextNoticeMessage.
 */
public class HighPayChatContent extends RichTextNoticeMessage {

    public HighPayChatContent(PayChatRichTextNotice notice) {
        super(notice);
    }
}
