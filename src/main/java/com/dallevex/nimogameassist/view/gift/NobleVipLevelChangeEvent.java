/*
 * Plain data holder for a noble VIP level change: level, name, type, user identity, room and
 * animation content.
 */
package com.dallevex.nimogameassist.view.gift;

import com.calnorel.wup.nimobase.AnimationContent;

public class NobleVipLevelChangeEvent {
    public int level;
    public String levelName;
    public int iType;
    public String nickname;
    public String avatarUrl;
    public long roomId;
    public long udbId;

    public AnimationContent tAdrAnimContent;
}
