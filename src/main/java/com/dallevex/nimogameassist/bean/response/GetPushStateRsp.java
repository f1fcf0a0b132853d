/*
 * Carries a room id and an int state as a two-tag Jce struct. writeTo sends lRoomId under tag 0
 * and state under tag 1, and readFrom reads the same tags back, so both methods must keep these
 * numbers. equals compares both fields for an object of exactly this class, and display prints
 * them by name.
 */
package com.dallevex.nimogameassist.bean.response;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPushStateRsp extends JceStruct implements Cloneable {
    public long lRoomId = 0L;

    public int state = 0;

    /**
     * Only stores the initializer values again, so a new object starts with room 0 and state 0.
     */
    public GetPushStateRsp() {
        this.setLRoomId(lRoomId);
        this.setState(state);
    }

    public String className() {
        return "Nimo.GetPushStateRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPushStateRsp";
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public GetPushStateRsp(long lRoomId, int state) {
        this.setLRoomId(lRoomId);
        this.setState(state);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && GetPushStateRsp.class == o.getClass()) {
            GetPushStateRsp t = (GetPushStateRsp) o;
            return !JceUtil.equals(this.lRoomId, t.lRoomId)?false:JceUtil.equals(this.state, t.state);
        } else {
            return false;
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Both fields are primitives, so both are always written, zeros included.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.state, 1);
    }

    /**
     * Both tags are optional. A missing tag returns the current field value, which is passed in as
     * the default, so that field stays as it was.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setState(_is.read(this.state, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.state, "state");
    }
}
