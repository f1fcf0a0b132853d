package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.text.Spanned;

/**
 * Base of every entry of the public chat screen. isSystem is fixed by each subclass constructor;
 * uid is the sender, time when it was sent, and spanned the text built for it by the message
 * handler (null until then).
 */
public class ChatMessage2 {
    public boolean isSystem;
    public long uid;
    public long time;
    public Spanned spanned;
    public boolean mIsBaned = false;// 聊天消息，是否含有屏蔽词
    // 默认忽略折叠；子类有此需求，可在自己的构造中修改
    public boolean isFoldBottom = false;
    public boolean alignTop;

    public ChatMessage2(boolean isSystem) {
        this.isSystem = isSystem;
    }
}
