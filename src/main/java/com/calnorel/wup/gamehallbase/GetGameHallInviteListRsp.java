/*
 * Holds a response with a result code, a message and a list of GameHallUserInfo entries, and moves
 * it in and out of JCE tagged binary form. Tags 0, 1 and 2 carry iCode, sMessage and vUserList in
 * both writeTo and readFrom. writeToParcel and CREATOR pass the same encoding through an Android
 * Parcel as one byte array. A static one-element prototype list, shared by all instances, lets
 * readFrom know which element type to build for tag 2.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGameHallInviteListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * The inverse of writeToParcel: it takes the lone byte array from the parcel, wraps it for
     * reading and fills a new instance through readFrom.
     */
    public static final Creator<GetGameHallInviteListRsp> CREATOR = new Creator<GetGameHallInviteListRsp>() {
        public GetGameHallInviteListRsp createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            GetGameHallInviteListRsp data = new GetGameHallInviteListRsp();
            data.readFrom(jis);
            return data;
        }

        public GetGameHallInviteListRsp[] newArray(int size) {
            return new GetGameHallInviteListRsp[size];
        }
    };
    /**
     * Shared template list holding one empty GameHallUserInfo. It is built lazily on the first
     * decode and reused afterwards, and its single element tells the decoder how to read each
     * entry.
     */
    static ArrayList<GameHallUserInfo> cache_vUserList;
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<GameHallUserInfo> vUserList = null;

    public GetGameHallInviteListRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVUserList(this.vUserList);
    }

    /**
     * Stores the arguments directly, with no copying or checks, so the caller's list object
     * becomes this object's vUserList.
     */
    public GetGameHallInviteListRsp(int iCode, String sMessage, ArrayList<GameHallUserInfo> vUserList) {
        setICode(iCode);
        setSMessage(sMessage);
        setVUserList(vUserList);
    }

    public String className() {
        return "Nimo.GetGameHallInviteListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetGameHallInviteListRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setVUserList(ArrayList<GameHallUserInfo> vUserList) {
        this.vUserList = vUserList;
    }

    public ArrayList<GameHallUserInfo> getVUserList() {
        return this.vUserList;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
        _os.display(this.vUserList, "vUserList");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetGameHallInviteListRsp t = (GetGameHallInviteListRsp) o;
        // The three fields are compared with JceUtil.equals, and hashCode hashes the same three,
        // so the two methods agree.
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sMessage, t.sMessage) && JceUtil.equals(this.vUserList, t.vUserList)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vUserList)});
    }

    /**
     * The copy is shallow: the clone holds the same vUserList object, so adding entries to either
     * list changes both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Null references are skipped rather than encoded, so the message and list tags can be
        // absent from the output. readFrom tolerates that because it reads them as optional.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vUserList != null) {
            _os.write(this.vUserList, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // If tag 0 is missing, the current iCode is kept as the default. On a new object that is
        // 0.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_vUserList == null) {
            cache_vUserList = new ArrayList<>();
            cache_vUserList.add(new GameHallUserInfo());
        }
        setVUserList((ArrayList) _is.read(cache_vUserList, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the JCE encoding from writeTo, as one byte array. The flags do not affect the
     * output.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
