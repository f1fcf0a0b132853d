/*
 * Holds a result code, a message and a list of BGMItem structs, encoded as JCE tags 0 to 2.
 * writeTo emits the code every time and skips a null message or list. readFrom decodes the list
 * through a static one-element template list. The Parcelable methods carry the encoded bytes as a
 * single byte array, and equals, hashCode and display cover all three fields.
 */
package com.calnorel.wup.liveconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class GetBGMListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<BGMItem> vList = null;

    public String className() {
        return "Nimo.GetBGMListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.liveconfigservant.GetBGMListRsp";
    }

    /**
     * Starts with iCode 0, an empty message and a null list, the state that createFromParcel
     * begins from.
     */
    public GetBGMListRsp() {
        setICode(iCode);
        setSMessage(sMessage);
        setVList(vList);
    }

    public GetBGMListRsp(int iCode, String sMessage, ArrayList<BGMItem> vList) {
        setICode(iCode);
        setSMessage(sMessage);
        setVList(vList);
    }

    /**
     * Makes a shallow copy: the clone refers to the same ArrayList, so adding or removing items
     * through one response changes the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        GetBGMListRsp other = (GetBGMListRsp)o;

        return (JceUtil.equals(this.iCode, other.iCode)
            && JceUtil.equals(this.sMessage, other.sMessage)
            && JceUtil.equals(this.vList, other.vList));
    }

    /**
     * Gives 31^3 + 31^2·h(iCode) + 31·h(sMessage) + h(vList), in the field order that equals also
     * follows.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.iCode);
        result = 31 * result + JceUtil.hashCode(this.sMessage);
        result = 31 * result + JceUtil.hashCode(this.vList);
        return result;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vList, "vList");
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public ArrayList<BGMItem> getVList() {
        return vList;
    }

    public void setVList(ArrayList<BGMItem> vList) {
        this.vList = vList;
    }

    /**
     * A null message or list leaves its tag out. An empty but non-null list is still written under
     * tag 2.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }
        if (null != this.vList) {
            _os.write(this.vList, 2);
        }
    }

    /**
     * Built lazily once and shared by all instances. Its single BGMItem tells the stream what
     * element type tag 2 holds.
     */
    static ArrayList<BGMItem> cache_vList;

    /**
     * Reads in the ascending tag order that writeTo used. iCode falls back to its current value,
     * and the message read passes no fallback.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        if (null == cache_vList) {
            cache_vList = new ArrayList<BGMItem>();
            BGMItem item = new BGMItem();
            cache_vList.add(item);
        }
        this.setVList((ArrayList<BGMItem>) _is.read(cache_vList, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetBGMListRsp> CREATOR = new Creator<GetBGMListRsp>() {
        // Unwraps the byte array from writeToParcel into a fresh stream and runs readFrom on a
        // default instance.
        public GetBGMListRsp createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetBGMListRsp _result = new GetBGMListRsp();
            _result.readFrom(_is);
            return _result;
        }

        public GetBGMListRsp[] newArray(int size) {
            return new GetBGMListRsp[size];
        }
    };

}
