/*
 * Holds a uid and an elapsed value as mutable ints, both set by the constructor and each readable
 * or replaceable on its own.
 */
package com.dallevex.nimogameassist.agora;

public class AgoraJoinMessage {

    private int uid;
    private int elapsed; /*加入频道花费的时长*/

    public AgoraJoinMessage(int uid,int elapsed) {
        this.uid = uid;
        this.elapsed = elapsed;
    }
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getElapsed() {
        return elapsed;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }
}
