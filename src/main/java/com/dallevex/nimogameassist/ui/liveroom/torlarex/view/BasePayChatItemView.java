/*
 * Common contract for pay-chat item views: bind a RichTextNoticeMessage, then expose the content
 * TextView and the root View.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.view;

import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.ui.liveroom.torlarex.RichTextNoticeMessage;

import kotlin.Metadata;

/**
 * @Description: 付费聊天条目View的基类
 */
@Metadata
public interface BasePayChatItemView {
    TextView getTvContent();
    void bindData(RichTextNoticeMessage option);

    View getView();
}
