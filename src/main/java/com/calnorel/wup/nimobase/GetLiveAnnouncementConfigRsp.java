/*
 * Carries a response made of a status code, a message, a guide URL string and two lists of
 * strings. It is encoded as a JCE struct and can also be passed as an Android Parcelable. writeTo
 * emits tags 0 to 4 in field order, and readFrom reads them back in the same order, using static
 * template lists to tell the stream the element type. writeToParcel and CREATOR reuse that pair,
 * and the parcel holds only the JCE byte array, so any tag change in writeTo and readFrom also
 * changes the parcel format.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLiveAnnouncementConfigRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Fields start as 0, empty strings and null lists. The default constructor passes these values
     * back through the setters, which leaves them unchanged.
     */
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<String> vLocationList = null;
    public String sGuideUrl = "";
    public ArrayList<String> vAgeList = null;

    public GetLiveAnnouncementConfigRsp() {
        setICode(iCode);
        setSMessage(sMessage);
        setVLocationList(vLocationList);
        setSGuideUrl(sGuideUrl);
        setVAgeList(vAgeList);
    }

    public GetLiveAnnouncementConfigRsp(int iCode, String sMessage, ArrayList<String> vLocationList, String sGuideUrl, ArrayList<String> vAgeList) {
        setICode(iCode);
        setSMessage(sMessage);
        setVLocationList(vLocationList);
        setSGuideUrl(sGuideUrl);
        setVAgeList(vAgeList);
    }

    public String className() {
        return "Nimo.GetLiveAnnouncementConfigRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetLiveAnnouncementConfigRsp";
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

    public ArrayList<String> getVLocationList() {
        return this.vLocationList;
    }

    public void setVLocationList(ArrayList<String> vLocationList) {
        this.vLocationList = vLocationList;
    }

    public String getSGuideUrl() {
        return this.sGuideUrl;
    }

    public void setSGuideUrl(String sGuideUrl) {
        this.sGuideUrl = sGuideUrl;
    }

    public ArrayList<String> getVAgeList() {
        return this.vAgeList;
    }

    public void setVAgeList(ArrayList<String> vAgeList) {
        this.vAgeList = vAgeList;
    }

    /**
     * All five fields are compared through JceUtil.equals, and hashCode hashes the same five. A
     * field added to one must also be added to the other to keep them consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLiveAnnouncementConfigRsp t = (GetLiveAnnouncementConfigRsp) o;
        return (JceUtil.equals(this.iCode, t.iCode)) && (JceUtil.equals(this.sMessage, t.sMessage)) && (JceUtil.equals(this.vLocationList, t.vLocationList)) && (JceUtil.equals(this.sGuideUrl, t.sGuideUrl)) && (JceUtil.equals(this.vAgeList, t.vAgeList));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage),
                JceUtil.hashCode(this.vLocationList), JceUtil.hashCode(this.sGuideUrl), JceUtil.hashCode(this.vAgeList)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * iCode is always written, while null strings and null lists are left out. A default instance
     * therefore writes tags 0, 1 and 3 but not tags 2 or 4, since both strings start as empty
     * rather than null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vLocationList != null) {
            _os.write(this.vLocationList, 2);
        }
        if (this.sGuideUrl != null) {
            _os.write(this.sGuideUrl, 3);
        }
        if (this.vAgeList != null) {
            _os.write(this.vAgeList, 4);
        }
    }

    /**
     * Static list templates, each holding one empty string so the stream knows that the lists at
     * tags 2 and 4 carry strings. Each is built once, on the first read, and shared by all
     * instances.
     */
    static ArrayList<String> cache_vLocationList = null;
    static ArrayList<String> cache_vAgeList = null;

    public void readFrom(JceInputStream _is) {
        // The current iCode is passed in as the value the stream returns when the optional tag 0
        // is missing.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_vLocationList == null) {
            cache_vLocationList = new ArrayList();
            String _elem = "";
            cache_vLocationList.add(_elem);
        }
        // The tags read here must match those in writeTo: 2 for locations, 3 for the guide URL and
        // 4 for ages.
        setVLocationList((ArrayList) _is.read(cache_vLocationList, 2, false));
        setSGuideUrl(_is.readString(3, false));
        if (cache_vAgeList == null) {
            cache_vAgeList = new ArrayList();
            String _elem = "";
            cache_vAgeList.add(_elem);
        }
        setVAgeList((ArrayList) _is.read(cache_vAgeList, 4, false));
    }

    /**
     * Prints the fields in declaration order, each labelled with its name, at the given indent
     * level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vLocationList, "vLocationList");
        _ds.display(this.sGuideUrl, "sGuideUrl");
        _ds.display(this.vAgeList, "vAgeList");
    }

    /**
     * Encodes through writeTo first, then stores the whole JCE output as one byte array. flags
     * plays no part.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _oos = new JceOutputStream();
        writeTo(_oos);
        _os.writeByteArray(_oos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetLiveAnnouncementConfigRsp> CREATOR = new Parcelable.Creator<GetLiveAnnouncementConfigRsp>() {
        // Reverses writeToParcel: the byte array is wrapped in a JceInputStream and decoded into a
        // new default instance.
        public GetLiveAnnouncementConfigRsp createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _ois = new JceInputStream();
            _ois.warp(_data);
            GetLiveAnnouncementConfigRsp _out = new GetLiveAnnouncementConfigRsp();
            _out.readFrom(_ois);
            return _out;
        }

        public GetLiveAnnouncementConfigRsp[] newArray(int size) {
            return new GetLiveAnnouncementConfigRsp[size];
        }
    };
}
