/*
 * Holds a user id and a joined flag as public mutable fields, both set by the constructor.
 */
package com.dallevex.nimogameassist.voice_room.bean;

public class AgoraUserInfo {

    public long uid;
    public boolean isJoined;

    public AgoraUserInfo(long uid, boolean isJoined) {
        this.uid = uid;
        this.isJoined = isJoined;
    }
}
