/*
 * Wraps a pay-chat rich-text notice as a public message. It reads the original and translated text
 * from the notice's extra-data map and chooses which prebuilt span to display.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.text.Spanned;

import com.dallevex.live.utils.collections.MapEx;
import com.calnorel.wup.paychat.PayChatRichTextNotice;

public abstract class RichTextNoticeMessage extends PublicMessage {
    public PayChatRichTextNotice notice;
    public Spanned spannedContent;
    public Spanned spannedTranslation;
    public boolean showTranslation = false;

    public RichTextNoticeMessage(PayChatRichTextNotice notice) {
        super(false);
        this.notice = notice;
        // The notice is dereferenced here, so a null notice throws even though the getters below
        // check for null.
        uid = notice.lUid;
    }


    public String getContent() {
        if (notice != null && notice.mExtraData != null && MapEx.containsKey(notice.mExtraData, "content", false)) {
            return MapEx.get(notice.mExtraData, "content", "");
        }
        // An absent key, a null notice or a null map each give "".
        return "";
    }


    public String getTranslatedContent() {
        if (notice != null && notice.mExtraData != null && MapEx.containsKey(notice.mExtraData, "translatedContent", false)) {
            return MapEx.get(notice.mExtraData, "translatedContent", "");
        }
        return "";
    }

    public Spanned getDisplayText() {
        // Falls back to spannedContent when translation is off, null or empty; spannedContent
        // itself may still be null.
        if (showTranslation && spannedTranslation != null && spannedTranslation.length() > 0) {
            return spannedTranslation;
        } else {
            return spannedContent;
        }
    }
}
