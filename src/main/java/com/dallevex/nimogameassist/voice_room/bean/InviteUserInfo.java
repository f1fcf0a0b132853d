/*
 * Describes an invited user and the seat they are to take. Identity is the uid alone, so entries
 * that differ only in nickname or seatIndex collide in sets and maps.
 */
package com.dallevex.nimogameassist.voice_room.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InviteUserInfo {
    public long uid;
    public String nickname;
    public int seatIndex;//加麦座位位置

    public InviteUserInfo(long uid, String nickname, int seatIndex) {
        this.uid = uid;
        this.nickname = nickname;
        this.seatIndex = seatIndex;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof InviteUserInfo)) return false;
        return ((InviteUserInfo) obj).uid == this.uid;
    }

    /**
     * Same fold as Long.hashCode, which keeps it consistent with uid-only equals: uid 0x100000001
     * gives 0x100000001 ^ 1 = 0x100000000, whose low 32 bits are 0.
     */
    @Override
    public int hashCode() {
        return (int) (uid ^ (uid >>> 32));
    }

    @NonNull
    @Override
    public String toString() {
        return "nickname:" + nickname + "  uid:" + uid + "  seatIndex:" + seatIndex;
    }
}
