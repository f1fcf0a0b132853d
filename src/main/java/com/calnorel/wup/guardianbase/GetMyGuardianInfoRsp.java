/*
 * Carries a response (a status code and message, a GuardianUserInfo record, a point count and an
 * icon url string) and encodes it to JCE bytes under tags 0 to 4; a parcel holds those same bytes.
 * readFrom and writeTo must give each field the same tag, because CREATOR decodes exactly what
 * writeToParcel encoded. The nested record at tag 2 is decoded against a static prototype that
 * every instance shares.
 */
package com.calnorel.wup.guardianbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetMyGuardianInfoRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode = 0;
    public String sMessage = "";
    public GuardianUserInfo tSelfInfo = null;
    public int iWillGetPoint = 0;
    public String sGuardianIconUrl = "";

    /**
     * Both strings start empty rather than null, so a fresh instance still writes tags 1 and 4 as
     * empty strings, while tSelfInfo starts null and is left out.
     */
    public GetMyGuardianInfoRsp() {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setTSelfInfo(this.tSelfInfo);
        this.setIWillGetPoint(this.iWillGetPoint);
        this.setSGuardianIconUrl(this.sGuardianIconUrl);
    }

    public GetMyGuardianInfoRsp(int iCode, String sMessage, GuardianUserInfo tSelfInfo, int iWillGetPoint, String sGuardianIconUrl) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setTSelfInfo(tSelfInfo);
        this.setIWillGetPoint(iWillGetPoint);
        this.setSGuardianIconUrl(sGuardianIconUrl);
    }

    public String className() {
        return "Nimo.GetMyGuardianInfoRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer as = new JceDisplayer(sb, level);
        as.display(this.iCode, "iCode");
        as.display(this.sMessage, "sMessage");
        as.display(this.tSelfInfo, "tSelfInfo");
        as.display(this.iWillGetPoint, "iWillGetPoint");
        as.display(this.sGuardianIconUrl, "sGuardianIconUrl");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Requires exactly this class; any subclass instance is unequal.
        if (object == null || this.getClass() != object.getClass())
            return false;

        GetMyGuardianInfoRsp otherObj = (GetMyGuardianInfoRsp) object;
        if (!JceUtil.equals(this.iCode, otherObj.iCode))
            return false;
        if (!JceUtil.equals(this.sMessage, otherObj.sMessage))
            return false;
        if (!JceUtil.equals(this.tSelfInfo, otherObj.tSelfInfo))
            return false;
        if (!JceUtil.equals(this.iWillGetPoint, otherObj.iWillGetPoint))
            return false;
        if (!JceUtil.equals(this.sGuardianIconUrl, otherObj.sGuardianIconUrl))
            return false;
        return true;
    }

    public int getICode() {
        return iCode;
    }

    public int getIWillGetPoint() {
        return iWillGetPoint;
    }

    public String getSGuardianIconUrl() {
        return sGuardianIconUrl;
    }

    public String getSMessage() {
        return sMessage;
    }

    public GuardianUserInfo getTSelfInfo() {
        return tSelfInfo;
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GetMyGuardianInfoRsp";
    }

    @Override
    public int hashCode() {
        // Hashes the five fields equals compares, strings included, so two responses that differ
        // only in sMessage are unequal and usually hash apart.
        int result = Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage),
                JceUtil.hashCode(this.tSelfInfo),
                JceUtil.hashCode(this.iWillGetPoint),
                JceUtil.hashCode(this.sGuardianIconUrl)});
        return result;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // The int read falls back to the current iCode when tag 0 is absent, for example 0 on a
        // fresh instance.
        this.setICode(jis.read(this.iCode, 0, false));
        // Unlike the int reads, readString gets no default, and the setter always overwrites
        // sMessage with whatever the stream returns.
        this.setSMessage(jis.readString(1, false));
        // Created once and kept for all later reads; it only tells the stream which struct type to
        // decode at tag 2.
        if (cache_tSelfInfo == null) {
            cache_tSelfInfo = new GuardianUserInfo();
        }
        this.setTSelfInfo((GuardianUserInfo) (jis.read(cache_tSelfInfo, 2, false)));
        // As with iCode, an absent tag 3 leaves iWillGetPoint at its current value.
        this.setIWillGetPoint(jis.read(this.iWillGetPoint, 3, false));
        this.setSGuardianIconUrl(jis.readString(4, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIWillGetPoint(int iWillGetPoint) {
        this.iWillGetPoint = iWillGetPoint;
    }

    public void setSGuardianIconUrl(String sGuardianIconUrl) {
        this.sGuardianIconUrl = sGuardianIconUrl;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTSelfInfo(GuardianUserInfo tSelfInfo) {
        this.tSelfInfo = tSelfInfo;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // iCode and iWillGetPoint are always written; the two strings and tSelfInfo are written
        // only when non-null.
        jos.write(this.iCode, 0);
        if (null != this.sMessage) {
            jos.write(this.sMessage, 1);
        }
        if (null != this.tSelfInfo) {
            jos.write(this.tSelfInfo, 2);
        }
        jos.write(this.iWillGetPoint, 3);
        if (null != this.sGuardianIconUrl) {
            jos.write(this.sGuardianIconUrl, 4);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel gets one byte array; flags is ignored and describeContents reports 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GetMyGuardianInfoRsp> CREATOR = new Creator<GetMyGuardianInfoRsp>() {

        @Override
        public GetMyGuardianInfoRsp createFromParcel(Parcel in) {
            // Reads the array written by writeToParcel, so any tag change in writeTo must be
            // matched in readFrom or this decode breaks.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetMyGuardianInfoRsp out = new GetMyGuardianInfoRsp();
            out.readFrom(jis);
            return out;
        }

        @Override
        public GetMyGuardianInfoRsp[] newArray(int size) {
            return new GetMyGuardianInfoRsp[size];
        }
    };

    @Override
    public Object clone() {
        // The copy is shallow, so the clone shares the tSelfInfo object and both strings with this
        // instance.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Static, so a single prototype serves every instance's readFrom.
     */
    static GuardianUserInfo cache_tSelfInfo;
}
