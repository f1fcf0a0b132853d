/*
 * Carries a response made of a code, a list of GiftLightUpRecord entries, a total count and a
 * UserInfo, and converts it to and from JCE tags 0 to 3. writeTo and readFrom must agree on tag
 * numbers and order: iCode is 0, vGiftLightUpRecord is 1, iTotalLightUpCount is 2 and tClickedInfo
 * is 3. The list and the UserInfo are left out of the output when null, while both ints are always
 * written. Parcels carry the same encoding as one byte array, which CREATOR decodes through
 * readFrom into a new object.
 */
package com.calnorel.wup.giftlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGiftLightUpRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetGiftLightUpRsp> CREATOR = new Creator<GetGiftLightUpRsp>() {
        // Reads back the single byte array that writeToParcel stored and decodes it into a fresh
        // response.
        public GetGiftLightUpRsp createFromParcel(Parcel parcel) {
            byte[] toByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(toByteArray);
            GetGiftLightUpRsp rsp = new GetGiftLightUpRsp();
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        public GetGiftLightUpRsp[] newArray(int size) {
            return new GetGiftLightUpRsp[size];
        }
    };
    /**
     * Static templates shared by all instances; readFrom creates each one on first use and reuses
     * it on every later read.
     */
    static UserInfo cache_tClickedInfo;
    static ArrayList<GiftLightUpRecord> cache_vGiftLightUpRecord;
    public int iCode = 0;
    public int iTotalLightUpCount = 0;
    public UserInfo tClickedInfo = null;
    public ArrayList<GiftLightUpRecord> vGiftLightUpRecord = null;

    /**
     * Setters get the initializers, so the no-argument form starts with zero counts, a null list
     * and a null UserInfo.
     */
    public GetGiftLightUpRsp() {
        setICode(this.iCode);
        setVGiftLightUpRecord(this.vGiftLightUpRecord);
        setITotalLightUpCount(this.iTotalLightUpCount);
        setTClickedInfo(this.tClickedInfo);
    }

    public GetGiftLightUpRsp(int iCode, ArrayList<GiftLightUpRecord> vGiftLightUpRecord, int iTotalLightUpCount, UserInfo tClickedInfo) {
        setICode(iCode);
        setVGiftLightUpRecord(vGiftLightUpRecord);
        setITotalLightUpCount(iTotalLightUpCount);
        setTClickedInfo(tClickedInfo);
    }

    public String className() {
        return "Nimo.GetGiftLightUpRsp";
    }

    /**
     * The copy is shallow: the clone and the original point at the same list and UserInfo, so
     * adding a record through one is seen through the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vGiftLightUpRecord, "vGiftLightUpRecord");
        jceDisplayer.display(this.iTotalLightUpCount, "iTotalLightUpCount");
        jceDisplayer.display(this.tClickedInfo, "tClickedInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetGiftLightUpRsp getGiftLightUpRsp = (GetGiftLightUpRsp) obj;
        // The record list and the UserInfo are compared through JceUtil.equals, alongside the two
        // ints, in tag order.
        return JceUtil.equals(this.iCode, getGiftLightUpRsp.iCode) && JceUtil.equals(this.vGiftLightUpRecord, getGiftLightUpRsp.vGiftLightUpRecord) && JceUtil.equals(this.iTotalLightUpCount, getGiftLightUpRsp.iTotalLightUpCount) && JceUtil.equals(this.tClickedInfo, getGiftLightUpRsp.tClickedInfo);
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlightup.GetGiftLightUpRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getITotalLightUpCount() {
        return this.iTotalLightUpCount;
    }

    public UserInfo getTClickedInfo() {
        return this.tClickedInfo;
    }

    public ArrayList<GiftLightUpRecord> getVGiftLightUpRecord() {
        return this.vGiftLightUpRecord;
    }

    public int hashCode() {
        // Combines the four field hashes in a fixed order, over the same fields that equals
        // compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vGiftLightUpRecord), JceUtil.hashCode(this.iTotalLightUpCount), JceUtil.hashCode(this.tClickedInfo)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow the same tag order as writeTo; the ints pass their current value along with
        // the tag and a false required flag.
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The template list holds one sample GiftLightUpRecord because generic erasure leaves the
        // element type out of the list object itself; it is built once and reused by later reads.
        if (cache_vGiftLightUpRecord == null) {
            cache_vGiftLightUpRecord = new ArrayList<>();
            cache_vGiftLightUpRecord.add(new GiftLightUpRecord());
        }
        // The raw ArrayList returned by the stream is stored without a copy check, so its element
        // type depends on the template above.
        setVGiftLightUpRecord((ArrayList) jceInputStream.read(cache_vGiftLightUpRecord, 1, false));
        setITotalLightUpCount(jceInputStream.read(this.iTotalLightUpCount, 2, false));
        // Like the list template, the UserInfo template is made once and then shared by every
        // later readFrom call.
        if (cache_tClickedInfo == null) {
            cache_tClickedInfo = new UserInfo();
        }
        setTClickedInfo((UserInfo) jceInputStream.read(cache_tClickedInfo, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setITotalLightUpCount(int iTotalLightUpCount) {
        this.iTotalLightUpCount = iTotalLightUpCount;
    }

    public void setTClickedInfo(UserInfo tClickedInfo) {
        this.tClickedInfo = tClickedInfo;
    }

    public void setVGiftLightUpRecord(ArrayList<GiftLightUpRecord> vGiftLightUpRecord) {
        this.vGiftLightUpRecord = vGiftLightUpRecord;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null list or UserInfo writes nothing for its tag, so a reader sees that tag as absent,
        // while both ints go out even when zero.
        if (this.vGiftLightUpRecord != null) {
            jceOutputStream.write(this.vGiftLightUpRecord, 1);
        }
        jceOutputStream.write(this.iTotalLightUpCount, 2);
        if (this.tClickedInfo != null) {
            jceOutputStream.write(this.tClickedInfo, 3);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo and puts the bytes into the parcel as a single array, the
        // form createFromParcel expects.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] toByteArray = jceOutputStream.toByteArray();
        parcel.writeByteArray(toByteArray);
    }
}
