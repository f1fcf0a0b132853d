/*
 * Wraps a room id as a one-field JCE struct at tag 0, left out of the encoding when null.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Login to the cloud-game websocket for a room; the server echoes it back once the login is done.
 */
public class UserLogin extends JceStruct implements Cloneable {

    public String sRoomId = "";

    /**
     * The no-argument form leaves the room id as the empty string.
     */
    public UserLogin() {
        setSRoomId(this.sRoomId);
    }

    public UserLogin(String sRoomId) {
        setSRoomId(sRoomId);
    }

    public String className() {
        return "HUYA.UserLogin";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.UserLogin";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sRoomId, "sRoomId");
    }

    /**
     * Equality rests on the room id alone, and only between objects of exactly this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        UserLogin t = (UserLogin) o;
        return JceUtil.equals(this.sRoomId, t.sRoomId);
    }

    /**
     * For a one-element array Arrays.hashCode gives 31 + h, so the result is 31 plus the room id's
     * JceUtil hash.
     */
    public int hashCode() {
        int[] toReturn = new int[1];
        toReturn[0] = JceUtil.hashCode(this.sRoomId);
        return Arrays.hashCode(toReturn);
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    /**
     * A null room id writes nothing, leaving an empty encoded struct.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sRoomId) {
            _os.write(this.sRoomId, 0);
        }
    }

    /**
     * Read as not required, so a message with no tag 0 still decodes.
     */
    public void readFrom(JceInputStream _is) {
        this.setSRoomId(_is.readString(0, false));
    }
}
