/*
 * Response struct with a round count field, a CampSupportInfo and a camp number, encoded in the
 * JCE tagged format under tags 0 to 2. writeTo and readFrom must use the same tag for each field.
 * For Parcel transport, the JCE bytes are written as one byte array and decoded again through
 * CREATOR and readFrom. The static cache_tInfo is a template shared by every instance and used
 * only while decoding.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUserCampSupportInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public int iHadRound = 0;
    public CampSupportInfo tInfo = null;
    public int iCamp = 0;

    public GetUserCampSupportInfoRsp() {
        // These calls give each field back its initial value, so a new response starts with zero
        // counts and a null tInfo.
        this.setIHadRound(this.iHadRound);
        this.setTInfo(this.tInfo);
        this.setICamp(this.iCamp);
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
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iHadRound, "iHadRound");
        _ds.display(this.tInfo, "tInfo");
        _ds.display(this.iCamp, "iCamp");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetUserCampSupportInfoRsp t = (GetUserCampSupportInfoRsp) o;
            // Fields are compared in order iHadRound, tInfo, iCamp, and the check returns false at
            // the first mismatch. tInfo is compared through JceUtil, not by reference.
            return !JceUtil.equals(this.iHadRound, t.iHadRound) ? false : (!JceUtil.equals(this.tInfo, t.tInfo) ? false : JceUtil.equals(this.iCamp, t.iCamp));
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.GetUserCampSupportInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetUserCampSupportInfoRsp";
    }

    public int getICamp() {
        return this.iCamp;
    }

    public int getIHadRound() {
        return this.iHadRound;
    }

    public CampSupportInfo getTInfo() {
        return this.tInfo;
    }

    public int hashCode() {
        int[] values = new int[]{JceUtil.hashCode(this.iHadRound), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.iCamp)};
        return Arrays.hashCode(values);
    }

    public void readFrom(JceInputStream _is) {
        this.setIHadRound(_is.read(this.iHadRound, 0, false));
        // The CampSupportInfo template is created on first decode and then shared. It is handed to
        // read only to describe tag 1 and does not become this instance's tInfo.
        if (null == cache_tInfo) {
            cache_tInfo = new CampSupportInfo();
        }

        this.setTInfo((CampSupportInfo) _is.read(cache_tInfo, 1, false));
        // iCamp is read last, after tag 1, in the same tag order writeTo uses. If tag 2 is absent,
        // iCamp keeps its current value.
        this.setICamp(_is.read(this.iCamp, 2, false));
    }

    public void setICamp(int iCamp) {
        this.iCamp = iCamp;
    }

    public void setIHadRound(int iHadRound) {
        this.iHadRound = iHadRound;
    }

    public void setTInfo(CampSupportInfo tInfo) {
        this.tInfo = tInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iHadRound, 0);
        // A null tInfo is left out, so the stream holds tags 0 and 2 only, and the optional read
        // of tag 1 falls back on decode.
        if (null != this.tInfo) {
            _os.write(this.tInfo, 1);
        }

        _os.write(this.iCamp, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public GetUserCampSupportInfoRsp(int iHadRound, CampSupportInfo tInfo, int iCamp) {
        this.setIHadRound(iHadRound);
        this.setTInfo(tInfo);
        this.setICamp(iCamp);
    }

    public int describeContents() {
        return 0;
    }

    static CampSupportInfo cache_tInfo;

    public static final Creator<GetUserCampSupportInfoRsp> CREATOR = new Creator<GetUserCampSupportInfoRsp>() {
        public GetUserCampSupportInfoRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            // The new instance starts with default values, so fields whose tags are absent stay at
            // those defaults after readFrom.
            GetUserCampSupportInfoRsp _tmp = new GetUserCampSupportInfoRsp();
            _tmp.readFrom(_is);
            return _tmp;
        }

        public GetUserCampSupportInfoRsp[] newArray(int size) {
            return new GetUserCampSupportInfoRsp[size];
        }
    };
}
