/*
 * Holds a result code, a message, two lists of strings and two more strings, encoded as JCE tags 0
 * to 5 in field order. writeTo emits the code every time and skips any null string or list.
 * readFrom reads the tags back in that same order, decoding each list through its own static
 * one-element template. The Parcelable methods carry the encoded bytes as a single byte array.
 * equals, hashCode and display walk all six fields in the same order.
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

public class GetLiveAnnouncementConfigRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<String> vLocationList = null;
    public String sGuideUrl = "";
    public ArrayList<String> vAgeList = null;
    public String sAnnouncementDefault = "";

    public String className() {
        return "Nimo.GetLiveAnnouncementConfigRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.liveconfigservant.GetLiveAnnouncementConfigRsp";
    }

    /**
     * Starts with code 0, the three strings empty and both lists null. These are the values
     * createFromParcel begins from before readFrom overwrites what the stream holds.
     */
    public GetLiveAnnouncementConfigRsp() {
        setICode(iCode);
        setSMessage(sMessage);
        setVLocationList(vLocationList);
        setSGuideUrl(sGuideUrl);
        setVAgeList(vAgeList);
        setSAnnouncementDefault(sAnnouncementDefault);
    }

    public GetLiveAnnouncementConfigRsp(int iCode, String sMessage, ArrayList<String> vLocationList, String sGuideUrl, ArrayList<String> vAgeList, String sAnnouncementDefault) {
        setICode(iCode);
        setSMessage(sMessage);
        setVLocationList(vLocationList);
        setSGuideUrl(sGuideUrl);
        setVAgeList(vAgeList);
        setSAnnouncementDefault(sAnnouncementDefault);
    }

    /**
     * Makes a shallow copy: both ArrayLists end up shared, so adding to one clone's list changes
     * the other's.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    /**
     * Comparing getClass means a subclass instance is never equal. Both lists are compared through
     * JceUtil, in the same order that hashCode uses.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        GetLiveAnnouncementConfigRsp other = (GetLiveAnnouncementConfigRsp)o;

        return (JceUtil.equals(this.iCode, other.iCode)
            && JceUtil.equals(this.sMessage, other.sMessage)
            && JceUtil.equals(this.vLocationList, other.vLocationList)
            && JceUtil.equals(this.sGuideUrl, other.sGuideUrl)
            && JceUtil.equals(this.vAgeList, other.vAgeList)
            && JceUtil.equals(this.sAnnouncementDefault, other.sAnnouncementDefault));
    }

    /**
     * Six fields give 31^6 + 31^5·h(iCode) + 31^4·h(sMessage) + 31^3·h(vLocationList) +
     * 31^2·h(sGuideUrl) + 31·h(vAgeList) + h(sAnnouncementDefault), with wrapping int arithmetic.
     * Reordering these lines changes the value, and the field set must keep matching equals.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.iCode);
        result = 31 * result + JceUtil.hashCode(this.sMessage);
        result = 31 * result + JceUtil.hashCode(this.vLocationList);
        result = 31 * result + JceUtil.hashCode(this.sGuideUrl);
        result = 31 * result + JceUtil.hashCode(this.vAgeList);
        result = 31 * result + JceUtil.hashCode(this.sAnnouncementDefault);
        return result;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vLocationList, "vLocationList");
        _ds.display(this.sGuideUrl, "sGuideUrl");
        _ds.display(this.vAgeList, "vAgeList");
        _ds.display(this.sAnnouncementDefault, "sAnnouncementDefault");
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

    public ArrayList<String> getVLocationList() {
        return vLocationList;
    }

    public void setVLocationList(ArrayList<String> vLocationList) {
        this.vLocationList = vLocationList;
    }

    public String getSGuideUrl() {
        return sGuideUrl;
    }

    public void setSGuideUrl(String sGuideUrl) {
        this.sGuideUrl = sGuideUrl;
    }

    public ArrayList<String> getVAgeList() {
        return vAgeList;
    }

    public void setVAgeList(ArrayList<String> vAgeList) {
        this.vAgeList = vAgeList;
    }

    public String getSAnnouncementDefault() {
        return sAnnouncementDefault;
    }

    public void setSAnnouncementDefault(String sAnnouncementDefault) {
        this.sAnnouncementDefault = sAnnouncementDefault;
    }

    /**
     * The tags follow declaration order 0 to 5 and must stay in step with readFrom. Only iCode is
     * written on every call, so a response with null lists or strings encodes just its non-null
     * parts.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }
        if (null != this.vLocationList) {
            _os.write(this.vLocationList, 2);
        }
        if (null != this.sGuideUrl) {
            _os.write(this.sGuideUrl, 3);
        }
        if (null != this.vAgeList) {
            _os.write(this.vAgeList, 4);
        }
        if (null != this.sAnnouncementDefault) {
            _os.write(this.sAnnouncementDefault, 5);
        }
    }

    /**
     * Each is a lazily built, class-wide list holding one empty string, which tells the stream the
     * element type of its tag. There is one separate template per list field.
     */
    static ArrayList<String> cache_vLocationList;
    static ArrayList<String> cache_vAgeList;

    /**
     * Reads in ascending tag order, placing the list reads at tags 2 and 4 between the string
     * reads, just where writeTo put them. Tag 0 falls back to the current iCode, while the string
     * reads pass no fallback value.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
        if (null == cache_vLocationList) {
            cache_vLocationList = new ArrayList<String>();
            cache_vLocationList.add("");
        }
        this.setVLocationList((ArrayList<String>) _is.read(cache_vLocationList, 2, false));
        this.setSGuideUrl(_is.readString(3, false));
        if (null == cache_vAgeList) {
            cache_vAgeList = new ArrayList<String>();
            cache_vAgeList.add("");
        }
        this.setVAgeList((ArrayList<String>) _is.read(cache_vAgeList, 4, false));
        this.setSAnnouncementDefault(_is.readString(5, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The whole response goes in as one JCE-encoded byte array, which
     * createFromParcel takes back out with createByteArray.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetLiveAnnouncementConfigRsp> CREATOR = new Creator<GetLiveAnnouncementConfigRsp>() {
        // Rebuilds a response by handing the bytes to a fresh stream through warp and then running
        // readFrom on a default instance.
        public GetLiveAnnouncementConfigRsp createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetLiveAnnouncementConfigRsp _result = new GetLiveAnnouncementConfigRsp();
            _result.readFrom(_is);
            return _result;
        }

        public GetLiveAnnouncementConfigRsp[] newArray(int size) {
            return new GetLiveAnnouncementConfigRsp[size];
        }
    };

}
