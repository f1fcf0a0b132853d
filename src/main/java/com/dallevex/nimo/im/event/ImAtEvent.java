/*
 * Wraps the profile of one mentioned user so it can be passed on as an event.
 */
package com.dallevex.nimo.im.event;

import com.calnorel.wup.nimobase.UidNickName;

public class ImAtEvent {
    public UidNickName atUser;   // 被at人的信息

    public ImAtEvent(UidNickName atUser) {
        this.atUser = atUser;
    }
}
