/*
 * Response structure holding a result code, a message and a list of UserBlockInfo entries. It is
 * encoded as tagged JCE binary and carried across Android Parcels in that same byte form. readFrom
 * and writeTo must agree on tags 0, 1 and 2 for code, message and list. equals, hashCode and
 * display cover the same three fields, so a new field has to be added to all of them as well as to
 * both codec methods.
 */
package com.calnorel.wup.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *从黑名单表中查出用户的所有黑名单列表
 */
public class GetUserBlockListRsp extends JceStruct
    implements Cloneable, Parcelable {
    public static final Creator<GetUserBlockListRsp> CREATOR = new Creator<GetUserBlockListRsp>() {
        @Override
        public GetUserBlockListRsp createFromParcel(Parcel p) {
            // Reads the single byte array written by writeToParcel and decodes it with readFrom
            // into a new response.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetUserBlockListRsp out = new GetUserBlockListRsp();
            out.readFrom(jceInputStream);
            return out;
        }

        @Override
        public GetUserBlockListRsp[] newArray(int size) {
            return new GetUserBlockListRsp[size];
        }
    };
    static ArrayList<UserBlockInfo> cache_vLists;
    public int iCode = 0;
    public String sMessage = "";

    /**
     * 用户的黑名单列表
     */
    public ArrayList<UserBlockInfo> vLists = null;

    public GetUserBlockListRsp() {
        // Each field is reassigned its own initializer, leaving code 0, message "" and list null.
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setVLists(this.vLists);
    }

    public GetUserBlockListRsp(int iCode, String sMessage,
        ArrayList<UserBlockInfo> vLists) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setVLists(vLists);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GetUserBlockListRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetUserBlockListRsp";
    }

    public int hashCode() {
        // Combines the three field hashes in declaration order over the same fields equals checks,
        // which keeps the two consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vLists)});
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
        } else if(o == null) {
            return false;
        } else if(this.getClass() != o.getClass()) {
            return false;
        } else {
            GetUserBlockListRsp other = (GetUserBlockListRsp)o;
            // The exact class check above guarantees the cast succeeds; all three fields must
            // match.
            return JceUtil.equals(this.iCode, other.iCode)
                && JceUtil.equals(this.sMessage, other.sMessage)
                && JceUtil.equals(this.vLists, other.vLists);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.iCode, "iCode");
        _jd.display(this.sMessage, "sMessage");
        _jd.display(this.vLists, "vLists");
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public ArrayList<UserBlockInfo> getVLists() {
        return this.vLists;
    }

    public void setVLists(ArrayList<UserBlockInfo> vLists) {
        this.vLists = vLists;
    }

    public void readFrom(JceInputStream _is) {
        // The current code, 0 on a fresh object, is passed as the fallback for a missing tag 0;
        // the message read takes no fallback argument.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        // Generic element types are erased at runtime, so the template list holds one
        // UserBlockInfo to show the stream how to decode each element under tag 2. It is built
        // once and shared by all instances.
        if(cache_vLists == null) {
            cache_vLists = new ArrayList<>();
            UserBlockInfo info = new UserBlockInfo();
            cache_vLists.add(info);
        }

        // Raw cast because the stream returns the list typed only by the template object.
        this.setVLists((ArrayList)_is.read(cache_vLists, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        // The code is primitive and always written, 0 included.
        _os.write(this.iCode, 0);
        if(this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }

        // A null list is omitted, while an empty list is still written under tag 2, so the reader
        // can tell the two apart.
        if(this.vLists != null) {
            _os.write(this.vLists, 2);
        }

    }
}
