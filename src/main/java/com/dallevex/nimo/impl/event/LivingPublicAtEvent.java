/*
 * Plain holder with one public field, set by the constructor; nothing here checks it for null.
 */
package com.dallevex.nimo.impl.event;

import com.calnorel.wup.nimobase.UidNickName;

/**
 * 公屏@操作 实体
 */
public class LivingPublicAtEvent {
    //昵称,id
    public UidNickName atUser;

    public LivingPublicAtEvent(UidNickName atUser) {
        this.atUser = atUser;
    }
}
