/*
 * Groups three marker annotations for live type, message type and local storage key. They declare
 * no members and are kept only in source. LivePublicMessageManager implements this interface.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ILivePublicMessage {

    /**
     * 款机类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveType {

    }

    /**
     * 消息类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveMessageType {

    }

    /**
     * 本地消息key
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveMessageLocalKey {

    }
}
