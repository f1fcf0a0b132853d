/*
 * Packs a long owner id, a list of Long member ids and a string id into a three-field Jce struct
 * under tags 0, 1 and 2. writeTo emits the fields in tag order and skips any that are null, and
 * readFrom reads the same tags back, so the two methods must change together. The Parcelable
 * methods wrap that encoding in one parcel byte array. equals, hashCode and display cover the same
 * three fields.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RichFamilyTopInfo extends JceStruct implements Cloneable,
        Parcelable {

    public long familyOwnerUid = 0;
    /**
     * Shared by all instances and built on the first readFrom call; it is passed to jis.read as
     * the template for the tag 1 list.
     */
    static ArrayList<Long> cache_topMemberUidList;
    public ArrayList<Long> topMemberUidList = null;
    public String familyId = "";

    /**
     * Keeps the initializer values: owner id 0, list null and familyId as initialized.
     */
    public RichFamilyTopInfo() {
        setFamilyOwnerUid(0);
        setTopMemberUidList(topMemberUidList);
        setFamilyId(familyId);
    }

    public RichFamilyTopInfo(long familyOwnerUid,
                             ArrayList<Long> topMemberUidList, String familyId) {
        setFamilyOwnerUid(familyOwnerUid);
        setTopMemberUidList(topMemberUidList);
        setFamilyId(familyId);
    }

    public String className() {
        return "NimoRank.RichFamilyTopInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.RichFamilyTopInfo";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<RichFamilyTopInfo> CREATOR = new Creator<RichFamilyTopInfo>() {
        public RichFamilyTopInfo createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            RichFamilyTopInfo jceStruct = new RichFamilyTopInfo();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public RichFamilyTopInfo[] newArray(int size) {
            return new RichFamilyTopInfo[size];
        }
    };

    public void readFrom(JceInputStream jis) {
        setFamilyOwnerUid(jis.read(familyOwnerUid, 0, false));
        // The single 0L element gives the stream a sample of the list's element type, Long.
        if (cache_topMemberUidList == null) {
            cache_topMemberUidList = new ArrayList<Long>();
            cache_topMemberUidList.add(0l);
        }
        // The cast is unchecked; the element type rests on the sample element in the cache.
        setTopMemberUidList((ArrayList<Long>) jis.read(cache_topMemberUidList,
                1, false));
        // Read as a non-required string under tag 2, matching the write in writeTo.
        setFamilyId(jis.readString(2, false));
    }

    public void writeTo(JceOutputStream os) {
        os.write(familyOwnerUid, 0);
        // A null list and a null familyId are both omitted; for example, with familyId null and a
        // list of two ids, only tags 0 and 1 are written.
        if (topMemberUidList != null) {

            os.write(topMemberUidList, 1);
        }
        if (familyId != null) {
            os.write(familyId, 2);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(familyOwnerUid, "familyOwnerUid");
        jd.display(topMemberUidList, "topMemberUidList");
        jd.display(familyId, "familyId");
    }

    /**
     * Checks for the exact class first, then compares the three fields in tag order through
     * JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        RichFamilyTopInfo other = (RichFamilyTopInfo) o;
        return JceUtil.equals(familyOwnerUid, other.familyOwnerUid)
                && JceUtil.equals(topMemberUidList, other.topMemberUidList)
                && JceUtil.equals(familyId, other.familyId);
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(familyOwnerUid),
                JceUtil.hashCode(topMemberUidList), JceUtil.hashCode(familyId) });
    }

    public long getFamilyOwnerUid() {
        return familyOwnerUid;
    }

    public void setFamilyOwnerUid(long familyOwnerUid) {
        this.familyOwnerUid = familyOwnerUid;
    }

    public ArrayList<Long> getTopMemberUidList() {
        return topMemberUidList;
    }

    public void setTopMemberUidList(ArrayList<Long> topMemberUidList) {
        this.topMemberUidList = topMemberUidList;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    /**
     * Returns the result of super.clone, or null only when that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
}
