/*
 * Holds a join response, made of a numeric code and a message, and converts it to and from JCE
 * binary form at tags 0 and 1; the Parcelable support carries those bytes as one array, and
 * equals, hashCode and display use both fields.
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

public class JoinTeamSytaToRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Leaves code 0 and an empty message by routing the initial values through the setters.
     */
    public JoinTeamSytaToRsp() {
        setICode(iCode);
        setSMessage(sMessage);
    }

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
        return "Nimo.JoinTeamSytaToRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.JoinTeamSytaToRsp";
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
     * iCode is written unconditionally, while sMessage is written only when non-null, so a null
     * message produces output with no tag 1.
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

    /**
     * Equal only to another instance of this exact class whose code and message match.
     */
    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        }
        if(_o == null || getClass() != _o.getClass()) {
            return false;
        }
        JoinTeamSytaToRsp t = (JoinTeamSytaToRsp)_o;
        return
                (
                        JceUtil.equals(iCode, t.iCode)
                                && JceUtil.equals(sMessage, t.sMessage)
                )
                ;
    }

    /**
     * Combined as 31*(31+h0)+h1 by Arrays.hashCode; h0=0 and h1=0 give 961.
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
     * Both reads are optional; the current iCode is passed as the value kept if tag 0 is missing.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo bytes in the parcel as one array for createFromParcel to decode.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream buf = new JceOutputStream();
        writeTo(buf);
        out.writeByteArray(buf.toByteArray());
    }

    public static final Creator<JoinTeamSytaToRsp> CREATOR = new Creator<JoinTeamSytaToRsp>() {
        @Override
        public JoinTeamSytaToRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            JoinTeamSytaToRsp st = new JoinTeamSytaToRsp();
            st.readFrom(jis);
            return st;
        }

        @Override
        public JoinTeamSytaToRsp[] newArray(int size) {
            return new JoinTeamSytaToRsp[size];
        }
    };

    /**
     * Sets both fields through the setters with no checks, so a null message is accepted.
     */
    public JoinTeamSytaToRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }
}
