/*
 * Holds a response code and message and converts them to and from JCE binary form at tags 0 and 1;
 * the Parcelable methods carry those JCE bytes as one byte array, and equals, hashCode and display
 * use the same two fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class InviteTeamSytaToRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Routes the initial values through the setters, leaving code 0 and an empty message.
     */
    public InviteTeamSytaToRsp() {
        setICode(iCode);
        setSMessage(sMessage);
    }

    /**
     * Null is returned if super.clone() throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.InviteTeamSytaToRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.InviteTeamSytaToRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return sMessage;
    }

    /**
     * The int code is always written; a null message is skipped, so tag 1 is then absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        if(null != sMessage) {
            _os.write(sMessage, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(sMessage, "sMessage");
    }

    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        }
        if(_o == null || getClass() != _o.getClass()) {
            return false;
        }
        InviteTeamSytaToRsp t = (InviteTeamSytaToRsp)_o;
        return
                (
                        JceUtil.equals(iCode, t.iCode)
                                && JceUtil.equals(sMessage, t.sMessage)
                )
                ;
    }

    /**
     * With two entries, Arrays.hashCode gives 31*(31+h0)+h1; for example, h0=2 and h1=5 give
     * 31*33+5 = 1028.
     */
    public int hashCode() {
        int[] _h = new int[2];
        int _ret = 0;
        _h[0] = JceUtil.hashCode(iCode);
        _h[1] = JceUtil.hashCode((Object)sMessage);
        _ret = java.util.Arrays.hashCode(_h);
        return _ret;
    }

    /**
     * Both tags are optional; tag 0 passes the current iCode as the value kept when the tag is
     * missing.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream buf = new JceOutputStream();
        writeTo(buf);
        out.writeByteArray(buf.toByteArray());
    }

    public static final Creator<InviteTeamSytaToRsp> CREATOR = new Creator<InviteTeamSytaToRsp>() {
        @Override
        public InviteTeamSytaToRsp createFromParcel(Parcel source) {
            // Decodes into a fresh default instance by wrapping the array written by writeToParcel
            // in a JceInputStream.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            InviteTeamSytaToRsp st = new InviteTeamSytaToRsp();
            st.readFrom(jis);
            return st;
        }

        @Override
        public InviteTeamSytaToRsp[] newArray(int size) {
            return new InviteTeamSytaToRsp[size];
        }
    };

    /**
     * A null message is stored as given and later left out by writeTo.
     */
    public InviteTeamSytaToRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }
}
